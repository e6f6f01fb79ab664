/*
 * Wraps a CoActionResult as a CORBA Streamable, with reading, writing and the type code all
 * handled by CoActionResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoActionResultHolder implements org.omg.CORBA.portable.Streamable
{
  public CoActionResult value;

  public CoActionResultHolder()
  {
  }

  public CoActionResultHolder(CoActionResult initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) 
  {
     value= CoActionResultHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) 
  {
    // value must be set first, because the helper reads its fields directly.
    CoActionResultHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() 
  {
    return CoActionResultHelper.type();
  }
}
