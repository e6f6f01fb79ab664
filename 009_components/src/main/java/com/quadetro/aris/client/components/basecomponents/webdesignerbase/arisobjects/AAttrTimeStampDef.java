/*
 * Exposes a date-and-time attribute stored as a VDateAndTime in m_DateAndTimeValue of a
 * VAttrDateAndTimeDefActionObject. getAttrValue converts it to an ATimeStamp and pairs it with a
 * flag from AAttrMethodHelper.isAttrTimeZoneDependent for this attribute type number. getDate goes
 * through that value, while getDesignerValue returns the bare converted ATimeStamp without the
 * flag. All writes convert an ATimeStamp with toVDateAndTime and pass through setDateAndTime,
 * which calls prepareChange first.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTimeStampDef;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.Date;

public class AAttrTimeStampDef extends AAttrDef implements IArisAttrTimeStampDef, IDesignerAttrTimestampDef {
	public AAttrTimeStampDef(VAttrDateAndTimeDefActionObject actionObject, AAttrDefObject attrDefObject) {
		super(actionObject, attrDefObject);
	}

	public AAttrTimeStampDef(VAttrDateAndTimeDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	public VDateAndTime getDateAndTime() {
		return ((VAttrDateAndTimeDefActionObject) getActionObject()).m_DateAndTimeValue;
	}

	/**
	 * Builds the full AAEAttrTimeStampValue, so the Date comes from a value that carries the
	 * time-zone flag for this attribute type.
	 */
	@Override
	public Date getDate() {
		AAEAttrTimeStampValue value = (AAEAttrTimeStampValue) getAttrValue();
		return value.getDate();
	}

	private void setDateAndTime(VDateAndTime dateAndTime) {
		prepareChange();
		((VAttrDateAndTimeDefActionObject) getActionObject()).m_DateAndTimeValue = dateAndTime;
	}

	@Override
	public AAEAttrValue getAttrValue() {
		ATimeStamp ts = AConvertor.toATimeStamp(getDateAndTime());
		boolean isTimeZoneDepenedent = AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum());
		return new AAEAttrTimeStampValue(ts, isTimeZoneDepenedent);
	}

	/**
	 * Only the timestamp is stored and the value's time-zone flag is dropped; getAttrValue
	 * recomputes the flag from the attribute type on each read.
	 */
	@Override
	public void setAttrValue(AAEAttrValue value) {
		setDateAndTime(AConvertor.toVDateAndTime(((AAEAttrTimeStampValue) value).getTimeStamp()));
	}

	@Override
	public void setDesignerValue(ATimeStamp designerValue) {
		setDateAndTime(AConvertor.toVDateAndTime(designerValue));
	}

	@Override
	public ATimeStamp getDesignerValue() {
		return AConvertor.toATimeStamp(getDateAndTime());
	}
}
