/*
 * Declares typed getter and setter pairs for the columns of an attribute occurrence record, with
 * TABLE_ID giving its table id.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Attribute Occurrence' records in old ARIS installations.
 */
public interface IAttrOccRec extends IRecord, IArisRecordExtension
{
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
	 * Port, order number and alignment are shorts, so int values must be cast and cannot exceed
	 * 32767.
	 */
	short getPort();

	void setPort(short value);

	short getOrderNum();

	void setOrderNum(short value);

	short getAlignment();

	void setAlignment(short value);

	int getFlags();

	void setFlags(int value);
}
