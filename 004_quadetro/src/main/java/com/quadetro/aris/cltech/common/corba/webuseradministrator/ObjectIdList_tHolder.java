/*
 * Boxes a VNodeId array for use as a CORBA out or inout parameter. _read replaces the held array
 * with a newly decoded one, while _write and _type delegate to ObjectIdList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ObjectIdList_tHolder implements Streamable
{
  public VNodeId[] value;

  public ObjectIdList_tHolder ()
  {
  }

  public ObjectIdList_tHolder (VNodeId[] initial)
  {
    value = initial;
  }

  public void _read (InputStream i)
  {
    value = ObjectIdList_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ObjectIdList_tHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ObjectIdList_tHelper.type ();
  }

}
