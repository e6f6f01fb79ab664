/*
 * Defines getter and setter pairs for the record kind with table number 30, sharing the
 * ICellTargetRec supertype with IRowRec and ITableRec. Its values are IGUID global and reference
 * ids, IOID group and BizModelID links, short scale, print scale, grid size and AttrHandling
 * values, and int type number, flags, background color, arc radius and curve radius.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelRec extends ICellTargetRec {
    static final int TABLE_ID = 30;

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    int getTypeNum();

    void setTypeNum(int value);

    IOID getGroupID();

    void setGroupID(IOID value);

    int getFlags();

    void setFlags(int value);

    short getScale();

    void setScale(short value);

    short getPrintScale();

    void setPrintScale(short value);

    short getGridSize();

    void setGridSize(short value);

    int getBackgroundColor();

    void setBackgroundColor(int value);

    short getAttrHandling();

    void setAttrHandling(short value);

    IGUID getRefGlobalID();

    void setRefGlobalID(IGUID value);

    IOID getBizModelID();

    void setBizModelID(IOID value);

    int getArcRadius();

    void setArcRadius(int value);

    int getCurveRadius();

    void setCurveRadius(int value);

}
