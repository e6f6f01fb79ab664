/*
 * Declares paired accessors for a plain IRecord with the IArisRecordExtension mix-in, holding one
 * String key and one String value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ILDAPPropertiesRec extends IRecord, IArisRecordExtension {

	int TABLE_ID = 10;

	String getKey();

	void setKey(String key);

	String getValue();

	void setValue(String value);

}
