// Stand-in for Minecraft's Component (the host): only what the legendary mod calls.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.StringReader;
import com.mojang.brigadier.Message;

public interface Component extends Message {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	/**
	 * getString then gives the key itself, where vanilla looks the key up in the loaded language.
	 */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	class Serializer {
		public static MutableComponent m_130701_(String json) {
			try {
				JsonReader reader = new JsonReader(new StringReader(json));
				JsonElement element = new Gson().getAdapter(JsonElement.class).read(reader);
				if (reader.peek() != JsonToken.END_DOCUMENT)
					throw new JsonParseException("Trailing data in " + json);
				return element.isJsonNull() ? null : fromJson(element);
			} catch (IOException e) {
				throw new JsonParseException(e);
			}
		}

		private static MutableComponent fromJson(JsonElement element) {
			if (element.isJsonPrimitive())
				return m_237113_(element.getAsString());
			if (element.isJsonArray()) {
				MutableComponent text = m_237113_("");
				element.getAsJsonArray().forEach(part -> text.m_7220_(fromJson(part)));
				return text;
			}
			JsonObject object = element.getAsJsonObject();
			MutableComponent text = object.has("translate") ? m_237115_(object.get("translate").getAsString()) : m_237113_(object.has("text") ? object.get("text").getAsString() : "");
			if (object.has("extra"))
				text.m_7220_(fromJson(object.get("extra")));
			return text;
		}

		public static String m_130703_(Component component) {
			// Writes only the flattened text, where vanilla keeps translate keys, extras and
			// style.
			JsonObject object = new JsonObject();
			object.addProperty("text", component.getString());
			return object.toString();
		}
	}
}
