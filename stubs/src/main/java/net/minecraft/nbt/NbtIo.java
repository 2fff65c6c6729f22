// Stand-in for Minecraft's NbtIo (the host): binary NBT, as vanilla writes it.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void m_128941_(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(10);
		output.writeUTF("");
		tag.m_6434_(output);
	}

	public static CompoundTag m_128928_(DataInput input) throws IOException {
		byte type = input.readByte();
		if (type != 10)
			throw new IOException("Root tag must be a named compound tag");
		input.readUTF();
		return (CompoundTag) read(type, input);
	}

	private static Tag read(byte type, DataInput input) throws IOException {
		switch (type) {
			case 1: return ByteTag.m_128266_(input.readByte());
			case 2: return ShortTag.m_129258_(input.readShort());
			case 3: return IntTag.m_128679_(input.readInt());
			case 4: return LongTag.m_128882_(input.readLong());
			case 5: return FloatTag.m_128566_(input.readFloat());
			case 6: return DoubleTag.m_128500_(input.readDouble());
			case 8: return StringTag.m_129297_(input.readUTF());
			case 9: {
				byte elementType = input.readByte();
				int size = input.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add(read(elementType, input));
				return list;
			}
			case 10: {
				CompoundTag compound = new CompoundTag();
				for (byte entryType; (entryType = input.readByte()) != 0;) {
					String key = input.readUTF();
					compound.m_128365_(key, read(entryType, input));
				}
				return compound;
			}
			case 11: {
				int[] values = new int[input.readInt()];
				for (int i = 0; i < values.length; i++)
					values[i] = input.readInt();
				return new IntArrayTag(values);
			}
			// Byte arrays (7) and long arrays (12) land here and throw, though vanilla reads both.
			default: throw new IOException("Unsupported NBT tag type " + type);
		}
	}
}
