/*
 * Attribute definition whose value is an ATime, with one getter and one setter.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.ATime;

public interface IDesignerAttrTimeDef extends IDesignerAttrDef
{
    public void setDesignerValue(ATime time);

    public ATime getDesignerValue();
}
