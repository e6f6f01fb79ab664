/*
 * Carries a VBOLoginInfo for CORBA out and inout parameters, marshalling it with
 * VBOLoginInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VBOLoginInfo
 */
public final class VBOLoginInfoHolder implements Streamable
{
  public VBOLoginInfo value;
  public VBOLoginInfoHolder()
  {
  }
  public VBOLoginInfoHolder(VBOLoginInfo initial)
  {
    value = initial;
  }
  public void _read(InputStream i)
  {
    // Reading builds a new struct rather than filling the existing value.
    value = VBOLoginInfoHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    // value must not be null here, because write reads its fields directly.
    VBOLoginInfoHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return VBOLoginInfoHelper.type();
  }
}
