/*
 * Extends the attribute-definition object record with a global GUID, a data BLOB, a link string, a
 * metafile BLOB, an int reorg value and a last-updated timestamp, each readable and writable.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Text definition.
 */
public interface IComObjDefRec extends IAttrDefObjectRec
{

	public static final int	TABLE_ID	= 27;

	IGUID getGlobalID();

	void setGlobalID(IGUID globalID);

	ABLOB getData();

	void setData(ABLOB data);
	
	String getLink();

	void setLink(String link);
	
	ABLOB getMetafile();

	void setMetafile(ABLOB metafile);
	
	int getReorg();

	void setReorg(int reorg);
	
	ATimeStamp getLastUpdated();

	void setLastUpdated(ATimeStamp lastUpdated);
	
}
