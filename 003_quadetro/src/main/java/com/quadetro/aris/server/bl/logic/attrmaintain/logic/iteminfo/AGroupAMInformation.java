/*
 * Reports class ID 10003, use case 38012 and lock use case 38013 for any item kind; the OIDs
 * passed in become one use-case parameter.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AGroupAMInformation extends AAMItemInformation
{
	public AGroupAMInformation(IOID[] oidList)
	{
		super(oidList);
	}
	
	public int getLockUseCase(int itemKind)
	{
		return 38013;
	}
	
	
	public int[] getClassIDs()
	{
		int[] classIDs = new int[1];
		classIDs[0] = 10003;
		return classIDs;
	}
	
	
	public int getUseCaseID()
	{
		return 38012;
	}
}
