/*
 * Record view of a group row in table 20: the parent group id from column 2 and the global id from
 * column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IGroupRec extends IAttrDefObjectRec {
	
	public final static int TABLE_ID = IConstants.TABLE_GROUP;
	public IOID		getParentGroupID();
	public void		setParentGroupID(IOID val);
	public IGUID	getGlobalID();
	public void		setGlobalID(IGUID val);
}
