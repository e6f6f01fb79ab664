/*
 * Mutable holder for one eDependencyType, for out and inout parameters, whose stream reads, writes
 * and TypeCode all delegate to eDependencyTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eDependencyTypeHolder
		implements
			org.omg.CORBA.portable.Streamable {
	public eDependencyType value;

	public eDependencyTypeHolder() {
	}

	public eDependencyTypeHolder(eDependencyType initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		this.value = eDependencyTypeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		eDependencyTypeHelper.write(out, this.value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return eDependencyTypeHelper.type();
	}
}
