/*
 * Converts holders of IBPELResultProgress between the CORBA and core holder classes, building a
 * new holder each time and converting its value with IBPELResultProgressConvertor. A holder is
 * never shared between the two sides, so assigning a new value to one holder is not seen through
 * the other.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class IBPELResultProgressHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder convert(IBPELResultProgressHolder corba) {
        if (corba == null) {
            return null;
        }
        // A null corba.value gives a core holder with a null value, since
        // IBPELResultProgressConvertor maps null to null.
        com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder core = new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder();
        core.value = IBPELResultProgressConvertor.convert(corba.value);
        return core;
    }

    public static IBPELResultProgressHolder convert(com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder core) {
        if (core == null) {
            return null;
        }
        IBPELResultProgressHolder corba = new IBPELResultProgressHolder();
        // Unwraps the core value back to its stub, which requires that value to be an AAdapter or
        // null.
        corba.value = IBPELResultProgressConvertor.convert(core.value);
        return corba;
    }

    /**
     * A null array becomes an empty array, and null elements stay null because the single-holder
     * convert returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[] convert(IBPELResultProgressHolder[] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[] core = new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[corba.length];
        for (int i = 0; i < corba.length; ++i) {
            core[i] = convert(corba[i]);
        }
        return core;
    }

    /**
     * A null outer array gives length 0, and each null inner row gives an empty row rather than
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[][] convert(IBPELResultProgressHolder[][] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[][] core = new com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[corba.length][];
        for (int i = 0; i < corba.length; ++i) {
            core[i] = convert(corba[i]);
        }
        return core;
    }

    public static IBPELResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[] core) {
        if (core == null) {
            return new IBPELResultProgressHolder[0];
        }
        IBPELResultProgressHolder[] corba = new IBPELResultProgressHolder[core.length];
        for (int i = 0; i < core.length; ++i) {
            corba[i] = convert(core[i]);
        }
        return corba;
    }

    public static IBPELResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressHolder[][] core) {
        if (core == null) {
            return new IBPELResultProgressHolder[0][];
        }
        IBPELResultProgressHolder[][] corba = new IBPELResultProgressHolder[core.length][];
        for (int i = 0; i < core.length; ++i) {
            corba[i] = convert(core[i]);
        }
        return corba;
    }
}
