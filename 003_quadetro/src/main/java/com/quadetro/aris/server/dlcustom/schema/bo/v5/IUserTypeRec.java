/*
 * Record contract for table 19 that holds a symbol IOID, an int type number and two type name
 * strings, TypeName and LTypeName, each through a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserTypeRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 19;

	IOID getSymbolID();

	void setSymbolID(IOID symbolID);

	int getTypeNum();

	void setTypeNum(int typeNum);

	String getTypeName();

	void setTypeName(String typeName);

	String getLTypeName();

	void setLTypeName(String lTypeName);
}
