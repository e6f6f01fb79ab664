/*
 * Implements IOID for generated IDs by storing each constructor value negated, so positive inputs
 * give negative IDs. The ID is exposed as a 12-byte big-endian array and as an L#H#T string, with
 * an optional underscore suffix.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;

public class ASimDummyOID implements IOID
{

  private int m_nLVal;
  private int m_nHVal;
  private int m_nTableId;
  private short m_nXVal;
  private String m_suffix;

  private final int RADIX = 36;
  private static final int POS_END = 15;
  private static final char g_digits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
      'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

  public ASimDummyOID(int lVal, int hVal, int tableId, String suffix)
  {
    m_suffix = suffix;

    // Negation maps 5 to -5 and -5 to 5; Integer.MIN_VALUE stays unchanged because its negation
    // overflows.
    m_nLVal = lVal * -1;
    m_nHVal = hVal * -1;
    m_nTableId = tableId * -1;
    // The fourth component is always zero, and getSwcv returns it.
    m_nXVal = 0;
  }

  public int getTableID()
  {
    return m_nTableId;
  }

  public byte[] toBytes()
  {
    byte oidBytes[] = new byte[12];
    intToBytes(m_nLVal, oidBytes, 0);
    intToBytes(m_nHVal, oidBytes, 4);
    intToBytes(m_nTableId, oidBytes, 8);
    return oidBytes;
  }

  public int getLVal()
  {
    return m_nLVal;
  }

  public int getHVal()
  {
    return m_nHVal;
  }

  public short getSwcv()
  {
    return m_nXVal;
  }

  public Object getOIDEnhancement()
  {
    return null;
  }

  private static final void intToBytes(int intVal, byte buffer[], int offset)
  {
    for (int i = 0; i < 4; i++)
    {
      // Writes the lowest byte at the highest index, which gives big-endian order: 0x01020304 at
      // offset 0 fills bytes 0 to 3 with 01, 02, 03 and 04.
      buffer[(offset + 4) - 1 - i] = (byte) (intVal & 0xff);
      intVal >>>= 8;
    }

  }

  public String toString()
  {
    // POS_END is only the initial capacity; the buffer grows as needed.
    StringBuffer xBuffer = new StringBuffer(POS_END);

    xBuffer.append(m_nLVal);
    xBuffer.append('#');
    xBuffer.append(m_nHVal);
    xBuffer.append('#');
    xBuffer.append(m_nTableId);

    // Without a suffix the text matches ASimElement.getUniqueName, for example -1#-2#-3.
    if (m_suffix != null)
    {
      xBuffer.append('_');
      xBuffer.append(m_suffix);
    }

    return xBuffer.toString();
  }
}
