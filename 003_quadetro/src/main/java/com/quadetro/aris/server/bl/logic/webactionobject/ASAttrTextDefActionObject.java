/*
 * Maps styled text attributes between a model object and its transfer object. The styled text
 * travels as its binary format in m_sTextValue. createNewActionObject encodes it with
 * toBinaryFormat. createAttrDef and modify decode it with AStyledDocumentBinaryConverter through
 * one shared helper. A new attribute is created with an empty plain text and then given the
 * decoded styled text.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentBinaryConverter;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrTextDefActionObject extends ASAttrDefActionObject
{
	public ASAttrTextDefActionObject(VAttrTextDefActionObject vActionObj)
	{
		super(vActionObj);
	}

	private VAttrTextDefActionObject getVAttrTextDefActionObject()
	{
		return (VAttrTextDefActionObject)getActionObject();
	}

	/**
	 * The argument must be an IAttrTextDef; the styled text is stored in binary form in
	 * m_sTextValue, not as plain text.
	 */
	static VAttrTextDefActionObject createNewActionObject(IArisObject arisObj) throws AULException
	{
		IAttrTextDef arisDef = (IAttrTextDef)arisObj;
		VAttrTextDefActionObject vActionObj = new VAttrTextDefActionObjectImpl();

		initVAttrDefActionObject(vActionObj, arisDef);
		vActionObj.m_sTextValue  = arisDef.getStyledText().toBinaryFormat();

		return vActionObj;
	}


	protected IAttrDef createAttrDef(IAttrDefObject arisParent, ILanguage arisLanguage) throws AULException
	{
		// The creation call only takes a plain String, so an empty one is passed and the styled
		// content is set right after.
		IAttrTextDef attr = arisParent.createAttrTextDef(getAttrType(), arisLanguage, "");
		setStyledTextFromBinaryFormat(attr);
		return attr;
		
	}
	
	/**
	 * Shared by createAttrDef and modify, so both decode m_sTextValue the same way; a decoding
	 * failure shows up in whichever of the two called it.
	 */
	private void setStyledTextFromBinaryFormat(IAttrTextDef attr) throws AULException
	{
		attr.setStyledText(AStyledDocumentBinaryConverter.fromBinaryFormat(getVAttrTextDefActionObject().m_sTextValue));
	}
	
	/**
	 * The decoded styled text replaces the current content on every call, and this happens before
	 * super.modify.
	 */
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		IAttrTextDef arisObj = (IAttrTextDef)m_ArisObject;		
		setStyledTextFromBinaryFormat(arisObj);
		super.modify(rGuidMap);
	}
}
