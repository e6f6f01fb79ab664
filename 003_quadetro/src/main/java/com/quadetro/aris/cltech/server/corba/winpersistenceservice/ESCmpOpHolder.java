/*
 * Streamable holder for one ESCmpOp passed as a CORBA out or inout argument; marshalling and the
 * TypeCode come from ESCmpOpHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESCmpOpHolder implements org.omg.CORBA.portable.Streamable
{
  public ESCmpOp value;

  public ESCmpOpHolder()
  {
  }

  public ESCmpOpHolder(ESCmpOp initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = ESCmpOpHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    ESCmpOpHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ESCmpOpHelper.type();
  }
}
