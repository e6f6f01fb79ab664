/*
 * Pairs transfer method table bytes with a checksum byte array as one serializable value that the
 * framework identifies through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebMethod
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -4684931435923879282L;
  public byte[] m_Data;
  public byte[] m_CheckSum;
  
  public WebMethod() {}
  
  public WebMethod(byte[] p_Data, byte[] p_CheckSum)
  {
    // Both arrays are kept by reference, not copied, so later caller changes show through.
    this.m_Data = p_Data;
    this.m_CheckSum = p_CheckSum;
  }
  
  public String _getCLID()
  {
    return "IDL:method/WebMethod:1.0";
  }
}
