package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class implements the org.omg.CORBA.portable.Streamable interface for 
 * ISOADesignerComponent, for use as out and inout parameters.
 * It delegates the read, write, and _type methods to 
 * ISOADesignerComponentHelper.  
**/
public final class ISOADesignerComponentHolder
	implements Streamable
{
  //	instance

  public ISOADesignerComponent value;

  //	constructors

  public ISOADesignerComponentHolder()
  {
  }

  public ISOADesignerComponentHolder(ISOADesignerComponent initial)
  {
    value = initial;
  }

  //	Streamable methods

  public void _read(InputStream i)
  {
    // A nil reference on the stream leaves value null.
    value = ISOADesignerComponentHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    // value is written as it is, so it may be null.
    ISOADesignerComponentHelper.write(o,value);
  }

  public TypeCode _type()
  {
    return ISOADesignerComponentHelper.type();
  }

}
