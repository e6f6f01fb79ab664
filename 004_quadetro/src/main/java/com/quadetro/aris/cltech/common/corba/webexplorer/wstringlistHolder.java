/*
 * Carries a String[] through CORBA out or inout parameters, reading, writing and describing it
 * with wstringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class wstringlistHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value;

  public wstringlistHolder()
  {
  }

  public wstringlistHolder(String[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) 
  {
     value= wstringlistHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) 
  {
    // value must be non-null here, since the helper reads its length first.
    wstringlistHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() 
  {
    return wstringlistHelper.type();
  }
}
