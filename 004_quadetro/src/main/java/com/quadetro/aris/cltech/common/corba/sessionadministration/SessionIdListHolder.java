/*
 * Holds a session id array in its public value field as a Streamable, and forwards decoding,
 * encoding and the TypeCode to SessionIdListHelper.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Special holder class for 'IDL:sessionadministration/SessionIdList:1.0'
 */
public final class SessionIdListHolder implements org.omg.CORBA.portable.Streamable
{
  public long [] value;

  public SessionIdListHolder()
  {
    ;
  }

  public SessionIdListHolder( long [] value )
  {
    this.value = value;
  }

  public void _read( org.omg.CORBA.portable.InputStream _input )
  {
    // Decoding replaces the array reference with a freshly allocated array.
    value = SessionIdListHelper.read( _input );
  }

  public void _write( org.omg.CORBA.portable.OutputStream _output )
  {
    SessionIdListHelper.write( _output, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return SessionIdListHelper.type();
  }

}
