/*
 * The given IDs become one use-case parameter. Reports class ID 10021 and use case 38034, and
 * reports lock use case 38035 for any item kind because the argument is ignored.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.datatypes.IOID;

class AExtCxnDefInModelAMInformation extends AAMItemInformation
{
	public AExtCxnDefInModelAMInformation(IOID[] idList)
	{
		super(idList);
	}

	public int[] getClassIDs()
	{
		int[] idArray = new int[1];
		idArray[0] = 10021;
		return idArray;
	}

	public int getLockUseCase(int itemKind)
	{
		return 38035;
	}

	public int getUseCaseID()
	{
		return 38034;
	}
}
