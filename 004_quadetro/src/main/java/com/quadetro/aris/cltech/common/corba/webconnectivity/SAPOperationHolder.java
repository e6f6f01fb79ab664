/*
 * Wraps one SAPOperation so it can travel as a CORBA out or inout parameter, with
 * SAPOperationHelper doing all stream reading, writing and type code lookup.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/** a holder class for struct SAPOperation */
public final class SAPOperationHolder implements org.omg.CORBA.portable.Streamable {

    /** holds the operational value */
    public SAPOperation value;

    /** default constructor */
    public SAPOperationHolder() {}

    /** initializing constructor */
    public SAPOperationHolder(SAPOperation initial) {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = SAPOperationHelper.read(in);
    }

    /**
     * value must be set before writing, because the helper reads its oid and name fields directly.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SAPOperationHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return SAPOperationHelper.type();
    }
}
