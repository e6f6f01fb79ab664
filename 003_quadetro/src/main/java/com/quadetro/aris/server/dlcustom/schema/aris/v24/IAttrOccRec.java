/*
 * Record interface for table id 38 that places one attribute type of an occurrence within a model.
 * It references the model, the occurrence and a font style sheet by IOID, and holds layout values:
 * port, order, alignment, flags and x/y offsets.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrOccRec extends IRecord, IArisRecordExtension
{
    static final int TABLE_ID = 38;
    
    IOID getModelID();
    void setModelID(IOID model);

    IOID getOccID();
    void setOccID(IOID occ);

    IOID getFontStyleSheetID();
    void setFontStyleSheetID(IOID fontStyleSheet);

    int getAttrTypeNum();
    void setAttrTypeNum(int attrTypeNum);

    /**
     * Port, order number and alignment are shorts, so their values must lie in -32768 to 32767.
     */
    short getPort();
    void setPort(short port);

    short getOrderNum();
    void setOrderNum(short orderNum);

    short getAlignment();
    void setAlignment(short alignment);

    int getFlags();
    void setFlags(int flags);

    /**
     * The offsets are ints, held apart from the occurrence's own position.
     */
    int getXOffset();
    void setXOffset(int xOffset);

    int getYOffset();
    void setYOffset(int yOffset);
}
