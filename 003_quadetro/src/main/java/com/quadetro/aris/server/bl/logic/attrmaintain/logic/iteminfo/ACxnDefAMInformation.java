/*
 * The given OIDs become one use-case parameter. Reports class ID 10008 and use case 38014, and
 * reports lock use case 38017 for every item kind because the argument is ignored.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class ACxnDefAMInformation extends AAMItemInformation
{
	public ACxnDefAMInformation(IOID[] oidList)
	{
		super(oidList);
	}
	
	public int getLockUseCase(int itemKind)
	{
		return 38017;
	}
	
	
	public int[] getClassIDs()
	{
		int[] classIDs = new int[1];
		classIDs[0] = 10008;
		return classIDs;
	}
	
	
	public int getUseCaseID()
	{
		return 38014;
	}
}
