/*
 * Maps a union in a model to and from its client value object, carrying its flags on top of the
 * inherited union fields. The parent is always the collection's model. create makes a new union
 * with empty member arrays, and modify writes the flags back before the superclass step.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.cscommon.webactionobject.VUnionActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IHasModel;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IUnion;

public class ASUnionActionObject extends ASHasUnionActionObject
{

	public ASUnionActionObject(VUnionActionObject actionObject)
	{
		super(actionObject);
	}

	private VUnionActionObject getVUnionActionObject()
	{
		return (VUnionActionObject)getActionObject();
	}

	static VUnionActionObject createNewActionObject(IArisObject ulObject) throws AULException
	{
		IUnion ulUnion = (IUnion)ulObject;
		VUnionActionObject newVUnion = new VUnionActionObjectImpl();
		// The union is cast to IHasModel to match the parameter type of the shared initializer.
		initVHasUnionActionObject(newVUnion, (IHasModel)ulUnion);
		newVUnion.m_flags = ulUnion.getFlags();
		return newVUnion;
	}

	public VActionObjectId getParentId(AActionObjectCollection actionObjects)
	{
		return actionObjects.m_ModelActionObjectId;
	}

	public void create(AActionObjectCollection actionObjects) throws AULException
	{
		// Empty arrays of occurrences and unions are passed, so no members are given at creation.
		m_ArisObject = ((IModel)getParent(actionObjects)).createUnion(new IOcc[] {}, new IUnion[] {});
	}

	void modify(AActionObjectCollection actionObjects) throws AULException
	{
		IUnion union = (IUnion)m_ArisObject;
		VUnionActionObject changedVUnion = getVUnionActionObject();
		union.setFlags(changedVUnion.m_flags);
		super.modify(actionObjects);
	}

}
