/*
 * Stores a floating-point attribute value in a VAttrDoubleDefActionObject. getAttrValue wraps that
 * value for the editor together with bounds from the method's range table, used only for
 * range-restricted decimal types. setAttrValue and the designer accessors all go through setValue,
 * which calls prepareChange before writing.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;

public class AAttrDoubleDef extends AAttrDef 
implements IDesignerAttrDoubleDef {

	public AAttrDoubleDef(VAttrDoubleDefActionObject actObj, AAttrDefObject container) {
		super(actObj, container);
	}

	public AAttrDoubleDef(VAttrDoubleDefActionObject actObj, ADesignerContext context) {
		super(actObj, context);
	}

	@Override
	public AAEAttrValue getAttrValue() {
		int attrID = getTypeNum();
		// -Double.MAX_VALUE is the most negative double; Double.MIN_VALUE would be the smallest
		// positive one.
		double lowerBound = -Double.MAX_VALUE;
		double upperBound = Double.MAX_VALUE;
		try {
			AAttrDefObject owner = getAttrDefObject();
			// Without an owner or context the lookup is skipped and the bounds stay unrestricted.
			if (owner != null) {
				ADesignerContext context = owner.getContext();
				if (context != null) {
					IAttributeMethod attrMethod = context.getIAttributeMethod();
					// base type 8: range restricted decimal attribute
					if (attrMethod.getAttrTypeTblEntry(attrID).AttrBaseTypeNum == 8) {
						// A missing range entry also leaves the default bounds.
						AttrRangeTbl rangeEntry = attrMethod.getAttrRangeTblEntry(attrID);	
						if (rangeEntry != null) {
							lowerBound = rangeEntry.LowerBound;
							upperBound = rangeEntry.UpperBound;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure is printed and the unrestricted bounds are used.
			e.printStackTrace();
		}
		return new AAEAttrDoubleValue(getValue(), lowerBound, upperBound);	
	}

	@Override
	public void setAttrValue(AAEAttrValue value) {
		// The value must be an AAEAttrDoubleValue; its bounds are not checked here.
		setValue(((AAEAttrDoubleValue)value).getDouble());
	}

	public double getValue() {
		return ((VAttrDoubleDefActionObject)getActionObject()).m_dDoubleValue;
	}

	public void setValue(double value) {
		// prepareChange runs first, so the cached text is cleared before the value changes.
		prepareChange();
		((VAttrDoubleDefActionObject)getActionObject()).m_dDoubleValue = value;
	}

	public double getDesignerValue() {
		return getValue();
	}
	public void setDesignerValue(double value) {
		setValue(value);	
	}
}
