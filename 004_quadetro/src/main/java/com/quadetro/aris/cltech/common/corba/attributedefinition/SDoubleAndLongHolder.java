/*
 * Streamable holder for one SDoubleAndLong in CORBA out and inout parameters; reading, writing and
 * the TypeCode all come from SDoubleAndLongHelper.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public final class SDoubleAndLongHolder implements org.omg.CORBA.portable.Streamable
{
  public SDoubleAndLong value = null;

  public SDoubleAndLongHolder ()
  {
  }

  public SDoubleAndLongHolder (SDoubleAndLong initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SDoubleAndLongHelper.read (i);
  }

  /**
   * Writing while value is still null fails, because the helper reads its fields.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SDoubleAndLongHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SDoubleAndLongHelper.type ();
  }

}
