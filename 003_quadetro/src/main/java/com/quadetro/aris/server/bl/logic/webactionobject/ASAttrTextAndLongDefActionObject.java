/*
 * Maps attributes holding a plain text and an integer between a model object and its transfer
 * object. createNewActionObject copies both values out after the shared attribute initialisation.
 * createAttrDef creates the attribute under a parent from the stored text and integer. modify
 * writes the integer and then the text back to m_ArisObject before the inherited modify runs.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextAndLongDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrTextAndLongDefActionObject extends ASAttrDefActionObject
{
	public ASAttrTextAndLongDefActionObject(VAttrTextAndLongDefActionObject vActionObj)
	{
		super(vActionObj);
	}


	
	private VAttrTextAndLongDefActionObject getVAttrTextAndLongDefActionObject()
	{
		return (VAttrTextAndLongDefActionObject)getActionObject();
	}

	/**
	 * The argument must be an IAttrTextAndLongDef; the text is taken with getText as a plain
	 * string, not in the styled binary form used for pure text attributes.
	 */
	static VAttrTextAndLongDefActionObject createNewActionObject(IArisObject arisObj) throws AULException
	{
		IAttrTextAndLongDef arisDef = (IAttrTextAndLongDef)arisObj;
		VAttrTextAndLongDefActionObject vActionObj = new VAttrTextAndLongDefActionObjectImpl();
		

		initVAttrDefActionObject(vActionObj, arisDef);
		vActionObj.m_iLongValue = arisDef.getInt();
		vActionObj.m_sTextValue = arisDef.getText();
	
		return vActionObj;
	}


	/**
	 * Passes the type, the caller's language, the stored text and the stored integer in one
	 * creation call on the parent.
	 */
	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		return arisParent.createAttrTextAndLongDef(getAttrType(), arisLanguage, getVAttrTextAndLongDefActionObject().m_sTextValue, getVAttrTextAndLongDefActionObject().m_iLongValue);
	}
	
	/**
	 * Both values are overwritten on every call without comparing them to the current ones, and
	 * the inherited modify runs last.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		
		IAttrTextAndLongDef arisObj = (IAttrTextAndLongDef)m_ArisObject;		
		arisObj.setInt(getVAttrTextAndLongDefActionObject().m_iLongValue );
		arisObj.setText( getVAttrTextAndLongDefActionObject().m_sTextValue);
		super.modify(rGuidMap);
	}
}
