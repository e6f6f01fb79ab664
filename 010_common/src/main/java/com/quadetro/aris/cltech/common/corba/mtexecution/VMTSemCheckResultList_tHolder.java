/*
 * Streamable holder for a VMTSemCheckResult array carried as the VMTSemCheckResultList_t sequence.
 * _read, _write and _type all go through VMTSemCheckResultList_tHelper, so the wire format and
 * TypeCode match that helper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTSemCheckResultList_tHolder implements Streamable {
    /**
     * Starts null, and _write with a null value fails in the helper, which reads the array length.
     */
    public com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] value = null;

    public VMTSemCheckResultList_tHolder() {
    }

    public VMTSemCheckResultList_tHolder(
            com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] _arg) {
        value = _arg;
    }

    public void _read(InputStream in) {
        value = VMTSemCheckResultList_tHelper.read(in);
    }

    public void _write(OutputStream out) {
        VMTSemCheckResultList_tHelper.write(out, value);
    }

    public TypeCode _type() {
        return VMTSemCheckResultList_tHelper.type();
    }
}
