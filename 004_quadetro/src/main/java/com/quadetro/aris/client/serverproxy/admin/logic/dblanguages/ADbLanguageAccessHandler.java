/*
 * Lists, creates, edits and removes the languages of one database through the server's web
 * administration interface, and works out which locales can still be added. Every server call
 * passes getDbSessionID(scope), so the scope decides which database is touched. Server VLangInfo
 * records become ADbLanguageInfo objects that carry the scope and the bundle locale. The reverse
 * direction converts locale and font through ALocaleConverter and AGraphicsConvertor.
 * getAllFreeLocales builds on getAllDbLanguages and so makes one server request itself.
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
import java.util.List;
import java.util.Locale;

public class ADbLanguageAccessHandler extends AAdminAccessHandlerBaseArchitect implements
		IDbLanguageAccessHandler {

	public ADbLanguageAccessHandler(AAdminProxyArchitect serverProxyArchitect) {

		super(serverProxyArchitect);
	}

	public IDbLanguageInfo[] getAllDbLanguages(IDatabaseContext scope)
			throws AAdminException {

		VLangInfo[] lang_infos = new VLangInfo[0];
		try {
			lang_infos = getWebAdmin().getAllLanguages(getDbSessionID(scope));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		// Each server record produces one info, in server order. The bundle locale sets the
		// language in which getName later displays each entry.
		IDbLanguageInfo[] language_infos = new IDbLanguageInfo[lang_infos.length];
		int i;
		for (i = 0; i < lang_infos.length; i++)

			language_infos[i] = new ADbLanguageInfo(lang_infos[i], scope,
					getBundle().getLocale());

		return language_infos;
	}

	public Locale[] getAllFreeLocales(IDatabaseContext scope)
			throws AAdminException {

		// The locales are copied into an ArrayList because the list from Arrays.asList has a fixed
		// size and would reject the remove calls below.
		List locales = new ArrayList(Arrays.asList(ALocaleConverter
				.getAvailableLocales()));
		IDbLanguageInfo[] lang_infos = getAllDbLanguages(scope);
		int i;
		// Each locale the database already uses is removed once, matched by Locale.equals.
		for (i = 0; i < lang_infos.length; i++)

			locales.remove(lang_infos[i].getLocale());

		// hier werden Locales rausgefiltert, deren Anzeigename aus Sprache
		// und Land praktisch leer ist
		Locale l = getBundle().getLocale();
		for (Iterator iter = locales.iterator(); iter.hasNext();) {
			Locale element = (Locale) iter.next();
			String str = element.getDisplayLanguage(l) + " "
					+ element.getDisplayCountry(l);
			// Language and country are joined with a space. A locale with neither display name
			// therefore gives " " of length 1 and is dropped, while one non-empty part already
			// reaches length 2.
			if (str.length() < 2)
				iter.remove();
		}

		return (Locale[]) locales.toArray(new Locale[locales.size()]);
	}

	public INodeId createDbLanguage(IDatabaseContext scope,
			IDbLanguageInfo language_info) throws AAdminException {

		VLangInfo lang_info = null;
		try {
			lang_info = getWebAdmin().createLanguage(
					getDbSessionID(scope),
					ALocaleConverter.getLocaleId(language_info.getLocale()),
					AGraphicsConvertor.toLogFont(language_info
							.getGraphicsFont()),
							language_info.isDefaultLanguage());
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		// The new language's id comes from the server reply and is wrapped as a LANGUAGE node of
		// the same database.
		return ANodeIdFactory.createNodeId(lang_info.m_langId,
				ANodeKind.LANGUAGE, scope);
	}

	public void editDbLanguage(IDatabaseContext scope,
			IDbLanguageInfo language_info) throws AAdminException {

		VLangInfo lang_info = new VLangInfo();
		// The info must carry the node id of an existing language, as infos from getAllDbLanguages
		// or createDbLanguage do. Locale, font and default flag are all sent together with that
		// id.
		lang_info.m_langId = ANodeIdFactory.createVNodeId(language_info
				.getInodeId());
		lang_info.m_localeId = ALocaleConverter.getLocaleId(language_info
				.getLocale());
		lang_info.m_LogFont = AGraphicsConvertor.toLogFont(language_info
				.getGraphicsFont());
		lang_info.m_IsDefaultLanguage = language_info.isDefaultLanguage();
		try {
			getWebAdmin().editLanguage(getDbSessionID(scope), lang_info);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	public void removeDbLanguage(IDatabaseContext scope,
			IDbLanguageInfo language_info) throws AAdminException {

		try {
			// removeObject takes an array of ids, and here the array holds only this language's
			// id.
			getWebAdmin().removeObject(
					getDbSessionID(scope),
					new VNodeId[] { ANodeIdFactory.createVNodeId(language_info
							.getInodeId()) });
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
}
