package com.quadetro.aris.server.bl.logic.age.common.dao;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

/**
 * A GUID of 16 bytes; equal to another with the same bytes. toString gives the extended form
 * "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx".
 */
public final class ADefaultGUID implements IAGEGUID
{
    private static final long serialVersionUID = 1L;

    private final byte[] m_bytes;

    private ADefaultGUID(byte[] bytes)
    {
        m_bytes = bytes;
    }

    /**
     * A new random GUID.
     */
    public static ADefaultGUID generate()
    {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return new ADefaultGUID(buffer.array());
    }

    public static ADefaultGUID valueOf(byte[] bytes)
    {
        if (bytes == null || bytes.length != 16)
        {
            throw new IllegalArgumentException("a GUID has 16 bytes");
        }
        return new ADefaultGUID(bytes.clone());
    }

    /**
     * Reads the text form of toExtendedString; the empty text gives the GUID whose bytes are all
     * zero.
     */
    public static ADefaultGUID valueOf(String text)
    {
        if (text.length() == 0)
        {
            return new ADefaultGUID(new byte[16]);
        }
        UUID uuid = UUID.fromString(text);
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return new ADefaultGUID(buffer.array());
    }

    public String toExtendedString()
    {
        return toString();
    }

    /**
     * GUIDs are ordered by their text form.
     */
    public int compareTo(IAGEGUID other)
    {
        return toExtendedString().compareTo(other.toExtendedString());
    }

    public byte[] toBytes()
    {
        return m_bytes.clone();
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof ADefaultGUID && Arrays.equals(m_bytes, ((ADefaultGUID) obj).m_bytes);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(m_bytes);
    }

    @Override
    public String toString()
    {
        ByteBuffer buffer = ByteBuffer.wrap(m_bytes);
        return new UUID(buffer.getLong(), buffer.getLong()).toString();
    }
}
