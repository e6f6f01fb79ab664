/*
 * Attribute definition that carries both a double value and an int value, each with its own getter
 * and setter.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerAttrDoubleAndLongDef extends IDesignerAttrDef
{
    double getDesignerValueDouble();
    void setDesignerValueDouble(double dVal);

    int getDesignerValueLong();
    void setDesignerValueLong(int nVal);
}
