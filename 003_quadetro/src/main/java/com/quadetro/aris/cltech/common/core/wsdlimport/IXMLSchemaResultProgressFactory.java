package com.quadetro.aris.cltech.common.core.wsdlimport;

/**
 * Factory class for the IXMLSchemaResultProgress interface.
 *
 * @see IXMLSchemaResultProgressBI
 */
public final class IXMLSchemaResultProgressFactory
{
	/**
	 * Create an adapter for IXMLSchemaResultProgress
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IXMLSchemaResultProgressBI createAdapter(String pKey, IXMLSchemaResultProgressBI pDelegate, boolean pAuthenticate)
	{
		// pAuthenticate is passed on as the delegate's pIsRegistered argument.
		IXMLSchemaResultProgressDelegate tAdapter = new IXMLSchemaResultProgressDelegate(pKey, pDelegate, pAuthenticate);
		// ACLManager may return an object other than tAdapter. It must implement
		// IXMLSchemaResultProgressBI or the cast throws.
		return (IXMLSchemaResultProgressBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(tAdapter);
	}

	/**
	 * Create an adapter for IXMLSchemaResultProgress
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IXMLSchemaResultProgressBI createAdapter(String pKey, IXMLSchemaResultProgressBI pDelegate)
	{
		// When no flag is given, pAuthenticate is false.
		return createAdapter(pKey, pDelegate, false);
	}
}
