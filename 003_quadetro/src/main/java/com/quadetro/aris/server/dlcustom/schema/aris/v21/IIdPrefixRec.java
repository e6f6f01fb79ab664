/*
 * Declares the id prefix record: the prefix string and a default flag, which user bases reference
 * through COL_USER_BASE_PREFIX_ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

@SuppressWarnings( "deprecation" )
public interface IIdPrefixRec extends IRecord, IArisRecordExtension {
	int TABLE_ID = IConstants.TABLE_ID_PREFIX;

	String getIdPrefix();

	void setIdPrefix( String idPrefix );
	
	boolean isDefault();

	void setDefault( boolean isDefault );

}
