/*
 * Restore-time record interceptor for schema "aris" version 25 that rewrites a type number in
 * records of table 106. For each such record it reads the GUID in field 5 and asks the shared
 * restore state for that attribute's value-type differences. When differences exist, it replaces
 * int field 6 with the remapped number. Every path returns false.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

/**
 * Required to remap references for attribute values in database version 25.
 */
public class AAdjustArisAttrValueTypesRestoreInterceptor25 implements IRestoreRecordInterceptor {

	/**
	 * Shared state handed in by the factory; it supplies the per-attribute differences looked up
	 * in beforeSaveRecord.
	 */
	private final AArisRestoreRecordInterceptorState restoreState;

	public AAdjustArisAttrValueTypesRestoreInterceptor25(AArisRestoreRecordInterceptorState restoreState) {
		this.restoreState = restoreState;
	}

	@Override
	public boolean isApplicable(ISchema p_schema) throws DLException {
		return p_schema.getName().equalsIgnoreCase("aris") && p_schema.getVersion() == 25;
	}

	@Override
	public boolean beforeSaveRecord(IRecord p_record) throws DLException {
		if( p_record.getTableID() == 106  )	{
			// fix up references in the database.
			IGUID attrGuid = AArisDatatypeExtension.getArisRecord( p_record ).getGUID(5);

			if( attrGuid == null ) return false;

			AValueTypeDifferences typeDiff = restoreState.getAttrValueTypeDifference(attrGuid);
			
			// nothing to do
			if( typeDiff == null ) return false;
			
			// adjust references
			p_record.setInt(6, typeDiff.getNewTypeNum(p_record.getInt(6)));
		}
		
		return false;
	}
}
