/*
 * Wraps a VLockedModelInfo array in a Streamable so it can be passed as a CORBA out or inout
 * argument. _read, _write and _type all delegate to LockedModelInfoListHelper, so the holder uses
 * the same wire form as the helper.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LockedModelInfoListHolder
  implements Streamable
{
  public VLockedModelInfo[] value;
  
  public LockedModelInfoListHolder() {}
  
  public LockedModelInfoListHolder(VLockedModelInfo[] value)
  {
    this.value = value;
  }
  
  public void _read(InputStream i)
  {
    this.value = LockedModelInfoListHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    // value must be set before writing, because the helper reads its length.
    LockedModelInfoListHelper.write(o, this.value);
  }
  
  public TypeCode _type()
  {
    return LockedModelInfoListHelper.type();
  }
}
