/*
 * Stores an integer attribute value in a VAttrLongDefActionObject. getAttrValue wraps it for the
 * editor with min and max taken from the method's range table, used only for range-restricted
 * integer types. Every write goes through setValue, which calls prepareChange before updating the
 * field.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;

public class AAttrLongDef extends AAttrDef implements IArisAttrLongDef,
IDesignerAttrLongDef {
	public AAttrLongDef( VAttrLongDefActionObject actObj, AAttrDefObject container
	) {
		super(actObj, container);
	}

	public AAttrLongDef(VAttrLongDefActionObject actObj, ADesignerContext context
	) {
		super(actObj, context);
	}

	@Override
	public AAEAttrValue getAttrValue() {
		int lowerBound = Integer.MIN_VALUE;
		int upperBound = Integer.MAX_VALUE;
		int attrID = getTypeNum();
		try {
			// This needs a non-null owner and context; only an AMethodException from the lookups
			// leaves the range unrestricted, and other exceptions reach the caller.
			IAttributeMethod attrMethod = getAttrDefObject().getContext().getIAttributeMethod();
			// base type 6: range restricted integer attribute
			if ( attrMethod.getAttrTypeTblEntry(attrID).AttrBaseTypeNum == 6 ) {
				AttrRangeTbl rangeEntry = attrMethod.getAttrRangeTblEntry(attrID);	
				if (rangeEntry != null) {
					lowerBound = rangeEntry.LowerBound;
					upperBound = rangeEntry.UpperBound;
				}
			}
		}
		catch (AMethodException me) {
			// range stays unrestricted
		}
		// The bounds are set on the result after construction; with no restriction they span the
		// full int range.
		AAEAttrLongValue result = new AAEAttrLongValue(this.getValue());
		result.setMinValue(lowerBound);
		result.setMaxValue(upperBound);
		return result;
	}

	public int getValue() {
		return ((VAttrLongDefActionObject)getActionObject()).m_iLongValue;
	}

	public void setValue(int value) {
		// Calling prepareChange before the write clears the cached text rendering.
		prepareChange();
		((VAttrLongDefActionObject)getActionObject()).m_iLongValue = value;
	}

	@Override
	public void setAttrValue(AAEAttrValue value) {
		// The value must be an AAEAttrLongValue, or the cast throws.
		this.setValue(((AAEAttrLongValue)value).getValue());
	}

	/* IDesignerAttrLongDef */
	public int getDesignerValue() {
		return getValue();
	}

	public void setDesignerValue(int value) {
		setValue(value);
	}

}
