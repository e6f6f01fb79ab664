/*
 * Holds a byte array in a public field that code sharing the holder may replace; the array is
 * stored by reference and starts null.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ByteArray_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5293100550739929889L;
  public byte[] value;
  
  public ByteArray_tHolder() {}
  
  public ByteArray_tHolder(byte[] value)
  {
    this.value = value;
  }
}
