/*
 * Exposes a time attribute stored as a VTime in the m_timeValue field of a
 * VAttrTimeDefActionObject. Reads convert it to an ATime with AConvertor.toATime. The generic and
 * designer setters convert an ATime with toVTime and hand it to setTime, which calls prepareChange
 * and then stores it.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimeDef;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AAttrTimeDef extends AAttrDef implements IDesignerAttrTimeDef {
	public AAttrTimeDef(VAttrTimeDefActionObject actionObject, AAttrDefObject attrDefObject) {
		super(actionObject, attrDefObject);
	}

	public AAttrTimeDef(VAttrTimeDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	@Override
	public AAEAttrValue getAttrValue() {
		return new AAEAttrTimeValue(getVTime());
	}

	@Override
	public void setAttrValue(AAEAttrValue value) {
		setTime(AConvertor.toVTime(((AAEAttrTimeValue) value).getTime()));
	}

	/**
	 * Returns the converted ATime; the raw VTime is only ever written, through setTime.
	 */
	private ATime getVTime() {
		return AConvertor.toATime(((VAttrTimeDefActionObject) getActionObject()).m_timeValue);
	}

	/**
	 * Takes the action-object type directly, so no conversion happens on this path.
	 */
	public void setTime(VTime time) {
		prepareChange();
		((VAttrTimeDefActionObject) getActionObject()).m_timeValue = time;
	}

	@Override
	public void setDesignerValue(ATime time) {
		setTime(AConvertor.toVTime(time));
	}

	@Override
	public ATime getDesignerValue() {
		return getVTime();
	}
}
