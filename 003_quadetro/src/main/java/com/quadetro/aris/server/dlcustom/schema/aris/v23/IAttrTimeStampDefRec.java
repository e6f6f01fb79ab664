/*
 * Attribute record of table 104 whose value is an ATimeStamp.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public interface IAttrTimeStampDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 104;
	ATimeStamp getTimeStampValue();

	void setTimeStampValue(ATimeStamp value);

}
