/*
 * Streamable holder around a single Member, for use as an out or inout parameter, with _read,
 * _write and _type all delegating to MemberHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class MemberHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until set through the constructor or _read.
   */
  public com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member value;

  public MemberHolder() {
  }

  public MemberHolder(com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    // Writes whatever value holds, so value must be set before the holder is marshalled.
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberHelper.type();
  }
}
