/*
 * Adds a byte value to an attribute name, copying the array on construction and on every read so
 * no caller shares the stored array; toString decodes a fresh copy with the platform default
 * charset.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IBinaryAttrInfo;

/**
 * binaryValue must not be null, because copying it throws otherwise.
 */
public class IBinaryAttrInfoImpl extends IAttributeInfoImpl
  implements IBinaryAttrInfo
{
  private final byte[] m_binaryValue;

  public IBinaryAttrInfoImpl(String attributeName, byte[] binaryValue)
  {
    super(attributeName);
    m_binaryValue = clone(binaryValue);
  }

  public byte[] getBinaryValue()
  {
    return clone(m_binaryValue);
  }

  public String toString()
  {
    return new String(getBinaryValue());
  }

  private static byte[] clone(byte[] pBytes) {
    return pBytes.clone();
  }
}
