/*
 * Streamable holder for one VUserGroupActionObject, used to pass the value as an out or inout
 * argument; it hands marshalling and its TypeCode to VUserGroupActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VUserGroupActionObjectHolder implements Streamable
{
  public VUserGroupActionObject value;

  public VUserGroupActionObjectHolder()
  {
  }


  public VUserGroupActionObjectHolder( VUserGroupActionObject initial )
  {
    value = initial;
  }


  public void _read( InputStream _in )
  {
    // Replaces value with what the helper reads; the stream must be a CORBA 2.3 one, or BAD_PARAM
    // is raised.
    value = VUserGroupActionObjectHelper.read(_in);
  }


  public void _write( OutputStream _out )
  {
    VUserGroupActionObjectHelper.write(_out, value);
  }


  public TypeCode _type()
  {
    return VUserGroupActionObjectHelper.type();
  }

}
