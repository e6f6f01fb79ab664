/*
 * Converts VBPLanguagePackageData holders between this package's CORBA type and the core type of
 * the same name, in both directions, for a single holder and for one- and two-dimensional arrays.
 * A single holder is rebuilt as a new holder whose value comes from
 * VBPLanguagePackageDataConvertor. Each array form loops over its input and calls the next simpler
 * overload, so two-dimensional calls end in single-holder calls. A null holder gives null, but a
 * null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPLanguagePackageDataHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder convert(VBPLanguagePackageDataHolder corbaHolder) {
        // Returning null rather than an empty holder means null elements inside an array stay null
        // after conversion.
        if (corbaHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder coreHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder();

        // Only the value field is carried over, and the new holder gets whatever
        // VBPLanguagePackageDataConvertor returns for it.
        coreHolder.value = VBPLanguagePackageDataConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    public static VBPLanguagePackageDataHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder coreHolder) {
        if (coreHolder == null) {
            return null;
        }
        VBPLanguagePackageDataHolder corbaHolder = new VBPLanguagePackageDataHolder();

        corbaHolder.value = VBPLanguagePackageDataConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[] convert(VBPLanguagePackageDataHolder[] corbaHolder) {
        // A null array becomes a zero-length array, never null, so callers can loop over the
        // result without a null check.
        if (corbaHolder == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[] coreHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[corbaHolder.length];
        for (int i = 0; i < corbaHolder.length; i++) {
            coreHolder[i] = convert(corbaHolder[i]);
        }
        return coreHolder;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[][] convert(VBPLanguagePackageDataHolder[][] corbaHolder) {
        if (corbaHolder == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[][] coreHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[corbaHolder.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} comes back as {{}, {h'}}.
        for (int i = 0; i < corbaHolder.length; i++) {
            coreHolder[i] = convert(corbaHolder[i]);
        }
        return coreHolder;
    }

    public static VBPLanguagePackageDataHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[] coreHolder) {
        if (coreHolder == null) {
            return new VBPLanguagePackageDataHolder[0];
        }
        VBPLanguagePackageDataHolder[] corbaHolder = new VBPLanguagePackageDataHolder[coreHolder.length];
        for (int i = 0; i < coreHolder.length; i++) {
            corbaHolder[i] = convert(coreHolder[i]);
        }
        return corbaHolder;
    }

    public static VBPLanguagePackageDataHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataHolder[][] coreHolder) {
        // Same rule as the CORBA-to-core direction: a null outer array gives an empty array, and
        // null rows become empty rows.
        if (coreHolder == null) {
            return new VBPLanguagePackageDataHolder[0][];
        }
        VBPLanguagePackageDataHolder[][] corbaHolder = new VBPLanguagePackageDataHolder[coreHolder.length][];
        for (int i = 0; i < coreHolder.length; i++) {
            corbaHolder[i] = convert(coreHolder[i]);
        }
        return corbaHolder;
    }

}
