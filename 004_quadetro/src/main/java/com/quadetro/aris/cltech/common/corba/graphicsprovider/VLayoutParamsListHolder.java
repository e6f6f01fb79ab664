/*
 * Wraps a VLayoutParams array in a Streamable for CORBA out or inout arguments. _read, _write and
 * _type all delegate to VLayoutParamsListHelper, so the holder shares its wire form.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLayoutParamsListHolder
  implements Streamable
{
  public VLayoutParams[] value;
  
  public VLayoutParamsListHolder() {}
  
  public VLayoutParamsListHolder(VLayoutParams[] value)
  {
    this.value = value;
  }
  
  public void _read(InputStream i)
  {
    this.value = VLayoutParamsListHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    // value must be non-null here, because the helper reads its length.
    VLayoutParamsListHelper.write(o, this.value);
  }
  
  public TypeCode _type()
  {
    return VLayoutParamsListHelper.type();
  }
}
