/*
 * Works out the permission the current user holds on one database item. getPermission
 * short-circuits for the system user; otherwise it runs a plan for the item's OID.
 * computeAccessPermission folds the matching access-right records into one bit set, and
 * getPermissionConstant maps that value onto an APermission constant, falling back to no
 * permission when no constant fits.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermission;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class APermissionReader extends ADatabaseReader
{
	private static final long serialVersionUID = 1L;

	public APermissionReader(IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory, IDatabaseInformation databaseInformation)
	{
		super(databaseInformation, databaseAccessManager, exceptionFactory);
	}

	public APermission getPermission(IOID id) throws AException
	{
		// The system user gets full permission with submit, and no database query runs.
		if (getUserInformation().isSystemUser())
		{
			return APermission.PERMISSION_FULL_WITH_SUBMIT;
		}
		
		ARecordMap recordMap = executePlan(22105, new AUCParamOID(id));

		int permissionValue = computeAccessPermission(recordMap);

		return getPermissionConstant(permissionValue);
	}

	private int computeAccessPermission(ARecordMap recordMap)
	{
		Collection<IOID> userGroupOIDList = getUserInformation().getAssignedUserGroupOIDs();
		userGroupOIDList.add(getUserInformation().getUserOID());

		int permissionValue = 0;

		// A record counts when it is granted to the user directly or to one of the user's groups.
		// Their rights are OR-ed together, so rights 1 and 4 give 5; with no match the value stays
		// 0.
		for (IRecord record : recordMap.getAccessPermissionRecords())
		{
			IAccessRightRec accessRight = (IAccessRightRec) record;

			if (userGroupOIDList.contains(accessRight.getUserBaseID()))
			{
				permissionValue |= accessRight.getAccessRight();
			}
		}

		return permissionValue;
	}

	private APermission getPermissionConstant(int permissionValue)
	{
		APermission permission = null;

		try
		{
			permission = APermission.getPermission(permissionValue);
		}
		catch (IllegalArgumentException e)
		{
			AServerExceptionLogger.log(e);

			permission = APermission.PERMISSION_NONE;
		}

		return permission;
	}
}
