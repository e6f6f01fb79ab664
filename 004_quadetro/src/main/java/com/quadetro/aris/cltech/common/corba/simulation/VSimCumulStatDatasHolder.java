/*
 * Wraps a VSimCumulStatData array in a mutable Streamable for CORBA out or inout arguments. _read,
 * _write and _type delegate to VSimCumulStatDatasHelper, and _read replaces value with a newly
 * read array.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 *	Generated from IDL definition of alias "VSimCumulStatDatas"
 */

public final class VSimCumulStatDatasHolder implements org.omg.CORBA.portable.Streamable
{
  public VSimCumulStatData[] value;

  public VSimCumulStatDatasHolder ()
  {
  }

  public VSimCumulStatDatasHolder (VSimCumulStatData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VSimCumulStatDatasHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VSimCumulStatDatasHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSimCumulStatDatasHelper.type ();
  }

}
