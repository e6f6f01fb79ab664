/*
 * Converts language holders between this package and the core package in both directions, for
 * single holders and for one- and two-dimensional arrays. Each holder method builds a new holder
 * of the target type and delegates its value to VDMSLanguageConvertor, which may hand off to a
 * registered user-defined convertor. The holders themselves are not looked up in the registry.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSLanguageHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder convert(VDMSLanguageHolder ejb) {
        // A null holder maps to null. A holder with a null value maps to a new holder whose value
        // is null, because VDMSLanguageConvertor returns null for null.
        if (ejb == null) return null;
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder();
        core.value = VDMSLanguageConvertor.convert(ejb.value);
        return core;
    }

    public static VDMSLanguageHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder core) {
        if (core == null) return null;
        VDMSLanguageHolder ejb = new VDMSLanguageHolder();
        ejb.value = VDMSLanguageConvertor.convert(core.value);
        return ejb;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[] convert(VDMSLanguageHolder[] ejb) {
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[ejb.length];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[][] convert(VDMSLanguageHolder[][] ejb) {
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[][] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[ejb.length][];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static VDMSLanguageHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[] core) {
        // A null array returns an empty array. Null entries inside an array stay null, so whenever
        // the input is present the result has the same length.
        if (core == null) return new VDMSLanguageHolder[0];
        VDMSLanguageHolder[] ejb = new VDMSLanguageHolder[core.length];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }

    public static VDMSLanguageHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[][] core) {
        if (core == null) return new VDMSLanguageHolder[0][];
        VDMSLanguageHolder[][] ejb = new VDMSLanguageHolder[core.length][];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }
}
