package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Operations shared by the client reference, the servant base and the tie delegate.
 */
public interface IBPWebAppInfoProviderOperations 
{
	/**
	 * Returns list of available layouts.
	 */
	public VBPLayoutInfo[] getAvailableLayouts();
	
	/**
	 * Returns list of supported interface languages.
	 * @return all available interface languages
	 */
	public VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages();	    
	
	/**
	 * @return license key information
	 */
	public VBPLicenseKeyInfo getLicenseKey();
}
