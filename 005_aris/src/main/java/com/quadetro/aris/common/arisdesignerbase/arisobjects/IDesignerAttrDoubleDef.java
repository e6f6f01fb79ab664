/*
 * Attribute definition whose value is a single double.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerAttrDoubleDef extends IDesignerAttrDef
{
    public double getDesignerValue();

    public void setDesignerValue(double value);
}
