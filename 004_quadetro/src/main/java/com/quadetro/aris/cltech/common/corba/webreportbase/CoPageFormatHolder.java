/*
 * Wraps a page format in a mutable Streamable holder so it can travel as an out or inout argument.
 * Reading and writing delegate to the helper, and _read replaces value with a freshly read object.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder for CoPageFormat
 */
final public class CoPageFormatHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat value;
  
  public CoPageFormatHolder()
  {}
  
  public CoPageFormatHolder( com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat value )
  {
    this.value = value;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    value = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.read( input );
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // value must be set first, because the helper reads its fields directly.
    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.write( output, value );
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.type();
  }
}
