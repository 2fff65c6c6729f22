/*
 * Declares four client key bindings in the "key.categories.legendary" category and turns their
 * presses into network messages. Each binding overrides m_7249_ to detect a change of pressed
 * state. On a change it sends a message to the server and runs the same message class's
 * pressAction on the local player, so both sides react. CHAIN_MINE also reports the release along
 * with how long the key was held. registerKeyMappings adds the bindings on the mod bus, and the
 * nested listener calls m_90859_ on each binding every client tick while f_91080_ is null.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.network.BlastKickOccurredMessage;
import net.mcreator.legendary.network.ChainMineMessage;
import net.mcreator.legendary.network.SideStepMessage;
import net.mcreator.legendary.network.SuperJumpOccurredMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LegendaryModKeyMappings {
	/**
	 * SIDE_STEP starts on the C key, while the other three use GLFW_KEY_UNKNOWN and stay unbound
	 * until the player assigns a key.
	 */
	public static final KeyMapping SIDE_STEP = new KeyMapping("key.legendary.side_step", GLFW.GLFW_KEY_C, "key.categories.legendary") {
		// Each binding keeps its own last state for edge detection. The calls true, true, false
		// produce exactly one message, not one per call with isDown true.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The super call runs first so the base class's pressed state stays current before
			// this override reacts.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Both arguments are 0 for a press; only CHAIN_MINE uses other values.
				LegendaryMod.PACKET_HANDLER.sendToServer(new SideStepMessage(0, 0));
				SideStepMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping CHAIN_MINE = new KeyMapping("key.legendary.chain_mine", GLFW.GLFW_KEY_UNKNOWN, "key.categories.legendary") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The press sends type 0 with duration 0 and records the press time in the shared
				// static field so that the release can measure from it.
				LegendaryMod.PACKET_HANDLER.sendToServer(new ChainMineMessage(0, 0));
				ChainMineMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				CHAIN_MINE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Hold time in milliseconds: a press at 10000 and a release at 10750 gives dt 750.
				// The int cast holds durations up to about 24.8 days.
				int dt = (int) (System.currentTimeMillis() - CHAIN_MINE_LASTPRESS);
				// Type 1 marks the release, and dt travels with it to the server and to the local
				// pressAction.
				LegendaryMod.PACKET_HANDLER.sendToServer(new ChainMineMessage(1, dt));
				ChainMineMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BLAST_KICK_OCCURRED = new KeyMapping("key.legendary.blast_kick_occurred", GLFW.GLFW_KEY_UNKNOWN, "key.categories.legendary") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				LegendaryMod.PACKET_HANDLER.sendToServer(new BlastKickOccurredMessage(0, 0));
				BlastKickOccurredMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SUPER_JUMP_OCCURRED = new KeyMapping("key.legendary.super_jump_occurred", GLFW.GLFW_KEY_UNKNOWN, "key.categories.legendary") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				LegendaryMod.PACKET_HANDLER.sendToServer(new SuperJumpOccurredMessage(0, 0));
				SuperJumpOccurredMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The field is declared after the bindings, but it is only read or written inside m_7249_
	 * calls, which happen after class initialization has finished. Only CHAIN_MINE uses it.
	 */
	private static long CHAIN_MINE_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SIDE_STEP);
		event.register(CHAIN_MINE);
		event.register(BLAST_KICK_OCCURRED);
		event.register(SUPER_JUMP_OCCURRED);
	}

	/**
	 * Without a bus argument, this subscriber goes on the Forge game bus, where client tick events
	 * are posted, rather than the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// There is no phase check, so this runs on both the START and END phase of every
			// client tick. The four m_90859_ calls happen only while f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				SIDE_STEP.m_90859_();
				CHAIN_MINE.m_90859_();
				BLAST_KICK_OCCURRED.m_90859_();
				SUPER_JUMP_OCCURRED.m_90859_();
			}
		}
	}
}
