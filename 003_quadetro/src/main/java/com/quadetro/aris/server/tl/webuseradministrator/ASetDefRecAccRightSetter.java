/*
 * Set-definition variant of the recursive access-right setter: use case 4227 loads one net for the
 * user base and the queued OID, and the queued right is applied to both its kind-25 and kind-20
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

class ASetDefRecAccRightSetter extends ARecursiveAccessRightSetterBase implements IRecursiveAccessRightSetter
{
	public ASetDefRecAccRightSetter(IOID a_UserBaseOID, ABOExecuter a_BOExecuter)
	{
		super(a_UserBaseOID, a_BOExecuter);
	}

	@Override
	IBOObjectNet processObj(final IOID a_SetDefOID) throws AULException
	{
		IBOObjectNet boNet = m_BOExecuter.loadObjectNet(
				1, 4227, new AUCParam[] {new AUCParamOID(m_UserBaseOID), new AUCParamOID(a_SetDefOID)});
		IUserBase userBase = getUserBase(boNet);
		// Both calls read the same queued right for a_SetDefOID, and kind-20 items are masked by
		// removeDeleteRight as well.
		setRights(a_SetDefOID, boNet.getBOItemKind(25), userBase);
		setRights(a_SetDefOID, boNet.getBOItemKind(20), userBase);
		return boNet;
	}
}
