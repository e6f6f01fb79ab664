package com.quadetro.aris.common.datatypes;

import java.io.Serializable;
import java.util.Arrays;

public class ABLOB implements Serializable {
  static final long serialVersionUID = -6604857844566603444L;
  
  /**
   * The caller's array is kept without copying, so outside changes show through equals and
   * hashCode.
   */
  private byte[] m_arBytes;
  
  public ABLOB(byte[] arBytes) {
    m_arBytes = arBytes;
  }
  
  public byte[] getBytes()
  {
    return m_arBytes;
  }

  /** 
   * Compares object for equality.
   * equality = bytes are equal.
   * @param obj 
   */
  public boolean equals(Object obj)
  {
    if (this == obj) return true;

    if (!(obj instanceof ABLOB)) return false;
    ABLOB val = (ABLOB)obj;
    if (m_arBytes.length != val.m_arBytes.length) return false;

    // Compare all bytes
    for(int i=0; i<m_arBytes.length; i++) {
      if (m_arBytes[i] != val.m_arBytes[i]) return false;
    }

    return true; // all compares where successfull.
  } // eof equals();

  /**
   * Arrays.hashCode agrees with the byte-by-byte equals: equal contents give equal hashes.
   */
  public int hashCode()
  {
    return Arrays.hashCode(m_arBytes);
  }
} // eof class ABLOB;
