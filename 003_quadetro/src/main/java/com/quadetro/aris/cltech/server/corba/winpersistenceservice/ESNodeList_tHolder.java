/*
 * Streamable wrapper carrying a VESNode array as a CORBA out or inout argument, with all
 * marshalling and type information taken from ESNodeList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESNodeList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VESNode[] value;

  public ESNodeList_tHolder()
  {
  }

  public ESNodeList_tHolder(VESNode[] initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = ESNodeList_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    ESNodeList_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ESNodeList_tHelper.type();
  }
}
