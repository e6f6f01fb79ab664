/*
 * Mutable container that lets a filterList String[] travel as an out or inout value. _read, _write
 * and _type all delegate to filterListHelper, so the holder uses exactly the helper's wire format.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class filterListHolder
  implements Streamable
{
  public String[] value;

  public filterListHolder()
  {
  }

  public filterListHolder(String[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    this.value = filterListHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    filterListHelper.write(o, this.value);
  }

  public TypeCode _type()
  {
    return filterListHelper.type();
  }
}
