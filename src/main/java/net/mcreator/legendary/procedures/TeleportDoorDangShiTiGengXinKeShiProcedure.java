/*
 * Per-tick update for a door entity that counts down its lifetime value and removes the door on
 * the server once the count has gone negative. It then runs the attack procedure that matches the
 * door's type value.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TeleportDoorDangShiTiGengXinKeShiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A value of 0 becomes -1, and the door is discarded on the following call, so a starting
		// value of N lasts N + 2 calls.
		if ((entity instanceof TeleportDoorEntity _datEntI ? _datEntI.m_20088_().m_135370_(TeleportDoorEntity.DATA_EntityTime) : 0) >= 0) {
			if (entity instanceof TeleportDoorEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TeleportDoorEntity.DATA_EntityTime,
						(entity instanceof TeleportDoorEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(TeleportDoorEntity.DATA_EntityTime) : 0) - 1);
		} else {
			if (!(entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
		}
		// Attack dispatch still runs on the call that discards the door; types other than 1 and 2
		// run no attack.
		if ((entity instanceof TeleportDoorEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(TeleportDoorEntity.DATA_EntityType) : 0) == 1) {
			TeleportDoorAttack1Procedure.execute(world, x, y, z, entity);
		}
		if ((entity instanceof TeleportDoorEntity _datEntI4 ? _datEntI4.m_20088_().m_135370_(TeleportDoorEntity.DATA_EntityType) : 0) == 2) {
			TeleportDoorAttack2Procedure.execute(world, x, y, z, entity);
		}
	}
}
