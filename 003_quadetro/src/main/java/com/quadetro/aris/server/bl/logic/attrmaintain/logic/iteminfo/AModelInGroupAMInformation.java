/*
 * Built from parent group OIDs; it keeps class ID 10005 and lock use case 38004 but reports use
 * case 38024.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AModelInGroupAMInformation extends AModelAMInformation
{
	public AModelInGroupAMInformation(IOID[] parentGroupOIDList)
	{
		super(parentGroupOIDList);
	}
	
	public int getUseCaseID()
	{
		return 38024;
	}
}
