/*
 * Converts SAPOperation holders between the corba and the core webconnectivity packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops over its input and passes every element to the next simpler overload of the same
 * direction. That chain ends in the single-holder form, which builds a new holder and converts its
 * value through SAPOperationConvertor. A null holder yields null, but a null array at either level
 * yields an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * holder convertor between arisweb and corba
 */
public class SAPOperationHolderConvertor {

    public SAPOperationHolderConvertor() {
    }

    /**
     * Always builds a new core holder instead of reusing h, so setting the returned holder's value
     * later does not touch the corba holder.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder cp = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder();
        cp.value = SAPOperationConvertor.convert(h.value);
        return cp;
    }

    /**
     * Mirror of the corba-to-core form; Java picks the overload from the argument's static type,
     * so a bare null argument must be cast to choose a direction.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder cp = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder();
        cp.value = SAPOperationConvertor.convert(h.value);
        return cp;
    }

    /**
     * The result has the input's length and positions, and a null element stays null through the
     * single-holder overload; for example {h, null} gives {converted h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder cp[] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[holders.length];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * Only the outer array is allocated here, and each row comes from the one-dimensional
     * overload, so a null row turns into a zero-length row; for example {{a, b}, null} yields rows
     * of length 2 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[][] convert(com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[][] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder cp[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[holders.length][];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * Same length, position and null-element rules as the corba-to-core array form, with the
     * direction reversed.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder cp[] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[holders.length];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }

    /**
     * As in the other two-dimensional form, null rows become zero-length rows, while null holders
     * inside a row stay null.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperationHolder[][] holders) {
        if(holders == null) {
            return new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder cp[][] = new com.quadetro.aris.cltech.common.corba.webconnectivity.SAPOperationHolder[holders.length][];
        for(int i = 0;i < holders.length;i++) {
            cp[i] = convert(holders[i]);
        }
        return cp;
    }
}
