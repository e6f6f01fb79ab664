/*
 * Streamable holder for one OptionEx, used as an out or inout parameter. It delegates reading,
 * writing and type lookup to OptionExHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OptionExHolder
  implements Streamable
{
  public OptionEx value;

  public OptionExHolder()
  {
  }

  public OptionExHolder(OptionEx value)
  {
    this.value = value;
  }

  /**
   * Replaces value with a newly decoded OptionEx instead of filling in the existing object.
   */
  public void _read(InputStream stream)
  {
    this.value = OptionExHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    OptionExHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return OptionExHelper.type();
  }
}
