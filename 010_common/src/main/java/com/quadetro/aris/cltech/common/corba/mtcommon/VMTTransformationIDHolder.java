/*
 * Wraps one VMTTransformationID in a mutable public field so it can be passed as an out or inout
 * CORBA argument. _read, _write and _type each delegate to VMTTransformationIDHelper, so the wire
 * format is defined there.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTTransformationIDHolder implements org.omg.CORBA.portable.Streamable
{
  public VMTTransformationID value = null;

  public VMTTransformationIDHolder ()
  {
  }

  public VMTTransformationIDHolder (final VMTTransformationID initialValue)
  {
    value = initialValue;
  }

  public void _read (final org.omg.CORBA.portable.InputStream i)
  {
    value = VMTTransformationIDHelper.read (i);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream o)
  {
    VMTTransformationIDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
      return VMTTransformationIDHelper.type ();
  }
}
