/*
 * Attribute definition whose value is an AStyledDocument, that is, styled text rather than a plain
 * string.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IDesignerAttrTextDef extends IDesignerAttrDef
{
    public void setDesignerValue(AStyledDocument value);

    public AStyledDocument getDesignerValue();
}
