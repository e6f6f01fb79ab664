/*
 * Reports class ID 10011, use case 38009 and lock use case 38011 for any item kind. It can be
 * built from OIDs, or with no parameters as AAllFontStyleSheetAMInformation does.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AFontStyleSheetAMInformation extends AAMItemInformation
{
	public AFontStyleSheetAMInformation()
	{
		super();
	}
	
	public AFontStyleSheetAMInformation(IOID[] oidList)
	{
		super(oidList);
	}
	
	public int[] getClassIDs()
	{
		int[] classIDs = new int[1];
		classIDs[0] = 10011;
		return classIDs;
	}
	
	
	public int getLockUseCase(int itemKind)
	{
		return 38011;
	}
	
	
	public int getUseCaseID()
	{
		return 38009;
	}
}
