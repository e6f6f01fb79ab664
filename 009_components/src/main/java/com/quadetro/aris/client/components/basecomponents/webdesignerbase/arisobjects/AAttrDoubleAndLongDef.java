/*
 * Attribute definition holding a double and an int side by side in a
 * VAttrDoubleAndLongDefActionObject. The attribute-editor value wraps both numbers, and the
 * designer accessors reach the same two fields through getDouble, getLong, setDouble and setLong.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;

public class AAttrDoubleAndLongDef extends AAttrDef implements IDesignerAttrDoubleAndLongDef  {
    public AAttrDoubleAndLongDef(VAttrDoubleAndLongDefActionObject a_obj,
                     AAttrDefObject id) {
        super(a_obj, id);
    }

    public AAttrDoubleAndLongDef(VAttrDoubleAndLongDefActionObject a_obj,
                     ADesignerContext a_caller) {
        super(a_obj, a_caller);
    }

    public AAEAttrValue getAttrValue() {
      return new AAEAttrDoubleAndLongValue(getLong(), getDouble());
    }

    public void setAttrValue(AAEAttrValue value) {
      // The double is written before the long, and each setter calls prepareChange, so one
      // setAttrValue increments the owner's change counter twice.
      setDouble(((AAEAttrDoubleAndLongValue)value).getDouble());
      setLong(((AAEAttrDoubleAndLongValue)value).getLong());
    }

    public double getDouble() {
        return ((VAttrDoubleAndLongDefActionObject)getActionObject()).m_dDoubleValue;
    }

    public void setDouble(double time) {
        prepareChange();
        ((VAttrDoubleAndLongDefActionObject)getActionObject()).m_dDoubleValue = time;
    }

    /**
     * Returns the stored int field, so values are limited to the int range, at most 2147483647.
     */
    public int getLong() {
        return ((VAttrDoubleAndLongDefActionObject)getActionObject()).m_iLongValue;
    }

    public void setLong(int time) {
        prepareChange();
        ((VAttrDoubleAndLongDefActionObject)getActionObject()).m_iLongValue = time;
    }

    public double getDesignerValueDouble() {
        return getDouble();
    }

    public void setDesignerValueDouble(double value) {
        setDouble(value);
    }

    public int getDesignerValueLong() {
        return getLong();
    }

    public void setDesignerValueLong(int value) {
        setLong(value);
    }
}
