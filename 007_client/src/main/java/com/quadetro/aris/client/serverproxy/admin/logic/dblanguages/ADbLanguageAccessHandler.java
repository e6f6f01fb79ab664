/*
 * Connects the admin client to the server's web-admin service for the languages of one database.
 * getAllDbLanguages fetches the server's language records and wraps each in an ADbLanguageInfo
 * that shows names in the bundle's locale. getAllFreeLocales builds on that list, and create, edit
 * and remove convert locale and font to the server's form. Each call is addressed by the database
 * session ID taken from the given context, and any ServerException is rethrown as AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dblanguages;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

/**
 * This class supports reading database languages and creating new database
 * languages.
 */

public class ADbLanguageAccessHandler extends AAdminAccessHandlerBaseArchitect
 implements IDbLanguageAccessHandler {
	/**
	 * <code>ADbLanguageAccessHandler</code> constructor.
	 * 
	 * @param adminProxy
	 *            the admin proxy.
	 */
	public ADbLanguageAccessHandler(AAdminProxyArchitect adminProxy) {
		// The admin proxy supplies the web-admin service, the session IDs and the resource bundle
		// used by every method here.
		super(adminProxy);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler#getAllDbLanguages(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
	 */
	public IDbLanguageInfo[] getAllDbLanguages(IDatabaseContext context)
			throws AAdminException {
		VLangInfo[] langInfo = null;
		try {
			// A single server round trip returns every language of the database the context points
			// at.
			langInfo = getWebAdmin().getAllLanguages(getDbSessionID(context));
		} catch (ServerException ex) {
			// Rethrowing here means langInfo is only read below after the server call has
			// succeeded.
			throw new AAdminException(ex);
		}
		IDbLanguageInfo[] result = new IDbLanguageInfo[langInfo.length];
		for (int i = 0; i < langInfo.length; i++) {
			// The bundle's locale becomes each info's interface locale, so toString and compareTo
			// use names in the user's interface language.
			result[i] = new ADbLanguageInfo(langInfo[i], context, getBundle()
					.getLocale());
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler#getAllFreeLocales(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
	 */
	public Locale[] getAllFreeLocales(IDatabaseContext context)
			throws AAdminException {
		// The array is copied into an ArrayList because the fixed-size list from Arrays.asList
		// would reject the removals below.
		ArrayList locales = new ArrayList(Arrays.asList(ALocaleConverter
				.getAvailableLocales()));
		// Any failure while listing the languages already in use propagates as AAdminException, so
		// no partial list is returned.
		IDbLanguageInfo[] existingLanguages = getAllDbLanguages(context);
		for (int i = 0; i < existingLanguages.length; i++) {
			// remove(Object) matches by Locale.equals and drops only the first equal entry.
			locales.remove(existingLanguages[i].getLocale());
		}
		// get current locale
		Locale currentLocale = getBundle().getLocale();
		// remove locales without a displayable language or country name
		Iterator i = locales.iterator();
		while (i.hasNext()) {
			Locale next = (Locale) i.next();
			// Only a locale whose display language and display country are both empty is dropped.
			// For example, "" + " " + "" gives length 1, which is below 2, while "German" + " " +
			// "" gives length 7 and is kept.
			if ((next.getDisplayLanguage(currentLocale) + " " + next
					.getDisplayCountry(currentLocale)).length() < 2)
				i.remove();
		}
		return (Locale[]) locales.toArray(new Locale[locales.size()]);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler#createDbLanguage(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo)
	 */
	public INodeId createDbLanguage(IDatabaseContext context,
			IDbLanguageInfo languageInfo)
			throws AAdminException {
		VLangInfo infoNew = null;
		try {
			// The locale goes to the server as a locale ID and the font as a log font, the inverse
			// of the conversions in ADbLanguageInfo's VLangInfo constructor.
			infoNew = getWebAdmin()
					.createLanguage(getDbSessionID(context),
							ALocaleConverter.getLocaleId(languageInfo
									.getLocale()),
							AGraphicsConvertor.toLogFont(languageInfo
									.getGraphicsFont()),
							languageInfo.isDefaultLanguage());
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
		// The returned ID is built from the server-assigned m_langId with kind LANGUAGE in this
		// context, the same way ADbLanguageInfo builds the IDs it holds.
		return ANodeIdFactory.createNodeId(infoNew.m_langId, ANodeKind.LANGUAGE,
				context);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler#editDbLanguage(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo)
	 */
	public void editDbLanguage(IDatabaseContext context,
			IDbLanguageInfo languageInfo)
			throws AAdminException {
		VLangInfo newInfo = new VLangInfo();
		// languageInfo must carry a node id, such as one returned by getAllDbLanguages; the
		// constructor without a node id leaves it null.
		newInfo.m_langId = ANodeIdFactory.createVNodeId(languageInfo
				.getInodeId());
		newInfo.m_localeId = ALocaleConverter
				.getLocaleId(languageInfo.getLocale());
		newInfo.m_LogFont = AGraphicsConvertor.toLogFont(languageInfo
				.getGraphicsFont());
		// The whole record is sent, so locale, font and default flag are all overwritten with the
		// values in languageInfo.
		newInfo.m_IsDefaultLanguage = languageInfo.isDefaultLanguage();
		try {
			getWebAdmin().editLanguage(getDbSessionID(context), newInfo);
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler#removeDbLanguage(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo)
	 */
	public void removeDbLanguage(IDatabaseContext context,
			IDbLanguageInfo languageInfo)
			throws AAdminException {
		// removeObject takes an array of node IDs, so a one-element array deletes just this
		// language.
		VNodeId[] nodesToDelete = new VNodeId[1];
		nodesToDelete[0] = ANodeIdFactory.createVNodeId(languageInfo
				.getInodeId());
		try {
			getWebAdmin()
					.removeObject(getDbSessionID(context), nodesToDelete);
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

}
