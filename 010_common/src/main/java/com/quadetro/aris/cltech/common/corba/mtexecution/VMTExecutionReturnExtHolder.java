/*
 * Streamable holder for one VMTExecutionReturnExt. _read, _write and _type all go through
 * VMTExecutionReturnExtHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTExecutionReturnExtHolder implements Streamable {
    public VMTExecutionReturnExt value;

    public VMTExecutionReturnExtHolder() {
    }

    public VMTExecutionReturnExtHolder(VMTExecutionReturnExt value) {
        this.value = value;
    }

    /**
     * Replaces value with a newly decoded object rather than filling in the existing one.
     */
    public void _read(InputStream in) {
        value = VMTExecutionReturnExtHelper.read(in);
    }

    public void _write(OutputStream out) {
        VMTExecutionReturnExtHelper.write(out, value);
    }

    public TypeCode _type() {
        return VMTExecutionReturnExtHelper.type();
    }
}
