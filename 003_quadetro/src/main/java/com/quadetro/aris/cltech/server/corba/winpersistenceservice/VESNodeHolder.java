/*
 * Wraps a VESNode in a mutable value field so it can travel as an out or inout CORBA argument,
 * with stream reading, writing and type lookup all delegated to VESNodeHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

final public class VESNodeHolder implements org.omg.CORBA.portable.Streamable {
  public VESNode value;

  public VESNodeHolder() {
  }

  public VESNodeHolder(final VESNode initial) {
	this.value = initial;
  }

  @Override
  public void _read(final org.omg.CORBA.portable.InputStream i) {
	this.value = VESNodeHelper.read(i);
  }

  @Override
  public void _write(final org.omg.CORBA.portable.OutputStream o) {
	VESNodeHelper.write(o, this.value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type() {
	return VESNodeHelper.type();
  }

}
