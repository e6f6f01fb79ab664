package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoProfileImportInfoConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo convert (CoProfileImportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoProfileImportInfo.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo();
        result.m_sImportedProfileGUID= value.m_sImportedProfileGUID;
        result.m_message= value.m_message;
        return result;
    }
    
    public static CoProfileImportInfo convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoProfileImportInfo.class.getName());
        if (convertor != null) return (CoProfileImportInfo)convertor.convert(value);
        CoProfileImportInfo result = new CoProfileImportInfo();
        result.m_sImportedProfileGUID= value.m_sImportedProfileGUID;
        result.m_message= value.m_message;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[] convert (CoProfileImportInfo[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[][] convert (CoProfileImportInfo[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoProfileImportInfo[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[] values) {
        if (values == null) return new CoProfileImportInfo[0];
        CoProfileImportInfo[] result = new CoProfileImportInfo[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoProfileImportInfo[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[][] values) {
        if (values == null) return new CoProfileImportInfo[0][];
        CoProfileImportInfo[][] result = new CoProfileImportInfo[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
