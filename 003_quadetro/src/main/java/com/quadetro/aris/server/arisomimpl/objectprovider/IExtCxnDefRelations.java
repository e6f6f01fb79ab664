/*
 * Mirrors the connection-definition lookups for an extended connection definition record: its
 * occurrences, source-side and target-side extended definitions, assigned models and assignments,
 * all inside a transaction.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

public interface IExtCxnDefRelations {
	
	IRecord[] getExtCxnOccs(IDbTransaction transaction, IRelationDefRec rec);
	
	IRecord[] getSourceExtCxnDefs(IDbTransaction transaction, IRelationDefRec rec);
	
	IRecord[] getTargetExtCxnDefs(IDbTransaction transaction, IRelationDefRec rec);
	
	IRecord[] getAssignedModels(IDbTransaction transaction, IRelationDefRec rec);
	
	IRecord[] getAssignments(IDbTransaction transaction, IRelationDefRec rec);
}
