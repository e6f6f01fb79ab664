/*
 * Converts between the remote form of an export progress object, a StubHolder pairing a key with a
 * stub, and the core-side progress interface. If a user-defined convertor is registered under the
 * remote interface's class name, it handles both single-object directions. Otherwise the default
 * path wraps the stub in the adapter, or unwraps an adapter back to its key and stub. Array
 * overloads map element by element.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBRDesignerVocabularyExportResultProgressConvertor {

    public static IBRDesignerVocabularyExportResultProgressBI convert(StubHolder _n) {
        if(_n == null)
            return null;
        IConvertor _uc = ARegistry.getUserDefConvertor(IBRDesignerVocabularyExportResultProgress.class.getName());
        if (_uc != null) {
            return (IBRDesignerVocabularyExportResultProgressBI)_uc.convert(_n);
        }
        IBRDesignerVocabularyExportResultProgressBI _adapter;
        _adapter = new IBRDesignerVocabularyExportResultProgressAdapter(_n.getKey(), (IBRDesignerVocabularyExportResultProgress)_n.getStub());
        return _adapter;
    }

    /**
     * The default path casts the argument to AAdapter, so it only works for objects built as
     * adapters, such as those made by the method above; any other implementation throws
     * ClassCastException.
     */
    public static StubHolder convert(IBRDesignerVocabularyExportResultProgressBI _n) {
        if(_n == null)
            return null;
        IConvertor _uc = ARegistry.getUserDefConvertor(IBRDesignerVocabularyExportResultProgress.class.getName());
        if (_uc != null) {
            return (StubHolder)_uc.convert(_n);
        }
        StubHolder _stubHolder = new StubHolder(((AAdapter)_n)._getKey(), (IBRDesignerVocabularyExportResultProgress)((AAdapter)_n)._getStub());
        return _stubHolder;
    }

    public static StubHolder[] convert(IBRDesignerVocabularyExportResultProgressBI[] _n) {
        // A null array yields an empty array, not null, while null elements inside it stay null
        // because the single-object overload returns null for them.
        if(_n == null)
            return new StubHolder[0];
        StubHolder[] out = new StubHolder[_n.length];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);
        return out;
    }

    public static StubHolder[][] convert(IBRDesignerVocabularyExportResultProgressBI[][] _n) {
        // Rows go through the one-dimensional overload. For input {{a, null}, null} the result is
        // {{holder for a, null}, {}}, because the null row becomes an empty row.
        if(_n == null)
            return new StubHolder[0][];
        StubHolder[][] out = new StubHolder[_n.length][];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);
        return out;
    }

    public static IBRDesignerVocabularyExportResultProgressBI[] convert(StubHolder[] _n) {
        if(_n == null)
            return new IBRDesignerVocabularyExportResultProgressBI[0];
        IBRDesignerVocabularyExportResultProgressBI[] out = new IBRDesignerVocabularyExportResultProgressBI[_n.length];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);
        return out;
    }

    public static IBRDesignerVocabularyExportResultProgressBI[][] convert(StubHolder[][] _n) {
        if(_n == null)
            return new IBRDesignerVocabularyExportResultProgressBI[0][];
        IBRDesignerVocabularyExportResultProgressBI[][] out = new IBRDesignerVocabularyExportResultProgressBI[_n.length][];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);
        return out;
    }
}
