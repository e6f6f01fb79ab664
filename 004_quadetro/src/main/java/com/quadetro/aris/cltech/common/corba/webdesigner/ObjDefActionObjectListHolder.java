/*
 * Carries an array of VObjDefActionObject values as a CORBA Streamable so it can serve as an out
 * or inout argument. Reading, writing and the type code all go through
 * ObjDefActionObjectListHelper, and each _read replaces the held array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for a list of object definition action objects.
 */
public final class ObjDefActionObjectListHolder implements Streamable
{
  public VObjDefActionObject value[] = null;

  public ObjDefActionObjectListHolder ()
  {
  }

  public ObjDefActionObjectListHolder (VObjDefActionObject[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ObjDefActionObjectListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ObjDefActionObjectListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ObjDefActionObjectListHelper.type ();
  }

}
