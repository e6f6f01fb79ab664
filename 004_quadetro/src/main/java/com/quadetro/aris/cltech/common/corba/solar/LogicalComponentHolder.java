/*
 * Carries a LogicalComponent for CORBA out and inout parameters, handing stream reading, stream
 * writing and type lookup to LogicalComponentHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LogicalComponentHolder implements Streamable {

    public LogicalComponent value;

    public LogicalComponentHolder() {
    }

    public LogicalComponentHolder(LogicalComponent value) {
        this.value = value;
    }

    /**
     * Always replaces value with a newly read struct instead of filling in the existing instance.
     */
    public void _read(InputStream input) {
        value = LogicalComponentHelper.read(input);
    }

    /**
     * value must be set before marshalling, because LogicalComponentHelper.write reads its fields
     * directly.
     */
    public void _write(OutputStream output) {
        LogicalComponentHelper.write(output, value);
    }

    public TypeCode _type() {
        return LogicalComponentHelper.type();
    }
}
