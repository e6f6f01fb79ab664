/*
 * Exposes a period attribute whose value lives in the m_PeriodValue field of a
 * VAttrPeriodDefActionObject. Reads convert that field to an APeriod with AConvertor.toAPeriod,
 * and writes convert it back with toVPeriod. Both the generic AAEAttrValue API and the designer
 * getDesigerValue/setDesigerValue pair go through the two private helpers, so conversion happens
 * in one place.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AAttrPeriodDef extends AAttrDef implements IDesignerAttrPeriodDef {
	public AAttrPeriodDef(VAttrPeriodDefActionObject actionObject, AAttrDefObject attrDefObject) {
		super(actionObject, attrDefObject);
	}

	public AAttrPeriodDef(VAttrPeriodDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	private APeriod getPeriodValue() {
		return AConvertor.toAPeriod(((VAttrPeriodDefActionObject) getActionObject()).m_PeriodValue);
	}

	/**
	 * prepareChange is called before the converted value replaces the field. No comparison is
	 * made, so it runs even when the new period equals the stored one.
	 */
	private void setPeriodValue(APeriod value) {
		prepareChange();
		((VAttrPeriodDefActionObject) getActionObject()).m_PeriodValue = AConvertor.toVPeriod(value);
	}

	@Override
	public AAEAttrValue getAttrValue() {
		return new AAEAttrPeriodValue(getPeriodValue());
	}

	@Override
	public void setAttrValue(AAEAttrValue value) {
		setPeriodValue(((AAEAttrPeriodValue) value).getPeriod());
	}

	@Override
	public APeriod getDesigerValue() {
		return getPeriodValue();
	}

	@Override
	public void setDesigerValue(APeriod value) {
		setPeriodValue(value);
	}
}
