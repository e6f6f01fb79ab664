/*
 * Places an attribute in a model by referencing a model ID and an occurrence ID, and names a font
 * style sheet and an attribute type number. It also stores layout values: port, order number,
 * alignment, flags, x and y offsets, size, rotation and a type GUID. Port, order number, alignment
 * and rotation are shorts, so wider values must be narrowed before they are set.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Attribute in model
 */
public interface IAttrOccRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID 				= 38;

	IOID getModelID();
	void setModelID(IOID modelID);

	IOID getOccID();
	void setOccID(IOID occID);

	IOID getFontStyleSheetID();
	void setFontStyleSheetID(IOID fontStyleSheetID);

	int getAttrTypeNum();
	void setAttrTypeNum(int attrTypeNum);

	short getPort();
	void setPort(short port);

	short getOrderNum();
	void setOrderNum(short orderNum);

	short getAlignment();
	void setAlignment(short alignment);

	int getFlags();
	void setFlags(int flags);	

	int getXOffset();
	void setXOffset(int xOffset);

	int getYOffset();
	void setYOffset(int yOffset);

	IGUID getTypeGUID();
	void setTypeGUID(IGUID typeGUID);	

	APosition getSize();
	void setSize(APosition size);

	short getRotation();
	void setRotation(short rotation);
}
