/*
 * Defines table number 17 under IAttrDefObjectRec with an IGUID global id, an IOID prefix and an
 * IGUID array of filters; IUserRec and IUserGroupRec build on it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IUserBaseRec extends IAttrDefObjectRec {
    static final int TABLE_ID = 17;

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    IOID getPrefixID();

    void setPrefixID(IOID value);

    IGUID[] getFilters();

    void setFilters(IGUID[] value);

}
