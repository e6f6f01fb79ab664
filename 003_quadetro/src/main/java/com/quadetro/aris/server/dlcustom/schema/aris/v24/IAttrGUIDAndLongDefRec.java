/*
 * Attribute-definition record holding a GUID together with a 32-bit int value, under table id 110.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttrGUIDAndLongDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 110;
    IGUID getGUIDValue();
    void setGUIDValue(IGUID guid);
    int getLongValue();
    void setLongValue(int value);
}
