package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SAttrDatabaseOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions convert (SAttrDatabaseOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttrDatabaseOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions();
        result.m_bUsers= value.m_bUsers;
        result.m_bUserGroups= value.m_bUserGroups;
        result.m_bFontStyleSheets= value.m_bFontStyleSheets;
        result.m_ContentOptions= SContentOptionsConvertor.convert(value.m_ContentOptions);
        return result;
    }
    
    public static SAttrDatabaseOptions convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(SAttrDatabaseOptions.class.getName());
        if (convertor != null) return (SAttrDatabaseOptions)convertor.convert(value);
        SAttrDatabaseOptions result = new SAttrDatabaseOptions();
        result.m_bUsers= value.m_bUsers;
        result.m_bUserGroups= value.m_bUserGroups;
        result.m_bFontStyleSheets= value.m_bFontStyleSheets;
        result.m_ContentOptions= SContentOptionsConvertor.convert(value.m_ContentOptions);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[] convert (SAttrDatabaseOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[][] convert (SAttrDatabaseOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static SAttrDatabaseOptions[] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[] values) {
        if (values == null) return new SAttrDatabaseOptions[0];
        SAttrDatabaseOptions[] result = new SAttrDatabaseOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static SAttrDatabaseOptions[][] convert (com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[][] values) {
        if (values == null) return new SAttrDatabaseOptions[0][];
        SAttrDatabaseOptions[][] result = new SAttrDatabaseOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
