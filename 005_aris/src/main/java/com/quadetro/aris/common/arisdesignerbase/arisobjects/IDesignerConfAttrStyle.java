/*
 * Read-only style settings for one attribute type: font style sheet GUID, alignment, size,
 * offsets, and flags for icon display, preferring the style sheet, and showing the name.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IDesignerConfAttrStyle extends IDesignerObject
{
    int getAttrType();

    IGUID getFontStyleSheetGuid();

    int getAlign();

    int getWidth();

    int getHeight();

    int getXOffset();

	int getYOffset();

	boolean getAsIcon();

    boolean getPreferFontStyleSheet();

    boolean getWithName();
}
