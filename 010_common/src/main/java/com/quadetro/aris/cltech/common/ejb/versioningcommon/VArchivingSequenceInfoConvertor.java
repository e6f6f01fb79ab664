package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTimeConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VArchivingSequenceInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo convert (VArchivingSequenceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VArchivingSequenceInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo result = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo();
        result.m_ASN= value.m_ASN;
        result.m_Description= value.m_Description;
        result.m_User= value.m_User;
        result.m_SubmitTime= VDateAndTimeConvertor.convert(value.m_SubmitTime);
        result.m_GUID= VCommonGUIDConvertor.convert(value.m_GUID);
        return result;
    }
    
    public static VArchivingSequenceInfo convert (com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VArchivingSequenceInfo.class.getName());
        if (convertor != null) return (VArchivingSequenceInfo)convertor.convert(value);
        VArchivingSequenceInfo result = new VArchivingSequenceInfo();
        result.m_ASN= value.m_ASN;
        result.m_Description= value.m_Description;
        result.m_User= value.m_User;
        result.m_SubmitTime= VDateAndTimeConvertor.convert(value.m_SubmitTime);
        result.m_GUID= VCommonGUIDConvertor.convert(value.m_GUID);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] convert (VArchivingSequenceInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[0];
        com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] result = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[][] convert (VArchivingSequenceInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[0][];
        com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[][] result = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VArchivingSequenceInfo[] convert (com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] values) {
        if (values == null) return new VArchivingSequenceInfo[0];
        VArchivingSequenceInfo[] result = new VArchivingSequenceInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VArchivingSequenceInfo[][] convert (com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[][] values) {
        if (values == null) return new VArchivingSequenceInfo[0][];
        VArchivingSequenceInfo[][] result = new VArchivingSequenceInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
