/*
 * Pairs a font GUID with the set of font styles defined for it.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.IFontData;
import com.quadetro.aris.common.config.template.IFontStyle;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Set;

public class AFontDataContainer implements IFontData {
	IGUID m_GUID;
	/**
	 * The set is held by reference, so later changes to the caller's set show up in getStyles.
	 */
	Set<IFontStyle> m_FontStyles;

	public AFontDataContainer(IGUID guid, Set<IFontStyle> fontStyles) {
		m_GUID = guid;
		m_FontStyles = fontStyles;
	}

    public IGUID getGuid() {
		return m_GUID;
	}
	
	/**
	 * Each call returns a new array sized to the set, with elements in the set's iteration order.
	 */
	public IFontStyle[] getStyles() {
		return m_FontStyles.toArray(new IFontStyle[m_FontStyles.size()]);
	}
	
}
