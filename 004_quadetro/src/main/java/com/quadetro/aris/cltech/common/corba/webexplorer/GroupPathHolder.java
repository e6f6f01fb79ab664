/*
 * Streamable holder that lets a GroupEntry array, the GroupPath sequence, travel as an out or
 * inout argument. Its three methods hand off to GroupPathHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GroupPathHolder implements Streamable {
	public GroupEntry[] value;


	public GroupPathHolder() {
	}

	public GroupPathHolder(GroupEntry[] initial) {
		value = initial;
	}

	public void _read(InputStream istream) {
		value = GroupPathHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		GroupPathHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return GroupPathHelper.type();
	}
}
