/*
 * Wraps a SAPOperation array so a whole SAPOperationList sequence can travel as a CORBA out or
 * inout parameter, with SAPOperationListHelper doing the streaming and type code.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/** a holder class for sequence SAPOperationList */
public final class SAPOperationListHolder implements org.omg.CORBA.portable.Streamable {

    /** holds the operational value */
    public SAPOperation[] value;

    /** default constructor */
    public SAPOperationListHolder() {}

    /** initializing constructor */
    public SAPOperationListHolder(SAPOperation[] initial) {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = SAPOperationListHelper.read(in);
    }

    /**
     * value must not be null, since the helper first writes value.length as the sequence count.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SAPOperationListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return SAPOperationListHelper.type();
    }
}
