/*
 * Turns this item into a horn that commands nearby qualifying mobs. m_6225_ cycles a Mode stored
 * as a string under NBT_MODE. Plain use (m_7203_) sends the mobs toward the player. Right-clicking
 * a living entity (onEntityRightClick) makes them target that entity, or random entities of its
 * type near it. Both action paths gather mobs with getValidPiglinPredicate over
 * m_20191_().m_82400_(16) of the player, then apply m_41622_ to the stack, play the same sound and
 * set the same cooldown on this item.
 */
package net.mcreator.legendary.item;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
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
 * Every instance constructed registers its own onEntityRightClick listener on the Forge bus (in the
 * constructor), so that handler runs once per constructed instance.
 */
public class InvasionHornItem extends Item {

    private static final String NBT_MODE = "horn_mode";
    /**
     * next() wraps by ordinal modulo the value count: TARGET (0) gives SPREAD (1), and SPREAD
     * gives (1 + 1) % 2 = 0, which is TARGET.
     */
    public enum Mode { TARGET, SPREAD; public Mode next() { return values()[(ordinal() + 1) % values().length]; } }

    public InvasionHornItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
        MinecraftForge.EVENT_BUS.register(this);
    }

    // --- Piglin and ally detection ---
    private Predicate<Mob> getValidPiglinPredicate(Player player) {
        // A mob qualifies if any one check holds: it is a Piglin that is neither a PiglinBrute nor
        // a ZombifiedPiglin, it is a TamableAnimal with m_21830_(player) true, or its
        // m_7307_(player) is true.
        return mob -> (mob instanceof Piglin && !(mob instanceof PiglinBrute) && !(mob instanceof ZombifiedPiglin))
                || (mob instanceof TamableAnimal tamable && tamable.m_21830_(player))
                || mob.m_7307_(player);
    }

    // --- NBT mode helpers ---
    private Mode getHornMode(ItemStack stack) {
        try {
            String modeStr = stack.m_41784_().m_128461_(NBT_MODE);
            // An empty string, as on a stack whose mode was never switched, means TARGET. Any text
            // that is not an exact Mode constant name makes valueOf throw, and the catch maps that
            // to TARGET as well.
            return modeStr.isEmpty() ? Mode.TARGET : Mode.valueOf(modeStr);
        } catch (IllegalArgumentException e) {
            return Mode.TARGET;
        }
    }

    // --- Particle helper ---
    private void spawnHornParticles(ServerLevel level, LivingEntity entity) {
        // Ten emissions per call. Each is offset sideways by (r - 0.5) * m_20205_() * 2, so r =
        // 0.75 with a value of 0.6 gives 0.3, and upward by r * m_20206_().
        for (int i = 0; i < 10; i++) {
            double xOffset = (level.f_46441_.m_188500_() - 0.5) * entity.m_20205_() * 2;
            double yOffset = level.f_46441_.m_188500_() * entity.m_20206_();
            double zOffset = (level.f_46441_.m_188500_() - 0.5) * entity.m_20205_() * 2;

            level.m_8767_(ParticleTypes.f_123762_,
                    entity.m_20185_() + xOffset,
                    entity.m_20186_() + yOffset,
                    entity.m_20189_() + zOffset,
                    1, 0, 0, 0, 0.02);
        }
    }

    // --- Item usage ---
    @Override
    public UseAnim m_6164_(ItemStack itemstack) { return UseAnim.TOOT_HORN; }

    @Override
    public int m_8105_(ItemStack itemstack) { return 1; }

    /**
     * The mode only cycles with a non-null player for whom m_6144_ is true, and only when f_46443_
     * is false; the client side answers SUCCESS too, so the click does not go on to m_7203_. Every
     * other case returns PASS and leaves the stored mode unchanged.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();


        if (player != null && player.m_6144_()) {
            if (level.f_46443_) return InteractionResult.SUCCESS;
            CompoundTag tag = stack.m_41784_();
            Mode current = getHornMode(stack);
            Mode next = current.next();
            // The value written is next.name(), the exact form that Mode.valueOf in getHornMode
            // parses back, so the stored mode round-trips.
            tag.m_128359_(NBT_MODE, next.name());
            player.m_5661_(Component.m_237113_("Horn mode: " + next.name()), true);

            player.m_21011_(context.m_43724_(), true);

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    // --- Calls nearby Piglins forward if no target ---
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel serverLevel) {
            ItemStack stack = player.m_21120_(hand);

            List<Mob> piglins = serverLevel.m_6443_(Mob.class, player.m_20191_().m_82400_(16), getValidPiglinPredicate(player));
            for (Mob piglin : piglins) {
                // Only m_5624_ toward the player at 1.25D is issued here. No target or memory is
                // set, unlike onEntityRightClick.
                piglin.m_21573_().m_5624_(player, 1.25D);
            }

            stack.m_41622_(1, player, p -> p.m_21190_(hand));
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12355_.get(), SoundSource.PLAYERS, 256, 1.25f);
            // This is the same m_36335_() entry that onEntityRightClick tests with m_41519_(this),
            // so a plain use also makes the entity path return early while it holds.
            player.m_36335_().m_41524_(this, 20);

            return InteractionResultHolder.m_19090_(stack);
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    // --- Entity interaction ---
    @SubscribeEvent
    public void onEntityRightClick(PlayerInteractEvent.EntityInteract event) {
        // Listens for all entity interactions and keeps only those made with this item off
        // cooldown, on a ServerLevel, against a LivingEntity.
        ItemStack stack = event.getItemStack();
        if (!(stack.m_41720_() instanceof InvasionHornItem)) return;

        Player player = event.getEntity();
        if (player.m_36335_().m_41519_(this)) return;
        Level level = player.m_9236_();
        if (!(level instanceof ServerLevel serverLevel)) return;

        if (!(event.getTarget() instanceof LivingEntity target)) return;

        Mode mode = getHornMode(stack);
        List<Mob> piglins = serverLevel.m_6443_(Mob.class, player.m_20191_().m_82400_(16), getValidPiglinPredicate(player));

        switch (mode) {
            case TARGET -> {
                // spawnHornParticles runs once per mob and always at the player, so four mobs give
                // forty emissions in one spot.
                for (Mob piglin : piglins) {
                    piglin.m_6710_(target);
                    piglin.m_6274_().m_21879_(MemoryModuleType.f_26372_, target);
                    piglin.m_6274_().m_21879_(MemoryModuleType.f_26334_, target.m_20148_());
                    spawnHornParticles(serverLevel, player);
                }
            }
            case SPREAD -> {
                // Candidates must share the target's m_6095_(), lie in its m_82400_(8) box and
                // pass m_6084_(), and they exclude the player and the target. The target is then
                // appended so it is one of the choices too.
                List<LivingEntity> sameTypeTargets = serverLevel.m_6443_(LivingEntity.class,
                        target.m_20191_().m_82400_(8),
                        e -> e.m_6095_() == target.m_6095_() && e != player && e != target && e.m_6084_());
                sameTypeTargets.add(target);

                for (Mob piglin : piglins) {
                    if (!sameTypeTargets.isEmpty()) {
                        // Each mob draws its own index from m_188503_(size). With two neighbours
                        // found the list holds three entries, and several mobs may land on the
                        // same one.
                        LivingEntity selected = sameTypeTargets.get(serverLevel.f_46441_.m_188503_(sameTypeTargets.size()));
                        piglin.m_6710_(selected);
                        piglin.m_6274_().m_21879_(MemoryModuleType.f_26372_, selected);
                        piglin.m_6274_().m_21879_(MemoryModuleType.f_26334_, selected.m_20148_());
                        spawnHornParticles(serverLevel, piglin);
                    }
                }
            }
        }

        // Everything from here runs even when no mob qualified: the swing, m_41622_ on the stack,
        // the sound and the 20 cooldown.
        player.m_21011_(event.getHand(), true);

        stack.m_41622_(1, player, p -> p.m_21190_(event.getHand()));
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12355_.get(), SoundSource.PLAYERS, 256, 1.25f);
        player.m_36335_().m_41524_(this, 20);
            // Cancelling with SUCCESS makes Forge return this result in place of the normal entity
            // interaction, so the clicked entity does not also react.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
