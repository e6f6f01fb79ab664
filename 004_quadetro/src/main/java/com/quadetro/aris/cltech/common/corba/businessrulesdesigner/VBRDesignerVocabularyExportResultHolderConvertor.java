/*
 * Converts VBRDesignerVocabularyExportResultHolder objects between the corba-package and
 * core-package classes of the same name, in both directions, for single holders, arrays and
 * two-dimensional arrays. The single-holder overloads create a new holder and pass the wrapped
 * value through VBRDesignerVocabularyExportResultConvertor. The array overloads call the
 * single-holder overload for each element, and the two-dimensional overloads call the array
 * overloads for each row. Java picks the direction from the static type of the argument. A null
 * holder converts to null, while a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public class VBRDesignerVocabularyExportResultHolderConvertor
{
    /**
     * Builds a core holder whose value is the corba holder's value converted by
     * VBRDesignerVocabularyExportResultConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder local)
    {
        // A null input gives null rather than an empty holder, so null entries inside arrays stay
        // null at the same index.
        if (local == null) return null;
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder val = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder();
        val.value = VBRDesignerVocabularyExportResultConvertor.convert(local.value);
        return val;
    }

    /**
     * Does the reverse of the overload above and returns a new corba holder that wraps the
     * converted core value.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder val)
    {
        if (val == null) return null;
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder local = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder();
        local.value = VBRDesignerVocabularyExportResultConvertor.convert(val.value);
        return local;
    }

    /**
     * A null array gives a zero-length array, not null. Otherwise the length is kept: an input of
     * length 3 with a null at index 1 gives a length-3 result with null at index 1.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[] local)
    {
        if (local == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[] vals = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[local.length];
        for(int i = 0; i < vals.length; i++)
        {
            vals[i] = VBRDesignerVocabularyExportResultHolderConvertor.convert(local[i]);
        }
        return vals;
    }

    /**
     * Each row has a corba array type, so convert(local[i]) resolves to the one-dimensional
     * overload. A null row therefore becomes an empty row: {{a, b}, null} gives {{a', b'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[][] convert(
            com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[][] local)
    {
        if (local == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[][] vals = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[local.length][];
        for(int i = 0; i < vals.length; i++)
        {
            vals[i] = convert(local[i]);
        }
        return vals;
    }

    /**
     * Core-to-corba counterpart of the array overload, with the same rule of an empty array on
     * null and a kept length.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[] val)
    {
        if (val == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[0];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[] locals = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[val.length];
        for(int i = 0; i < locals.length; i++)
        {
            locals[i] = VBRDesignerVocabularyExportResultHolderConvertor.convert(val[i]);
        }
        return locals;
    }

    /**
     * Core-to-corba counterpart of the two-dimensional overload, in which null rows also become
     * empty arrays.
     */
    public static com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[][] vals)
    {
        if (vals == null) return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[0][];
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[][] locals = new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHolder[vals.length][];
        for(int i = 0; i < locals.length; i++)
        {
            locals[i] = convert(vals[i]);
        }
        return locals;
    }
}
