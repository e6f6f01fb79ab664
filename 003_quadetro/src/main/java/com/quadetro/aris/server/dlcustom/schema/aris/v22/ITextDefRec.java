/*
 * Defines table number 28 under IAttrDefObjectRec with an IGUID global id and an int Reorg.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;

public interface ITextDefRec extends IAttrDefObjectRec {
    static final int TABLE_ID = 28;

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    int getReorg();

    void setReorg(int value);

}
