package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VErrorMessagesConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages convert (VErrorMessages value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VErrorMessages.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages();
        result.m_nErrorLevel= value.m_nErrorLevel;
        result.m_sErrorMessage= value.m_sErrorMessage;
        return result;
    }
    
    public static VErrorMessages convert (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VErrorMessages.class.getName());
        if (convertor != null) return (VErrorMessages)convertor.convert(value);
        VErrorMessages result = new VErrorMessages();
        result.m_nErrorLevel= value.m_nErrorLevel;
        result.m_sErrorMessage= value.m_sErrorMessage;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[] convert (VErrorMessages[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[0];
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[][] convert (VErrorMessages[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[0][];
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[][] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VErrorMessages[] convert (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[] values) {
        if (values == null) return new VErrorMessages[0];
        VErrorMessages[] result = new VErrorMessages[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VErrorMessages[][] convert (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VErrorMessages[][] values) {
        if (values == null) return new VErrorMessages[0][];
        VErrorMessages[][] result = new VErrorMessages[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
