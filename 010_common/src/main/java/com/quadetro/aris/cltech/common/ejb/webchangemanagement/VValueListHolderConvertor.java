package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

public class VValueListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder convert (VValueListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder();
        result.value= value.value;
        return result;
    }
    
    public static VValueListHolder convert (com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder value) {
        if (value == null) return null;
        VValueListHolder result = new VValueListHolder();
        result.value= value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[] convert (VValueListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[0];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[][] convert (VValueListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[0][];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VValueListHolder[] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[] values) {
        if (values == null) return new VValueListHolder[0];
        VValueListHolder[] result = new VValueListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VValueListHolder[][] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder[][] values) {
        if (values == null) return new VValueListHolder[0][];
        VValueListHolder[][] result = new VValueListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
