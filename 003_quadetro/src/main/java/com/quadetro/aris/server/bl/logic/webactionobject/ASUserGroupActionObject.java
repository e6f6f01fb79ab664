/*
 * Builds client value objects for user groups from their attribute-definition server objects. User
 * groups are only read into value objects here: create and getParentId both call
 * shouldNeverBeCalled, and getParentId returns null.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject;
import com.quadetro.aris.cscommon.webactionobject.VUserGroupActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

public class ASUserGroupActionObject extends ASAttrDefObjectActionObject
{

	public ASUserGroupActionObject(VUserGroupActionObject actionObject)
	{
		super(actionObject);
	}

	public void create(AActionObjectCollection actionObjects) throws AULException
	{
		shouldNeverBeCalled();
	}

	public VActionObjectId getParentId(AActionObjectCollection actionObjects)
	{
		shouldNeverBeCalled();
		return null;
	}

	public static VUserGroupActionObject createNewActionObject(IArisObject ulObject)
			throws AULException
	{
		VUserGroupActionObjectImpl newVUserGroup = new VUserGroupActionObjectImpl();
		// The argument must be an IAttrDefObject, or the cast throws ClassCastException before the
		// inherited fields are filled.
		initVAttrDefObjectActionObject(newVUserGroup, (IAttrDefObject)ulObject);
		return newVUserGroup;
	}

}
