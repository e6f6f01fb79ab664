/*
 * Streamable container for an int array used as an out or inout value; it reads, writes and
 * reports its TypeCode through ObjectTypeList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ObjectTypeList_tHolder implements Streamable
{
  public int value [] = null;

  public ObjectTypeList_tHolder ()
  {
  }

  public ObjectTypeList_tHolder (final int[] initial)
  {
    value = initial;
  }

  public void _read (final InputStream in)
  {
    // Replaces value with a new array decoded from the stream.
    value = ObjectTypeList_tHelper.read (in);
  }

  public void _write (final OutputStream out)
  {
    // value must be non-null here, because the helper reads its length.
    ObjectTypeList_tHelper.write (out,value);
  }

  public TypeCode _type ()
  {
    return ObjectTypeList_tHelper.type ();
  }

}
