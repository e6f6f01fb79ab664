/*
 * Boxes one export result in a public, reassignable field so it can be passed and serialized as a
 * single object; it starts null by default.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportResultHolder
    implements Serializable, ICLObject
{

    public VBRDesignerVocabularyExportResultHolder()
    {
    }

    public VBRDesignerVocabularyExportResultHolder(VBRDesignerVocabularyExportResult _value)
    {
        value = _value;
    }

    public VBRDesignerVocabularyExportResult value;
    static final long serialVersionUID = 3159947924757067789L;
}
