package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for :  ProjectDataExList
 */
public final class ProjectDataExListHolder implements Streamable {

	/** The data */
	public ProjectDataEx[] value;

	/** Default constructor */
	public ProjectDataExListHolder() {
	}

	/** Constructor with value initialization */
	public ProjectDataExListHolder(ProjectDataEx[] initial) {
		// Stores the caller's array reference, so later changes to that array show through this
		// holder.
		value = initial;
	}

	/* Read the data from the stream */
	public void _read(InputStream in) {
		// Replaces value with a new array decoded from the stream.
		value = ProjectDataExListHelper.read(in);
	}

	/* Write the data to the stream */
	public void _write(OutputStream out) {
		// value must be set before writing, because the helper reads its length.
		ProjectDataExListHelper.write(out, value);
	}

	/* Get the typecode */
	public TypeCode _type() {
		return ProjectDataExListHelper.type();
	}
}
