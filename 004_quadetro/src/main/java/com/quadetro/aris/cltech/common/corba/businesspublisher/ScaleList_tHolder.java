/*
 * Carries a ScaleList_t int array for out and inout parameters, reading and writing it through
 * ScaleList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScaleList_tHolder implements Streamable
{
  public int[] value;

  public ScaleList_tHolder()
  {
  }

  public ScaleList_tHolder(int[] value)
  {
    this.value = value;
  }

  public void _read(InputStream input)
  {
    this.value = ScaleList_tHelper.read(input);
  }

  public void _write(OutputStream output)
  {
    ScaleList_tHelper.write(output, this.value);
  }

  public TypeCode _type()
  {
    return ScaleList_tHelper.type();
  }
}
