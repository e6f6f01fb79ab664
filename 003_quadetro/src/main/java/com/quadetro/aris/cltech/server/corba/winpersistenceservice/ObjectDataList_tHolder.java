/*
 * Carries an ObjectDataList_t value, a Member[][], through CORBA streaming. _read replaces value
 * with what ObjectDataList_tHelper reads, _write sends the current value through the same helper,
 * and _type reports the helper's TypeCode. value starts as null, so it must be set before _write,
 * which writes its length.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ObjectDataList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member value[][] = null;

  public ObjectDataList_tHolder ()
  {
  }

  public ObjectDataList_tHolder (com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[][] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.type ();
  }

}
