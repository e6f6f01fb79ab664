/*
 * Serializable wrapper around one public byte array, which stays null when the no-argument
 * constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ByteArray_tHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = -4182880881617532236L;

  public byte[] value;

  public ByteArray_tHolder()
  {
  }

  public ByteArray_tHolder(byte[] _value)
  {
    value = _value;
  }
}
