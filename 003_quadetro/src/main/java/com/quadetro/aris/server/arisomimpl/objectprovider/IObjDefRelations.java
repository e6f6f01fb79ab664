/*
 * Lists what hangs off an object definition record inside a transaction: its occurrences,
 * source-side and target-side plain and extended connection definitions, assigned models and
 * assignments.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

public interface IObjDefRelations {

	IRecord[] getObjOccs(IDbTransaction transaction, IObjDefRec rec);	
		
	IRecord[] getSourceCxnDefs(IDbTransaction transaction, IObjDefRec rec);
	
	IRecord[] getTargetCxnDefs(IDbTransaction transaction, IObjDefRec rec);

	IRecord[] getSourceExtCxnDefs(IDbTransaction transaction, IObjDefRec rec);

	IRecord[] getTargetExtCxnDefs(IDbTransaction transaction, IObjDefRec rec);

	IRecord[] getAssignedModels(IDbTransaction transaction, IObjDefRec rec);

	IRecord[] getAssignments(IDbTransaction transaction, IObjDefRec rec);

	/**
	 * Takes a GUID rather than an object definition record, just like the GUID lookup on the model
	 * relations.
	 */
	IRecord[] getObjsWithRefGUID(IDbTransaction transaction, IGUID guid);	
}
