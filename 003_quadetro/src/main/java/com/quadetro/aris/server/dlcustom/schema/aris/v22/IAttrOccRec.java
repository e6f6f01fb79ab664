/*
 * Declares record type 38 with a model ID, an occurrence ID, a font style sheet ID and an
 * attribute type number, plus short and int fields for port, order number, alignment, flags and
 * x/y offsets.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrOccRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 38;


    IOID getModelID();
    void setModelID(IOID value);

    IOID getOccID();
    void setOccID(IOID value);

    IOID getFontStyleSheetID();
    void setFontStyleSheetID(IOID value);

    int getAttrTypeNum();
    void setAttrTypeNum(int value);

    /**
     * Port, order number and alignment are 16-bit shorts, so a value outside -32768 to 32767
     * cannot be passed to their setters without a cast.
     */
    short getPort();
    void setPort(short value);

    short getOrderNum();
    void setOrderNum(short value);

    short getAlignment();
    void setAlignment(short value);

    int getFlags();
    void setFlags(int value);

    int getXOffset();
    void setXOffset(int value);

    int getYOffset();
    void setYOffset(int value);

}
