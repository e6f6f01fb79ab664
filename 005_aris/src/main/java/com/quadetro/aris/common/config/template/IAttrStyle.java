/*
 * Serializable read-only description of how one attribute type is drawn: font GUID, icon and name
 * flags, alignment, offsets and size.
 */
package com.quadetro.aris.common.config.template;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

public interface IAttrStyle extends Serializable {
    IGUID getFontGuid();

    int getAttrType();

    boolean getAsIcon();

    boolean getWithName();

    int getAlign();

    int getXOffset();

    int getYOffset();

    int getWidth();

    int getHeight();

    boolean getPreferFontStyleSheet();
}
