/*
 * Wraps one VSimCumulStatMetaData in a mutable Streamable for CORBA out or inout arguments. _read,
 * _write and _type all delegate to VSimCumulStatMetaDataHelper, and _read replaces value with a
 * newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 *	Generated from IDL definition of struct "VSimCumulStatMetaData"
 */

public final class VSimCumulStatMetaDataHolder implements org.omg.CORBA.portable.Streamable
{
  public VSimCumulStatMetaData value;

  public VSimCumulStatMetaDataHolder ()
  {
  }

  public VSimCumulStatMetaDataHolder (VSimCumulStatMetaData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VSimCumulStatMetaDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VSimCumulStatMetaDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSimCumulStatMetaDataHelper.type ();
  }

}
