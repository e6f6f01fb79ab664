/*
 * Wraps one SAPR3Connection for CORBA out and inout parameters; _read replaces value with a newly
 * read struct, and _write and _type delegate to SAPR3ConnectionHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class SAPR3ConnectionHolder
  implements org.omg.CORBA.portable.Streamable
{
  public SAPR3Connection value;

  public SAPR3ConnectionHolder()
  {
  }

  public SAPR3ConnectionHolder( SAPR3Connection initial )
  {
    value = initial;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = SAPR3ConnectionHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    SAPR3ConnectionHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return SAPR3ConnectionHelper.type();
  }
}
