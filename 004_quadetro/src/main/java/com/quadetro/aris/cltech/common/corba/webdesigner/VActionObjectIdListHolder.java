/*
 * Wraps a VActionObjectId array as a CORBA Streamable for out and inout parameters. _read replaces
 * value with what VActionObjectIdListHelper decodes, and _write and _type pass straight to the
 * same helper, which needs value to be non-null when writing.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a list of action object ids.
 */
public final class VActionObjectIdListHolder implements Streamable
{
  public VActionObjectId value[] = null;

  public VActionObjectIdListHolder ()
  {
  }

  public VActionObjectIdListHolder (VActionObjectId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VActionObjectIdListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VActionObjectIdListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VActionObjectIdListHelper.type ();
  }

}
