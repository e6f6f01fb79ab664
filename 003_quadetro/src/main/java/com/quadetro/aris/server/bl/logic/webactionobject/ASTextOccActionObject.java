/*
 * Maps a text occurrence in a model to and from its client value object. createNewActionObject
 * copies the flags, position and alignment after the common occurrence fields. create places a new
 * occurrence of the referenced text definition in the parent model. modify writes the alignment,
 * flags, position and z-order back, then runs the occurrence-level modify, which refreshes the
 * definition id.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VTextOccActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.ITextOcc;

public class ASTextOccActionObject extends ASOccActionObject
{

	public ASTextOccActionObject(VTextOccActionObject actionObject)
	{
		super(actionObject);
	}

	private VTextOccActionObject getVTextOccActionObject()
	{
		return (VTextOccActionObject)getActionObject();
	}

	static VTextOccActionObject createNewActionObject(IArisObject ulObject) throws AULException
	{
		ITextOcc ulTextOcc = (ITextOcc)ulObject;
		VTextOccActionObject newVTextOcc = new VTextOccActionObjectImpl();
		initVOccActionObject(newVTextOcc, ulTextOcc);
		newVTextOcc.m_iFlags = ulTextOcc.getFlags();
		// Only the position is carried here; unlike object occurrences, there is no size, pen or
		// brush.
		newVTextOcc.m_Position = AConvertor.toVPosition(ulTextOcc.getPosition());
		newVTextOcc.m_shAlignment = ulTextOcc.getAlignment();
		return newVTextOcc;
	}

	public void create(AActionObjectCollection actionObjects) throws AULException
	{
		IModel parent = (IModel)getParent(actionObjects);
		// The text definition must already exist as a server object in the collection, found by
		// its action object id.
		ITextDef textDef = (ITextDef)actionObjects.getULObject(getDefinition());
		m_ArisObject = parent.createTextOcc(textDef);
	}

	void modify(AActionObjectCollection actionObjects) throws AULException
	{
		ITextOcc textOcc = (ITextOcc)m_ArisObject;
		VTextOccActionObject changedVTextOcc = getVTextOccActionObject();

		textOcc.setAlignment(changedVTextOcc.m_shAlignment);
		textOcc.setFlags(changedVTextOcc.m_iFlags);
		textOcc.setPosition(AConvertor.toAPosition(changedVTextOcc.m_Position));
		textOcc.setZOrder(changedVTextOcc.m_iZOrder);
		// super.modify comes last, so the definition id is refreshed after the text occurrence
		// fields are written.
		super.modify(actionObjects);
	}

}
