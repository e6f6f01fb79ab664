/*
 * Looks up the source-side and target-side extended connection occurrences of one connection
 * occurrence record, inside a given transaction.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.dl.IRecord;

public interface ICxnOccRelations {
		
	IRecord[] getSourceExtCxnOccs(IDbTransaction transaction, ICxnOccRec rec);

	IRecord[] getTargetExtCxnOccs(IDbTransaction transaction, ICxnOccRec rec);
}
