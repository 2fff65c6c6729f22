/*
 * Lets a player recruit a mob by right-clicking it with a matching item. This mod's prismarine
 * works on raiders, and any arrow item except the plain arrow works on entities in the
 * legendary:skeletons tag. The player and the mob are put on a scoreboard team named after the
 * player's UUID, blue dust marks the mob, and one item is used up. When a mob is hurt by something
 * on its own team it leaves that team, so hitting a recruit undoes the recruitment.
 */
package net.mcreator.legendary;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class MobPacification {

    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        Entity target = event.getTarget();

        // The handler runs only on the server, since team changes and particles are server side.
        // The cast to ServerLevel below relies on this.
        if (level.f_46443_) return;
        if (!(target instanceof LivingEntity mob)) return;

        boolean validCase = false;

        // Prismarine → raiders tag
        if (stack.m_41720_() == LegendaryModItems.PRISMARINE.get()) {
            TagKey<EntityType<?>> raidersTag =
                TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:raiders"));
            if (mob.m_6095_().m_204039_(raidersTag)) validCase = true;
        }

        // Arrow → skeletons tag (but not the plain arrow)
        if (stack.m_41720_() instanceof ArrowItem && stack.m_41720_() != Items.f_42412_) {
            TagKey<EntityType<?>> skeletonsTag =
                TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("legendary:skeletons"));
            if (mob.m_6095_().m_204039_(skeletonsTag)) validCase = true;
        }

        if (!validCase) return;

        // Join player's team
        Scoreboard scoreboard = player.m_36329_();
        // The name takes the first eight characters of the UUID string, its first hex group, so
        // each player's team is found again on later uses.
        String teamName = "team_" + player.m_20148_().toString().substring(0, 8);
        PlayerTeam team = scoreboard.m_83489_(teamName);
        // A new team is created with two flags switched on, while an existing team is reused as it
        // is.
        if (team == null) {
            team = scoreboard.m_83492_(teamName);
            team.m_83355_(true);
            team.m_83362_(true);
        }

        // Add player and mob to the team
        scoreboard.m_6546_(player.m_6302_(), team);
        // The mob joins by its UUID string and the player by their scoreboard name, and onMobHurt
        // looks both up the same way.
        scoreboard.m_6546_(mob.m_20149_(), team);

        // Spawn particles around mob
        ServerLevel server = (ServerLevel) level;

        float r = 0x4E / 255.0f;  // 78
        float g = 0x50 / 255.0f;  // 80
        float b = 0xEB / 255.0f;  // 235
        DustParticleOptions dust = new DustParticleOptions(new Vector3f(r, g, b), 1.0f);

        for (int i = 0; i < 20; i++) {
            // Each particle lands at a random point in the mob's box. x and z fall within half the
            // width either side of the mob's position, and y runs from its feet up to its height.
            // For a mob 0.6 wide, x ranges from x-0.3 to x+0.3.
            double px = mob.m_20185_() + (server.f_46441_.m_188500_() - 0.5) * mob.m_20205_();
            double py = mob.m_20186_() + server.f_46441_.m_188500_() * mob.m_20206_();
            double pz = mob.m_20189_() + (server.f_46441_.m_188500_() - 0.5) * mob.m_20205_();
            // Each call spawns one particle with a 0.02 vertical spread and zero speed.
            server.m_8767_(dust, px, py, pz, 1, 0, 0.02, 0, 0);
        }

        // Players in creative mode keep the item.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        // Cancelling with SUCCESS stops the usual entity interaction once a mob is recruited.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
    
    @SubscribeEvent
    public static void onMobHurt(LivingHurtEvent event) {
        LivingEntity mob = event.getEntity();
        DamageSource source = event.getSource();
        // Only the entity that caused the damage counts, so damage with no such entity leaves
        // teams alone.
        Entity attacker = source.m_7639_();
        if (attacker == null) return;

        Scoreboard scoreboard = mob.m_9236_().m_6188_();
        PlayerTeam mobTeam = scoreboard.m_83500_(mob.m_20149_());
        PlayerTeam attackerTeam = scoreboard.m_83500_(attacker.m_6302_());
        // The null check keeps two entities with no team from matching. The removal takes the mob
        // off whatever team it is on.
        if (mobTeam != null && mobTeam == attackerTeam) {
            scoreboard.m_83495_(mob.m_20149_());
        }
    }
}
