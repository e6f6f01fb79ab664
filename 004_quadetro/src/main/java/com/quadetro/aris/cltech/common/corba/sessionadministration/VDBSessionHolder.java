/*
 * Streamable wrapper around one VDBSession in the public value field. Reading, writing and the
 * TypeCode are all delegated to VDBSessionHelper.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Special holder class for 'IDL:sessionadministration/VDBSession:1.0'
 */
public final class VDBSessionHolder implements org.omg.CORBA.portable.Streamable
{
  public VDBSession value;

  public VDBSessionHolder()
  {
    ;
  }

  public VDBSessionHolder( VDBSession value )
  {
    this.value = value;
  }

  public void _read( org.omg.CORBA.portable.InputStream _input )
  {
    value = VDBSessionHelper.read( _input );
  }

  public void _write( org.omg.CORBA.portable.OutputStream _output )
  {
    // value must be non-null here, because the helper reads its fields directly.
    VDBSessionHelper.write( _output, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VDBSessionHelper.type();
  }

}
