/*
 * Converts VBPLanguagePackageDataList_t holders, whose value is an array of
 * VBPLanguagePackageData, between this package's CORBA type and the core type, in both directions.
 * Each single holder becomes a new holder, and its array value is passed to the array overload of
 * VBPLanguagePackageDataConvertor. The one- and two-dimensional forms loop and call the next
 * simpler overload. A null holder gives null, while a null array of holders gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPLanguagePackageDataList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder convert(VBPLanguagePackageDataList_tHolder corbaHolder) {
        // A null holder yields null, so a null slot in an array of holders stays null.
        if (corbaHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder coreHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder();

        // Because value is an array, Java picks the array overload of
        // VBPLanguagePackageDataConvertor here. If the value type changes, this call must change
        // with it.
        coreHolder.value = VBPLanguagePackageDataConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    public static VBPLanguagePackageDataList_tHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder coreHolder) {
        if (coreHolder == null) {
            return null;
        }
        VBPLanguagePackageDataList_tHolder corbaHolder = new VBPLanguagePackageDataList_tHolder();

        corbaHolder.value = VBPLanguagePackageDataConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[] convert(VBPLanguagePackageDataList_tHolder[] corbaHolder) {
        if (corbaHolder == null) {
            // A zero-length result instead of null lets callers iterate without checking.
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[] coreHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[corbaHolder.length];
        for (int i = 0; i < corbaHolder.length; i++) {
            coreHolder[i] = convert(corbaHolder[i]);
        }
        return coreHolder;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[][] convert(VBPLanguagePackageDataList_tHolder[][] corbaHolder) {
        if (corbaHolder == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[][] coreHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[corbaHolder.length][];
        // Rows go through the one-dimensional overload, so a null row turns into an empty row
        // rather than staying null.
        for (int i = 0; i < corbaHolder.length; i++) {
            coreHolder[i] = convert(corbaHolder[i]);
        }
        return coreHolder;
    }

    public static VBPLanguagePackageDataList_tHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[] coreHolder) {
        if (coreHolder == null) {
            return new VBPLanguagePackageDataList_tHolder[0];
        }
        VBPLanguagePackageDataList_tHolder[] corbaHolder = new VBPLanguagePackageDataList_tHolder[coreHolder.length];
        for (int i = 0; i < coreHolder.length; i++) {
            corbaHolder[i] = convert(coreHolder[i]);
        }
        return corbaHolder;
    }

    public static VBPLanguagePackageDataList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageDataList_tHolder[][] coreHolder) {
        // A null outer array gives an empty array of rows, matching the CORBA-to-core direction.
        if (coreHolder == null) {
            return new VBPLanguagePackageDataList_tHolder[0][];
        }
        VBPLanguagePackageDataList_tHolder[][] corbaHolder = new VBPLanguagePackageDataList_tHolder[coreHolder.length][];
        for (int i = 0; i < coreHolder.length; i++) {
            corbaHolder[i] = convert(coreHolder[i]);
        }
        return corbaHolder;
    }

}
