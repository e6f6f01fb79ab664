/*
 * Declares object occurrence records under table 33, which place the definition named by
 * getDefinitionID inside the model named by getModelID. Layout state covers z-order, position,
 * size, pen, brush, a flags word, a hints word and a symbol given as number and GUID, while
 * getUnionID and getBizOccID link to further records by object ID. IRelationOccRec repeats the
 * model, z-order, definition, pen, flags and hints accessors, so code handling both occurrence
 * kinds can read these through matching names.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjOccRec extends IConnectableOccRec {
    public static final int TABLE_ID = 33;
    
    public IOID getModelID();
    public void setModelID(IOID p_value);
    
    public int getZOrder();
    public void setZOrder(int p_value);
    
    public IOID getDefinitionID();
    public void setDefinitionID(IOID p_value);
    
    public IOID getUnionID();
    public void setUnionID(IOID p_value);
    
    public APen getPen();
    public void setPen(APen p_value);
    
    public int getFlags();
    public void setFlags(int p_value);
    
    public APosition getPosition();
    public void setPosition(APosition p_value);
    
    /**
     * Size reuses the APosition type, so the extent travels in the same type as the position.
     */
    public APosition getSize();
    public void setSize(APosition p_value);
    
    public int getDefSymbolNum();
    public void setDefSymbolNum(int p_value);
    
    public IGUID getSymbolGUID();
    public void setSymbolGUID(IGUID p_value);
    
    public ABrush getBrush();
    public void setBrush(ABrush p_value);
    
    public IOID getBizOccID();
    public void setBizOccID(IOID p_value);
    
    public int getHints();
    public void setHints(int p_value);
    
}
