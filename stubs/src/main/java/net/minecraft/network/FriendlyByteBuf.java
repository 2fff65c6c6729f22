// Stand-in for Minecraft's FriendlyByteBuf (the host): a growable byte buffer a message is written to and read back from.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
	private ByteBuffer buffer = ByteBuffer.allocate(256);
	private int readerIndex;

	private ByteBuffer room(int bytes) {
		if (buffer.remaining() < bytes) {
			ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + bytes));
			buffer.flip();
			bigger.put(buffer);
			buffer = bigger;
		}
		return buffer;
	}

	private byte readByte() {
		if (readerIndex >= buffer.position())
			throw new IndexOutOfBoundsException("Read past the end of the buffer at " + readerIndex);
		return buffer.get(readerIndex++);
	}

	private void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			room(1).put((byte) (value & 0x7F | 0x80));
			value >>>= 7;
		}
		room(1).put((byte) value);
	}

	private int readVarInt() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
				return value;
			if (shift >= 28)
				throw new IllegalStateException("VarInt too big");
		}
	}

	public FriendlyByteBuf writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public int readInt() {
		if (readerIndex + 4 > buffer.position())
			throw new IndexOutOfBoundsException("Read past the end of the buffer at " + readerIndex);
		int value = buffer.getInt(readerIndex);
		readerIndex += 4;
		return value;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		room(8).putLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() {
		if (readerIndex + 8 > buffer.position())
			throw new IndexOutOfBoundsException("Read past the end of the buffer at " + readerIndex);
		long value = buffer.getLong(readerIndex);
		readerIndex += 8;
		return BlockPos.m_122022_(value);
	}

	public FriendlyByteBuf m_130068_(Enum<?> value) {
		writeVarInt(value.ordinal());
		return this;
	}

	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[readVarInt()];
	}

	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// Only the byte count is checked; vanilla first rejects more than 32767 characters and
		// throws EncoderException, not IllegalArgumentException.
		if (bytes.length > 32767 * 3)
			throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + 32767 * 3 + ")");
		writeVarInt(bytes.length);
		room(bytes.length).put(bytes);
		return this;
	}

	public String m_130136_(int maxLength) {
		int length = readVarInt();
		// These checks throw IllegalStateException here, where vanilla throws DecoderException.
		if (length > maxLength * 3)
			throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 3 + ")");
		if (readerIndex + length > buffer.position())
			throw new IndexOutOfBoundsException("Read past the end of the buffer at " + readerIndex);
		String text = new String(buffer.array(), readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		if (text.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
		return text;
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null) {
			room(1).put((byte) 0);
			return this;
		}
		try {
			NbtIo.m_128941_(tag, new DataOutputStream(new OutputStream() {
				public void write(int b) {
					room(1).put((byte) b);
				}
			}));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundTag m_130260_() {
		if (buffer.get(readerIndex) == 0) {
			readerIndex++;
			return null;
		}
		// No size cap applies to this read, where vanilla limits a received tag to 2097152 bytes.
		try {
			return NbtIo.m_128928_(new DataInputStream(new InputStream() {
				public int read() {
					return readerIndex < buffer.position() ? readByte() & 0xFF : -1;
				}
			}));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
