/*
 * Maps VBRDesignerVocabularyExportOptionsHolder between this CORBA package and the core package,
 * for single holders and for one- and two-dimensional arrays. A single holder is converted by
 * creating a new holder of the target kind and passing its value through
 * VBRDesignerVocabularyExportOptionsConvertor. The array forms loop and call the overload one
 * level down. Null holders map to null and null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VBRDesignerVocabularyExportOptionsHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder convert(VBRDesignerVocabularyExportOptionsHolder iVal) {
        // Returns null, not an empty holder; a non-null holder whose value is null gets a new
        // holder whose value is the null the options convertor returns for null.
        if (iVal  == null)
            return null;

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder cVal =
                new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder();
        // The target holder is a new object, so later changes to either holder's value field do
        // not show in the other.
        cVal.value = VBRDesignerVocabularyExportOptionsConvertor.convert(iVal.value);
        return cVal;
    }

    public static VBRDesignerVocabularyExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder cVal) {
        if (cVal  == null)
            return null;

        VBRDesignerVocabularyExportOptionsHolder iVal = new VBRDesignerVocabularyExportOptionsHolder();
        iVal.value = VBRDesignerVocabularyExportOptionsConvertor.convert(cVal.value);
        return iVal;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[] convert(VBRDesignerVocabularyExportOptionsHolder[] iOpt) {
        // A null array becomes a zero-length array, so callers can iterate the result without a
        // null check.
        if (iOpt  == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[0];

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[] cOpt =
                new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[iOpt.length];

        for (int i = 0; i < iOpt.length; i++)
        {
            // Each slot goes through the single-holder overload, keeping length and order; a null
            // slot stays null.
            cOpt[i] = convert(iOpt[i]);
        }
        return cOpt;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[][] convert(VBRDesignerVocabularyExportOptionsHolder[][] iOpt) {
        if (iOpt  == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[0][];

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[][] cOpt =
                new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[iOpt.length][];

        for (int i = 0; i < iOpt.length; i++)
        {
            // Rows are 1D arrays, so a null row comes back as an empty row rather than null.
            cOpt[i] = convert(iOpt[i]);
        }
        return cOpt;
    }

    public static VBRDesignerVocabularyExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[] cOpt) {
        if (cOpt  == null)
            return new VBRDesignerVocabularyExportOptionsHolder[0];

        VBRDesignerVocabularyExportOptionsHolder[] iOpt =
                new VBRDesignerVocabularyExportOptionsHolder[cOpt.length];

        for (int i = 0; i < iOpt.length; i++)
        {
            iOpt[i] = convert(cOpt[i]);
        }
        return iOpt;
    }

    public static VBRDesignerVocabularyExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHolder[][] cOpt) {
        if (cOpt  == null)
            return new VBRDesignerVocabularyExportOptionsHolder[0][];

        VBRDesignerVocabularyExportOptionsHolder[][] iOpt =
                new VBRDesignerVocabularyExportOptionsHolder[cOpt.length][];

        for (int i = 0; i < iOpt.length; i++)
        {
            iOpt[i] = convert(cOpt[i]);
        }
        return iOpt;
    }
}
