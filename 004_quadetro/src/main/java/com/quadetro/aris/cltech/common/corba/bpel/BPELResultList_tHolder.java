/*
 * Carries a BPELResult array as a Streamable out or inout argument, delegating encoding and type
 * lookup to BPELResultList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class BPELResultList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or read.
   */
  public com.quadetro.aris.cltech.common.corba.bpel.BPELResult value[] = null;

  public BPELResultList_tHolder ()
  {
  }

  public BPELResultList_tHolder (com.quadetro.aris.cltech.common.corba.bpel.BPELResult[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.bpel.BPELResultList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The held array must be non-null here, because the helper writes its length first.
    com.quadetro.aris.cltech.common.corba.bpel.BPELResultList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.bpel.BPELResultList_tHelper.type ();
  }

}
