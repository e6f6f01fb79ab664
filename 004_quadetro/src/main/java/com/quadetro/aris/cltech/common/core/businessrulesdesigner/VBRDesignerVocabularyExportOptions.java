/*
 * Carries the options for a vocabulary export, an array of language identifiers, plus a constant
 * type identifier string returned by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportOptions
    implements Serializable, ICLObject
{

    public VBRDesignerVocabularyExportOptions()
    {
    }

    public VBRDesignerVocabularyExportOptions(VSOID _mSupportedLanguages[])
    {
        // The array is stored as given, not copied, so later changes by the caller are visible
        // through this field.
        mSupportedLanguages = _mSupportedLanguages;
    }

    public String _getCLID()
    {
        return "IDL:businessrulesdesigner/VBRDesignerVocabularyExportOptions:1.0";
    }

    public VSOID mSupportedLanguages[];
    static final long serialVersionUID = 7803231164672603994L;
}
