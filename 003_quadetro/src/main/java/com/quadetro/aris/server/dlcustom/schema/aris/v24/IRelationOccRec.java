/*
 * Declares relation occurrence records under table 62, tying a definition to a model with z-order,
 * pen, flags, hints, the IDs of its two connectable ends and a list of points.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationOccRec extends IConnectableOccRec {
    public static final int TABLE_ID = 62;
    
    public IOID getModelID();
    public void setModelID(IOID p_value);
    
    public int getZOrder();
    public void setZOrder(int p_value);
    
    public IOID getDefinitionID();
    public void setDefinitionID(IOID p_value);
    
    public APen getPen();
    public void setPen(APen p_value);
    
    public int getFlags();
    public void setFlags(int p_value);
    
    public IOID getFromConnectableID();
    public void setFromConnectableID(IOID p_value);
    
    public IOID getToConnectableID();
    public void setToConnectableID(IOID p_value);
    
    /**
     * Points are an APosition array, so the shape is an ordered sequence of positions rather than
     * the single position and size of an object occurrence.
     */
    public APosition[] getPoints();
    public void setPoints(APosition[] p_value);
    
    public int getHints();
    public void setHints(int p_value);
    
}
