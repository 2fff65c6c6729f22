// Stand-in for Minecraft's DamageTypes (the host): the damage type keys, vanilla ones made in code and the others read from data/<ns>/damage_type/<path>.json.
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268464_ = key("player_attack");
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> MAGIC = key("magic");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> THROWN = key("thrown");
	public static final ResourceKey<DamageType> FREEZE = key("freeze");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	private static final Map<String, DamageType> VANILLA = Map.of("player_attack", new DamageType("player", 0.1F), "fall", new DamageType("fall", 0.0F),
			"generic", new DamageType("generic", 0.0F), "magic", new DamageType("magic", 0.0F), "mob_attack", new DamageType("mob", 0.1F),
			"thrown", new DamageType("thrown", 0.1F), "freeze", new DamageType("freeze", 0.0F), "explosion", new DamageType("explosion", 0.1F));

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
	}

	/**
	 * Builds vanilla types from a fixed table holding only message id and exhaustion, and reads
	 * other types from classpath JSON, ignoring fields such as scaling. In Minecraft, DamageTypes
	 * only declares keys and data packs supply the types.
	 */
	public static DamageType load(ResourceKey<DamageType> key) {
		ResourceLocation id = key.m_135782_();
		if (id.m_135827_().equals("minecraft") && VANILLA.containsKey(id.m_135815_()))
			return VANILLA.get(id.m_135815_());
		String path = "data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json";
		try (InputStream in = DamageTypes.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing damage type: " + key);
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
