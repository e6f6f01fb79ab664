/*
 * Maps attributes holding a period value between a model object and its transfer object.
 * AConvertor turns the period into transfer form when reading and back into the server form when
 * writing. createNewActionObject fills the period after the shared initialisation. createAttrDef
 * and modify apply the converted period to a new or existing attribute, and modify then calls the
 * inherited modify.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrPeriodDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrPeriodDefActionObject extends ASAttrDefActionObject
{
	public ASAttrPeriodDefActionObject(VAttrPeriodDefActionObject ao)
	{
		super(ao);
	}
	
	private VAttrPeriodDefActionObject getVAttrPeriodDefActionObject()
	{
		return (VAttrPeriodDefActionObject) getActionObject();
	}

	/**
	 * The argument must be an IAttrPeriodDef; the transfer object is allocated first, then
	 * initialised by initVAttrDefActionObject, then given the converted period.
	 */
	static VAttrPeriodDefActionObject createNewActionObject(IArisObject aAttr)
	throws AULException
	{

		VAttrPeriodDefActionObject vAttrDef = new VAttrPeriodDefActionObjectImpl();
		IAttrPeriodDef aAttrPeriodDef = (IAttrPeriodDef)aAttr;
		initVAttrDefActionObject(vAttrDef, aAttrPeriodDef);
		
		vAttrDef.m_PeriodValue = AConvertor.toVPeriod(aAttrPeriodDef.getPeriod());
		
		return vAttrDef;
	}
	
	/**
	 * The stored period is converted with AConvertor.toAPeriod and passed to the parent's creation
	 * call together with the type and the language.
	 */
	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		return arisParent.createAttrPeriodDef(getAttrType(), arisLanguage, AConvertor.toAPeriod(getVAttrPeriodDefActionObject().m_PeriodValue));
	}
	
	/**
	 * The converted period replaces the current one on every call, and super.modify then handles
	 * the shared fields.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		IAttrPeriodDef iAttrDef = (IAttrPeriodDef)m_ArisObject;
		iAttrDef.setPeriod(AConvertor.toAPeriod(getVAttrPeriodDefActionObject().m_PeriodValue));		
		super.modify(rGuidMap);
	}
}
