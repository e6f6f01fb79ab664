/*
 * Wraps one VSimCumulStatData in a mutable Streamable so it can be passed as a CORBA out or inout
 * argument. _read, _write and _type all delegate to VSimCumulStatDataHelper, and _read replaces
 * value with a newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 *	Generated from IDL definition of struct "VSimCumulStatData"
 */

public final class VSimCumulStatDataHolder implements org.omg.CORBA.portable.Streamable
{
  public VSimCumulStatData value;

  public VSimCumulStatDataHolder ()
  {
  }

  public VSimCumulStatDataHolder (VSimCumulStatData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VSimCumulStatDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VSimCumulStatDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSimCumulStatDataHelper.type ();
  }

}
