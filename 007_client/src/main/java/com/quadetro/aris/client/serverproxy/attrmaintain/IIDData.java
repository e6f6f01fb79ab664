/*
 * Read and write access to ID settings: create and overwrite flags that each have a setter, prefix
 * infos to read, and a prefix set from an OID.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Interface for access to ID data
 */

public interface IIDData
{
	public boolean create();

	public boolean overwrite();
	
	public IPrefixInfo[] getPrefixInfos();

	public void setPrefix( IOID oid );
	
	public void setCreate(boolean create);

	public void setOverwrite(boolean overwrite);


}
