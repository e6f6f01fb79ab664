package com.quadetro.aris.client.serverproxy.method;

import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Locale;

/**
 * Interface of the Method component
 */
public interface IMethodProxy extends IServerProxy {
	/**
	 * Get the method (model type,connectors,atts)
	 * @param aFilterKey <code>IGUID</code> GUID of the relevant filter 
	 * @param aLocale <code>Locale</code> the interface locale
	 * @param licenseKey <code>String</code> the license key
	 * @return the method <code>IMethod</code>
	 */
	IMethod getMethod(IGUID aFilterKey, Locale aLocale, String licenseKey);

    /**
     * Context-scoped variant. The locale is given as a numeric id rather than a Locale.
     */
    IMethod getMethod(IDatabaseContext context, IGUID aFilterKey, IGUID[] aUserGroupsKey, int localeId, String licenseKey);

    /**
     * Get the method of the full-method filter for the given interface locale.
     */
    IMethod getFullMethod(Locale locale,String licenseKey) ;
    
    /**
     * Same as above, but scoped to the given database context.
     */
    IMethod getFullMethod(Locale locale,String licenseKey, IDatabaseContext context) ;
    
	/**
	 * Release the full method
	 * @param anInterfaceLocaleId <code>int</code> the interface locale id
	 * @param licenseKey <code>String</code> the license key
	 */
	public void releaseFullMethod(int anInterfaceLocaleId,String licenseKey) ;
	
	/**
	 * Release the method
	 * @param aFilterGUID <code>IGUID</code> GUID of the relevant filter 
	 * @param anInterfaceLocaleId <code>int</code> the interface locale id
	 * @param licenseKey <code>String</code> the license key
	 */
	public void releaseMethod(IGUID aFilterGUID, int anInterfaceLocaleId, String licenseKey) ;

	/**
	 * Inform the MethodProxy that a new method extension exists.
	 */
	public void refresh();

	/**
	 * 
	 * @return true, if server-side a refresh is available 
	 */
	public boolean canRefresh();

	/**
	 * Get the method extension data
	 * 
	 * @param aSequenceInfo
	 * @return <code>IMethodExtensionData</code>
	 */
	public IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo aSequenceInfo) throws ServerException;

	/**
	 * Get the method for a filter from already loaded method extension data, instead of a filter
	 * version.
	 */
	IMethod getMethod(IGUID aFilterKey, IMethodExtensionData methodExtensionData,
			int anInterfaceLocaleId,String licenseKey);

	/**
	 * Release the method of a specific filter version.
	 */
	void releaseMethod(IGUID aFilterGUID,
			IGUID aFilterVersionGUID, int anInterfaceLocaleId,
			String licenseKey);

	/**
	 * Release the method loaded for the given user groups.
	 */
	void releaseMethod(IGUID aFilterGUID,
			IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId,
			String licenseKey);

	/**
	 * Release by filter, version and user groups together. The shorter releaseMethod forms funnel
	 * into this one.
	 */
	void releaseMethod(IGUID aFilterGUID,
			IGUID aFilterVersionGUID, IGUID[] aUserGroupGUIDs,
			int anInterfaceLocaleId, String licenseKey) ;

	/**
	 * Release the method held for the given database context.
	 */
	void releaseMethod(IDatabaseContext context);

     /**
      * Set the languages deliverer that is handed on to the method manager.
      */
     void setLanguageDeliverer(ILanguagesDeliverer deliver);	
}
