/*
 * Maps attributes holding a GUID and an integer between a model object and its transfer object.
 * The GUID travels in transfer form, m_GUIDValue, and is converted back with the GUID factory of
 * the AServerRuntime singleton wherever it reaches the model. createNewActionObject fills both
 * values after the shared initialisation. createAttrDef and modify apply both values to a new or
 * existing attribute, and modify then calls the inherited modify.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrGUIDandLongDefActionObjectImpl;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrGUIDandLongDefActionObject extends ASAttrDefActionObject
{
	public ASAttrGUIDandLongDefActionObject(VAttrGUIDandLongDefActionObject vActionObj)
	{
		super(vActionObj);
	}
	
	private VAttrGUIDandLongDefActionObject getVAttrGUIDandLongDefActionObject()
	{
		return (VAttrGUIDandLongDefActionObject)getActionObject();
	}

	/**
	 * The argument must be an IAttrGUIDAndLongDef; its GUID is converted to transfer form with
	 * AConvertor.toVGUID before it is stored.
	 */
	static VAttrGUIDandLongDefActionObject createNewActionObject(IArisObject arisObj) throws AULException
	{
		IAttrGUIDAndLongDef arisDef = (IAttrGUIDAndLongDef)arisObj;
		VAttrGUIDandLongDefActionObject vActionObj = new VAttrGUIDandLongDefActionObjectImpl();

		initVAttrDefActionObject(vActionObj, arisDef);
		vActionObj.m_GUIDValue = AConvertor.toVGUID(arisDef.getGUID());
		vActionObj.m_iLongValue = arisDef.getInt();

		return vActionObj;
	}


	/**
	 * The stored GUID is converted to the server form with the runtime's factory and passed
	 * together with the type, the language and the integer into one creation call.
	 */
	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		IGUIDFactory guidFactory = AServerRuntime.theInstance().getGUIDFactory();
		com.quadetro.aris.common.datatypes.IGUID aGuid = AConvertor.toAGUID(getVAttrGUIDandLongDefActionObject().m_GUIDValue, guidFactory);
		return arisParent.createAttrGUIDAndLongDef(getAttrType(), arisLanguage, aGuid, getVAttrGUIDandLongDefActionObject().m_iLongValue);
	}
	
	/**
	 * The same factory conversion as in createAttrDef is repeated here. Both the GUID and the
	 * integer are overwritten on every call without comparing them to the current values, and then
	 * the inherited modify runs.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		
		IAttrGUIDAndLongDef arisObj = (IAttrGUIDAndLongDef)m_ArisObject;		
		IGUIDFactory guidFactory = AServerRuntime.theInstance().getGUIDFactory();
		com.quadetro.aris.common.datatypes.IGUID aGuid = AConvertor.toAGUID(getVAttrGUIDandLongDefActionObject().m_GUIDValue, guidFactory);
		arisObj.setGUID(aGuid);
		arisObj.setInt(getVAttrGUIDandLongDefActionObject().m_iLongValue);
		super.modify(rGuidMap);
	}
}
