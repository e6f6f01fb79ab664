/*
 * Shares class ID 10003 with the group information but reports use case 38036. It can be built
 * from OIDs or from a prepared parameter array.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.usecasemgt.AUCParam;

class AGroupAttributeAMInformation extends AAMItemInformation 
{
	public AGroupAttributeAMInformation(IOID[] oidArray)
	{
		super(oidArray);
	}
	
	
	public AGroupAttributeAMInformation(AUCParam[] params)
	{
		super(params);
	}
	

	public int[] getClassIDs()
	{
		int[] idArray = new int[1];
		idArray[0] = 10003;
		return idArray;
	}

	
	/**
	 * Always throws IllegalArgumentException, so callers must not ask this type for a lock use
	 * case.
	 */
	public int getLockUseCase(int itemKind)
	{
		// group attributes have no lock use case
		throw new IllegalArgumentException();
	}

	
	public int getUseCaseID()
	{
		return 38036;
	}
}
