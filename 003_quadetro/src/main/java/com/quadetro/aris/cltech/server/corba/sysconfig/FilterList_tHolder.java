package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for VFilter[] 
 * @see VFilter[] 
 * @see FilterList_tHelper
 */

public final class FilterList_tHolder implements org.omg.CORBA.portable.Streamable
{
  //
  // Internal VFilter[]  value
  //
  public com.quadetro.aris.cltech.server.corba.sysconfig.VFilter[]  value;

  //
  // Holder instance initialized to null
  //
  public FilterList_tHolder()
  {
    // The holder starts with null so it can act as an out parameter that _read fills later.
    value = null;
  }

  //
  // Holder instance initialized to instance of  VFilter[] 
  //
  public FilterList_tHolder(com.quadetro.aris.cltech.server.corba.sysconfig.VFilter[]  initialValue)
  {
    value = initialValue;
  }

  //
  // Read VFilter[]  from a marshalled stream
  //
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // This replaces value with a newly read array and does not reuse the old one.
    value = FilterList_tHelper.read(i);
  }

  //
  // Write  VFilter[]  into a marshalled stream
  //
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    FilterList_tHelper.write(o, value);
  }

  //
  // Return the VFilter[]  TypeCode
  //
  public org.omg.CORBA.TypeCode _type()
  {
    // Returns the same cached alias TypeCode that FilterList_tHelper returns.
    return FilterList_tHelper.type();
  }

}
