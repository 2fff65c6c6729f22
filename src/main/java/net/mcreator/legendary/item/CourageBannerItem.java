package net.mcreator.legendary.item;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A banner that lets players command mobs in various ways via right-click.
 * Supports ALL, RANDOM, and BIND modes, toggled by sneak + right-click.
 * Modes include: randomly ordering a single mob, commanding all nearby mobs to attack,
 * or binding to a single mob for attack command.
 */
public class CourageBannerItem extends Item {
    /**
     * Stack NBT keys: mode holds a Mode name, bound_uuid the bound mob.
     */
    private static final String NBT_MODE = "mode";
    private static final String NBT_BOUND_UUID = "bound_uuid";

    public CourageBannerItem() {
        // Single-stack rare item
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
        // Registering the instance routes entity interactions to onEntityRightClick. Every
        // constructed instance registers, so each extra instance handles each click again.
        MinecraftForge.EVENT_BUS.register(this);
    }

    public enum Mode {
        ALL,    // Right-click: make ALL mobs attack clicked target
        RANDOM, // Right-click: make a RANDOM mob attack clicked target
        BIND;   // Right-click: BIND a mob to you; then making bound mob attack clicked target

        /**
         * Cycles ALL → RANDOM → BIND → ALL. A new constant joins the cycle with no other change.
         */
        public Mode next() {
            return values()[(ordinal() + 1) % values().length];
        }
    }

