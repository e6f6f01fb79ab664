/*
 * Defines getter and setter pairs for table number 33 under IConnectableOccRec: IOID links to a
 * model, a definition, a union and a BizOccID, plus int z-order, flags, symbol number and hints.
 * Drawing values come as APen, ABrush and APosition, and both position and size are typed
 * APosition.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjOccRec extends IConnectableOccRec {
    static final int TABLE_ID = 33;

    IOID getModelID();

    void setModelID(IOID value);

    int getZOrder();

    void setZOrder(int value);

    IOID getDefinitionID();

    void setDefinitionID(IOID value);

    IOID getUnionID();

    void setUnionID(IOID value);

    APen getPen();

    void setPen(APen value);

    int getFlags();

    void setFlags(int value);

    APosition getPosition();

    void setPosition(APosition value);

    APosition getSize();

    void setSize(APosition value);

    int getSymbolNum();

    void setSymbolNum(int value);

    ABrush getBrush();

    void setBrush(ABrush value);

    IOID getBizOccID();

    void setBizOccID(IOID value);

    int getHints();

    void setHints(int value);

}
