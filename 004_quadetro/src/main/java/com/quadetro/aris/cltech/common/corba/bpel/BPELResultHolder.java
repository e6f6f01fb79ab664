/*
 * Wraps one BPELResult in a Streamable so it can serve as an out or inout argument; reading,
 * writing and type lookup all delegate to BPELResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class BPELResultHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.bpel.BPELResult value = null;

  public BPELResultHolder ()
  {
  }

  public BPELResultHolder (com.quadetro.aris.cltech.common.corba.bpel.BPELResult initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value with a newly read struct.
    value = com.quadetro.aris.cltech.common.corba.bpel.BPELResultHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.bpel.BPELResultHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.bpel.BPELResultHelper.type ();
  }

}
