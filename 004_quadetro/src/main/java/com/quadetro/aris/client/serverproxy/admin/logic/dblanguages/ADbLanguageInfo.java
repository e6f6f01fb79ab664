package com.quadetro.aris.client.serverproxy.admin.logic.dblanguages;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

// Datencontainer fuer Sprachinformationen innerhalb einer Datenbank
public class ADbLanguageInfo extends ATooltipHolder implements IDbLanguageInfo, Comparable {

	// ------------------------------------------------------------------------
	// members
	// ------------------------------------------------------------------------

	private INodeId m_inodeID;
	private Locale m_locale;
	private AGraphicsFont m_graphicsFont;
	private final Locale m_interfaceLocale;

	private boolean m_bIsDefaultLanguage = false;

	// ------------------------------------------------------------------------
	// constructors
	// ------------------------------------------------------------------------

	/**
	 * @param defaultLanguage
	 *            Gibt an, ob diese Sprache die Defaultsprache der Datenbank
	 *            sein soll
	 */
	public ADbLanguageInfo(AGraphicsFont graphicsFont, Locale locale,
			Locale interfaceLocale, boolean defaultLanguage) {
		this(graphicsFont, locale, null, interfaceLocale, defaultLanguage);

	}

	/**
	 * @param lang_info
	 *            External-Repräsentation der Sprache
	 * @param scope
	 *            Bestimmt die Datenbank, in der die Sprache existiert
	 */
	public ADbLanguageInfo(VLangInfo lang_info, IDatabaseContext scope,
			Locale interfaceLocale) {

		this(AGraphicsConvertor.toAGraphicsFont(lang_info.m_LogFont),
				ALocaleConverter.getLocale(lang_info.m_localeId),
				ANodeIdFactory.createNodeId(lang_info.m_langId, ANodeKind.LANGUAGE,
						scope), interfaceLocale, lang_info.m_IsDefaultLanguage);
	}

	/**
	 * @param isDefaultLanguage
	 *            Gibt an, ob diese Sprache die Defaultsprache der Datenbank
	 *            sein soll
	 */
	public ADbLanguageInfo(AGraphicsFont graphicsFont, Locale locale,
			INodeId inode_id, Locale interfaceLocale, boolean isDefaultLanguage) {

		m_graphicsFont = graphicsFont;
		m_inodeID = inode_id;
		m_locale = locale;
		m_interfaceLocale = interfaceLocale;
		m_bIsDefaultLanguage = isDefaultLanguage;
	}

	// ------------------------------------------------------------------------
	// public
	// ------------------------------------------------------------------------

	public INodeId getInodeId() {

		return m_inodeID;
	}

	public Locale getLocale() {

		return m_locale;
	}

	public AGraphicsFont getGraphicsFont() {

		return m_graphicsFont;
	}

	public String toString() {

		return getName();
	}

	public int compareTo(Object other_language_info) {

		return toString().compareTo(other_language_info.toString());
	}

	public String getName() {

		return getLocale().getDisplayName(m_interfaceLocale);
	}

	/**
	 * Gibt an, ob dies die Defaultsprache der Datenbank sein soll.
	 * 
	 * @return true, wenn dies die Defaultsprache der Datenbank sein soll.
	 */
	public boolean isDefaultLanguage() {

		return m_bIsDefaultLanguage;
	}
}
