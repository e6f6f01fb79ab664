/*
 * Group information built from parent group OIDs; it keeps the inherited class ID and lock use
 * case but reports use case 38027.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AGroupInGroupAMInformation extends AGroupAMInformation
{
	public AGroupInGroupAMInformation(IOID[] parentGroupOIDList)
	{
		super(parentGroupOIDList);
	}
	
	public int getUseCaseID()
	{
		return 38027;
	}
}
