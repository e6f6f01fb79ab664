/*
 * Streamable holder for a VBOValueRange array, so the list can be passed as a CORBA out or inout
 * parameter; marshalling and the TypeCode come from VBOValueRangeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOValueRangeListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] value = null;

  public VBOValueRangeListHolder ()
  {
  }

  public VBOValueRangeListHolder (com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a freshly read array whose length comes from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.type ();
  }

}
