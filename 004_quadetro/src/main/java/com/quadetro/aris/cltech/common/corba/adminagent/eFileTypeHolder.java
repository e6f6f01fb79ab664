/*
 * Mutable holder for one eFileType, for out and inout parameters, whose stream reads, writes and
 * TypeCode all go through eFileTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eFileTypeHolder
		implements
			org.omg.CORBA.portable.Streamable {
	public eFileType value;

	public eFileTypeHolder() {
	}

	public eFileTypeHolder(eFileType initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		this.value = eFileTypeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		eFileTypeHelper.write(out, this.value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return eFileTypeHelper.type();
	}
}
