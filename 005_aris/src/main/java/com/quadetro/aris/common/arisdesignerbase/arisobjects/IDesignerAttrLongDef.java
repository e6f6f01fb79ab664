/*
 * Attribute definition whose value is a single int.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerAttrLongDef extends IDesignerAttrDef
{
    public int getDesignerValue();

    public void setDesignerValue(int value);
}
