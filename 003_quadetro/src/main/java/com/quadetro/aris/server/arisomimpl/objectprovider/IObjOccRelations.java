/*
 * Lists the source-side and target-side plain and extended connection occurrences of one object
 * occurrence record, plus its business occurrences, inside a transaction.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IRecord;

public interface IObjOccRelations {
	
	IRecord[] getSourceCxnOccs(IDbTransaction transaction, IObjOccRec rec);

	IRecord[] getTargetCxnOccs(IDbTransaction transaction, IObjOccRec rec);

	IRecord[] getSourceExtCxnOccs(IDbTransaction transaction, IObjOccRec rec);

	IRecord[] getTargetExtCxnOccs(IDbTransaction transaction, IObjOccRec rec);
	
	IRecord[] getBizOccs(IDbTransaction transaction, IObjOccRec rec);
}
