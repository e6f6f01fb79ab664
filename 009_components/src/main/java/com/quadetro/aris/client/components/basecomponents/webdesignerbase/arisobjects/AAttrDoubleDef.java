/*
 * Double-valued attribute definition stored in a VAttrDoubleDefActionObject. For the attribute
 * editor it pairs the value with allowed bounds looked up in the attribute method tables,
 * defaulting to the full double range. The designer and plain accessors read and write the same
 * field, and writes go through prepareChange.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;

public class AAttrDoubleDef extends AAttrDef implements IDesignerAttrDoubleDef {
    public AAttrDoubleDef(VAttrDoubleDefActionObject a_obj,
                     AAttrDefObject id) {
        super(a_obj, id);
    }

    public AAttrDoubleDef(VAttrDoubleDefActionObject a_obj,
                     ADesignerContext a_caller) {
        super(a_obj, a_caller);
    }

    public AAEAttrValue getAttrValue() {
        int iAttrTypeNum = getTypeNum();
        // Defaults of -Double.MAX_VALUE and Double.MAX_VALUE leave the value unbounded when no
        // owner, context or range entry is available.
        double dMinValue = -Double.MAX_VALUE;
        double dMaxValue = Double.MAX_VALUE;

        try {
            AAttrDefObject attrDefObject = getAttrDefObject();
            if (attrDefObject != null) {
                ADesignerContext context = attrDefObject.getContext();
                if (context != null) {
                    IAttributeMethod attrMethod = context.getIAttributeMethod();
                    // range limits are only read for attributes of base type 8
                    if (attrMethod.getAttrTypeTblEntry(iAttrTypeNum).AttrBaseTypeNum == 8) {
                        // A null range entry keeps the defaults; otherwise both bounds are
                        // replaced. For example, a table entry from 0 to 100 yields an
                        // AAEAttrDoubleValue limited to 0 through 100.
                        AttrRangeTbl attrRangeTblEntry = attrMethod.getAttrRangeTblEntry(iAttrTypeNum);
                        if (attrRangeTblEntry != null) {
                            dMinValue = attrRangeTblEntry.LowerBound;
                            dMaxValue = attrRangeTblEntry.UpperBound;
                        }
                    }
                }
            }
        }
        catch(Exception e) {
            // Any lookup failure is printed, and the value is still returned with whatever bounds
            // were set before the failure.
            e.printStackTrace();
        }

        return new AAEAttrDoubleValue(getValue(), dMinValue, dMaxValue);
    }

    public void setAttrValue(AAEAttrValue value) {
        setValue(((AAEAttrDoubleValue)value).getDouble());
    }

    public double getValue() {
        return ((VAttrDoubleDefActionObject)getActionObject()).m_dDoubleValue;
    }

    public void setValue(double time) {
        prepareChange();
        ((VAttrDoubleDefActionObject)getActionObject()).m_dDoubleValue = time;
    }

    public double getDesignerValue() {
        return getValue();
    }

    public void setDesignerValue(double value) {
        setValue(value);
    }
}
