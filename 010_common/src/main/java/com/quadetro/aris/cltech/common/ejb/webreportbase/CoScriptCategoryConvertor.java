package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptCategoryConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory convert (CoScriptCategory value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptCategory.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory();
        result.name= value.name;
        result.deleteAllowed= value.deleteAllowed;
        result.componentID= value.componentID;
        result.children= CoScriptCategoryConvertor.convert(value.children);
        result.scripts= CoScriptInfoConvertor.convert(value.scripts);
        return result;
    }
    
    public static CoScriptCategory convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(CoScriptCategory.class.getName());
        if (convertor != null) return (CoScriptCategory)convertor.convert(value);
        CoScriptCategory result = new CoScriptCategory();
        result.name= value.name;
        result.deleteAllowed= value.deleteAllowed;
        result.componentID= value.componentID;
        result.children= CoScriptCategoryConvertor.convert(value.children);
        result.scripts= CoScriptInfoConvertor.convert(value.scripts);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] convert (CoScriptCategory[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[][] convert (CoScriptCategory[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static CoScriptCategory[] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] values) {
        if (values == null) return new CoScriptCategory[0];
        CoScriptCategory[] result = new CoScriptCategory[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static CoScriptCategory[][] convert (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[][] values) {
        if (values == null) return new CoScriptCategory[0][];
        CoScriptCategory[][] result = new CoScriptCategory[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
