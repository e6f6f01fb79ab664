/*
 * Maps attributes holding a single integer value between a model object and its transfer object.
 * createNewActionObject copies the integer out after the shared attribute initialisation.
 * createAttrDef creates the attribute under a parent with that integer. modify writes it back to
 * m_ArisObject before the inherited modify runs.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VAttrLongDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrLongDefActionObject extends ASAttrDefActionObject
{
	public ASAttrLongDefActionObject(VAttrLongDefActionObject vActionObj)
	{
		super(vActionObj);
	}

	private VAttrLongDefActionObject getVAttrLongDefActionObject()
	{
		return (VAttrLongDefActionObject)getActionObject();
	}

	/**
	 * The argument must be an IAttrLongDef or the cast fails; getInt supplies the value stored in
	 * m_iLongValue.
	 */
	static VAttrLongDefActionObject createNewActionObject(IArisObject arisObj) throws AULException
	{
		IAttrLongDef arisDef = (IAttrLongDef)arisObj;
		VAttrLongDefActionObject vActionObj = new VAttrLongDefActionObjectImpl();
		

		initVAttrDefActionObject(vActionObj, arisDef);
		vActionObj.m_iLongValue = arisDef.getInt();
	
		return vActionObj;
	}


	/**
	 * Passes the type from getAttrType, the caller's language and the stored integer to the
	 * parent's creation call.
	 */
	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		return arisParent.createAttrLongDef(getAttrType(), arisLanguage, getVAttrLongDefActionObject().m_iLongValue);
	}
	
	/**
	 * The stored integer replaces the current value on every call, and this happens before
	 * super.modify.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		
		IAttrLongDef arisObj = (IAttrLongDef)m_ArisObject;		
		arisObj.setInt(getVAttrLongDefActionObject().m_iLongValue);
		super.modify(rGuidMap);
	}
}
