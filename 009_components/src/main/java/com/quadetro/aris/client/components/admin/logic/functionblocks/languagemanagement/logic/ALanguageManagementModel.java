/*
 * Holds the state of a language-management view: the database languages passed at construction,
 * the one currently selected, a font, and a flag telling whether the selection is the default
 * language.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.logic;

import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class ALanguageManagementModel {
	private IDbLanguageInfo[]	m_languages;
	private IDbLanguageInfo  	m_selectedLanguage;
	private AGraphicsFont 		m_font;
	private boolean				m_bIsDefaultLanguage;
	

	public ALanguageManagementModel(IDbLanguageInfo[] languages) {
		super();
		this.m_languages = languages;
	}

	public IDbLanguageInfo getSelectedLanguage() {
		return m_selectedLanguage;
	}
	
	public void setSelectedFilter(IDbLanguageInfo language) {
		this.m_selectedLanguage = language;
	}

	public IDbLanguageInfo[] getLangDetails() {
		return m_languages;
	}

	/**
	 * Also copies the default flag from the new selection, so a null argument throws;
	 * setSelectedFilter stores the selection without touching that flag.
	 */
	public void setSelectedLanguage(IDbLanguageInfo selectedLanguage) {
		this.m_selectedLanguage = selectedLanguage;
		m_bIsDefaultLanguage	= m_selectedLanguage.isDefaultLanguage();
	}
	
	public AGraphicsFont getFont() {
		return m_font;	
	}
	
	public void setFont(AGraphicsFont font) {
		m_font = font;
	}
	public void setIsDefaultLanguage(boolean bDefault) {
		m_bIsDefaultLanguage	= bDefault;
	}

	public boolean isDefaultLanguage() {
		return m_bIsDefaultLanguage;
	}
}
