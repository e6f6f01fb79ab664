/*
 * Holds the name-and-definitions struct in a mutable Streamable wrapper for out and inout
 * arguments. _read, _write and _type delegate to the struct's helper, and _read replaces value
 * with a newly read object.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder for CoRecursiveScriptInfo
 */
final public class CoRecursiveScriptInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo value;
  
  public CoRecursiveScriptInfoHolder()
  {}
  
  public CoRecursiveScriptInfoHolder( com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo value )
  {
    this.value = value;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    value = com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfoHelper.read( input );
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // Set value before writing, since the helper reads its fields directly.
    com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfoHelper.write( output, value );
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfoHelper.type();
  }
}
