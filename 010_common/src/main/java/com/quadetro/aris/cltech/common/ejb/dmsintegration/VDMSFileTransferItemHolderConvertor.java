/*
 * Converts file-transfer item holders between this package's type and the core type of the same
 * name, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single conversion builds a fresh holder and hands its value to VDMSFileTransferItemConvertor.
 * The array forms loop over the single-holder overloads, so a null element stays null while a null
 * array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSFileTransferItemHolderConvertor {

    /**
     * Returns null for a null holder. Otherwise the new core holder's value is whatever
     * VDMSFileTransferItemConvertor produces for the wrapped value.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder convert(VDMSFileTransferItemHolder ejb) {
        if (ejb == null) return null;
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder();
        core.value = VDMSFileTransferItemConvertor.convert(ejb.value);
        return core;
    }

    public static VDMSFileTransferItemHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder core) {
        if (core == null) return null;
        VDMSFileTransferItemHolder ejb = new VDMSFileTransferItemHolder();
        ejb.value = VDMSFileTransferItemConvertor.convert(core.value);
        return ejb;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[] convert(VDMSFileTransferItemHolder[] ejb) {
        // A null array yields a zero-length array rather than null, so callers can iterate the
        // result without a null check.
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[ejb.length];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[][] convert(VDMSFileTransferItemHolder[][] ejb) {
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[][] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[ejb.length][];
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row: {{h}, null} becomes {{h'}, {}}.
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static VDMSFileTransferItemHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[] core) {
        if (core == null) return new VDMSFileTransferItemHolder[0];
        VDMSFileTransferItemHolder[] ejb = new VDMSFileTransferItemHolder[core.length];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }

    public static VDMSFileTransferItemHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[][] core) {
        // Follows the same shape rules as the other direction: the outer length is kept and the
        // rows are converted one by one.
        if (core == null) return new VDMSFileTransferItemHolder[0][];
        VDMSFileTransferItemHolder[][] ejb = new VDMSFileTransferItemHolder[core.length][];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }
}
