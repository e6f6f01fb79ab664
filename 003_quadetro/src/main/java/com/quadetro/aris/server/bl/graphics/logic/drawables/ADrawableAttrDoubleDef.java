/*
 * Exposes a double attribute to the designer and clamps written values to a range. The constructor
 * reads the range from the method's range table only when the type's base type number is 8;
 * otherwise the bounds stay at the int extremes.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.IServerLogger;

public class ADrawableAttrDoubleDef extends ADrawableAttrDef implements IDesignerAttrDoubleDef {

    /**
     * If a lookup in the constructor throws, the error is logged and any bound not yet read keeps
     * its default here.
     */
    private int m_lower = Integer.MIN_VALUE;
    private int m_upper = Integer.MAX_VALUE;

    public ADrawableAttrDoubleDef(IAttrDoubleDef attributeDartsObject, IAttributeMethod attributeMethod) {
        super(attributeDartsObject);
        try {
            int attrTypeNum = attributeDartsObject.getTypeNum();
            if (attributeMethod.getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum == 8) {
                m_lower = attributeMethod.getAttrRangeTblEntry(attrTypeNum).LowerBound;
                m_upper = attributeMethod.getAttrRangeTblEntry(attrTypeNum).UpperBound;
            }
        } catch (AMethodException e) {
            IServerLogger.Logger.severe(e, null);
        }
    }

    public double getDesignerValue() {
        return ((IAttrDoubleDef) getAttrDef()).getValue();
    }

    /**
     * Example: bounds 0..100 and value 150.5 give max(0, 150.5) = 150.5, then min(100, 150.5) =
     * 100.0, so 100.0 is stored; the int bounds are widened to double for the comparison.
     */
    public void setDesignerValue(double value) {
        try {
            ((IAttrDoubleDef) getAttrDef()).setValue(
                    Math.min(m_upper, Math.max(m_lower, value)));
        } catch (AAOMException e) {
            IServerLogger.Logger.severe(e, null);
        }
    }

}
