/*
 * Holds one script-admin reference for use as a CORBA out or inout argument. Reading goes through
 * IScriptAdminHelper.read, so value may come back as null or as a new stub.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

final public class IScriptAdminHolder
  implements org.omg.CORBA.portable.Streamable
{
  public IScriptAdmin value;

  public IScriptAdminHolder()
  {
  }

  public IScriptAdminHolder(IScriptAdmin initialValue)
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = IScriptAdminHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    IScriptAdminHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IScriptAdminHelper.type();
  }
}
