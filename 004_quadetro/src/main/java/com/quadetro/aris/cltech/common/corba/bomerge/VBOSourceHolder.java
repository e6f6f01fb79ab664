/*
 * Wraps one VBOSource value as a Streamable, handing reading, writing and TypeCode to
 * VBOSourceHelper, so marshalling needs a CORBA 2.3 stream.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 * CORBA holder for a VBOSource value.
 */
public final class VBOSourceHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.bomerge.VBOSource value = null;

  public VBOSourceHolder ()
  {
  }

  public VBOSourceHolder (com.quadetro.aris.cltech.common.corba.bomerge.VBOSource initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces the held reference with the value read from the stream.
    value = VBOSourceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBOSourceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBOSourceHelper.type ();
  }

}