    /**
     * Validates which mobs can follow the player.
     * Accepts tamed, neutral, allied, or tagged mobs (#legendary:enlistable).
     */
    private Predicate<Mob> getValidMobPredicate(Player player) {
        // Any one clause admits a mob. Every NeutralMob qualifies regardless of owner, and the tag
        // key is rebuilt on each call.
        return (Mob mob) ->
            (mob instanceof TamableAnimal tamable && tamable.m_21830_(player)) || // Tamed
            (mob instanceof NeutralMob) || // Neutral
            (mob.m_7307_(player)) || // Allied
            (mob.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("legendary", "enlistable")))); // Tag
    }

    // No item-use animation
    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.NONE;
    }

    // Minimal hold duration
    @Override
    public int m_8105_(ItemStack itemstack) {
        // A one-tick use duration.
        return 1;
    }

    /**
     * Right-click air to command mobs according to current Mode.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel serverLevel) {
            ItemStack stack = player.m_21120_(hand);
            // A missing mode reads as an empty string and defaults to ALL. Any name that is not a
            // Mode constant makes valueOf throw. Reading this way also adds an empty tag to an
            // untagged stack.
            Mode mode = Mode.valueOf(stack.m_41784_().m_128461_(NBT_MODE).isEmpty() ? "ALL" : stack.m_41784_().m_128461_(NBT_MODE));
            // Find all nearby valid mobs
            List<Mob> followers = serverLevel.m_6443_(Mob.class, player.m_20191_().m_82400_(8.0), getValidMobPredicate(player));
            // Followers are mobs inside the player's box grown by 8 blocks each way.
            switch (mode) {
                case ALL:
                    // Command ALL mobs to move towards player
                    for (Mob mob : followers) {
                        // 1.2 is the speed multiplier for walking to the player.
                        mob.m_21573_().m_5624_(player, 1.2D);
                    }
                    break;
                case RANDOM:
                    // Command a RANDOM mob to move towards player
                    if (!followers.isEmpty()) {
                        // The isEmpty guard is needed because nextInt(0) throws.
                        Mob chosen = followers.get(serverLevel.f_46441_.m_188503_(followers.size()));
                        chosen.m_21573_().m_5624_(player, 1.2D);
                    }
                    break;
                case BIND:
                    // Command bound mob to move towards player
                    CompoundTag tag = stack.m_41783_();
                    if (tag != null && tag.m_128441_(NBT_BOUND_UUID)) {
                        UUID uuid = tag.m_128342_(NBT_BOUND_UUID);
                        // The UUID resolves only while the mob is loaded in this level. Otherwise
                        // it is null, and a found mob is rechecked against the predicate.
                        LivingEntity bound = serverLevel.m_8791_(uuid) instanceof LivingEntity le ? le : null;
                        if (bound instanceof Mob mob && getValidMobPredicate(player).test(mob)) {
                            mob.m_21573_().m_5624_(player, 1.2D);
                        }
                    }
                    break;
            }
            // Play a sound for feedback
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11893_, SoundSource.PLAYERS, 1.0F, 1.0F);
            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /**
     * Sneak + right-click on a block cycles the mode.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();
        if (player == null) return InteractionResult.PASS;
        // Sneak + right-click toggles mode
        if (player.m_6144_() && !level.f_46443_) {
            CompoundTag tag = stack.m_41784_();
            Mode current = Mode.valueOf(tag.m_128461_(NBT_MODE).isEmpty() ? "ALL" : tag.m_128461_(NBT_MODE));
            Mode next = current.next();
            tag.m_128359_(NBT_MODE, next.name());
            player.m_5661_(Component.m_237113_("Banner mode: " + next.name()), true);
            player.m_21011_(context.m_43724_(), true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Spawns particles at a living entity.
     */
    private void spawnTargetParticles(ServerLevel level, LivingEntity entity) {
        // Spawns 8 to 12 particles inclusive. Horizontal offsets reach 1.25 × half the width from
        // centre, so a width of 0.6 gives ±0.375. Vertical offsets run from the feet to the top.
        int particleCount = level.m_213780_().m_216339_(8, 12);
        for (int i = 0; i < particleCount; i++) {
            double xOffset = (level.m_213780_().m_188500_() - 0.5) * entity.m_20205_() * 1.25;
            double yOffset = level.m_213780_().m_188500_() * entity.m_20206_();
            double zOffset = (level.m_213780_().m_188500_() - 0.5) * entity.m_20205_() * 1.25;
            // A count of 1 with zero spread places exactly one particle at the computed point.
            level.m_8767_(
                ParticleTypes.f_175830_,
                entity.m_20185_() + xOffset,
                entity.m_20186_() + yOffset,
                entity.m_20189_() + zOffset,
                1, 0, 0, 0, 0.05);
        }
    }

    /**
     * Right-click entity to bind (sneak) or command mobs to attack (normal).
     */
    @SubscribeEvent
    public void onEntityRightClick(PlayerInteractEvent.EntityInteract event) {
        net.minecraft.world.item.ItemStack stack = event.getItemStack();
        // The event fires for every held item and for both hands, so other items return untouched.
        if (!(stack.m_41720_() instanceof CourageBannerItem)) return;
        Player player = event.getEntity();
        Level level = player.m_9236_();
        if (!(event.getTarget() instanceof LivingEntity)) return;
        LivingEntity target = (LivingEntity) event.getTarget();
        // All changes happen on the server. On the client the event is left as it was.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Bind to a valid mob if sneaking
        if (player.m_6144_() && target instanceof Mob mob && getValidMobPredicate(player).test(mob)) {
            spawnTargetParticles(serverLevel, mob);
            // Binding overwrites any earlier UUID, so each stack binds at most one mob.
            stack.m_41784_().m_128362_(NBT_BOUND_UUID, mob.m_20148_());
            player.m_5661_(Component.m_237113_("Bound to: " + mob.m_7755_().getString()), true);
            event.setCanceled(true);
            player.m_21011_(event.getHand(), true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            return;
        }

        // Mob-attack logic
        Mode mode = Mode.valueOf(stack.m_41784_().m_128461_(NBT_MODE).isEmpty() ? "ALL" : stack.m_41784_().m_128461_(NBT_MODE));
        // The same 8-block search as a right-click in air. The clicked target may be among the
        // followers.
        List<Mob> followers = serverLevel.m_6443_(Mob.class, player.m_20191_().m_82400_(8.0), getValidMobPredicate(player));
        switch (mode) {
            case ALL:
                // Command ALL mobs to attack clicked target
                for (Mob mob2 : followers) {
                    // The target is skipped so it is never ordered to attack itself.
                    if (mob2 != target) mob2.m_6710_(target);
                }
                spawnTargetParticles(serverLevel, target);
                break;
            case RANDOM:
                // Command a RANDOM mob to attack clicked target
                if (!followers.isEmpty()) {
                    Mob chosen = followers.get(serverLevel.f_46441_.m_188503_(followers.size()));
                    // If the random pick is the target, nothing is ordered and no particles
                    // appear.
                    if (chosen != target) {
                        chosen.m_6710_(target);
                        spawnTargetParticles(serverLevel, target);
                    }
                }
                break;
            case BIND:
                // Command bound mob to attack clicked target
                CompoundTag tag = stack.m_41783_();
                if (tag != null && tag.m_128441_(NBT_BOUND_UUID)) {
                    UUID uuid = tag.m_128342_(NBT_BOUND_UUID);
                    LivingEntity bound = serverLevel.m_8791_(uuid) instanceof LivingEntity le ? le : null;
                    if (bound instanceof Mob mob2 && getValidMobPredicate(player).test(mob2) && mob2 != target) {
                        mob2.m_6710_(target);
                        spawnTargetParticles(serverLevel, target);
                    }
                }
                break;
        }
        // Play sound and swing arm for feedback
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
            SoundEvents.f_11893_, SoundSource.PLAYERS, 1.0F, 1.0F);
        player.m_21011_(event.getHand(), true);
        // Runs for every handled click, even when no mob took the order. A break plays the break
        // effect for the hand used.
        stack.m_41622_(1, player, p -> p.m_21190_(event.getHand()));
        // Cancelling with SUCCESS stops the entity's own interaction, such as trading.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
