/*
 * Record view of an id prefix row in table 8, holding the prefix as a String in column 2 and a
 * default flag in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IIdPrefixRec extends IRecord, IArisRecordExtension {

	public final static int TABLE_ID = IConstants.TABLE_ID_PREFIX;
	public String    getIdPrefix();
	public void		 setIdPrefix(String val);
	public boolean   isDefault();
	public void      setDefault(boolean val);
}
