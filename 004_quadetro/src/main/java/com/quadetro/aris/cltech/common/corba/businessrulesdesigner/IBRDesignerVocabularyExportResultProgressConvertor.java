package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Wraps the corba reference in its adapter, and gives the adapter's reference back.
 */
public class IBRDesignerVocabularyExportResultProgressConvertor
{
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI convert(IBRDesignerVocabularyExportResultProgress value)
    {
        return value != null ? new IBRDesignerVocabularyExportResultProgressAdapter(value) : null;
    }

    public static IBRDesignerVocabularyExportResultProgress convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI value)
    {
        return value != null ? (IBRDesignerVocabularyExportResultProgress)((AAdapter)value)._getStub() : null;
    }

    public static IBRDesignerVocabularyExportResultProgress[] convert(com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI[] value)
    {
        if (value == null)
        {
            return new IBRDesignerVocabularyExportResultProgress[0];
        }
        IBRDesignerVocabularyExportResultProgress[] result = new IBRDesignerVocabularyExportResultProgress[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI[] convert(IBRDesignerVocabularyExportResultProgress[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI[0];
        }
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI[] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
