/*
 * Looks up the source-side and target-side extended connection occurrences of one extended
 * connection occurrence record, inside a given transaction.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.dl.IRecord;

public interface IExtCxnOccRelations {

	IRecord[] getSourceExtCxnOccs(IDbTransaction transaction, IRelationOccRec rec);

	IRecord[] getTargetExtCxnOccs(IDbTransaction transaction, IRelationOccRec rec);
}
