/*
 * Base record contract that holds a sheet IOID, a string value, a short type value, an int op
 * code, a short calculation accuracy, an int range from and to, and out-of-sync and save-point
 * flags.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeRec extends IRecord, IArisRecordExtension {

	/**
	 * Subinterfaces declare their own TABLE_ID, which hides this 6 instead of overriding it, so
	 * the value a caller gets depends on the interface it names.
	 */
	public static final int TABLE_ID = 6;

	IOID getSheetID();

	void setSheetID(IOID sheetID);

	String getStringValue();

	void setStringValue(String stringValue);

	short getTypeValue();

	void setTypeValue(short typeValue);

	int getOpCode();

	void setOpCode(int opCode);

	short getCalcAccuracy();

	void setCalcAccuracy(short calcAccuracy);

	int getRangeIndexFrom();

	void setRangeIndexFrom(int rangeIndexFrom);

	int getRangeIndexTo();

	void setRangeIndexTo(int rangeIndexTo);

	boolean isIsOutOfSync();

	void setIsOutOfSync(boolean isOutOfSync);

	boolean isIsSavePoint();

	void setIsSavePoint(boolean isSavePoint);
}
