/*
 * Declares the get/set contract for model records: a table number, then paired accessors for a
 * global ID, a type number and a type GUID, a group ID, a flags word, scale, print scale, grid
 * size, background colour, attribute handling, a referenced global ID, a biz model ID and arc and
 * curve radii. Attribute behaviour comes from the inherited IAttrDefObjectRec contract.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelRec extends IAttrDefObjectRec {
    /**
     * Fixed table number for model records; as a compile-time constant it is inlined into any code
     * that reads it.
     */
    public static final int TABLE_ID = 30;
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public int getTypeNum();
    public void setTypeNum(int p_value);
    
    public IOID getGroupID();
    public void setGroupID(IOID p_value);
    
    public int getFlags();
    public void setFlags(int p_value);
    
    /**
     * Scale, print scale, grid size and attribute handling are shorts, so only values from -32768
     * to 32767 fit.
     */
    public short getScale();
    public void setScale(short p_value);
    
    public short getPrintScale();
    public void setPrintScale(short p_value);
    
    public short getGridSize();
    public void setGridSize(short p_value);
    
    public int getBackgroundColor();
    public void setBackgroundColor(int p_value);
    
    public short getAttrHandling();
    public void setAttrHandling(short p_value);
    
    public IGUID getRefGlobalID();
    public void setRefGlobalID(IGUID p_value);
    
    public IOID getBizModelID();
    public void setBizModelID(IOID p_value);
    
    public int getArcRadius();
    public void setArcRadius(int p_value);
    
    public int getCurveRadius();
    public void setCurveRadius(int p_value);
    
    public IGUID getTypGUID();
    public void setTypGUID(IGUID p_value);
    
}
