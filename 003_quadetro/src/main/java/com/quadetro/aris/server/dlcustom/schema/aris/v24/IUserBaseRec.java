/*
 * Declares the accessors common to users and user groups: a global ID, a prefix ID and an array of
 * filter GUIDs. IUserRec and IUserGroupRec both extend it under their own table numbers.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IUserBaseRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 17;
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public IOID getPrefixID();
    public void setPrefixID(IOID p_value);
    
    /**
     * Filters are a GUID array, so one record can hold any number of filter GUIDs.
     */
    public IGUID[] getFilters();
    public void setFilters(IGUID[] p_value);
    
}
