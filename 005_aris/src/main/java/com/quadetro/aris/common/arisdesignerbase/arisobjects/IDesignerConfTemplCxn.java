/*
 * Read-only connection template: mask, color, width, style, source and target arrows, plus arrays
 * of attribute port and attribute style entries.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerConfTemplCxn extends IDesignerObject
{
    int getMask();

    int getCxnColor();

    int getCxnWidth();

    int getCxnStyle();

    IDesignerConfAttrPort[] getlstAttrPort();

    IDesignerConfAttrStyle[] getlstAttrStyle();

    int getCxnSourceArrow();

    int getCxnTargetArrow();
}
