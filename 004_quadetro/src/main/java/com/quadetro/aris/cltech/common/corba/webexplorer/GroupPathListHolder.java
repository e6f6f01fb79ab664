/*
 * Streamable holder that lets a two-dimensional GroupEntry array, the GroupPathList sequence,
 * travel as an out or inout argument. Reading replaces the whole value, and all three methods hand
 * off to GroupPathListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GroupPathListHolder implements Streamable {
	public GroupEntry[][] value;


	public GroupPathListHolder() {
	}

	public GroupPathListHolder(GroupEntry[][] initial) {
		value = initial;
	}

	public void _read(InputStream istream) {
		value = GroupPathListHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		GroupPathListHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return GroupPathListHelper.type();
	}
}
