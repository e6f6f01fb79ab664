/*
 * Streamable holder for a VMTExecutionReturnExt array. It reads and writes the whole sequence
 * through VMTExecutionReturnExtList_tHelper and reports that helper's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTExecutionReturnExtList_tHolder implements Streamable {
    public VMTExecutionReturnExt value[];

    public VMTExecutionReturnExtList_tHolder() {
    }

    public VMTExecutionReturnExtList_tHolder(VMTExecutionReturnExt[] value) {
        this.value = value;
    }

    /**
     * Replaces value with a newly decoded array sized by the count on the stream.
     */
    public void _read(InputStream in) {
        value = VMTExecutionReturnExtList_tHelper.read(in);
    }

    public void _write(OutputStream out) {
        VMTExecutionReturnExtList_tHelper.write(out, value);
    }

    public TypeCode _type() {
        return VMTExecutionReturnExtList_tHelper.type();
    }
}
