package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

public class VStatusInfoListHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder convert (VStatusInfoListHolder value) {
        if (value == null) return null;
        com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder();
        result.value= VCMStatusInfoConvertor.convert(value.value);
        return result;
    }
    
    public static VStatusInfoListHolder convert (com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder value) {
        if (value == null) return null;
        VStatusInfoListHolder result = new VStatusInfoListHolder();
        result.value= VCMStatusInfoConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[] convert (VStatusInfoListHolder[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[][] convert (VStatusInfoListHolder[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[0][];
        com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VStatusInfoListHolder[] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[] values) {
        if (values == null) return new VStatusInfoListHolder[0];
        VStatusInfoListHolder[] result = new VStatusInfoListHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VStatusInfoListHolder[][] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[][] values) {
        if (values == null) return new VStatusInfoListHolder[0][];
        VStatusInfoListHolder[][] result = new VStatusInfoListHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
