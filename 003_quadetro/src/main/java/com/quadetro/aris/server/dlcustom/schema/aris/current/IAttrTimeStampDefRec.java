/*
 * Attribute definition variant whose value is an ATimeStamp, with getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public interface IAttrTimeStampDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 104;

	ATimeStamp getTimeStampValue();
	void setTimeStampValue(ATimeStamp timeStamp);
}
