/*
 * Streamable wrapper that lets a Member array travel as a CORBA out or inout argument; _read,
 * _write and _type all delegate to DataList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class DataList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public Member[] value;

  public DataList_tHolder()
  {
  }

  public DataList_tHolder(Member[] initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = DataList_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    DataList_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return DataList_tHelper.type();
  }
}
