/*
 * Inherits class ID 10008 and lock use case 38017 from ACxnDefAMInformation but reports use case
 * 38016; the OIDs passed in become its single parameter.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class ACxnDefForObjDefAMInformation extends ACxnDefAMInformation
{
	public ACxnDefForObjDefAMInformation(IOID[] objDefOIDList)
	{
		super(objDefOIDList);
	}
	
	public int getUseCaseID()
	{
		return 38016;
	}
}
