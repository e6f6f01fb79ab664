/*
 * Converts SAPServiceRequest holders between the corba and the core webconnectivity packages, in
 * both directions, for single holders and for one- and two-dimensional arrays. The single-holder
 * forms create a new holder and convert the held struct through SAPServiceRequestConvertor, which
 * copies its oid and name. Array forms loop and pass each element to the next simpler overload of
 * the same direction. A null holder maps to null, but a null array maps to an empty array, so the
 * array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * holder convertor between arisweb and corba
 */
public class SAPServiceRequestHolderConvertor {

    public SAPServiceRequestHolderConvertor() {
    }

    /**
     * Returns a new core holder rather than h itself; its value is whatever
     * SAPServiceRequestConvertor builds from h.value, and a null value stays null because that
     * convertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder cp = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder();
        cp.value = SAPServiceRequestConvertor.convert(h.value);
        return cp;
    }

    /**
     * Mirror of the form above; a bare null argument needs a cast, because otherwise both
     * single-holder overloads match and the call does not compile.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder cp = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder();
        cp.value = SAPServiceRequestConvertor.convert(h.value);
        return cp;
    }

    /**
     * Keeps the input's length and positions, and a null holder element stays null, so {h, null}
     * gives {converted h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder cp[] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[holders.length];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * Only the outer array is allocated here, so a null row turns into a zero-length row through
     * the one-dimensional overload; for example {{a}, null} yields rows of length 1 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[][] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[][] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder cp[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[holders.length][];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * Core-to-corba counterpart with the same length and null-element rules.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder cp[] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[holders.length];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * Null rows become zero-length rows here too, while null holders inside a row stay null.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestHolder[][] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder cp[][] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPServiceRequestHolder[holders.length][];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }
}
