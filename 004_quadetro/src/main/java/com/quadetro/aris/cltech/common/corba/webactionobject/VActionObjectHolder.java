/*
 * Holder that lets a VActionObject travel as an out or inout parameter. Its stream I/O and
 * TypeCode are delegated to VActionObjectHelper, which requires CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VActionObjectHolder implements Streamable
{
  /**
   * _read overwrites this field with the value decoded from the stream.
   */
  public VActionObject value;
  
  public VActionObjectHolder()
  {
  }
  
  public VActionObjectHolder(VActionObject initial)
  {
    value = initial;
  }

  public void _read(InputStream in)
  {
    value = VActionObjectHelper.read(in);
  }
  
  public void _write(OutputStream out)
  {
    VActionObjectHelper.write(out, value);
  }
  
  public TypeCode _type()
  {
  	return VActionObjectHelper.type();
  }
}
