/*
 * Turns a critical hit into a heavy attack. It fires when the attacker's main-hand item has
 * CRITICAL_HIT and either the modifier exceeds 1 with the item off cooldown, or the item matches
 * the stored heavy_attack_item. The damage is taken straight off the target's health. A target
 * that ends at zero or below is set back to 3 health and then struck twice through queued
 * cant_block hits. Sound, particles, durability, cooldown and clearing of the stored capability
 * values follow on every heavy attack.
 */
package net.mcreator.legendary.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HeavyAttackProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The hit target is passed as entity and the attacker as sourceentity. The event's damage
		// modifier scales the whole damage result.
		execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), event.getDamageModifier());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double damagemodifier) {
		execute(null, world, entity, sourceentity, damagemodifier);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double damagemodifier) {
		if (entity == null || sourceentity == null)
			return;
		double damage = 0;
		ItemStack handitem = ItemStack.f_41583_;
		// handitem is assigned inside the condition, and later steps reuse it. The stored-item
		// branch lets a heavy attack fire whatever the modifier is and while the item is on
		// cooldown.
		if (EnchantmentHelper.m_44843_(LegendaryModEnchantments.CRITICAL_HIT.get(),
				(handitem = sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				&& ((damagemodifier > 1 && (!(sourceentity instanceof Player _plr) || !_plr.m_36335_().m_41519_(handitem.m_41720_()))) || handitem.m_41720_() == (sourceentity
						.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).heavy_attack_item.m_41720_())) {
			// Attack damage plus a velocity bonus scaled by attack speed and enchantment level
			damage = Math.round(((((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
					+ (Math.pow(sourceentity.m_20184_().m_7096_(), 2) + Math.pow(sourceentity.m_20184_().m_7098_(), 2) + Math.pow(sourceentity.m_20184_().m_7094_(), 2)) * ((
							(1000 / ((LivingEntity) sourceentity).m_21051_(Attributes.f_22283_).m_22135_()) - 200) / 40)
					* (handitem.getEnchantmentLevel(LegendaryModEnchantments.CRITICAL_HIT.get()))) * (damagemodifier)));
			// Health is set directly to current health minus damage. Take attack damage 7, squared
			// speed 0.25, attack speed 4, level 2 and modifier 1.5. The factor is (250 − 200) ÷ 40
			// = 1.25, the bonus is 0.625, and round(7.625 × 1.5) gives 11. Attack speeds above 5
			// turn the bonus negative.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - damage));
			// In the lethal case health goes back to 3, so the target is still alive when the
			// queued hits land. A SteveEntity also has DATA_DoHurt cleared.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)) {
				if (entity instanceof SteveEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SteveEntity.DATA_DoHurt, false);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(3f);
				// Server side only, a 6-tick effect with amplifier 7 is applied.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6, 7, false, false));
				// The hits are queued at delays 1 and 2. Each one reads max health when it runs
				// and deals that plus 3000 through legendary:cant_block, credited to the attacker.
				LegendaryMod.queueServerWork(1,
						() -> entity.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendary:cant_block"))),
										sourceentity),
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + (float) 3000)));
				LegendaryMod.queueServerWork(2,
						() -> entity.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendary:cant_block"))),
										sourceentity),
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + (float) 3000)));
			}
			// Every heavy attack, whether lethal or not, applies a 5-tick effect with amplifier
			// 100 on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, false, false));
			// The server plays the sound for everyone with a null player. A client plays it
			// locally instead.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.VOICE, (float) 3, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
							SoundSource.VOICE, (float) 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLACK_FLASH.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.7, entity.m_20189_(), 50, 0.8, 0.6, 0.8,
						0.2);
			// m_220157_ is given round(damage × 0.6), so damage 11 passes 7. When it returns true,
			// the held stack gets m_41774_(1) and m_41721_(0).
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_220157_((int) Math.round(damage * 0.6), RandomSource.m_216327_(), null)) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
			}
			// The cooldown uses handitem's item, taken before the durability step, and lasts
			// round(damage × 0.4) ticks, so damage 11 gives 4.
			if (sourceentity instanceof Player _plr)
				_plr.m_36335_().m_41524_(handitem.m_41720_(), (int) Math.round(damage * 0.4));
			// heavy_attack_item and Heavy_Attack are both cleared, so the stored-item branch of
			// the trigger needs a freshly stored item before it can fire again.
			sourceentity
					.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.heavy_attack_item = ItemStack.f_41583_;
						capability.syncPlayerVariables(sourceentity);
					});
			{
				double _setval = 0;
				sourceentity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Heavy_Attack = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
