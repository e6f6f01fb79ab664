/*
 * Marker record of table 7 with no fields; the communication-object and connectable occurrence
 * records extend it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrOccObjectRec extends IRecord, IArisRecordExtension {
	public static final int TABLE_ID = 7;
}
