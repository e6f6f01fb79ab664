/*
 * Streamable holder for a PortType array, used for out and inout parameters of the PortTypeList
 * type; it delegates reading, writing and the TypeCode to PortTypeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PortTypeListHolder
	implements Streamable
{
  //	instance

  public PortType[] value;

  //	constructors

  public PortTypeListHolder()
  {
  }

  public PortTypeListHolder(PortType[] initial)
  {
    value = initial;
  }

  //	Streamable methods

  public void _read(InputStream i)
  {
    value = PortTypeListHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    PortTypeListHelper.write(o,value);
  }

  public TypeCode _type()
  {
    return PortTypeListHelper.type();
  }

}
