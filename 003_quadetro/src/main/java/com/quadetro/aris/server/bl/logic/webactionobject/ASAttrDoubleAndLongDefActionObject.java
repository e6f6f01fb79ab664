/*
 * Maps attributes that hold both a double and an integer between a model object and its transfer
 * object. createNewActionObject runs the shared attribute initialisation and then copies both
 * values out. createAttrDef builds a new attribute under a given parent from the stored values.
 * modify writes both values back to m_ArisObject before the inherited modify runs.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VAttrDoubleAndLongDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrDoubleAndLongDefActionObject extends ASAttrDefActionObject
{
	public ASAttrDoubleAndLongDefActionObject(VAttrDoubleAndLongDefActionObject vActionObj)
	{
		super(vActionObj);
	}
	
	private VAttrDoubleAndLongDefActionObject getVAttrDoubleAndLongDefActionObject()
	{
		return (VAttrDoubleAndLongDefActionObject)getActionObject();
	}

	/**
	 * The argument must be an IAttrDoubleAndLongDef, otherwise the cast throws ClassCastException;
	 * the shared fields are set by initVAttrDefActionObject before the two values are copied.
	 */
	static VAttrDoubleAndLongDefActionObject createNewActionObject(IArisObject arisObj) throws AULException
	{
		IAttrDoubleAndLongDef arisDef = (IAttrDoubleAndLongDef)arisObj;
		VAttrDoubleAndLongDefActionObject vActionObj = new VAttrDoubleAndLongDefActionObjectImpl();

		initVAttrDefActionObject(vActionObj, arisDef);
		vActionObj.m_dDoubleValue = arisDef.getDouble();
		vActionObj.m_iLongValue = arisDef.getInt();

		return vActionObj;
	}


	/**
	 * Passes the attribute type from getAttrType, the language given by the caller and both stored
	 * values in a single creation call on the parent.
	 */
	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		return arisParent.createAttrDoubleAndLongDef(getAttrType(), arisLanguage, getVAttrDoubleAndLongDefActionObject().m_dDoubleValue, getVAttrDoubleAndLongDefActionObject().m_iLongValue);
	}
	
	/**
	 * m_ArisObject must already hold an IAttrDoubleAndLongDef; both values are overwritten on
	 * every call without comparing them to the current ones, and the inherited modify runs last.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		
		IAttrDoubleAndLongDef arisObj = (IAttrDoubleAndLongDef)m_ArisObject;		
		arisObj.setDouble(getVAttrDoubleAndLongDefActionObject().m_dDoubleValue);
		arisObj.setInt(getVAttrDoubleAndLongDefActionObject().m_iLongValue);
		super.modify(rGuidMap);
	}
}
