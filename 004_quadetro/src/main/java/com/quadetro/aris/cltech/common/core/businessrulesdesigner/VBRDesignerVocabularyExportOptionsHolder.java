/*
 * Boxes one export options object in a public field so it can be passed and serialized as a unit;
 * the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportOptionsHolder
    implements Serializable, ICLObject
{

    public VBRDesignerVocabularyExportOptionsHolder()
    {
    }

    public VBRDesignerVocabularyExportOptionsHolder(VBRDesignerVocabularyExportOptions _value)
    {
        value = _value;
    }

    public VBRDesignerVocabularyExportOptions value;
    static final long serialVersionUID = 7977581603667532145L;
}
