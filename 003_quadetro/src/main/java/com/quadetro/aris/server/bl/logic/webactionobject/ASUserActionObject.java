/*
 * Builds client value objects for users from their attribute-definition server objects. Users are
 * only read into value objects here: create and getParentId both call shouldNeverBeCalled, and
 * getParentId returns null.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;
import com.quadetro.aris.cscommon.webactionobject.VUserActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

public class ASUserActionObject extends ASAttrDefObjectActionObject
{

	public ASUserActionObject(VUserActionObject actionObject)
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

	public static VUserActionObject createNewActionObject(IArisObject ulObject) throws AULException
	{
		VUserActionObjectImpl newVUser = new VUserActionObjectImpl();
		// The argument must be an IAttrDefObject, or the cast throws ClassCastException.
		initVAttrDefObjectActionObject(newVUser, (IAttrDefObject)ulObject);
		return newVUser;
	}

}
