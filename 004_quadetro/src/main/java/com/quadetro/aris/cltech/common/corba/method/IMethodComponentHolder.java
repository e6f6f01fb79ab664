/*
 * Mutable CORBA holder for one method-component reference, the form used for out and inout
 * parameters. Stream reading, stream writing and the type code all delegate to
 * IMethodComponentHelper.
 */
package com.quadetro.aris.cltech.common.corba.method;

public final class IMethodComponentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and possibly null; _write passes it to the helper as it is.
   */
  public IMethodComponent value;
  
  public IMethodComponentHolder()
  {
  }
  
  public IMethodComponentHolder(IMethodComponent initialValue)
  {
    value = initialValue;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = IMethodComponentHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    IMethodComponentHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return IMethodComponentHelper.type();
  }
}
