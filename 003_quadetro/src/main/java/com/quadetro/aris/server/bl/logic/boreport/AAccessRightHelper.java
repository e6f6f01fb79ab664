/*
 * Checks access-right bit masks, where read is bit value 1 and write is bit value 2. A sheet,
 * chart and subject combination has a right only when all three of their permission masks carry
 * that bit.
 */
package com.quadetro.aris.server.bl.logic.boreport;

import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;

public class AAccessRightHelper {

	private final static int R = 1;
	private final static int W = 2;

	public static boolean getFlag(int accessRights, int right)
	{
		// Example: rights 3 has both bits, so read and write are both true, while rights 2 fails
		// the read test because 2 & 1 is 0.
		return (accessRights & right) !=0;
	}
	
	public static boolean hasRight2Read(int accessRights) {
		return getFlag(accessRights,R);
	}
	
	public static boolean hasRight2Read(ISheet sheet, IKPIDef chart, ITreeSubject subject) throws AULException {
		return getFlag(sheet.getAbsolutAccessPermissions(),R) &&
			getFlag(ABOHelper.getAccessRights(chart),R) &&
			getFlag(subject.getAbsolutAccessPermissions(),R); 
	}

	public static boolean hasRight2Write(ISheet sheet, IKPIDef chart, ITreeSubject subject) throws AULException {
		return getFlag(sheet.getAbsolutAccessPermissions(),W) &&
			   getFlag(ABOHelper.getAccessRights(chart),W) &&
			   getFlag(subject.getAbsolutAccessPermissions(),W); 
	}
}
