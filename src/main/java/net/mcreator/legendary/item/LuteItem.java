/*
 * Makes a playable item whose note follows where the player looks. On the server each use plays
 * f_12214_ at a pitch from getPitchFromLook and emits one particle just ahead of the view, then
 * returns the stack through m_19090_.
 */
package net.mcreator.legendary.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LuteItem extends Item {

    public LuteItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) {
            float pitch = getPitchFromLook(player);

            // Sound
            level.m_5594_(null, player.m_20183_(),
                    SoundEvents.f_12214_.get(),
                    SoundSource.PLAYERS,
                    1.0F,
                    pitch
            );

            // Particle
            Vec3 lookVec = player.m_20154_();
            double px = player.m_20185_();
            double py = player.m_20188_();
            double pz = player.m_20189_();

            // Equals the reversed value in getPitchFromLook, so pitch 1.25 gives (1.25 - 0.5) /
            // 1.5 = 0.5, and pitches 0.5 to 2.0 map to 0 to 1.
            double color = (pitch - 0.5F) / 1.5F;

            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        ParticleTypes.f_123758_,
                        px + lookVec.f_82479_,
                        py + lookVec.f_82480_,
                        pz + lookVec.f_82481_,
                        1,
                        0, 0, 0,
                        color
                );
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    private float getPitchFromLook(Player player) {
        float look = player.m_146909_(); // Vanilla pitch
        // Maps -90 to 90 onto 2.0 down to 0.5. For 0, normalized is 0.5, reversed is 0.5 and pitch
        // is 1.25. An input of -90 gives 2.0 and 90 gives 0.5.
        float normalized = (look + 90f) / 180f;
        float reversed = 1f - normalized;

        return 0.5f + (reversed * 1.5f);
    }
}
