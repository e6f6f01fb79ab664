/*
 * Wraps a VErrorInfo in a mutable value field so it can be passed as an out or inout CORBA
 * argument, with all stream work and the type lookup delegated to VErrorInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

final public class VErrorInfoHolder implements org.omg.CORBA.portable.Streamable {
  public VErrorInfo value;

  public VErrorInfoHolder() {
  }

  public VErrorInfoHolder(final VErrorInfo initial) {
    this.value = initial;
  }

  @Override
  public void _read(final org.omg.CORBA.portable.InputStream i) {
    this.value = VErrorInfoHelper.read(i);
  }

  @Override
  public void _write(final org.omg.CORBA.portable.OutputStream o) {
    VErrorInfoHelper.write(o, this.value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type() {
    return VErrorInfoHelper.type();
  }

}
