/*
 * Wraps a Table value so it can be passed as an out or inout argument, delegating reading, writing
 * and its TypeCode to TableHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TableHolder implements Streamable {
    /**
     * Stays null after the no-argument constructor until _read runs or the caller assigns it.
     */
    public StatValue value[][];

    public TableHolder() {
    }

    public TableHolder(StatValue[][] initialValue) {
        value = initialValue;
    }

    @Override
	public void _read(InputStream input) {
        value = TableHelper.read(input);
    }

    @Override
	public void _write(OutputStream output) {
        // A null value fails inside TableHelper.write when it takes value.length.
        TableHelper.write(output, value);
    }

    @Override
	public TypeCode _type() {
        return TableHelper.type();
    }
}
