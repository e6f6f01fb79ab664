/*
 * Wraps one SAPServiceRequest so it can travel as a CORBA out or inout parameter, with
 * SAPServiceRequestHelper doing the reading, writing and type code lookup.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/** a holder class for struct SAPServiceRequest */
public final class SAPServiceRequestHolder implements org.omg.CORBA.portable.Streamable {
    
    /** holds the operational value */
    public SAPServiceRequest value;

    /** default constructor */
    public SAPServiceRequestHolder() {}

    /** initializing constructor */
    public SAPServiceRequestHolder(SAPServiceRequest initial) {
        this.value = initial;
    }

    /**
     * The helper reads oid and then serviceRequestName, the same order _write uses, which is what
     * lets a written value be read back intact.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = SAPServiceRequestHelper.read(in);
    }

    /**
     * value must be set first, because the helper reads its fields directly.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SAPServiceRequestHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return SAPServiceRequestHelper.type();
    }
}
