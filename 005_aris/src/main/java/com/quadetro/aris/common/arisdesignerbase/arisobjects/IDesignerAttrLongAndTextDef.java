/*
 * Attribute definition holding a String and an int, set together and read separately.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerAttrLongAndTextDef extends IDesignerAttrDef
{
    int getDesignerValueLong();

    void setDesignerValueTextAndLong(String s, int i);

	String getDesignerValue();
}
