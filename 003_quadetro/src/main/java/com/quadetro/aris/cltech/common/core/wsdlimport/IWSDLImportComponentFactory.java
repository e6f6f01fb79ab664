package com.quadetro.aris.cltech.common.core.wsdlimport;

/**
 * Factory class for the IWSDLImportComponent interface.
 *
 * @see IWSDLImportComponentBI
 */
public final class IWSDLImportComponentFactory
{
	/**
	 * Create an adapter for IWSDLImportComponent
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IWSDLImportComponentBI createAdapter(String pKey, IWSDLImportComponentBI pDelegate, boolean pAuthenticate)
	{
		// pAuthenticate is passed on as the delegate's pIsRegistered argument.
		IWSDLImportComponentDelegate tAdapter = new IWSDLImportComponentDelegate(pKey, pDelegate, pAuthenticate);
		// ACLManager may return an object other than tAdapter. It must implement
		// IWSDLImportComponentBI or the cast throws.
		return (IWSDLImportComponentBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(tAdapter);
	}

	/**
	 * Create an adapter for IWSDLImportComponent
	 *
	 * @param pKey The key of the adapter
	 * @param pDelegate The delegate implementation
	 *
	 * @return The adapter
	 */
	public static IWSDLImportComponentBI createAdapter(String pKey, IWSDLImportComponentBI pDelegate)
	{
		// When no flag is given, pAuthenticate is false.
		return createAdapter(pKey, pDelegate, false);
	}
}
