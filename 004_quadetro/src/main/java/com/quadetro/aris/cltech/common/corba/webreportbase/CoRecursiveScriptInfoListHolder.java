/*
 * Holds a CoRecursiveScriptInfo array for out and inout CORBA parameters, and hands its stream
 * reads, writes and TypeCode to CoRecursiveScriptInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoRecursiveScriptInfoListHolder
  implements Streamable
{
  /**
   * Stays null after the no-argument constructor, and _write needs it set first.
   */
  public CoRecursiveScriptInfo[] value;

  public CoRecursiveScriptInfoListHolder()
  {
  }

  public CoRecursiveScriptInfoListHolder(CoRecursiveScriptInfo[] value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Replaces value with a newly decoded array; the old array is not reused.
    this.value = CoRecursiveScriptInfoListHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    CoRecursiveScriptInfoListHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return CoRecursiveScriptInfoListHelper.type();
  }
}
