package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Interface for additional methods of 'Cell Target' records in old ARIS installations.
 */
public interface ICellTargetRec extends IRecord, IArisRecordExtension
{
	/**
	 * Declares only a table number and adds nothing beyond IRecord and IArisRecordExtension.
	 */
	public static final int TABLE_ID = 5;
}
