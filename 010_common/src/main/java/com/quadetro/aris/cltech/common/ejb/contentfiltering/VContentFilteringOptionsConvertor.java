package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.xmlimport.VModelDefaultsConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VContentFilteringOptionsConvertor {
    
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions convert (VContentFilteringOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VContentFilteringOptions.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions();
        result.m_isDeleteAllowed= value.m_isDeleteAllowed;
        result.m_FilterAlgorithm= value.m_FilterAlgorithm;
        result.m_Languages= VSOIDConvertor.convert(value.m_Languages);
        result.m_SelectedSourceItems= VSOIDConvertor.convert(value.m_SelectedSourceItems);
        result.m_SelectedTargetItems= VSOIDConvertor.convert(value.m_SelectedTargetItems);
        result.m_DBLocaleId= value.m_DBLocaleId;
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_importGroupID= VSOIDConvertor.convert(value.m_importGroupID);
        result.m_oModelDefaults= VModelDefaultsConvertor.convert(value.m_oModelDefaults);
        return result;
    }
    
    public static VContentFilteringOptions convert (com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VContentFilteringOptions.class.getName());
        if (convertor != null) return (VContentFilteringOptions)convertor.convert(value);
        VContentFilteringOptions result = new VContentFilteringOptions();
        result.m_isDeleteAllowed= value.m_isDeleteAllowed;
        result.m_FilterAlgorithm= value.m_FilterAlgorithm;
        result.m_Languages= VSOIDConvertor.convert(value.m_Languages);
        result.m_SelectedSourceItems= VSOIDConvertor.convert(value.m_SelectedSourceItems);
        result.m_SelectedTargetItems= VSOIDConvertor.convert(value.m_SelectedTargetItems);
        result.m_DBLocaleId= value.m_DBLocaleId;
        result.m_GUILocaleId= value.m_GUILocaleId;
        result.m_importGroupID= VSOIDConvertor.convert(value.m_importGroupID);
        result.m_oModelDefaults= VModelDefaultsConvertor.convert(value.m_oModelDefaults);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] convert (VContentFilteringOptions[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[0];
        com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] convert (VContentFilteringOptions[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[0][];
        com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VContentFilteringOptions[] convert (com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] values) {
        if (values == null) return new VContentFilteringOptions[0];
        VContentFilteringOptions[] result = new VContentFilteringOptions[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VContentFilteringOptions[][] convert (com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] values) {
        if (values == null) return new VContentFilteringOptions[0][];
        VContentFilteringOptions[][] result = new VContentFilteringOptions[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
