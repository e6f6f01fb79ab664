/*
 * Attribute definition whose value is read and written as an ABLOB.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.ABLOB;

public interface IDesignerAttrBlobDef extends IDesignerAttrDef
{
    public ABLOB getDesignerValue();

    public void setDesignerValue(ABLOB value);
}
