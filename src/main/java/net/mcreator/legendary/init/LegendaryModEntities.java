/*
 * Defines the mod's entity types and wires them into Forge startup. Each type starts as an
 * EntityType.Builder chain handed to the private register helper, which defers the final build
 * until the entity registry event and passes the registry name into it. On the mod bus, init
 * queues each living type's static init for the main thread during common setup, and
 * registerAttributes supplies attributes when Forge asks for them. The two projectile types are
 * left out of both steps. LegendaryModEntityRenderers looks up these same handles on the client.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.entity.BadgerEntity;
import net.mcreator.legendary.entity.BigBeakEntity;
import net.mcreator.legendary.entity.BlastFungusProjectileEntity;
import net.mcreator.legendary.entity.BrilliantBeetleEntity;
import net.mcreator.legendary.entity.FearlessFrogEntity;
import net.mcreator.legendary.entity.GrindstoneGolemEntity;
import net.mcreator.legendary.entity.MossyGolemEntity;
import net.mcreator.legendary.entity.ObsidianPlaceEntity;
import net.mcreator.legendary.entity.PlankGolemEntity;
import net.mcreator.legendary.entity.PortalGuardEntity;
import net.mcreator.legendary.entity.PygmadilloEntity;
import net.mcreator.legendary.entity.RegalTigerEntity;
import net.mcreator.legendary.entity.SporebackEntity;
import net.mcreator.legendary.entity.StoneGolemEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendaryModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"legendary");
	/**
	 * The builder chain itself runs eagerly when the class loads; only the final build inside
	 * register's supplier waits. Velocity updates are on, the tracking range is 64 and updates go
	 * out every 3 ticks. setCustomClientFactory gives the client's spawn packet the same
	 * constructor. Only this entry and OBSIDIAN_PLACE add m_20719_ to the chain.
	 */
	public static final RegistryObject<EntityType<TeleportDoorEntity>> TELEPORT_DOOR = register("teleport_door",
			EntityType.Builder.<TeleportDoorEntity>m_20704_(TeleportDoorEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TeleportDoorEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Same settings as the teleport door.
	 */
	public static final RegistryObject<EntityType<ObsidianPlaceEntity>> OBSIDIAN_PLACE = register("obsidian_place",
			EntityType.Builder.<ObsidianPlaceEntity>m_20704_(ObsidianPlaceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ObsidianPlaceEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Uses the same sync settings as the two entries above but without the m_20719_ call, and
	 * passes 0.6f and 1.8f to m_20699_.
	 */
	public static final RegistryObject<EntityType<SteveEntity>> STEVE = register("steve",
			EntityType.Builder.<SteveEntity>m_20704_(SteveEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteveEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The registry name differs from the field name, so the id is
	 * legendary:projectile_tnt_shoot_bullet. MISC keeps the projectile out of mob spawn caps. An
	 * update interval of 1 sends position updates every tick instead of every third. Each setter
	 * returns the builder, so placing setCustomClientFactory first changes nothing.
	 */
	public static final RegistryObject<EntityType<TNTShootBulletEntity>> TNT_SHOOT_BULLET = register(
			"projectile_tnt_shoot_bullet",
			EntityType.Builder.<TNTShootBulletEntity>m_20704_(TNTShootBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(TNTShootBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The mob entries from here on repeat the same three sync settings. Only the MobCategory and
	 * the two floats given to m_20699_ differ, so a new mob can copy one entry and change those.
	 */
	public static final RegistryObject<EntityType<BigBeakEntity>> BIG_BEAK = register("big_beak",
			EntityType.Builder.<BigBeakEntity>m_20704_(BigBeakEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BigBeakEntity::new).m_20699_(1.0f, 1.6f));
	public static final RegistryObject<EntityType<BrilliantBeetleEntity>> BRILLIANT_BEETLE = register("brilliant_beetle",
			EntityType.Builder.<BrilliantBeetleEntity>m_20704_(BrilliantBeetleEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BrilliantBeetleEntity::new).m_20699_(1.4f, 0.9f));
	public static final RegistryObject<EntityType<FearlessFrogEntity>> FEARLESS_FROG = register("fearless_frog",
			EntityType.Builder.<FearlessFrogEntity>m_20704_(FearlessFrogEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FearlessFrogEntity::new).m_20699_(1.2f, 1.0f));
	public static final RegistryObject<EntityType<RegalTigerEntity>> REGAL_TIGER = register("regal_tiger",
			EntityType.Builder.<RegalTigerEntity>m_20704_(RegalTigerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RegalTigerEntity::new).m_20699_(1.3f, 1.4f));
	/**
	 * SPOREBACK and PORTAL_GUARD are MONSTER like STEVE, which counts them toward the hostile
	 * spawn cap; every other entry in this block is CREATURE.
	 */
	public static final RegistryObject<EntityType<SporebackEntity>> SPOREBACK = register("sporeback",
			EntityType.Builder.<SporebackEntity>m_20704_(SporebackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SporebackEntity::new).m_20699_(0.9f, 1.8f));
	public static final RegistryObject<EntityType<GrindstoneGolemEntity>> GRINDSTONE_GOLEM = register("grindstone_golem",
			EntityType.Builder.<GrindstoneGolemEntity>m_20704_(GrindstoneGolemEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GrindstoneGolemEntity::new).m_20699_(0.8f, 1.2f));
	public static final RegistryObject<EntityType<MossyGolemEntity>> MOSSY_GOLEM = register("mossy_golem",
			EntityType.Builder.<MossyGolemEntity>m_20704_(MossyGolemEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MossyGolemEntity::new).m_20699_(0.9f, 1.6f));
	public static final RegistryObject<EntityType<PlankGolemEntity>> PLANK_GOLEM = register("plank_golem",
			EntityType.Builder.<PlankGolemEntity>m_20704_(PlankGolemEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PlankGolemEntity::new).m_20699_(0.7f, 1.4f));
	public static final RegistryObject<EntityType<StoneGolemEntity>> STONE_GOLEM = register("stone_golem",
			EntityType.Builder.<StoneGolemEntity>m_20704_(StoneGolemEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(StoneGolemEntity::new).m_20699_(1.0f, 1.8f));
	public static final RegistryObject<EntityType<PortalGuardEntity>> PORTAL_GUARD = register("portal_guard",
			EntityType.Builder.<PortalGuardEntity>m_20704_(PortalGuardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PortalGuardEntity::new).m_20699_(0.8f, 2.2f));
	public static final RegistryObject<EntityType<PygmadilloEntity>> PYGMADILLO = register("pygmadillo",
			EntityType.Builder.<PygmadilloEntity>m_20704_(PygmadilloEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PygmadilloEntity::new).m_20699_(0.8f, 0.6f));
	public static final RegistryObject<EntityType<BadgerEntity>> BADGER = register("badger",
			EntityType.Builder.<BadgerEntity>m_20704_(BadgerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BadgerEntity::new).m_20699_(0.7f, 0.6f));
	/**
	 * Follows the same projectile pattern as TNT_SHOOT_BULLET: MISC category and update interval
	 * 1. It also gets ThrownItemRenderer, no init call and no attributes.
	 */
	public static final RegistryObject<EntityType<BlastFungusProjectileEntity>> BLAST_FUNGUS_PROJECTILE = register("blast_fungus_projectile",
			EntityType.Builder.<BlastFungusProjectileEntity>m_20704_(BlastFungusProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BlastFungusProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.25f, 0.25f));

	/**
	 * Because the supplier captures both arguments, the name given to m_20712_ always equals the
	 * id under which the type is registered. Only the m_20712_ call is delayed until registration.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * enqueueWork defers the lambda to the main thread after the parallel part of common setup, so
	 * these static init calls do not run concurrently with other mods' setup. They run one after
	 * another in field order. TNT_SHOOT_BULLET and BLAST_FUNGUS_PROJECTILE have no init call.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			TeleportDoorEntity.init();
			ObsidianPlaceEntity.init();
			SteveEntity.init();
			BigBeakEntity.init();
			BrilliantBeetleEntity.init();
			FearlessFrogEntity.init();
			RegalTigerEntity.init();
			SporebackEntity.init();
			GrindstoneGolemEntity.init();
			MossyGolemEntity.init();
			PlankGolemEntity.init();
			StoneGolemEntity.init();
			PortalGuardEntity.init();
			PygmadilloEntity.init();
			BadgerEntity.init();
		});
	}

	/**
	 * Every living type gets attributes here; the projectiles TNT_SHOOT_BULLET and
	 * BLAST_FUNGUS_PROJECTILE have no entry.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each get() is valid here because attribute creation fires after entity types are
		// registered. Every value put is the result of m_22265_ called on that class's
		// createAttributes(), and a living type left out of this list would have no attribute
		// supplier when it spawns.
		event.put(TELEPORT_DOOR.get(), TeleportDoorEntity.createAttributes().m_22265_());
		event.put(OBSIDIAN_PLACE.get(), ObsidianPlaceEntity.createAttributes().m_22265_());
		event.put(STEVE.get(), SteveEntity.createAttributes().m_22265_());
		event.put(BIG_BEAK.get(), BigBeakEntity.createAttributes().m_22265_());
		event.put(BRILLIANT_BEETLE.get(), BrilliantBeetleEntity.createAttributes().m_22265_());
		event.put(FEARLESS_FROG.get(), FearlessFrogEntity.createAttributes().m_22265_());
		event.put(REGAL_TIGER.get(), RegalTigerEntity.createAttributes().m_22265_());
		event.put(SPOREBACK.get(), SporebackEntity.createAttributes().m_22265_());
		event.put(GRINDSTONE_GOLEM.get(), GrindstoneGolemEntity.createAttributes().m_22265_());
		event.put(MOSSY_GOLEM.get(), MossyGolemEntity.createAttributes().m_22265_());
		event.put(PLANK_GOLEM.get(), PlankGolemEntity.createAttributes().m_22265_());
		event.put(STONE_GOLEM.get(), StoneGolemEntity.createAttributes().m_22265_());
		event.put(PORTAL_GUARD.get(), PortalGuardEntity.createAttributes().m_22265_());
		event.put(PYGMADILLO.get(), PygmadilloEntity.createAttributes().m_22265_());
		event.put(BADGER.get(), BadgerEntity.createAttributes().m_22265_());
	}
}
