package com.quadetro.aris.cltech.common.ejb.merge;

public class VGroupInfoList_tHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder convert (VGroupInfoList_tHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder();
        result.value= VGroupInfoConvertor.convert(value.value);
        return result;
    }
    
    public static VGroupInfoList_tHolder convert (com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder value) {
        if (value == null) return null;
        VGroupInfoList_tHolder result = new VGroupInfoList_tHolder();
        result.value= VGroupInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[] convert (VGroupInfoList_tHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[0];
        com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[] result = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[][] convert (VGroupInfoList_tHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VGroupInfoList_tHolder[] convert (com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[] values) {
        if (values == null) return new VGroupInfoList_tHolder[0];
        VGroupInfoList_tHolder[] result = new VGroupInfoList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VGroupInfoList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder[][] values) {
        if (values == null) return new VGroupInfoList_tHolder[0][];
        VGroupInfoList_tHolder[][] result = new VGroupInfoList_tHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
