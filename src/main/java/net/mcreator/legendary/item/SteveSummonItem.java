package net.mcreator.legendary.item;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class SteveSummonItem extends Item {
	public SteveSummonItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * Spawns a Steve on the clicked face through the entity type's spawn, so his spawn procedure
	 * runs; one item is used up unless the player is in creative.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel level) {
			if (LegendaryModEntities.STEVE.get().m_262496_(level, context.m_8083_().m_121945_(context.m_43719_()), MobSpawnType.SPAWN_EGG) != null) {
				Player player = context.m_43723_();
				if (player == null || !player.m_150110_().f_35937_)
					context.m_43722_().m_41774_(1);
			}
		}
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
