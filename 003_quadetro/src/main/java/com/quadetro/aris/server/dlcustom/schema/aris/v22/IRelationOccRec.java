/*
 * Defines getter and setter pairs for table number 62 under IConnectableOccRec: IOID model,
 * definition, From and To connectable links, int z-order, flags and hints, and an APen.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IRelationOccRec extends IConnectableOccRec {
    static final int TABLE_ID = 62;

    IOID getModelID();

    void setModelID(IOID value);

    int getZOrder();

    void setZOrder(int value);

    IOID getDefinitionID();

    void setDefinitionID(IOID value);

    APen getPen();

    void setPen(APen value);

    int getFlags();

    void setFlags(int value);

    IOID getFromConnectableID();

    void setFromConnectableID(IOID value);

    IOID getToConnectableID();

    void setToConnectableID(IOID value);

    /**
     * The points are set and returned as one APosition array, with no accessor for a single point.
     */
    APosition[] getPoints();

    void setPoints(APosition[] value);

    int getHints();

    void setHints(int value);

}
