/*
 * Streamable holder carrying one VBOValueRange for CORBA out and inout parameters, delegating
 * marshalling and its TypeCode to VBOValueRangeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOValueRangeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange value = null;

  public VBOValueRangeHolder ()
  {
  }

  public VBOValueRangeHolder (com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly read struct instead of filling the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.type ();
  }

}
