package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBPExportErrorMessagesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages convert (VBPExportErrorMessages value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportErrorMessages.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages();
        result.m_nErrorLevel= value.m_nErrorLevel;
        result.m_sErrorMessage= value.m_sErrorMessage;
        return result;
    }
    
    public static VBPExportErrorMessages convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBPExportErrorMessages.class.getName());
        if (convertor != null) return (VBPExportErrorMessages)convertor.convert(value);
        VBPExportErrorMessages result = new VBPExportErrorMessages();
        result.m_nErrorLevel= value.m_nErrorLevel;
        result.m_sErrorMessage= value.m_sErrorMessage;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[] convert (VBPExportErrorMessages[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[][] convert (VBPExportErrorMessages[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBPExportErrorMessages[] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[] values) {
        if (values == null) return new VBPExportErrorMessages[0];
        VBPExportErrorMessages[] result = new VBPExportErrorMessages[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBPExportErrorMessages[][] convert (com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportErrorMessages[][] values) {
        if (values == null) return new VBPExportErrorMessages[0][];
        VBPExportErrorMessages[][] result = new VBPExportErrorMessages[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
