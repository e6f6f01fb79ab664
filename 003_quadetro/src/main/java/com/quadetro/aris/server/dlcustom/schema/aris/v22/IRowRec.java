/*
 * Defines table number 51 under ICellTargetRec with an int type number and an IGUID global id.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IRowRec extends ICellTargetRec {
    static final int TABLE_ID = 51;

    int getTypeNum();

    void setTypeNum(int value);

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

}
