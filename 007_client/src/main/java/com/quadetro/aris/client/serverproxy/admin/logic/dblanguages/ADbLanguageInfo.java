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

/**
 * The class holds information about database languages.
 */
public class ADbLanguageInfo extends ATooltipHolder
 implements IDbLanguageInfo, Comparable {
	/** INodeId of the dblanguage */
	private INodeId m_inodeID;

	/** Locale of this DbLanguageInfo. */
	private Locale m_locale;

	/** The font for this DbLanguageInfo. */
	private AGraphicsFont m_graphicsFont;

	/** The current Locale, is used for toString implementation */
	private final Locale m_interfaceLocale;

	/** True if this ADbLanguageInfo describes the default language */
	private boolean m_bIsDefaultLanguage;

	/**
	 * Creates an ADbLanguageInfo without a node id.
	 * 
	 * @param Font
	 *            GraphicsFont to be used
	 * @param Locale
	 *            Locale for this database language
	 * @param currentLocale
	 *            the current interface Locale
	 * @param isDefaultLanguage
	 *            true if this ADbLanguageInfo describes the default language
	 */
	public ADbLanguageInfo(AGraphicsFont Font, Locale Locale,
			Locale currentLocale, boolean isDefaultLanguage) {
		// Used for a language not yet created on the server. getInodeId returns null for such an
		// instance.
		this(Font, Locale, null, currentLocale, isDefaultLanguage);
	}

	/**
	 * Creates an ADbLanguageInfo.
	 * 
	 * @param language
	 *            the server structure of a database language
	 * @param context
	 *            the database context this language belongs to
	 * @param currentLocale
	 *            the current interface Locale
	 */
	public ADbLanguageInfo(VLangInfo language, IDatabaseContext context,
			Locale currentLocale) {
		// Converts the server structure: log font to graphics font, locale id to Locale, and
		// language id to a LANGUAGE node id in the given context.
		this(AGraphicsConvertor.toAGraphicsFont(language.m_LogFont),
				ALocaleConverter.getLocale(language.m_localeId),
				ANodeIdFactory.createNodeId(language.m_langId,
						ANodeKind.LANGUAGE, context), currentLocale,
				language.m_IsDefaultLanguage);
	}

	/**
	 * Creates an ADbLanguageInfo.
	 * 
	 * @param Font
	 *            Font to be used
	 * @param Locale
	 *            Locale for this database language
	 * @param InodeID
	 *            INodeId for the database language
	 * @param currentLocale
	 *            the current interface Locale
	 * @param isDefaultLanguage
	 *            true if this ADbLanguageInfo describes the default language
	 */
	public ADbLanguageInfo(AGraphicsFont Font, Locale Locale, INodeId InodeID,
			Locale currentLocale, boolean isDefaultLanguage) {
		m_graphicsFont = Font;
		m_inodeID = InodeID;
		m_locale = Locale;
		// The interface locale is fixed at construction, so getName and the ordering keep using it
		// even if the interface language later changes.
		m_interfaceLocale = currentLocale;
		m_bIsDefaultLanguage = isDefaultLanguage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo#getInodeId()
	 */
	public INodeId getInodeId() {
		return m_inodeID;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo#getLocale()
	 */
	public Locale getLocale() {
		return m_locale;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo#getGraphicsFont()
	 */
	public AGraphicsFont getGraphicsFont() {
		return m_graphicsFont;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object c) {
		// Orders by display name in the interface locale, using case-sensitive String comparison.
		// Two languages with the same display name compare as equal. Any object is accepted
		// because only its toString is compared.
		return toString().compareTo(c.toString());
	}

	/**
	 * Returns the display name of the locale in the interface locale.
	 */
	public String getName() {
		// getDisplayName gives language and, where present, country, translated into
		// m_interfaceLocale.
		return getLocale().getDisplayName(m_interfaceLocale);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo#isDefaultLanguage()
	 */
	public boolean isDefaultLanguage() {
		return m_bIsDefaultLanguage;
	}
}
