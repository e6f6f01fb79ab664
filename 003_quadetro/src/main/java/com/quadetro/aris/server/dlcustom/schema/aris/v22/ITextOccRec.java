/*
 * Defines getter and setter pairs for table number 36 under IAttrOccObjectRec: IOID model,
 * definition and union links, int z-order and flags, an APosition and a short alignment. Unlike
 * IObjOccRec it has no size, pen or brush.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ITextOccRec extends IAttrOccObjectRec {
    static final int TABLE_ID = 36;

    IOID getModelID();

    void setModelID(IOID value);

    int getZOrder();

    void setZOrder(int value);

    IOID getDefinitionID();

    void setDefinitionID(IOID value);

    IOID getUnionID();

    void setUnionID(IOID value);

    int getFlags();

    void setFlags(int value);

    APosition getPosition();

    void setPosition(APosition value);

    short getAlignment();

    void setAlignment(short value);

}
