package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOCellDefConvertor {
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef convert (VBOCellDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOCellDef.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef();
        result.m_ColItemId= VActionObjectIdConvertor.convert(value.m_ColItemId);
        result.m_RowItemId= VActionObjectIdConvertor.convert(value.m_RowItemId);
        result.m_CellItemIds= VNodeIdConvertor.convert(value.m_CellItemIds);
        return result;
    }
    
    public static VBOCellDef convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VBOCellDef.class.getName());
        if (convertor != null) return (VBOCellDef)convertor.convert(value);
        VBOCellDef result = new VBOCellDef();
        result.m_ColItemId= VActionObjectIdConvertor.convert(value.m_ColItemId);
        result.m_RowItemId= VActionObjectIdConvertor.convert(value.m_RowItemId);
        result.m_CellItemIds= VNodeIdConvertor.convert(value.m_CellItemIds);
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[] convert (VBOCellDef[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[0];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[][] convert (VBOCellDef[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[0][];
        com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static VBOCellDef[] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[] values) {
        if (values == null) return new VBOCellDef[0];
        VBOCellDef[] result = new VBOCellDef[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static VBOCellDef[][] convert (com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef[][] values) {
        if (values == null) return new VBOCellDef[0][];
        VBOCellDef[][] result = new VBOCellDef[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
