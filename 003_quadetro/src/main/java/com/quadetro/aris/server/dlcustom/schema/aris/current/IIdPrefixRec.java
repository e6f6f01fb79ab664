/*
 * Declares paired accessors for a plain IRecord with the IArisRecordExtension mix-in: a String ID
 * prefix and a boolean default flag.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IIdPrefixRec extends IRecord, IArisRecordExtension {

	int TABLE_ID = 8;

	String getIdPrefix();

	void setIdPrefix(String idPrefix);

	boolean isDefault();

	void setDefault(boolean isDefault);

}
