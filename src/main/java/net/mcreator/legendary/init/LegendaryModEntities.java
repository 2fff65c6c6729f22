package net.mcreator.legendary.init;

import net.mcreator.legendary.entity.ObsidianPlaceEntity;
import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.entity.TNTShootBulletEntity;
import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod bus, where both the common setup and the attribute creation events fire.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendaryModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"legendary");
	public static final RegistryObject<EntityType<TeleportDoorEntity>> TELEPORT_DOOR = register("teleport_door",
			EntityType.Builder.<TeleportDoorEntity>m_20704_(TeleportDoorEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TeleportDoorEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Same settings as the teleport door, except for a tracking range of 0.
	 */
	public static final RegistryObject<EntityType<ObsidianPlaceEntity>> OBSIDIAN_PLACE = register("obsidian_place",
			EntityType.Builder.<ObsidianPlaceEntity>m_20704_(ObsidianPlaceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(0).setUpdateInterval(3)
					.setCustomClientFactory(ObsidianPlaceEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<SteveEntity>> STEVE = register("steve",
			EntityType.Builder.<SteveEntity>m_20704_(SteveEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteveEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The registry id carries a projectile_ prefix that the field name lacks. It uses MISC rather
	 * than MONSTER and an update interval of 1 instead of 3.
	 */
	public static final RegistryObject<EntityType<TNTShootBulletEntity>> TNT_SHOOT_BULLET = register(
			"projectile_tnt_shoot_bullet",
			EntityType.Builder.<TNTShootBulletEntity>m_20704_(TNTShootBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(TNTShootBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The builder is made when the class loads but is only finished inside the supplier, with the
	 * registry name, once Forge registers entity types.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the per-entity init calls to the main thread after the parallel mod
		// setup, running them in the order shown.
		event.enqueueWork(() -> {
			TeleportDoorEntity.init();
			ObsidianPlaceEntity.init();
			SteveEntity.init();
		});
	}

	/**
	 * Only the three MONSTER types get attributes here; TNT_SHOOT_BULLET has no entry.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(TELEPORT_DOOR.get(), TeleportDoorEntity.createAttributes().m_22265_());
		event.put(OBSIDIAN_PLACE.get(), ObsidianPlaceEntity.createAttributes().m_22265_());
		event.put(STEVE.get(), SteveEntity.createAttributes().m_22265_());
	}
}
