/*
 * Streamable holder for a Unicode string list: _read replaces value with a freshly decoded array,
 * _write encodes it through wstringlistHelper, and _type reports that helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;


//Liste von Unicode Strings
public final class wstringlistHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public wstringlistHolder ()
  {
  }

  public wstringlistHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = wstringlistHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    wstringlistHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return wstringlistHelper.type ();
  }

}
