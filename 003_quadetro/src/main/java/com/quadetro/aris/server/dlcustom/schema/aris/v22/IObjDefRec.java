/*
 * Defines getter and setter pairs for table number 25 under IConnectableDefRec: IGUID global and
 * reference ids, an int type number, an IOID group and an int Reorg.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefRec extends IConnectableDefRec {
    static final int TABLE_ID = 25;

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    int getTypeNum();

    void setTypeNum(int value);

    IOID getGroupID();

    void setGroupID(IOID value);

    IGUID getRefGlobalID();

    void setRefGlobalID(IGUID value);

    int getReorg();

    void setReorg(int value);

}
