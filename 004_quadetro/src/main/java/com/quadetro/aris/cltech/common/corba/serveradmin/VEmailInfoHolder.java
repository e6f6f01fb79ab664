/*
 * Wraps one VEmailInfo in the public value field as a Streamable, and forwards _read, _write and
 * _type to VEmailInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

/**
 * Special holder class for 'IDL:serveradmin/VEmailInfo:1.0'
 */
public final class VEmailInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VEmailInfo value;

  public VEmailInfoHolder()
  {
    ;
  }

  public VEmailInfoHolder( VEmailInfo value )
  {
    this.value = value;
  }

  public void _read( org.omg.CORBA.portable.InputStream _input )
  {
    // Decoding replaces value with a newly built struct instead of filling the existing one.
    value = VEmailInfoHelper.read( _input );
  }

  public void _write( org.omg.CORBA.portable.OutputStream _output )
  {
    VEmailInfoHelper.write( _output, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VEmailInfoHelper.type();
  }

}
