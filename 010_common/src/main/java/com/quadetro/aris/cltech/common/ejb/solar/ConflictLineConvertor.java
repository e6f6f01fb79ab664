package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ConflictLineConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.ConflictLine convert (ConflictLine value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ConflictLine.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.ConflictLine)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.ConflictLine result = new com.quadetro.aris.cltech.common.core.solar.ConflictLine();
        result.component= LogicalComponentConvertor.convert(value.component);
        result.sMainInstanceId= value.sMainInstanceId;
        result.sMainInstanceName= value.sMainInstanceName;
        result.bSelectable= value.bSelectable;
        result.bSelected= value.bSelected;
        result.possibleAlternatives= LogicalComponentConvertor.convert(value.possibleAlternatives);
        return result;
    }
    
    public static ConflictLine convert (com.quadetro.aris.cltech.common.core.solar.ConflictLine value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ConflictLine.class.getName());
        if (convertor != null) return (ConflictLine)convertor.convert(value);
        ConflictLine result = new ConflictLine();
        result.component= LogicalComponentConvertor.convert(value.component);
        result.sMainInstanceId= value.sMainInstanceId;
        result.sMainInstanceName= value.sMainInstanceName;
        result.bSelectable= value.bSelectable;
        result.bSelected= value.bSelected;
        result.possibleAlternatives= LogicalComponentConvertor.convert(value.possibleAlternatives);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.ConflictLine[] convert (ConflictLine[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.ConflictLine[0];
        com.quadetro.aris.cltech.common.core.solar.ConflictLine[] result = new com.quadetro.aris.cltech.common.core.solar.ConflictLine[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.ConflictLine[][] convert (ConflictLine[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.ConflictLine[0][];
        com.quadetro.aris.cltech.common.core.solar.ConflictLine[][] result = new com.quadetro.aris.cltech.common.core.solar.ConflictLine[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ConflictLine[] convert (com.quadetro.aris.cltech.common.core.solar.ConflictLine[] values) {
        if (values == null) return new ConflictLine[0];
        ConflictLine[] result = new ConflictLine[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ConflictLine[][] convert (com.quadetro.aris.cltech.common.core.solar.ConflictLine[][] values) {
        if (values == null) return new ConflictLine[0][];
        ConflictLine[][] result = new ConflictLine[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
