package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ValuePairConvertor {
    
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair convert (ValuePair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ValuePair.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair();
        result.key= value.key;
        result.value= value.value;
        return result;
    }
    
    public static ValuePair convert (com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(ValuePair.class.getName());
        if (convertor != null) return (ValuePair)convertor.convert(value);
        ValuePair result = new ValuePair();
        result.key= value.key;
        result.value= value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] convert (ValuePair[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[0];
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[][] convert (ValuePair[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[0][];
        com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[][] result = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ValuePair[] convert (com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] values) {
        if (values == null) return new ValuePair[0];
        ValuePair[] result = new ValuePair[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ValuePair[][] convert (com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[][] values) {
        if (values == null) return new ValuePair[0][];
        ValuePair[][] result = new ValuePair[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
