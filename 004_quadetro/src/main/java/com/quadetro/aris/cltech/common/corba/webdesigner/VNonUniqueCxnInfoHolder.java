/*
 * Wraps a single VNonUniqueCxnInfo in a Streamable so it can be passed as a CORBA out or inout
 * argument, with all streaming and typing delegated to VNonUniqueCxnInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VNonUniqueCxnInfoHolder
    implements org.omg.CORBA.portable.Streamable
  {
    public com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo value = null;

    public VNonUniqueCxnInfoHolder ()
    {
    }

    public VNonUniqueCxnInfoHolder (com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo initialValue)
    {
      value = initialValue;
    }

    /**
     * Replaces value with a newly read struct rather than updating the existing one in place.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
      value = com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
      com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
      return com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.type ();
    }

}
