package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * class for updating specific attribute (localized attribute)
 * for schemas up to version 24.
 * 
 */
public class AArisLangAttrRestoreInterceptor implements
		IRestoreRecordInterceptor {

	public AArisLangAttrRestoreInterceptor() {
		super();
	}

	@Override
	public boolean isApplicable(ISchema schema) throws DLException {
		// Applies only to a schema named "aris" at version 24 or lower.
		return schema.getName().equalsIgnoreCase("aris")
				&& schema.getVersion() <= 24;
	}

	@Override
	public boolean beforeSaveRecord(IRecord record) throws DLException {
		// Returns true only when the table ID is at least 100 and the record referenced by field 3
		// belongs to table 11. All other records yield false.
		boolean b = false;
		// only update user data records
		if (record.getTableID() >= 100) {
			if (record.getDLOID(3)
					.getTableID() == 11) {
				b = true;
			}
		}
		return b;
	}

}
