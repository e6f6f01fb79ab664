/*
 * Looks up, inside a given transaction, records related to one connection definition: its
 * occurrences, source-side and target-side extended connection definitions, assigned models and
 * assignments.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

public interface ICxnDefRelations {

	IRecord[] getCxnOccs(IDbTransaction transaction, ICxnDefRec rec);
	
	IRecord[] getSourceExtCxnDefs(IDbTransaction transaction, ICxnDefRec rec);
	
	IRecord[] getTargetExtCxnDefs(IDbTransaction transaction, ICxnDefRec rec);
	
	IRecord[] getAssignedModels(IDbTransaction transaction, ICxnDefRec rec);
	
	IRecord[] getAssignments(IDbTransaction transaction, ICxnDefRec rec);
}
