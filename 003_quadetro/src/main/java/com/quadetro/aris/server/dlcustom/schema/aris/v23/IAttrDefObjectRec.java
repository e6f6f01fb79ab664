/*
 * Marker record of table 4 with no fields of its own; the root, cell-target and
 * communication-object definition records extend it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefObjectRec extends IRecord, IArisRecordExtension {
	public static final int TABLE_ID = 4;
}
