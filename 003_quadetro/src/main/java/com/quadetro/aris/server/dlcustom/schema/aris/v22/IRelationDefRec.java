/*
 * Defines getter and setter pairs for table number 29 under IConnectableDefRec: an IGUID global
 * id, an int type number, From and To connectable IOIDs and an int Reorg.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationDefRec extends IConnectableDefRec {
    static final int TABLE_ID = 29;

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    int getTypeNum();

    void setTypeNum(int value);

    IOID getFromConnectableID();

    void setFromConnectableID(IOID value);

    IOID getToConnectableID();

    void setToConnectableID(IOID value);

    int getReorg();

    void setReorg(int value);

}
