/*
 * Converts export options between the remote serializable class and its core-side counterpart.
 * Each single-object overload first asks the registry for a user-defined convertor keyed by the
 * remote class name, and if one exists it hands the whole conversion to it. Otherwise it builds a
 * new object and converts the language array through VSOIDConvertor. Array overloads turn a null
 * array into an empty one and convert each element, so null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBRDesignerVocabularyExportOptionsConvertor {

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions convert(VBRDesignerVocabularyExportOptions _n) {
        if(_n == null)
            return null;

        // The lookup uses the remote class name in both directions, so a single registered
        // convertor receives objects of either type and must handle both.
        IConvertor _uc = ARegistry.getUserDefConvertor(VBRDesignerVocabularyExportOptions.class.getName());
        if (_uc != null) {
            return (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions)_uc.convert(_n);
        }


        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions _new = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions();
        // Only this one field is copied. A field added to either class must also be added here and
        // in the reverse overload, or it is left at its default after conversion.
        _new.mSupportedLanguages = VSOIDConvertor.convert(_n.mSupportedLanguages);

        return _new;
    }

    public static VBRDesignerVocabularyExportOptions convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions _n) {
        if(_n == null)
            return null;

        IConvertor _uc = ARegistry.getUserDefConvertor(VBRDesignerVocabularyExportOptions.class.getName());
        if (_uc != null) {
            return (VBRDesignerVocabularyExportOptions)_uc.convert(_n);
        }


        VBRDesignerVocabularyExportOptions _new = new VBRDesignerVocabularyExportOptions();
        _new.mSupportedLanguages = VSOIDConvertor.convert(_n.mSupportedLanguages);

        return _new;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] convert(VBRDesignerVocabularyExportOptions[] _n) {
        if(_n == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0];

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[_n.length];
        // Each element goes through the single-object overload, so each one may also be handled by
        // a registered convertor.
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] convert(VBRDesignerVocabularyExportOptions[][] _n) {
        if(_n == null)
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[0][];

        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] out = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[_n.length][];
        // Rows use the one-dimensional overload, so {{o}, null} becomes {{converted o}, {}},
        // because a null row turns into an empty row.
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

    public static VBRDesignerVocabularyExportOptions[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[] _n) {
        if(_n == null)
            return new VBRDesignerVocabularyExportOptions[0];

        VBRDesignerVocabularyExportOptions[] out = new VBRDesignerVocabularyExportOptions[_n.length];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

    public static VBRDesignerVocabularyExportOptions[][] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions[][] _n) {
        if(_n == null)
            return new VBRDesignerVocabularyExportOptions[0][];

        VBRDesignerVocabularyExportOptions[][] out = new VBRDesignerVocabularyExportOptions[_n.length][];
        for(int i = 0; i < _n.length; i++)
            out[i] = convert(_n[i]);

        return out;
    }

}
