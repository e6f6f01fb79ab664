/*
 * Wraps one SIdenticalNamedObjectsResult in a mutable Streamable so it can be passed where CORBA
 * expects a holder, such as an out or inout argument. Reading, writing and type lookup all go
 * through SIdenticalNamedObjectsResultHelper, so the wire layout is defined there and not here.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Holder for the SIdenticalNamedObjectsResult structure. */
public final class SIdenticalNamedObjectsResultHolder implements org.omg.CORBA.portable.Streamable
{
  //--------------------------------------------------------------------------
  /** The held value. */
  public SIdenticalNamedObjectsResult value;

  //--------------------------------------------------------------------------
  /** Constructor. */
  public SIdenticalNamedObjectsResultHolder ()
  {}

  //--------------------------------------------------------------------------
  /** Constructor. */
  public SIdenticalNamedObjectsResultHolder (SIdenticalNamedObjectsResult value)
  {
    this.value = value;
  }
  //--------------------------------------------------------------------------
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly unmarshalled instance; the object held before is dropped, not
    // filled in.
    value = SIdenticalNamedObjectsResultHelper.read(i);
  }
  //--------------------------------------------------------------------------
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes whatever value currently holds, so it must be set before the holder is marshalled.
    SIdenticalNamedObjectsResultHelper.write(o, value);
  }
  //--------------------------------------------------------------------------
  public org.omg.CORBA.TypeCode _type ()
  {
    // Takes the TypeCode from the helper, so holder and Any-based code report the same type.
    return SIdenticalNamedObjectsResultHelper.type();
  }
  //--------------------------------------------------------------------------
}
