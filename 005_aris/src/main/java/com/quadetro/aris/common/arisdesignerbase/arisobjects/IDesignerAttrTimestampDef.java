/*
 * Attribute definition whose value is an ATimeStamp, with one getter and one setter.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public interface IDesignerAttrTimestampDef extends IDesignerAttrDef
{

    public ATimeStamp getDesignerValue();

    public void setDesignerValue(ATimeStamp value);
}
