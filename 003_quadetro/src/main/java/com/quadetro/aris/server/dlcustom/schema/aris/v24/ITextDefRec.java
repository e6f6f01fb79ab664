/*
 * Declares text definition records under table 28, holding only a global ID and a reorg value on
 * top of IAttrDefObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;

public interface ITextDefRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 28;
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public int getReorg();
    public void setReorg(int p_value);
    
}
