/*
 * Holds names of backup entries and collects the table IDs of every non-abstract object type in
 * the schema.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

class ACommon {
	static final String ENTRY_HEADER = "_Header";
	static final String ENTRY_VARIABLES = "_Variables";	
	static final String ENTRY_IDLEASETBL = "_IdLeaseTbl";
	static final String ENTRY_HISTORY = "_History";
	static final String ENTRY_ARCHIVE_SEQ_DESCRIPTION = "_ArchiveSequenceDescriptions";
	static final String ENTRY_DIRTY_RECORDS = "_Dirtyrecords";
	
	public static int[] getTableIds(ISchema schema) {
		IObjectMetadata[] objTypes = schema.getObjectMetadata();
		int[] arIds1 = new int[objTypes.length];
		int numTables = 0;
		for (int i = 0; i < objTypes.length; i++) {
			IObjectMetadata metadata = objTypes[i];
			if (metadata.isAbstract())
				continue;
			arIds1[numTables++] = metadata.getOTID();
		}		
		// Example: for types with OTIDs 1, 2 and 3 where 2 is abstract, the oversized first array
		// holds 1 and 3 and is trimmed to length 2, keeping schema order.
		int[] arIds2 = new int[numTables];
		System.arraycopy(arIds1, 0, arIds2, 0, numTables);
		return arIds2;
	}	
}
