package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SoaTypeDataConvertor {
    
    public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData convert (SoaTypeData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SoaTypeData.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData result = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData();
        result.parentIdentifier= value.parentIdentifier;
        result.varType= value.varType;
        result.typeName= value.typeName;
        result.nsName= value.nsName;
        result.id= VNodeIdConvertor.convert(value.id);
        return result;
    }
    
    public static SoaTypeData convert (com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SoaTypeData.class.getName());
        if (convertor != null) return (SoaTypeData)convertor.convert(value);
        SoaTypeData result = new SoaTypeData();
        result.parentIdentifier= value.parentIdentifier;
        result.varType= value.varType;
        result.typeName= value.typeName;
        result.nsName= value.nsName;
        result.id= VNodeIdConvertor.convert(value.id);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] convert (SoaTypeData[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[0];
        com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] result = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[][] convert (SoaTypeData[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[0][];
        com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SoaTypeData[] convert (com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] values) {
        if (values == null) return new SoaTypeData[0];
        SoaTypeData[] result = new SoaTypeData[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SoaTypeData[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[][] values) {
        if (values == null) return new SoaTypeData[0][];
        SoaTypeData[][] result = new SoaTypeData[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
