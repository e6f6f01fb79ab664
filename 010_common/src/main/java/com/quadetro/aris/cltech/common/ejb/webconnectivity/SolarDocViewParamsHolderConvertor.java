package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class SolarDocViewParamsHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder convert (SolarDocViewParamsHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder();
        result.value= SolarDocViewParamsConvertor.convert(value.value);
        return result;
    }
    
    public static SolarDocViewParamsHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder value) {
        if (value == null) return null;
        SolarDocViewParamsHolder result = new SolarDocViewParamsHolder();
        result.value= SolarDocViewParamsConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[] convert (SolarDocViewParamsHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[][] convert (SolarDocViewParamsHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SolarDocViewParamsHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[] values) {
        if (values == null) return new SolarDocViewParamsHolder[0];
        SolarDocViewParamsHolder[] result = new SolarDocViewParamsHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SolarDocViewParamsHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[][] values) {
        if (values == null) return new SolarDocViewParamsHolder[0][];
        SolarDocViewParamsHolder[][] result = new SolarDocViewParamsHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
