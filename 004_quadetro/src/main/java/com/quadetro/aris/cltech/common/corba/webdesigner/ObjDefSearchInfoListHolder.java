/*
 * Wraps a VObjDefSearchInfo array as a Streamable for CORBA out and inout parameters, passing
 * _read, _write and _type to ObjDefSearchInfoListHelper. value must be non-null before _write,
 * because the helper reads its length.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a list of object definition search info structures.
 */
public final class ObjDefSearchInfoListHolder implements Streamable
{
  public VObjDefSearchInfo value[] = null;

  public ObjDefSearchInfoListHolder ()
  {
  }

  public ObjDefSearchInfoListHolder (VObjDefSearchInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ObjDefSearchInfoListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ObjDefSearchInfoListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ObjDefSearchInfoListHelper.type ();
  }

}
