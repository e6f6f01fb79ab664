/*
 * Folder variant of the recursive access-right setter: for each queued folder it loads one object
 * net, finds the user or group in it, and applies the folder's queued right to the net's kind-25
 * items.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IUserBase;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

class AFolderRecAccRightSetter extends ARecursiveAccessRightSetterBase implements IRecursiveAccessRightSetter
{
	public AFolderRecAccRightSetter(IOID a_UserBaseOID, ABOExecuter a_BOExecuter)
	{
		super(a_UserBaseOID, a_BOExecuter);
	}

	@Override
	IBOObjectNet processObj(final IOID a_FolderOID) throws AULException
	{
		// Use case 4228 takes the user base OID first and the folder OID second; the returned net
		// is what the base class later saves and commits.
		IBOObjectNet boNet = m_BOExecuter.loadObjectNet(
				1, 4228, new AUCParam[] {new AUCParamOID(m_UserBaseOID), new AUCParamOID(a_FolderOID)});
		IUserBase userBase = getUserBase(boNet);
		setRights(a_FolderOID, boNet.getBOItemKind(25), userBase);
		return boNet;
	}
}
