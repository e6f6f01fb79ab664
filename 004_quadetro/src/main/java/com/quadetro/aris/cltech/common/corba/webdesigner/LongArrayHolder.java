/*
 * Wraps an int array as a Streamable for CORBA out or inout parameters, with LongArrayHelper doing
 * the encoding.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LongArrayHolder
  implements Streamable
{
  /**
   * Null until it is set; _write with a null value fails inside the helper.
   */
  public int[] value;

  public LongArrayHolder()
  {
  }

  public LongArrayHolder(int[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i) {
    this.value = LongArrayHelper.read(i);
  }

  public void _write(OutputStream o) {
    LongArrayHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return LongArrayHelper.type();
  }
}
