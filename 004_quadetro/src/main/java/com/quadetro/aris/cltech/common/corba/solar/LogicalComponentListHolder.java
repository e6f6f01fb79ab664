/*
 * Wraps a LogicalComponent array in a Streamable holder so it can travel as an out or inout
 * parameter. Reading, writing and type lookup are each forwarded to LogicalComponentListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LogicalComponentListHolder implements Streamable {
    public LogicalComponent[] value;

    public LogicalComponentListHolder() {
    }

    public LogicalComponentListHolder(LogicalComponent[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        // Replaces value with a newly read array rather than filling the existing one.
        value = LogicalComponentListHelper.read(in);
    }

    public void _write(OutputStream out) {
        // value must be non-null, because the helper reads its length.
        LogicalComponentListHelper.write(out, value);
    }

    public TypeCode _type() {
        return LogicalComponentListHelper.type();
    }
}
