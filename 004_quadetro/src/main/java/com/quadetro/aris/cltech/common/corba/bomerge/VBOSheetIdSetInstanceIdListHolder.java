/*
 * Wraps a VBOSheetIdSetInstanceIdList array as a Streamable, handing reading, writing and TypeCode
 * to VBOSheetIdSetInstanceIdListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 * CORBA holder for a VBOSheetIdSetInstanceIdList sequence.
 */
public final class VBOSheetIdSetInstanceIdListHolder implements org.omg.CORBA.portable.Streamable
{
  public VBOSheetIdSetInstanceId[] value = null;

  public VBOSheetIdSetInstanceIdListHolder ()
  {
  }

  public VBOSheetIdSetInstanceIdListHolder (VBOSheetIdSetInstanceId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces the array reference with a new array, sized by the count found on the
    // stream.
    value = VBOSheetIdSetInstanceIdListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBOSheetIdSetInstanceIdListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBOSheetIdSetInstanceIdListHelper.type ();
  }

}
