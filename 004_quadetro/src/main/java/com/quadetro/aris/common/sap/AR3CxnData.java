/*
 * Holds connection settings as public, mutable fields. Several constructors each fill a different
 * subset, and any field a constructor does not set stays null. The exception is the web service
 * URL, which constructors without that parameter set to an empty string. The query methods work
 * out the connection kind and readiness from these fields: a server group from the origin value, a
 * web server from a non-empty URL, login readiness from four credentials, and web service use from
 * a URL that parses.
 */
package com.quadetro.aris.common.sap;

import java.net.MalformedURLException;
import java.net.URL;

public final class AR3CxnData {

	public String m_sClient;
	public String m_sUser;
	public String m_sPassword;
	public String m_sLanguage;
	public String m_sSysNr;
	public String m_sAppServer;
	public String m_sSapRouterString;
	public String m_sOrigin;
	public String m_sRouter2;
	public String m_sRouterChoice;
	public String m_sDescription;
	public String m_sMSSrvName;
	public String m_sMSSysName;
	public String m_sMSSrvPort;
	public String m_sUrl;
	public String m_sWebServiceUrl;
	/**
	 * No constructor sets this flag, so it starts as false.
	 */
	public boolean m_bAskUserBeforeForGoOn;

	/**
	 * Login data plus a host string, which is stored in the description field.
	 */
	public AR3CxnData(String client, String user, String pwd,
			String language, String hostString) {
		m_sClient = client;
		m_sUser = user;
		m_sPassword = pwd;
		m_sLanguage = language;
		m_sDescription = hostString;
		m_sWebServiceUrl = ""; //$NON-NLS-1$
	}

	/**
	 * Login data plus system number, application server and router; the description and URL stay
	 * null.
	 */
	public AR3CxnData(String client, String user, String pwd,
			String language, String nr, String app, String router) {
		m_sClient = client;
		m_sUser = user;
		m_sPassword = pwd;
		m_sLanguage = language;
		m_sSysNr = nr;
		m_sAppServer = app;
		m_sSapRouterString = router;
		m_sWebServiceUrl = ""; //$NON-NLS-1$
	}

	/**
	 * With only a description and a URL set, canConnect is false, and isWebServer is true when the
	 * URL is not empty.
	 */
	public AR3CxnData(String hostString, String url) {
		m_sDescription = hostString;
		m_sUrl = url;
		m_sWebServiceUrl = ""; //$NON-NLS-1$
	}

	/**
	 * Connection data without login: v3 goes to the second router, type to the router choice,
	 * group to the description, and message, system and service to the three MS fields.
	 */
	public AR3CxnData(String Nr, String App, String Router, String origin,
			String v3, String type, String group, String message,
			String system, String service) {
		m_sSysNr = Nr;
		m_sAppServer = App;
		m_sSapRouterString = Router;
		m_sOrigin = origin;
		m_sRouter2 = v3;
		m_sRouterChoice = type;
		m_sDescription = group;
		m_sMSSrvName = message;
		m_sMSSysName = system;
		m_sMSSrvPort = service;
		m_sWebServiceUrl = ""; //$NON-NLS-1$
	}

	/**
	 * The full set of settings without the plain URL, which stays null, so isWebServer is false.
	 */
	public AR3CxnData(final String client, final String user, final String pwd,
			final String language, final String nr, final String app,
			final String router, final String origin, final String v3,
			final String type, final String group, final String message,
			final String system, final String service, final String webServiceUrl) {
		m_sClient = client;
		m_sUser = user;
		m_sPassword = pwd;
		m_sLanguage = language;
		m_sSysNr = nr;
		m_sAppServer = app;
		m_sSapRouterString = router;
		m_sOrigin = origin;
		m_sRouter2 = v3;
		m_sRouterChoice = type;
		m_sDescription = group;
		m_sMSSrvName = message;
		m_sMSSysName = system;
		m_sMSSrvPort = service;
		m_sWebServiceUrl = webServiceUrl;
	}

	/**
	 * The full set of settings, including both the plain URL and the web service URL.
	 */
	public AR3CxnData(final String client, final String user, final String pwd,
			final String language, final String nr, final String app,
			final String router, final String origin, final String v3,
			final String type, final String group, final String message,
			final String system, final String service, final String url,
			final String webServiceUrl) {
		m_sClient = client;
		m_sUser = user;
		m_sPassword = pwd;
		m_sLanguage = language;
		m_sSysNr = nr;
		m_sAppServer = app;
		m_sSapRouterString = router;
		m_sOrigin = origin;
		m_sRouter2 = v3;
		m_sRouterChoice = type;
		m_sDescription = group;
		m_sMSSrvName = message;
		m_sMSSysName = system;
		m_sMSSrvPort = service;
		m_sUrl = url;
		m_sWebServiceUrl = webServiceUrl;
	}

	/**
	 * True only when the origin is exactly "MS_SEL_GROUPS"; a null origin gives false.
	 */
	public boolean isServerGroup() {
		if (m_sOrigin != null) {
			return m_sOrigin.equals("MS_SEL_GROUPS"); //$NON-NLS-1$
		} else
			return false;
	}

	public boolean isWebServer() {
		if (m_sUrl != null && m_sUrl.length() > 0) {
			return true;
		} else
			return false;
	}

	/**
	 * True only when user, password, client and language are all non-null and non-empty; server
	 * fields are not checked.
	 */
	public boolean canConnect() {
		if ((m_sUser != null && m_sUser.length() > 0)
				&& (m_sPassword != null && m_sPassword.length() > 0)
				&& (m_sClient != null && m_sClient.length() > 0)
				&& (m_sLanguage != null && m_sLanguage.length() > 0)) {
			return true;
		} else
			return false;
	}

	/**
	 * True only when the URL field is empty or null and the web service URL parses; the default
	 * empty string fails to parse, so the constructors that set it give false.
	 */
	public boolean isWebServiceCallable() {
		if (!isWebServer()) {
			if (m_sWebServiceUrl != null) {
				try {
					// only checks that the URL is well-formed
					new URL(m_sWebServiceUrl);
					return true;
				} catch (final MalformedURLException e) {
					return false;
				}
			} else {
				return false;
			}

		} else {
			return false;
		}
	}

}
