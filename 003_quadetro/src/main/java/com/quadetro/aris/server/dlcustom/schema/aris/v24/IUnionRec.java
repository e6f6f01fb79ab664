/*
 * Declares union records under table 32 with a model ID, z-order, a union ID and a flags word. It
 * extends IRecord and IArisRecordExtension directly instead of an attribute record interface, as
 * IUserToUserGroupRec also does.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUnionRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 32;
    
    public IOID getModelID();
    public void setModelID(IOID p_value);
    
    public int getZOrder();
    public void setZOrder(int p_value);
    
    public IOID getUnionID();
    public void setUnionID(IOID p_value);
    
    public int getFlags();
    public void setFlags(int p_value);
    
}
