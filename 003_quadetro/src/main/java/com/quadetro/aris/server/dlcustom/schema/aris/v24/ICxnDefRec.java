/*
 * Record view of a connection definition row in table 26. Its getter and setter pairs follow
 * COL_CXN_DEF_* columns 2 to 6 in order, with ids as IOID and the global id as IGUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ICxnDefRec extends IConnectableDefRec
{
	public final static int TABLE_ID = IConstants.TABLE_CXN_DEF;
	public IGUID getGlobalID();
	public void  setGlobalID(IGUID val);
	public int   getTypeNum();
	public void  setTypeNum(int val);
	public IOID  getFromObjDefID();
	public void  setFromObjDefID(IOID val);
	public IOID  getToObjDefID();
	public void  setToObjDefID(IOID val);
	public int   getReorg();
	public void  setReorg(int val);
}
