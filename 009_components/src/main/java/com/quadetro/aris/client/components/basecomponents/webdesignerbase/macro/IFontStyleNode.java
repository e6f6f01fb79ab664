/*
 * Describes a font style entry by its display name, a standard flag and an AGraphicsFont.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public interface IFontStyleNode {
	String getDisplayName();

	boolean isStandard();

	AGraphicsFont getFont();
}
