/*
 * Streamable holder for a two-level LogicalComponent array, so it can be passed as an out or inout
 * argument. All reading, writing and type lookup is forwarded to LogicalComponentListOfListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LogicalComponentListOfListHolder implements Streamable {
    public LogicalComponent[][] value;

    public LogicalComponentListOfListHolder() {
    }

    public LogicalComponentListOfListHolder(LogicalComponent[][] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        // Replaces value with a newly read array of rows.
        value = LogicalComponentListOfListHelper.read(in);
    }

    public void _write(OutputStream out) {
        // value and each of its rows must be non-null for the helper's write to succeed.
        LogicalComponentListOfListHelper.write(out, value);
    }

    public TypeCode _type() {
        return LogicalComponentListOfListHelper.type();
    }
}
