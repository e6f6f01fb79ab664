/*
 * Declares object definition records under table 25: global and referenced global IDs, type and
 * subtype numbers, a group ID, a reorg value and a default symbol given both as a number and as a
 * GUID. Connectable behaviour is inherited from IConnectableDefRec, which IRelationDefRec extends
 * as well.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefRec extends IConnectableDefRec {
    public static final int TABLE_ID = 25;
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public int getTypeNum();
    public void setTypeNum(int p_value);
    
    public IOID getGroupID();
    public void setGroupID(IOID p_value);
    
    public IGUID getRefGlobalID();
    public void setRefGlobalID(IGUID p_value);
    
    public int getReorg();
    public void setReorg(int p_value);
    
    public int getSubTypeNum();
    public void setSubTypeNum(int p_value);
    
    /**
     * The default symbol exists in two forms, an int number and a GUID, each with its own setter.
     */
    public int getDefSymbolNum();
    public void setDefSymbolNum(int p_value);
    
    public IGUID getSymbolGUID();
    public void setSymbolGUID(IGUID p_value);
    
}
