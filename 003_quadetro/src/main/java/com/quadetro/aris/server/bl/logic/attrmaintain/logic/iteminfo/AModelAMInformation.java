/*
 * Reports class ID 10005, use case 38002 and lock use case 38004 for any item kind. It accepts
 * either OIDs, wrapped into one parameter, or a prepared parameter array.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.usecasemgt.AUCParam;

class AModelAMInformation extends AAMItemInformation
{
	public AModelAMInformation(AUCParam[] ucParams)
	{
		super(ucParams);
	}
	
	public AModelAMInformation(IOID[] parentGroupOIDList)
	{
		super(parentGroupOIDList);
	}
	
	public int getLockUseCase(int itemKind)
	{
		return 38004;
	}
	
	
	public int[] getClassIDs()
	{
		int[] classIDs = new int[1];
		classIDs[0] = 10005;
		return classIDs;
	}
	
	
	public int getUseCaseID()
	{
		return 38002;
	}
}
