package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for VFont[] 
 * @see VFont[] 
 * @see FontList_tHelper
 */

public final class FontList_tHolder implements org.omg.CORBA.portable.Streamable
{
  //
  // Internal VFont[]  value
  //
  public com.quadetro.aris.cltech.server.corba.sysconfig.VFont[]  value;

  //
  // Holder instance initialized to null
  //
  public FontList_tHolder()
  {
    // The holder starts with null so it can act as an out parameter that _read fills later.
    value = null;
  }

  //
  // Holder instance initialized to instance of  VFont[] 
  //
  public FontList_tHolder(com.quadetro.aris.cltech.server.corba.sysconfig.VFont[]  initialValue)
  {
    value = initialValue;
  }

  //
  // Read VFont[]  from a marshalled stream
  //
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // This replaces value with a newly read array and does not reuse the old one.
    value = FontList_tHelper.read(i);
  }

  //
  // Write  VFont[]  into a marshalled stream
  //
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    FontList_tHelper.write(o, value);
  }

  //
  // Return the VFont[]  TypeCode
  //
  public org.omg.CORBA.TypeCode _type()
  {
    // Returns the same cached alias TypeCode that FontList_tHelper returns.
    return FontList_tHelper.type();
  }

}
