/*
 * Lists, creates, edits and removes database languages for a given database context, each
 * described by an IDbLanguageInfo, and lists locales through getAllFreeLocales. Only creation
 * returns a value, the node id of the new language, and every call may throw AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.Locale;

public interface IDbLanguageAccessHandler {

	public abstract IDbLanguageInfo[] getAllDbLanguages(
			IDatabaseContext idatabasecontext) throws AAdminException;

	public abstract Locale[] getAllFreeLocales(IDatabaseContext idatabasecontext)
			throws AAdminException;

	public abstract INodeId createDbLanguage(IDatabaseContext idatabasecontext,
			IDbLanguageInfo dbLang) throws AAdminException;

	public abstract void editDbLanguage(IDatabaseContext idatabasecontext,
			IDbLanguageInfo idblanguageinfo) throws AAdminException;

	public abstract void removeDbLanguage(IDatabaseContext idatabasecontext,
			IDbLanguageInfo idblanguageinfo) throws AAdminException;

}
