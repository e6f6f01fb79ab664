/*
 * Wraps one VGraphicOptions in a Streamable so it can travel as a CORBA out or inout argument.
 * Reading, writing and the TypeCode are all delegated to VGraphicOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VGraphicOptionsHolder
  implements Streamable
{
  public VGraphicOptions value;
  
  public VGraphicOptionsHolder() {}
  
  public VGraphicOptionsHolder(VGraphicOptions value)
  {
    this.value = value;
  }
  
  public void _read(InputStream i)
  {
    this.value = VGraphicOptionsHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    VGraphicOptionsHelper.write(o, this.value);
  }
  
  public TypeCode _type()
  {
    return VGraphicOptionsHelper.type();
  }
}
