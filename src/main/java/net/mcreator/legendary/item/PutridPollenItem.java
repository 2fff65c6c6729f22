/*
 * Lets a player recruit a mob by right-clicking it with this item. The static listener, put on the
 * Forge bus by @Mod.EventBusSubscriber, hands every entity interaction to handlePollenUse. That
 * method acts only on the server, only for this item and only on a LivingEntity whose type is in
 * the legendary:zombies tag. It then puts the player and that mob on the player's scoreboard team,
 * sprays dust around the mob, takes one item unless f_35937_ is set, and cancels the event with
 * SUCCESS.
 */
package net.mcreator.legendary.item;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class PutridPollenItem extends Item {

    public PutridPollenItem() {
        super(new Item.Properties()
                .m_41487_(16) // Stack size
                .m_41497_(Rarity.COMMON));
    }

    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        handlePollenUse(
                event.getLevel(),
                event.getEntity(),
                event.getHand(),
                event.getItemStack(),
                event.getTarget(),
                event
        );
    }

    private static void handlePollenUse(Level level, Player player,
                                        InteractionHand hand,
                                        ItemStack stack,
                                        Entity target,
                                        PlayerInteractEvent event) {

        // On the client the event is left alone, so only the server cancels it. A mob outside the
        // tag also returns here, before any team change or item use.
        if (level.f_46443_) return;
        if (!(stack.m_41720_() instanceof PutridPollenItem)) return;
        if (!(target instanceof LivingEntity mob)) return;

        // ===============================
        // ZOMBIE TAG CHECK
        // ===============================
        TagKey<EntityType<?>> tag =
                TagKey.m_203882_(
                        Registries.f_256939_,
                        new ResourceLocation("legendary:zombies")
                );

        if (!target.m_6095_().m_204039_(tag)) return;

        // ===============================
        // CREATE / GET TEAM
        // ===============================
        Scoreboard scoreboard = player.m_36329_();

        // The name is built from the first eight characters of the m_20148_() string: a string
        // starting 1a2b3c4d gives team_1a2b3c4d. SulphurChunkItem builds the same name, so both
        // items add to one shared team per player.
        String teamName = "team_" +
                player.m_20148_().toString().substring(0, 8);

        PlayerTeam team = scoreboard.m_83489_(teamName);

        // The two flags are set only when the team is first created, so a team that already exists
        // keeps whatever settings it has.
        if (team == null) {
            team = scoreboard.m_83492_(teamName);
            team.m_83355_(true);   // Allow friendly fire
            team.m_83362_(true);  // See invisible teammates
        }

        // Add player + zombie to team
        scoreboard.m_6546_(player.m_6302_(), team);
        scoreboard.m_6546_(mob.m_20149_(), team);

        // ===============================
        // SPAWN PARTICLES
        // ===============================

        ServerLevel server = (ServerLevel) level;

        // These come to about 0.306, 0.314 and 0.922, the same dust colour SulphurChunkItem uses.
        float r = 0x4E / 255f;  // 4E
        float g = 0x50 / 255f;  // 50
        float b = 0xEB / 255f;  // EB

        DustParticleOptions dust =
                new DustParticleOptions(new Vector3f(r, g, b), 1.0f);

        for (int i = 0; i < 20; i++) {

            // Each particle is spread sideways by (r - 0.5) times m_20205_(), half the spread of
            // the horn's particles, and upward by r times m_20206_().
            double px = mob.m_20185_() + (server.f_46441_.m_188500_() - 0.5) * mob.m_20205_();
            double py = mob.m_20186_() + server.f_46441_.m_188500_() * mob.m_20206_();
            double pz = mob.m_20189_() + (server.f_46441_.m_188500_() - 0.5) * mob.m_20205_();

            server.m_8767_(
                    dust,
                    px, py, pz,
                    1,
                    0, 0.02, 0,
                    0.0
            );
        }

        // ===============================
        // CONSUME ITEM
        // ===============================
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
