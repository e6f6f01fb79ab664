/*
 * Attribute placement record of table 38, tied to a model and an occurrence. It holds a font style
 * sheet ID, the attribute type number, port, order, alignment, flags, and x and y offsets.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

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
	 * Port, order number and alignment are shorts, so their values must fit in -32768 to 32767.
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
