/*
 * Converts SAPOperationList holders, whose value is a whole SAPOperation array, between the corba
 * and the core webconnectivity packages in both directions. The single-holder forms create a new
 * holder and hand the entire array to SAPOperationConvertor in one call. The array forms only
 * loop, sending each element to the next simpler overload of the same direction. A null holder
 * maps to null, but a null array of holders maps to an empty array, so the nesting levels treat
 * null differently.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * OperationList holder convertor between arisweb and corba
 */
public class SAPOperationListHolderConvertor {

    public SAPOperationListHolderConvertor() {
    }

    /**
     * h.value is a SAPOperation array, so this call resolves to SAPOperationConvertor's array
     * overload. How a null value comes out depends on that convertor, not on this class.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder cp = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder();
        cp.value = SAPOperationConvertor.convert(h.value);
        return cp;
    }

    /**
     * Reverse of the form above: a new corba holder gets the array converted by the matching
     * SAPOperationConvertor overload.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder cp = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder();
        cp.value = SAPOperationConvertor.convert(h.value);
        return cp;
    }

    /**
     * Keeps length and positions: a null element becomes null through the single-holder overload,
     * so {h1, null, h2} gives three entries with the middle one null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder cp[] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[holders.length];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * A null row becomes a zero-length row through the one-dimensional overload's empty-array
     * rule, so the result holds no null rows, while null holders inside a row stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[][] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder cp[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[holders.length][];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * Reverse of the corba-to-core array form, with the same length and null-element rules.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder cp[] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[holders.length];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * For example {null, {h}} yields a zero-length first row and a one-element second row holding
     * the converted h.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationListHolder[][] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder cp[][] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationListHolder[holders.length][];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }
}
