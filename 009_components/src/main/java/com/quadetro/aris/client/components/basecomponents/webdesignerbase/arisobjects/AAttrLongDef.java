/*
 * Exposes an integer attribute held in a VAttrLongDefActionObject, reading and writing its
 * m_iLongValue field directly. The generic attribute value API and the designer API both go
 * through getValue and setValue, so every write calls prepareChange before the field changes.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;

public class AAttrLongDef extends AAttrDef implements IArisAttrLongDef, IDesignerAttrLongDef {
	public AAttrLongDef(VAttrLongDefActionObject actionObject, AAttrDefObject attrDefObject) {
		super(actionObject, attrDefObject);
	}

	public AAttrLongDef(VAttrLongDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	@Override
	public AAEAttrValue getAttrValue() {
		return new AAEAttrLongValue(getValue());
	}

	public int getValue() {
		return ((VAttrLongDefActionObject) getActionObject()).m_iLongValue;
	}

	public void setValue(int iLongValue) {
		prepareChange();
		((VAttrLongDefActionObject) getActionObject()).m_iLongValue = iLongValue;
	}

	/**
	 * The cast requires an AAEAttrLongValue. Any other AAEAttrValue subtype fails with a
	 * ClassCastException before prepareChange runs.
	 */
	@Override
	public void setAttrValue(AAEAttrValue value) {
		setValue(((AAEAttrLongValue) value).getValue());
	}

	@Override
	public int getDesignerValue() {
		return getValue();
	}

	@Override
	public void setDesignerValue(int value) {
		setValue(value);
	}
}
