/*
 * Pairs a string key with a byte array value, both returned exactly as passed to the constructor.
 */
package com.quadetro.aris.cscommon.scriptrunner;

public final class ABinaryProperty
{
  private String m_key = null;
  private byte[] m_Value = null;

  public ABinaryProperty(String key, byte[] value)
  {
    m_key = key;
    m_Value = value;
  }

  public String getKey()
  {
    return m_key;
  }

  public byte[] getValue()
  {
    return m_Value;
  }

}
