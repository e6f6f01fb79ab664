package com.quadetro.aris.cltech.common.corba.webconnectivity;

/** a struct for an SAP service request */
public final class SAPServiceRequest implements org.omg.CORBA.portable.IDLEntity {

    /** the repository id */
    private static final java.lang.String _ob_id = "IDL:webconnectivity/SAPServiceRequest:1.0";
    
    /**
     * This field is written to the wire first, ahead of serviceRequestName, as
     * SAPServiceRequestHelper defines.
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID oid;
    
    /**
     * Marshalled as a wide string, matching tk_wstring in the helper's type code.
     */
    public String serviceRequestName;
    
    /** default constructor */
    public SAPServiceRequest() {}

    /** initializing constructor */
    public SAPServiceRequest(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID oid, java.lang.String serviceRequestName) {
        this.oid = oid;
        this.serviceRequestName = serviceRequestName;
    }
}
