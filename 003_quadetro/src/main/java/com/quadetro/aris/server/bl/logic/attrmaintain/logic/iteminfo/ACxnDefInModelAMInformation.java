/*
 * Shares its class ID and lock use case with ACxnDefAMInformation and differs only in reporting
 * use case 38031.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class ACxnDefInModelAMInformation extends ACxnDefAMInformation
{
	public ACxnDefInModelAMInformation(IOID[] oidList)
	{
		super(oidList);
	}
	
	public int getUseCaseID()
	{
		return 38031;
	}
}
