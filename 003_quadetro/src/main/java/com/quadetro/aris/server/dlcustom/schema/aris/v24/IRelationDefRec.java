/*
 * Declares relation definition records under table 29: a global ID, a type number, a reorg value
 * and the object IDs of the two connectable ends.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationDefRec extends IConnectableDefRec {
    public static final int TABLE_ID = 29;
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public int getTypeNum();
    public void setTypeNum(int p_value);
    
    /**
     * The from and to IDs are separate accessors, so the two ends are held in a fixed order.
     */
    public IOID getFromConnectableID();
    public void setFromConnectableID(IOID p_value);
    
    public IOID getToConnectableID();
    public void setToConnectableID(IOID p_value);
    
    public int getReorg();
    public void setReorg(int p_value);
    
}
