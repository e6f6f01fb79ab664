/*
 * Extends the attribute-definition record for table 110, pairing a GUID value with an int value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttrGUIDAndLongDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 110;


    IGUID getGUIDValue();
    void setGUIDValue(IGUID value);

    int getLongValue();
    void setLongValue(int value);

}
