/*
 * Value holder for ITemplateData. Model, connection and symbol templates are kept as sets, and
 * each call to their getters copies a set into a new array. The GUID, the per-locale info table
 * and the GUID-to-font map are returned exactly as stored. getFont looks a single font up in that
 * map.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.template.IFontData;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.config.template.ITemplateModel;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ATemplateDataContainer implements ITemplateData {
	Set<ITemplateCxn> m_TemplateCxns;

	Set<ITemplateSymbol> m_TemplateSymbols;

	Set<ITemplateModel> m_TemplateModels;

	IGUID m_GUID;

	Map<Locale, AConfigurationInfo> m_InfoTable;

	Map<IGUID, IFontData> m_Fonts;

	/**
	 * The argument order is models, connections, symbols, which differs from the field order. The
	 * three sets have distinct generic types, so swapping them fails to compile.
	 */
	public ATemplateDataContainer(
			Set<ITemplateModel> templateModels,
			Set<ITemplateCxn> templateCxns,
			Set<ITemplateSymbol> templateSymbols,
			IGUID guid,
			Map<Locale, AConfigurationInfo> infoTable,
			Map<IGUID, IFontData> fonts) {
		m_TemplateModels = templateModels;
		m_TemplateCxns = templateCxns;
		m_TemplateSymbols = templateSymbols;
		m_GUID = guid;
		m_InfoTable = infoTable;
		m_Fonts = fonts;
	}

	/**
	 * Builds a new array each time, sized to the set and in its iteration order.
	 */
	public ITemplateCxn[] getCxns() {
		return m_TemplateCxns.toArray(new ITemplateCxn[m_TemplateCxns.size()]);
	}

	public ITemplateModel[] getModels() {
		return m_TemplateModels.toArray(new ITemplateModel[m_TemplateModels
				.size()]);
	}

	public IGUID getGuid() {
		return m_GUID;
	}
	public Map<Locale, AConfigurationInfo> getInfoTbl() {
		return m_InfoTable;
	}
	public ITemplateSymbol[] getSymbols() {
		return m_TemplateSymbols
				.toArray(new ITemplateSymbol[m_TemplateSymbols.size()]);
	}
	/**
	 * Returns the stored map itself, so a caller that changes it also changes the fonts seen by
	 * getFont.
	 */
	public Map<IGUID, IFontData> getFonts() {
		return m_Fonts;
	}
	/**
	 * Looks up the key through the map's equals and hashCode and returns null when no font is
	 * stored under that GUID.
	 */
	public IFontData getFont(IGUID guid) {
		return m_Fonts.get(guid);
	}
}
