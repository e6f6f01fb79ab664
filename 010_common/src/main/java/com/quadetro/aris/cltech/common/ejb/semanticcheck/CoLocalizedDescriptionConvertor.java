package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoLocalizedDescriptionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription convert (CoLocalizedDescription value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoLocalizedDescription.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription();
        result.sLocale= value.sLocale;
        result.sName= value.sName;
        result.sDescription= value.sDescription;
        return result;
    }
    
    public static CoLocalizedDescription convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoLocalizedDescription.class.getName());
        if (convertor != null) return (CoLocalizedDescription)convertor.convert(value);
        CoLocalizedDescription result = new CoLocalizedDescription();
        result.sLocale= value.sLocale;
        result.sName= value.sName;
        result.sDescription= value.sDescription;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[] convert (CoLocalizedDescription[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[][] convert (CoLocalizedDescription[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoLocalizedDescription[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[] values) {
        if (values == null) return new CoLocalizedDescription[0];
        CoLocalizedDescription[] result = new CoLocalizedDescription[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoLocalizedDescription[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[][] values) {
        if (values == null) return new CoLocalizedDescription[0][];
        CoLocalizedDescription[][] result = new CoLocalizedDescription[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
