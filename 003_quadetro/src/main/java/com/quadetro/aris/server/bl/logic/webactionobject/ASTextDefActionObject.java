/*
 * Handles text definitions for client action objects. createNewActionObject fills only the
 * inherited definition fields. create makes the text definition on the collection's root object
 * rather than under a parent, then defers to the superclass.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VTextDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;

public class ASTextDefActionObject extends ASDefActionObject
{

	public ASTextDefActionObject(VTextDefActionObject actionObject)
	{
		super(actionObject);
	}

	static VTextDefActionObject createNewActionObject(IArisObject ulObject) throws AULException
	{
		VTextDefActionObjectImpl newVTextDef = new VTextDefActionObjectImpl();
		initVDefActionObject(newVTextDef, ulObject);
		return newVTextDef;
	}

	public VActionObjectId getParentId(AActionObjectCollection actionObjects)
	{
		// This calls shouldNeverBeCalled and returns null; create does not use getParent, so no
		// parent id is needed.
		shouldNeverBeCalled();
		return null;
	}

	public void create(AActionObjectCollection actionObjects) throws AULException
	{
		// create the new object
		m_ArisObject = actionObjects.m_ArisRootObject.createTextDef();
		super.create(actionObjects);
	}

}
