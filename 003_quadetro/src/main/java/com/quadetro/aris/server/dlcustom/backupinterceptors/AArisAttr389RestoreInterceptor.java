/*
 * Restore interceptor for "aris" schemas up to version 23 (so version 24 and later are not
 * matched) that flags records of table 108 whose int field 2 is 389.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * Must not handle attribute 389 anymore.
 */
public class AArisAttr389RestoreInterceptor implements IRestoreRecordInterceptor {
	
	@Override
	public boolean isApplicable(ISchema p_schema) throws DLException {
		return p_schema.getName().equalsIgnoreCase("aris") && p_schema.getVersion() <= 23;
	}

	@Override
	public boolean beforeSaveRecord(IRecord p_record) throws DLException {
		if (p_record.getTableID() != 108) {
			return false;
		}
		
		// Only this exact value returns true; other values in table 108, and every record of any
		// other table, return false.
		if (p_record.getInt(2) == 389) {
			return true;
		}
		
		return false;
	}

}
