package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoMinimalProfileConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile convert (CoMinimalProfile value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoMinimalProfile.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile();
        result.sGUID= value.sGUID;
        result.sName= value.sName;
        result.sDescription= value.sDescription;
        result.aItemKinds= value.aItemKinds;
        return result;
    }
    
    public static CoMinimalProfile convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoMinimalProfile.class.getName());
        if (convertor != null) return (CoMinimalProfile)convertor.convert(value);
        CoMinimalProfile result = new CoMinimalProfile();
        result.sGUID= value.sGUID;
        result.sName= value.sName;
        result.sDescription= value.sDescription;
        result.aItemKinds= value.aItemKinds;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[] convert (CoMinimalProfile[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[][] convert (CoMinimalProfile[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoMinimalProfile[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[] values) {
        if (values == null) return new CoMinimalProfile[0];
        CoMinimalProfile[] result = new CoMinimalProfile[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoMinimalProfile[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[][] values) {
        if (values == null) return new CoMinimalProfile[0][];
        CoMinimalProfile[][] result = new CoMinimalProfile[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
