/*
 * Copies SAPServiceRequest structs between the corba and the core webconnectivity packages, in
 * both directions, for single structs and for one- and two-dimensional arrays. The single-struct
 * forms build a new struct, convert its oid through VSOIDConvertor and copy serviceRequestName as
 * the same String reference. Array forms loop and send each element to the next simpler overload
 * of the same direction. A null struct gives null, while a null array gives an empty array at
 * either nesting level.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * ServiceRequest convertor between arisweb and corba
 */
public class SAPServiceRequestConvertor {

    public SAPServiceRequestConvertor() {
    }

    /**
     * Only oid and serviceRequestName are carried over, so a field added to either struct must
     * also be copied here and in the reverse form, or it is lost in conversion.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest s) {
        if(s == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest cp = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest();
        // The oid goes through VSOIDConvertor because the two packages use different oid types;
        // the name is a String and can be assigned directly.
        cp.oid = VSOIDConvertor.convert(s.oid);
        cp.serviceRequestName = s.serviceRequestName;
        return cp;
    }

    /**
     * Reverse direction, copying the same two fields in the same way.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest s) {
        if(s == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest cp = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest();
        cp.oid = VSOIDConvertor.convert(s.oid);
        cp.serviceRequestName = s.serviceRequestName;
        return cp;
    }

    /**
     * Output length equals input length, and null elements stay null through the single-struct
     * overload, so {r, null} gives {converted r, null}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[] requests) {
        if(requests == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[0];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest cp[] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[requests.length];
        for(int i = 0;i < requests.length;i++) {
            cp[i] = convert(requests[i]);
        }
        return cp;
    }

    /**
     * Rows come from the one-dimensional overload, so a null row becomes zero-length; for example
     * {null, {r}} yields rows of length 0 and 1.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[][] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[][] requests) {
        if(requests == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[0][];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest cp[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[requests.length][];
        for(int i = 0;i < requests.length;i++) {
            cp[i] = convert(requests[i]);
        }
        return cp;
    }

    /**
     * Core-to-corba counterpart with the same length and null-element rules.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[] requests) {
        if(requests == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[0];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest cp[] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[requests.length];
        for(int i = 0;i < requests.length;i++) {
            cp[i] = convert(requests[i]);
        }
        return cp;
    }

    /**
     * As in the other two-dimensional form, null rows become empty rows, while null structs inside
     * a row stay null.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest[][] requests) {
        if(requests == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[0][];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest cp[][] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequest[requests.length][];
        for(int i = 0;i < requests.length;i++) {
            cp[i] = convert(requests[i]);
        }
        return cp;
    }
}
