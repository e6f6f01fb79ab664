package com.quadetro.aris.cltech.common.core.wsdlimport;

/**
 * Factory class for the IWSDLImportResultProgress interface.
 *
 * @see IWSDLImportResultProgressBI
 */
public final class IWSDLImportResultProgressFactory
{
	/**
	 * Create an adapter for IWSDLImportResultProgress
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IWSDLImportResultProgressBI createAdapter(String pKey, IWSDLImportResultProgressBI pDelegate, boolean pAuthenticate)
	{
		// pAuthenticate is passed on as the delegate's pIsRegistered argument.
		IWSDLImportResultProgressDelegate tAdapter = new IWSDLImportResultProgressDelegate(pKey, pDelegate, pAuthenticate);
		// ACLManager may return an object other than tAdapter. It must implement
		// IWSDLImportResultProgressBI or the cast throws.
		return (IWSDLImportResultProgressBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(tAdapter);
	}

	/**
	 * Create an adapter for IWSDLImportResultProgress
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IWSDLImportResultProgressBI createAdapter(String pKey, IWSDLImportResultProgressBI pDelegate)
	{
		// When no flag is given, pAuthenticate is false.
		return createAdapter(pKey, pDelegate, false);
	}
}
