/*
 * Holds a font style sheet: a GUID and a default flag, both fixed at construction, plus
 * per-language log fonts. Fonts are stored with addFont and read back with getLogFont.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPFontStyleSheet;

import java.util.HashMap;
import java.util.Map;

public final class ABPFontStyleSheet extends ABPArisObject implements IBPFontStyleSheet {

	private final boolean m_defaultStyleSheet;
	private final IGUID m_GUID;
	/**
	 * Keyed by designer language, so lookups depend on that type's equals and hashCode;
	 * ABPLanguage, for example, compares by locale.
	 */
	private final Map<IDesignerLanguage, ALogfont> m_fontMap;

	public ABPFontStyleSheet(IGUID p_guid, boolean p_isDefaultStyleSheet) {
		this.m_GUID = p_guid;
		this.m_defaultStyleSheet = p_isDefaultStyleSheet;
		this.m_fontMap = new HashMap<IDesignerLanguage, ALogfont>();
	}

	@Override
	public final boolean isDefaultStyleSheet() {
		return this.m_defaultStyleSheet;
	}

	@Override
	public final IGUID getGUID() {
		return this.m_GUID;
	}

	@Override
	public final ALogfont getLogFont(final IDesignerLanguage p_designerLanguage) {
		// Returns null for a language that was never added through addFont.
		return this.m_fontMap.get(p_designerLanguage);
	}

	public final void addFont(final IDesignerLanguage p_designerLanguage, final ALogfont p_logfont) {
		// Adding a second font for the same language replaces the first.
		this.m_fontMap.put(p_designerLanguage, p_logfont);
	}

}
