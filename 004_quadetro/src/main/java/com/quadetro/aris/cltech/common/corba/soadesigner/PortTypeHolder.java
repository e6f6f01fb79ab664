/*
 * Streamable holder for a single PortType, used where an IDL out or inout parameter of that type
 * is needed; reading, writing and the TypeCode are all delegated to PortTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PortTypeHolder
	implements Streamable
{
  //	instance

  public PortType value;

  //	constructors

  public PortTypeHolder()
  {
  }

  public PortTypeHolder(PortType initial)
  {
    value = initial;
  }

  //	Streamable methods

  public void _read(InputStream i)
  {
    value = PortTypeHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    PortTypeHelper.write(o,value);
  }

  public TypeCode _type()
  {
    return PortTypeHelper.type();
  }

}
