/*
 * Boxes one export progress reference in a public field that callers can read or replace; the
 * empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBRDesignerVocabularyExportResultProgressHolder
    implements Serializable, ICLObject
{

    public IBRDesignerVocabularyExportResultProgressHolder()
    {
    }

    public IBRDesignerVocabularyExportResultProgressHolder(IBRDesignerVocabularyExportResultProgressBI _value)
    {
        value = _value;
    }

    public IBRDesignerVocabularyExportResultProgressBI value;
    /**
     * Serialization version kept constant so stored instances stay readable.
     */
    static final long serialVersionUID = -8885345845063435308L;
}
