package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder that lets a GroupEntry travel as an out or inout argument. _read replaces
 * value with a newly read entry, and _write and _type hand off to GroupEntryHelper.
 */
public final class GroupEntryHolder implements Streamable {
	public GroupEntry value;


	public GroupEntryHolder() {
	}

	public GroupEntryHolder(GroupEntry initial) {
		value = initial;
	}

	public void _read(InputStream istream) {
		value = GroupEntryHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		GroupEntryHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return GroupEntryHelper.type();
	}
}
