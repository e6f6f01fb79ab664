package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;

/**
 * Extension of the general administration proxy for specific use of proxy in
 * Architect.
 */
public interface IAdminProxyArchitect extends IAdminProxy {

	/**
	 * These handlers exist only on the Architect proxy, so a plain IAdminProxy does not offer
	 * them.
	 */
	public IMethodFilterAccessHandler getMethodFilterAccessHandler();

	public IFontStyleAccessHandler getFontStyleAccessHandler();

	/**
	 * Access handler for the general database languages
	 */
	public IDbLanguageAccessHandler getDbLanguageAccessHandler();

	/**
	 * Config, script and Business Publisher passwords each have their own handler, beside the
	 * database admin one in IAdminProxy.
	 */
	public IConfigAdminPasswordAccessHandler getConfigAdminPasswordAccessHandler();

	public IScriptAdminPasswordAccessHandler getScriptAdminPasswordAccessHandler();

	public IBusinessPublisherAdminPasswordAccessHandler getBusinessPublisherAdminPasswordAccessHandler();

	/**
	 * This function returns the access to database statistics.
	 */
	public IDbStatisticAccessHandler getDbStatisticAccessHandler();

	/**
	 * This function returns the access to prefix filter.
	 */
	public IPrefixAccessHandler getPrefixAccessHandler();

	public IWebAdministratorBI getWebAdmin();
}
