/*
 * Defines table number 50 under ICellTargetRec with an IOID group, an int type number and an IGUID
 * global id, one IOID more than IRowRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ITableRec extends ICellTargetRec {
    static final int TABLE_ID = 50;

    IOID getGroupID();

    void setGroupID(IOID value);

    int getTypeNum();

    void setTypeNum(int value);

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

}
