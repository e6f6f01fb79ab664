/*
 * Maps attributes holding a single double value between a model object and its transfer object.
 * createNewActionObject copies the double out after the shared attribute initialisation.
 * createAttrDef creates the attribute under a parent with the stored double. modify writes the
 * stored double back to m_ArisObject and then runs the inherited modify.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VAttrDoubleDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrDoubleDefActionObject extends ASAttrDefActionObject
{
	public ASAttrDoubleDefActionObject(VAttrDoubleDefActionObject vActionObj)
	{
		super(vActionObj);
	}

	private VAttrDoubleDefActionObject getVAttrDoubleDefActionObject()
	{
		return (VAttrDoubleDefActionObject)getActionObject();
	}

	/**
	 * The argument must be an IAttrDoubleDef or the cast fails; only m_dDoubleValue is added to
	 * what initVAttrDefActionObject sets.
	 */
	static VAttrDoubleDefActionObject createNewActionObject(IArisObject arisObj) throws AULException
	{
		IAttrDoubleDef arisDef = (IAttrDoubleDef)arisObj;
		VAttrDoubleDefActionObject vActionObj = new VAttrDoubleDefActionObjectImpl();
		

		initVAttrDefActionObject(vActionObj, arisDef);
		vActionObj.m_dDoubleValue = arisDef.getDouble();
	
		return vActionObj;
	}


	/**
	 * Creates the attribute with the type from getAttrType, the caller's language and the stored
	 * double.
	 */
	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		return arisParent.createAttrDoubleDef(getAttrType(), arisLanguage, getVAttrDoubleDefActionObject().m_dDoubleValue);
	}
	
	/**
	 * The stored double always replaces the current value, and this happens before super.modify
	 * handles the shared attribute fields.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		
		IAttrDoubleDef arisObj = (IAttrDoubleDef)m_ArisObject;		
		arisObj.setDouble(getVAttrDoubleDefActionObject().m_dDoubleValue);
		super.modify(rGuidMap);
	}
}
