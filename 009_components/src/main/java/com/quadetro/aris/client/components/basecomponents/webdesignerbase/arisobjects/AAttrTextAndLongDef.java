/*
 * Exposes an attribute that carries both a text and an integer, stored as m_sTextValue and
 * m_iLongValue on one VAttrTextAndLongDefActionObject. Each part has its own getter and setter,
 * and each setter calls prepareChange before writing. Updating both parts through setAttrValue or
 * setDesignerValueTextAndLong therefore calls prepareChange twice.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongAndTextDef;

public class AAttrTextAndLongDef extends AAttrDef implements IDesignerAttrLongAndTextDef {

	public AAttrTextAndLongDef(VAttrTextAndLongDefActionObject actionObject, AAttrDefObject attrDefObject) {
		super(actionObject, attrDefObject);
	}

	public AAttrTextAndLongDef(VAttrTextAndLongDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	/**
	 * AAEAttrTextAndLongValue takes the integer first and the text second, the reverse of the
	 * order in which setAttrValue writes them.
	 */
	@Override
	public AAEAttrValue getAttrValue() {
		return new AAEAttrTextAndLongValue(getLong(), getText());
	}

	@Override
	public void setAttrValue(AAEAttrValue value) {
		setText(((AAEAttrTextAndLongValue) value).getText());
		setLong(((AAEAttrTextAndLongValue) value).getLong());
	}

	public int getLong() {
		return ((VAttrTextAndLongDefActionObject) getActionObject()).m_iLongValue;
	}

	public String getText() {
		return ((VAttrTextAndLongDefActionObject) getActionObject()).m_sTextValue;
	}

	public void setLong(int iLongValue) {
		prepareChange();
		((VAttrTextAndLongDefActionObject) getActionObject()).m_iLongValue = iLongValue;
	}

	public void setText(String sTextValue) {
		prepareChange();
		((VAttrTextAndLongDefActionObject) getActionObject()).m_sTextValue = sTextValue;
	}

	@Override
	public int getDesignerValueLong() {
		return getLong();
	}

	@Override
	public void setDesignerValueTextAndLong(String text, int iLongValue) {
		setLong(iLongValue);
		setText(text);
	}

	/**
	 * Only the text part is returned here; the integer is read through getDesignerValueLong.
	 */
	@Override
	public String getDesignerValue() {
		return getText();
	}

}
