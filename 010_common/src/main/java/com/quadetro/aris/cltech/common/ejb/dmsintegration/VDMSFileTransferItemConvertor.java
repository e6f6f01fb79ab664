package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSFileTransferItemConvertor {
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem convert (VDMSFileTransferItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSFileTransferItem.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem();
        result.m_fileTransfer= IFileTransferConvertor.convert(value.m_fileTransfer);
        result.m_vdmsFileItem= VDMSFileItemConvertor.convert(value.m_vdmsFileItem);
        return result;
    }
    
    public static VDMSFileTransferItem convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSFileTransferItem.class.getName());
        if (convertor != null) return (VDMSFileTransferItem)convertor.convert(value);
        VDMSFileTransferItem result = new VDMSFileTransferItem();
        result.m_fileTransfer= IFileTransferConvertor.convert(value.m_fileTransfer);
        result.m_vdmsFileItem= VDMSFileItemConvertor.convert(value.m_vdmsFileItem);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[] convert (VDMSFileTransferItem[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[][] convert (VDMSFileTransferItem[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VDMSFileTransferItem[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[] values) {
        if (values == null) return new VDMSFileTransferItem[0];
        VDMSFileTransferItem[] result = new VDMSFileTransferItem[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VDMSFileTransferItem[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[][] values) {
        if (values == null) return new VDMSFileTransferItem[0][];
        VDMSFileTransferItem[][] result = new VDMSFileTransferItem[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
