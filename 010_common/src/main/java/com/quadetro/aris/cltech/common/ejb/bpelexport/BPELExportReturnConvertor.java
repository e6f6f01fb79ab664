package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class BPELExportReturnConvertor {
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn convert (BPELExportReturn value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(BPELExportReturn.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn result = new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn();
        result.messages= VErrorMessagesConvertor.convert(value.messages);
        result.m_byteArrayZipArchive= value.m_byteArrayZipArchive;
        result.m_ObjectForDetectedError= VSOIDConvertor.convert(value.m_ObjectForDetectedError);
        result.m_errorCode= value.m_errorCode;
        return result;
    }
    
    public static BPELExportReturn convert (com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(BPELExportReturn.class.getName());
        if (convertor != null) return (BPELExportReturn)convertor.convert(value);
        BPELExportReturn result = new BPELExportReturn();
        result.messages= VErrorMessagesConvertor.convert(value.messages);
        result.m_byteArrayZipArchive= value.m_byteArrayZipArchive;
        result.m_ObjectForDetectedError= VSOIDConvertor.convert(value.m_ObjectForDetectedError);
        result.m_errorCode= value.m_errorCode;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] convert (BPELExportReturn[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[0];
        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] result = new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[][] convert (BPELExportReturn[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[0][];
        com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[][] result = new com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static BPELExportReturn[] convert (com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[] values) {
        if (values == null) return new BPELExportReturn[0];
        BPELExportReturn[] result = new BPELExportReturn[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static BPELExportReturn[][] convert (com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn[][] values) {
        if (values == null) return new BPELExportReturn[0][];
        BPELExportReturn[][] result = new BPELExportReturn[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
