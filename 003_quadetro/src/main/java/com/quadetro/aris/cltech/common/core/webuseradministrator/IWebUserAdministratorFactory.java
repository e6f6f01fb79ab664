package com.quadetro.aris.cltech.common.core.webuseradministrator;

/**
 * Factory class for the IWebUserAdministrator interface.
 *
 * @see IWebUserAdministratorBI
 */
public final class IWebUserAdministratorFactory
{
	/**
	 * Create an adapter for IWebUserAdministrator
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IWebUserAdministratorBI createAdapter(String pKey, IWebUserAdministratorBI pDelegate, boolean pAuthenticate)
	{
		// pAuthenticate is passed on as the delegate's pIsRegistered argument.
		IWebUserAdministratorDelegate tAdapter = new IWebUserAdministratorDelegate(pKey, pDelegate, pAuthenticate);
		// The result is whatever ACLManager builds from tAdapter, not necessarily tAdapter itself.
		// It must implement IWebUserAdministratorBI or the cast throws.
		return (IWebUserAdministratorBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(tAdapter);
	}

	/**
	 * Create an adapter for IWebUserAdministrator
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IWebUserAdministratorBI createAdapter(String pKey, IWebUserAdministratorBI pDelegate)
	{
		// When no flag is given, pAuthenticate is false.
		return createAdapter(pKey, pDelegate, false);
	}
}
