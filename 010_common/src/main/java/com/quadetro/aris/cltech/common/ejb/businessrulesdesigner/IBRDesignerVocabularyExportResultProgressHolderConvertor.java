/*
 * Copies export progress holders between the remote form, which holds a StubHolder, and the core
 * form, which holds the progress interface. A single holder becomes a new holder of the other type
 * whose value is converted by the progress convertor. A null value therefore stays null, and an
 * adapter value turns back into its key and stub. Unlike the options convertor, no user-defined
 * convertor is looked up for the holders themselves, and array overloads map element by element.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

public class IBRDesignerVocabularyExportResultProgressHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder convert(IBRDesignerVocabularyExportResultProgressHolder _n) {
        if(_n == null)
            return null;

        // A fresh holder is built each time, so changing the returned holder's value leaves the
        // argument's value untouched.
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder _new = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder();
        _new.value = IBRDesignerVocabularyExportResultProgressConvertor.convert(_n.value);

        return _new;
    }

    public static IBRDesignerVocabularyExportResultProgressHolder convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder _n) {
        if(_n == null)
            return null;

        IBRDesignerVocabularyExportResultProgressHolder _new = new IBRDesignerVocabularyExportResultProgressHolder();
        // This direction uses the progress convertor's default path, which casts a non-null value
        // to AAdapter unless a user-defined convertor is registered.
        _new.value = IBRDesignerVocabularyExportResultProgressConvertor.convert(_n.value);

        return _new;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[] convert(IBRDesignerVocabularyExportResultProgressHolder[] _n) {
        // Null input gives an empty array rather than null, and null entries come back as null
        // holders.
        if(_n == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[0];

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[] out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[_n.length];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[][] convert(IBRDesignerVocabularyExportResultProgressHolder[][] _n) {
        // Each row is converted on its own, so a null row becomes an empty row: {null, {h}} maps
        // to {{}, {converted h}}.
        if(_n == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[0][];

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[][] out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[_n.length][];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

    public static IBRDesignerVocabularyExportResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[] _n) {
        if(_n == null)
            return new IBRDesignerVocabularyExportResultProgressHolder[0];

        IBRDesignerVocabularyExportResultProgressHolder[] out = new IBRDesignerVocabularyExportResultProgressHolder[_n.length];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

    public static IBRDesignerVocabularyExportResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressHolder[][] _n) {
        if(_n == null)
            return new IBRDesignerVocabularyExportResultProgressHolder[0][];

        IBRDesignerVocabularyExportResultProgressHolder[][] out = new IBRDesignerVocabularyExportResultProgressHolder[_n.length][];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

}
