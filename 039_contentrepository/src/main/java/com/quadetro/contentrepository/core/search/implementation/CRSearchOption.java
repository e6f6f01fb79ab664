package com.quadetro.contentrepository.core.search.implementation;

import java.util.Locale;

/**
 * Where a search looks: the documents' content, their metadata (name and MIME type) and their
 * names. The file store always lists every hit, so the flag for complete lists needs no handling.
 */
public class CRSearchOption {

	private final boolean m_bSearchContent;

	private final boolean m_bSearchMetaData;

	private final boolean m_bFileNameSearch;

	private final Locale m_locale;

	public CRSearchOption(boolean bSearchContent, boolean bSearchMetaData, boolean bFileNameSearch, boolean bReadListAll, Locale locale) {
		m_bSearchContent = bSearchContent;
		m_bSearchMetaData = bSearchMetaData;
		m_bFileNameSearch = bFileNameSearch;
		m_locale = (locale != null) ? locale : Locale.getDefault();
	}

	public boolean isSearchContent() {
		return m_bSearchContent;
	}

	public boolean isSearchMetaData() {
		return m_bSearchMetaData;
	}

	public boolean isFileNameSearch() {
		return m_bFileNameSearch;
	}

	public Locale getLocale() {
		return m_locale;
	}
}
