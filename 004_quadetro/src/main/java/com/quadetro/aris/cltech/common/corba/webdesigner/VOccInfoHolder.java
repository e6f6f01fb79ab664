/*
 * Streamable holder for one VOccInfo, used for out and inout parameters; _read, _write and _type
 * all delegate to VOccInfoHelper, so the value is marshalled as a value type.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VOccInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VOccInfo value = null;

  public VOccInfoHolder ()
  {
  }

  public VOccInfoHolder (VOccInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VOccInfoHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VOccInfoHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VOccInfoHelper.type();
  }

}
