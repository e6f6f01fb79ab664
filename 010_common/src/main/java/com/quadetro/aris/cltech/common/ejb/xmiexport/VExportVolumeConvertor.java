package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VExportVolumeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume convert (VExportVolume value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportVolume.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume();
        result.m_bShouldUseVolumeFlags= value.m_bShouldUseVolumeFlags;
        result.m_bUseInstances= value.m_bUseInstances;
        result.m_bUseDynamic= value.m_bUseDynamic;
        result.m_bExportContentOfModelsInPackageTree= value.m_bExportContentOfModelsInPackageTree;
        return result;
    }
    
    public static VExportVolume convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VExportVolume.class.getName());
        if (convertor != null) return (VExportVolume)convertor.convert(value);
        VExportVolume result = new VExportVolume();
        result.m_bShouldUseVolumeFlags= value.m_bShouldUseVolumeFlags;
        result.m_bUseInstances= value.m_bUseInstances;
        result.m_bUseDynamic= value.m_bUseDynamic;
        result.m_bExportContentOfModelsInPackageTree= value.m_bExportContentOfModelsInPackageTree;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[] convert (VExportVolume[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[0];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[][] convert (VExportVolume[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[0][];
        com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VExportVolume[] convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[] values) {
        if (values == null) return new VExportVolume[0];
        VExportVolume[] result = new VExportVolume[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VExportVolume[][] convert (com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume[][] values) {
        if (values == null) return new VExportVolume[0][];
        VExportVolume[][] result = new VExportVolume[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
