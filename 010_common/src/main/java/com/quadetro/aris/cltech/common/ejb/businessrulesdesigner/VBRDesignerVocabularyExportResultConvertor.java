package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBRDesignerVocabularyExportResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult convert (VBRDesignerVocabularyExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBRDesignerVocabularyExportResult.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult();
        result.mResultID= value.mResultID;
        result.mDuration= value.mDuration;
        result.mMessages= VMessageConvertor.convert(value.mMessages);
        result.mExportedItems= VItemKindCounterConvertor.convert(value.mExportedItems);
        result.mNotExportedItems= VItemKindCounterConvertor.convert(value.mNotExportedItems);
        return result;
    }
    
    public static VBRDesignerVocabularyExportResult convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBRDesignerVocabularyExportResult.class.getName());
        if (convertor != null) return (VBRDesignerVocabularyExportResult)convertor.convert(value);
        VBRDesignerVocabularyExportResult result = new VBRDesignerVocabularyExportResult();
        result.mResultID= value.mResultID;
        result.mDuration= value.mDuration;
        result.mMessages= VMessageConvertor.convert(value.mMessages);
        result.mExportedItems= VItemKindCounterConvertor.convert(value.mExportedItems);
        result.mNotExportedItems= VItemKindCounterConvertor.convert(value.mNotExportedItems);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[] convert (VBRDesignerVocabularyExportResult[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[0];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[][] convert (VBRDesignerVocabularyExportResult[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[0][];
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[][] result = new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBRDesignerVocabularyExportResult[] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[] values) {
        if (values == null) return new VBRDesignerVocabularyExportResult[0];
        VBRDesignerVocabularyExportResult[] result = new VBRDesignerVocabularyExportResult[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBRDesignerVocabularyExportResult[][] convert (com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult[][] values) {
        if (values == null) return new VBRDesignerVocabularyExportResult[0][];
        VBRDesignerVocabularyExportResult[][] result = new VBRDesignerVocabularyExportResult[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
