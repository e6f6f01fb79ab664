/*
 * Carries a byte array as a Streamable out or inout argument, with reading, writing and TypeCode
 * lookup delegated to ByteArray_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class ByteArray_tHolder implements org.omg.CORBA.portable.Streamable
{
  public byte value[] = null;

  public ByteArray_tHolder ()
  {
  }

  public ByteArray_tHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.bpel.ByteArray_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writing needs a non-null array, because the helper takes its length.
    com.quadetro.aris.cltech.common.corba.bpel.ByteArray_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.bpel.ByteArray_tHelper.type ();
  }

}
