/*
 * Adds an axe whose hits also sweep damage onto living entities around the one struck. The static
 * onLivingDamage listener, put on the Forge bus by @Mod.EventBusSubscriber, reacts to damage
 * caused by a Player whose m_21205_() item is a SweepingSawItem. It hits each other live entity
 * near the target that is within 3 of the player, with a share of the damage scaled by distance.
 * It then shows one slash particle and plays a sound.
 */
package net.mcreator.legendary.item;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SweepingSawItem extends AxeItem {

    // Set while the sweep hits the others, so their own damage events do not sweep again.
    private static boolean sweeping;

    public SweepingSawItem() {
        super(
            new Tier() {

                @Override public int m_6609_() { return 128; }
                @Override public float m_6624_() { return 4.0F; }
                @Override public float m_6631_() { return 2.0F; }
                @Override public int m_6604_() { return 3; }
                @Override public int m_6601_() { return 2; }
                @Override public Ingredient m_6282_() { return Ingredient.m_43927_(new ItemStack(Items.f_42416_)); }
            },
            1.0F,          // attack damage offset
            -2.8F,        // attack speed offset
            new Item.Properties().m_41486_()
        );
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {

        // Only damage whose m_7639_() is a Player goes on; every other source returns here.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!(event.getEntity() instanceof LivingEntity)) return;
        LivingEntity target = event.getEntity();

        ItemStack held = player.m_21205_();
        Item item = held.m_41720_();

        if (!(item instanceof SweepingSawItem) || sweeping) return;

        Level world = player.m_9236_();

        // The sweep scales from the amount this event carries for the first target.
        float baseDamage = event.getAmount();

        double radius = 3.0;

        // The search box is centred on the target, but the m_20270_ call in the loop measures
        // distance from the player. An entity close to the target yet more than 3 from the player
        // takes nothing.
        List<LivingEntity> entities = world.m_6443_(
                LivingEntity.class,
                target.m_20191_().m_82400_(radius),
                e -> e != player && e != target && e.m_6084_()
        );

        // The flag is set only around the loop, so the guard covers exactly the m_6469_ calls. It
        // goes back to false before the particles and sound.
        sweeping = true;
        for (LivingEntity aoeTarget : entities) {

            double distance = aoeTarget.m_20270_(player);

            if (distance <= radius) {

                // The scale falls linearly from 1.0 at the player to 0.4 at the radius. With 10
                // base damage, an entity 1.5 away gets 10 * (1 - 0.5 * 0.6) = 7.0.
                double scale = 1.0 - (distance / radius) * 0.6;
                float damage = (float) (baseDamage * scale);

                aoeTarget.m_6469_(
                        world.m_269111_().m_269075_(player),
                        damage
                );
            }
        }
        sweeping = false;

        // ===== SLASH PARTICLES =====

        Vec3 look = player.m_20154_();

        double dist = 1.0;

        // The particle sits one unit along the look vector's horizontal components only, at half
        // of m_20192_() above m_20186_(). The look's vertical part is not used.
        double x = player.m_20185_() + look.f_82479_ * dist;
        double y = player.m_20186_() + player.m_20192_() * 0.5;
        double z = player.m_20189_() + look.f_82481_ * dist;

        // The particle and, after it, the sound play on every qualifying hit, even when no other
        // entity was in range.
        if (world instanceof ServerLevel serverLevel) {

    		ParticleType<SimpleParticleType> particle = ParticleTypes.f_123766_;

    		// The loop runs exactly once, emitting a single particle.
    		for (int i = 0; i < 1; i++) {

        	serverLevel.m_8767_(
                	(SimpleParticleType) particle,
                	x, y, z,
                	1,
                	0, 0, 0,
                	0);
    		}
	}

        // ===== SOUND =====

        world.m_5594_(
                null,
                player.m_20183_(),
                SoundEvents.f_12317_,
                SoundSource.PLAYERS,
                1f,
                1f
        );
    }
}
