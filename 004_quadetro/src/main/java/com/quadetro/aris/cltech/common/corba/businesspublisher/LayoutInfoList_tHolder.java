/*
 * Streamable holder for a LayoutInfoList_t value, which lets the ORB fill or send the array as an
 * out or inout argument.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LayoutInfoList_tHolder
  implements Streamable
{
  public VBPLayoutInfo[] value;

  public LayoutInfoList_tHolder()
  {
  }

  public LayoutInfoList_tHolder(VBPLayoutInfo[] initial)
  {
    this.value = initial;
  }

  /**
   * Replaces value with a newly read array; writing and the TypeCode also go through
   * LayoutInfoList_tHelper.
   */
  public void _read(InputStream i) {
    this.value = LayoutInfoList_tHelper.read(i);
  }

  public void _write(OutputStream o) {
    LayoutInfoList_tHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return LayoutInfoList_tHelper.type();
  }
}
