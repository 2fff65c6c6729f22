/*
 * Carries a waystone request from client to server and carries it out there. The three-value
 * constructor and encode build and write a packet, the buffer constructor reads the same three
 * fields back, and handle applies the request on the server's work queue. A NAME request gives an
 * unnamed waystone its name and records the name and position in WaystoneSavedData. A TELEPORT
 * request looks a name up there, charges levels by distance and moves the player beside the
 * target, using WaystoneUtil to try a fixed list of offsets around the target block.
 */
package net.mcreator.legendary;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.mcreator.legendary.block.entity.WaystoneBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class WaystoneSetPacket {

    /**
     * NAME carries the new name in text; TELEPORT carries the destination waystone's name there.
     */
    public enum ActionType { NAME, TELEPORT }

    private final ActionType action;
    private final String text;
    private final BlockPos pos;

    public WaystoneSetPacket(ActionType action, String text, BlockPos pos) {
        this.action = action;
        this.text = text;
        this.pos = pos;
    }

    /**
     * Reads action, text and position in the order encode writes them; changing the order on one
     * side only misreads every later field. The text read is capped at 32767.
     */
    public WaystoneSetPacket(FriendlyByteBuf buf) {
        this.action = buf.m_130066_(ActionType.class);
        this.text = buf.m_130136_(32767);
        this.pos = buf.m_130135_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130068_(action);
        buf.m_130070_(text);
        buf.m_130064_(pos);
    }

    public static void handle(WaystoneSetPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The request is checked and applied inside the queued task, and setPacketHandled below
        // runs right after queuing, before this body has run.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Work needs a sending player, so a packet without one is ignored.
            if (player == null) return;
            ServerLevel level = player.m_284548_();
            WaystoneSavedData save = WaystoneSavedData.get(level);
            // Distance is measured to the block's centre, each coordinate plus 0.5; beyond 64.0
            // the request is dropped without a message, so both actions need the player near the
            // waystone they act on.
            if (player.m_20275_(msg.pos.m_123341_() + 0.5D, msg.pos.m_123342_() + 0.5D, msg.pos.m_123343_() + 0.5D) > 64.0D) return;
            BlockEntity be = level.m_7702_(msg.pos);
            
            // If the position holds no waystone block entity, nothing happens and no message is
            // sent.
            if (be instanceof WaystoneBlockEntity waystone) {
                switch (msg.action) {
                    case NAME -> {
                        // Checks run in the order empty, already named, name taken, and the first
                        // failure sends its message and stops; a waystone is named at most once,
                        // and a name already in the saved data is refused.
                        String newName = msg.text.trim();
                        if (newName.isEmpty()) {
                            player.m_5661_(
                                Component.m_237113_("§cName cannot be empty!"), true);
                            return;
                        }
                        if (!waystone.getName().isEmpty()) {
                            player.m_5661_(
                                Component.m_237113_("§cThis waystone is already named!"), true);
                            return;
                        }
                        if (save.isNameTaken(newName)) {
                            player.m_5661_(
                                Component.m_237113_("§cName already taken!"), true);
                            return;
                        }
                        // Both the block entity and the saved mapping are updated; the TELEPORT
                        // lookup reads only the mapping.
                        waystone.setName(newName);
                        save.setMapping(newName, msg.pos);
                        player.m_5661_(
                            Component.m_237113_("§aWaystone named \"" + newName + "\""), true);
                    }
                    
                    case TELEPORT -> {
                        String target = msg.text.trim();
                        // A blank target is dropped without a message.
                        if (target.isEmpty()) return;
                        
                        // Try to get target position from SavedData
                        BlockPos targetPos = save.getPos(target);
                        if (targetPos == null) {
                            player.m_5661_(
                                Component.m_237113_("§cTarget waystone not found!"), true);
                            return;
                        }
                        
                        // Calculate required XP
                        double distance = Math.sqrt(player.m_20183_().m_123331_(targetPos));
                        int xpCost = Math.max(1, (int) Math.floor(distance / 1000.0));
                        
                        // Levels are checked before the position search but taken only after a
                        // position is found, so a failed search costs nothing.
                        if (player.f_36078_ < xpCost) {
                            player.m_5661_(
                                Component.m_237113_("§cNot enough experience! Need " + xpCost + " levels."), true);
                            return;
                        }
                        
                        // Find safe teleport position
                        Optional<Vec3> safe = WaystoneUtil.findSafeTeleportPos(player, level, targetPos);
                        if (safe.isEmpty()) {
                            player.m_5661_(
                                Component.m_237113_("§cNo safe location found near that waystone!"), true);
                            return;
                        }
                        
                        // Deduct XP and teleport
                        player.m_6749_(-xpCost);
                        Vec3 pos = safe.get();
                        player.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                        player.m_5661_(
                            Component.m_237113_("§aTeleported to " + target + " (-" + xpCost + " levels)"), true);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Utility class for finding safe teleport positions around a waystone.
     */
    public static class WaystoneUtil {
        /**
         * 25 offsets, tried in list order with the first success winning: the 8 horizontal
         * neighbours, those 8 shifted one way vertically, those 8 shifted the other way, then one
         * straight above. The target block itself is never tried.
         */
        private static final List<Vec3i> OFFSETS = new ArrayList<>();
        
        static {
            // 8 horizontal, +/-1 block offsets
            List<Vec3i> horizontal = List.of(
                new Vec3i(0, 0, -1),
                new Vec3i(-1, 0, 0),
                new Vec3i(0, 0, 1),
                new Vec3i(1, 0, 0),
                new Vec3i(-1, 0, -1),
                new Vec3i(1, 0, -1),
                new Vec3i(-1, 0, 1),
                new Vec3i(1, 0, 1)
            );
            OFFSETS.addAll(horizontal);
            horizontal.forEach(o -> OFFSETS.add(o.m_7494_()));
            horizontal.forEach(o -> OFFSETS.add(o.m_7495_()));
            OFFSETS.add(new Vec3i(0, 1, 0)); // Directly above
        }

        public static Optional<Vec3> findSafeTeleportPos(Player player, CollisionGetter world, BlockPos pos) {
            // A full pass with the precise flag true comes first; only if no offset succeeds is
            // the whole list tried again with it false.
            return tryFind(player, world, pos, true)
                .or(() -> tryFind(player, world, pos, false));
        }
        
        private static Optional<Vec3> tryFind(Player player, CollisionGetter world, BlockPos pos, boolean precise) {
            BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
            
            for (Vec3i offset : OFFSETS) {
                // The mutable position is rebuilt from pos on each iteration, so offsets never
                // accumulate.
                mutable.m_122190_(pos).m_122193_(offset);
                // Each candidate is tested for EntityType.f_20532_ rather than for the given
                // player; a null result means that spot fails and the next offset is tried.
                Vec3 location = DismountHelper.m_38441_(
                    EntityType.f_20532_, world, mutable, precise);
                if (location != null) {
                    return Optional.of(location);
                }
            }
            return Optional.empty();
        }
    }
}
