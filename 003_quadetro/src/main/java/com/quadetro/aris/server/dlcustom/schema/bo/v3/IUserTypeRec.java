/*
 * Declares a table-19 record that ties a symbol IOID to an int type number and to two type-name
 * strings, TypeName and LTypeName.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserTypeRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 19;

	public IOID getSymbolID();


	public void setSymbolID(IOID val);

	public int getTypeNum();


	public void setTypeNum(int val);

	public String getTypeName();


	public void setTypeName(String val);

	public String getLTypeName();


	public void setLTypeName(String val);

}
