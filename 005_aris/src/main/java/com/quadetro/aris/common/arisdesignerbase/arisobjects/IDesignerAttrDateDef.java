/*
 * Attribute definition holding an ADate value, read and written through getDesigerValue and
 * setDesigerValue.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.ADate;

public interface IDesignerAttrDateDef extends IDesignerAttrDef
{
    public ADate getDesigerValue();
    
    public void setDesigerValue(ADate value);
}
