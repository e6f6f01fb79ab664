/*
 * Converts VDMSObject holders between this package and the core package in both directions, for
 * single holders and for one- and two-dimensional arrays. The holder methods create a new holder
 * and pass its value to VDMSObjectConvertor, which handles the registry lookup and the nested
 * fields. The array methods call the holder methods once per element.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSObjectHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder convert(VDMSObjectHolder ejb) {
        // A null holder gives null. A holder with a null value gives a new holder with a null
        // value.
        if (ejb == null) return null;
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder();
        core.value = VDMSObjectConvertor.convert(ejb.value);
        return core;
    }

    public static VDMSObjectHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder core) {
        if (core == null) return null;
        VDMSObjectHolder ejb = new VDMSObjectHolder();
        ejb.value = VDMSObjectConvertor.convert(core.value);
        return ejb;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] convert(VDMSObjectHolder[] ejb) {
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[ejb.length];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] convert(VDMSObjectHolder[][] ejb) {
        // A null outer array becomes a zero-length array. Each row goes through the
        // one-dimensional overload, which turns a null row into an empty row and keeps null
        // holders as null entries.
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[ejb.length][];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static VDMSObjectHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[] core) {
        if (core == null) return new VDMSObjectHolder[0];
        VDMSObjectHolder[] ejb = new VDMSObjectHolder[core.length];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }

    /**
     * Mirrors the ejb-to-core two-dimensional overload, with the same rules for null arrays and
     * empty rows.
     */
    public static VDMSObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObjectHolder[][] core) {
        if (core == null) return new VDMSObjectHolder[0][];
        VDMSObjectHolder[][] ejb = new VDMSObjectHolder[core.length][];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }
}
