/*
 * Carries a VLayoutParams array through CORBA out and inout parameters, delegating encoding and
 * the TypeCode to layoutparamlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class layoutparamlistHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read; _write requires a non-null array.
   */
  public com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams value[] = null;

  public layoutparamlistHolder ()
  {
  }

  public layoutparamlistHolder (com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a freshly decoded array rather than reusing the old one.
    value = com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.layoutparamlistHelper.type ();
  }

}
