/*
 * Client proxy for method data that maps many convenience overloads of getMethod and releaseMethod
 * onto a handful of calls on one AMethodProxyImpl. Each overload fills in defaults and then calls
 * a more general overload, so each chain ends in one impl call per kind of request. The defaults
 * are a null version GUID, a null or empty user-group array, or a locale id converted from a
 * Locale. Overloads that take an IDatabaseContext follow a separate chain that hands the context
 * to the impl. The full-method variants take the filter GUID from the client runtime's GUID
 * factory.
 */
package com.quadetro.aris.client.serverproxy.method;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AMethodProxy implements IServerProxy, IMethodProxy {
	/**
	 * The single delegate for every call, created in the constructor and never replaced; the proxy
	 * keeps no other state.
	 */
	private AMethodProxyImpl m_proxyImpl;

	/**
	 * Constructor of the MethodProxy
	 */
	public AMethodProxy(IServerAccessHandler sah) {
		// Any ServerException raised while the impl fetches its server components leaves this
		// constructor as a RuntimeException.
		m_proxyImpl = new AMethodProxyImpl(sah);
	}

	private AMethodProxyImpl getProxy() {
		return m_proxyImpl;
	}

	/**
	 * @see IServerProxy#getProxyType
	 */
	public AServerProxyType getProxyType() {
		return AServerProxyType.METHOD;
	}

	public IMethod getMethod(IGUID aFilterGUID,Locale locale,String licenseKey){
		// Supplies no version GUID and an empty user-group array, converts the Locale to its
		// numeric id, and resolves to the five-argument overload further down that forwards to the
		// impl.
		return this.getMethod(aFilterGUID,(IGUID)null,new IGUID[]{},ALocaleConverter.getLocaleId(locale),licenseKey);
	}

	/**
	 * @see IMethodProxy#getMethod
	 */
	public IMethod getMethod(IDatabaseContext context, IGUID aFilterGUID,
			IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId, String licenseKey) {
		// The null version GUID makes this call resolve to the six-argument context overload, so
		// the database context reaches the impl.
		return getMethod(context, aFilterGUID, null, aUserGroupGUIDs, anInterfaceLocaleId, licenseKey);
	}

    public IMethod getMethod(IDatabaseContext context, IGUID aFilterGUID, Locale locale, String licenseKey) {
        return getMethod(context, aFilterGUID, null, new IGUID[] {}, ALocaleConverter.getLocaleId(locale), licenseKey);

    }

	
	/**
	 * Get the method for a filter version
	 * @param aFilterGUID
	 * @param filterVersionGUID
	 * @param anInterfaceLocaleId
	 * @param licenseKey
	 * @return the method
	 */
    public IMethod getMethod(IGUID aFilterGUID, IGUID filterVersionGUID, int anInterfaceLocaleId, String licenseKey){
    	// Unlike the Locale overload, this one passes the user groups as null rather than as an
    	// empty array; the manager receives that value unchanged.
    	return this.getMethod(aFilterGUID, filterVersionGUID, (IGUID[])null, anInterfaceLocaleId, licenseKey);
    }

    public IMethod getMethod(final IGUID aFilterGUID, final IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId, String licenseKey) {
		return getMethod(aFilterGUID, null, aUserGroupGUIDs, anInterfaceLocaleId, licenseKey);
	}
	
	public IMethod getMethod(final IGUID aFilterGUID, final IGUID aFilterVersionGUID, final IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId, String licenseKey) {
		// Every context-free filter and version overload above ends here.
		return getProxy().getMethod(aFilterGUID, aFilterVersionGUID, aUserGroupGUIDs, anInterfaceLocaleId, licenseKey);
	}

    public IMethod getMethod(IDatabaseContext context, IGUID aFilterGUID, IGUID aVersionGUID,  final IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId, String licenseKey) {
        // Every overload that takes a database context ends here; the impl takes the context as
        // its last argument.
        return getProxy().getMethod(aFilterGUID, aVersionGUID, aUserGroupGUIDs, anInterfaceLocaleId, licenseKey, context);
    }


    public IMethod getMethod(IDatabaseContext context, IGUID aFilterGUID, IGUID aVersionGUID, int anInterfaceLocaleId, String licenseKey) {

        return getMethod(context, aFilterGUID, aVersionGUID, null, anInterfaceLocaleId, licenseKey);
    }

	/**
	 * The impl caches the first result, so later calls return that same method whatever locale or
	 * key they pass.
	 */
	public IMethod getFullMethodWithoutExtensions(Locale locale,String sessionKey) {
		return getProxy().getFullMethodWithoutExtensions(
				ALocaleConverter.getLocaleId(locale),sessionKey);
	}

	/**
	 * @see IMethodProxy#getFullMethod
	 */
	public IMethod getFullMethod(Locale locale,String sessionKey) {
		// The full method follows the ordinary getMethod path, with the filter GUID taken from the
		// runtime's GUID factory.
		return getMethod(AClientRuntime.theInstance().getGUIDFactory()
				.getFULLMETHODGUID(), locale,sessionKey);
	}

    public IMethod getFullMethod(Locale locale,String sessionKey, IDatabaseContext context) {
        return getMethod(context, AClientRuntime.theInstance().getGUIDFactory()
                .getFULLMETHODGUID(),locale,sessionKey);
    }


    /**
	 * @see IMethodProxy#releaseMethod
	 */
	public void releaseMethod(IDatabaseContext context) {
		getProxy().releaseMethod(context);
	}

	
	/**
	 * @see IMethodProxy#releaseMethod
	 */
	public void releaseMethod(IGUID aFilterGUID,IGUID aFilterVersionGUID, IGUID[] aUserGroupGUIDs,
			int anInterfaceLocaleId,String licenseKey) {
		// Every filter-based releaseMethod overload funnels into this call.
		getProxy().releaseMethod(aFilterGUID,aFilterVersionGUID,aUserGroupGUIDs,
			anInterfaceLocaleId, licenseKey);
	}

	public void releaseMethod(IGUID aFilterGUID, IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId, String licenseKey) {
		releaseMethod(aFilterGUID, null, aUserGroupGUIDs,anInterfaceLocaleId, licenseKey);
	}

	/**
	 * @see IMethodProxy#releaseMethod
	 */
	public void releaseMethod(IGUID aFilterGUID,IGUID aFilterVersionGUID, int anInterfaceLocaleId,String licenseKey) {
		releaseMethod(aFilterGUID, aFilterVersionGUID,(IGUID[])null,anInterfaceLocaleId, licenseKey);
	}
	
    public void releaseMethod(final IGUID aFilterGUID, final int anInterfaceLocaleId, String licenseKey) {
    	// Supplies the same defaults as the Locale-based getMethod: a null version GUID and an
    	// empty user-group array.
    	releaseMethod(aFilterGUID, (IGUID)null, new IGUID[] {}, anInterfaceLocaleId, licenseKey);
	}

	

	public void releaseFullMethod(int anInterfaceLocaleId,String licenseKey) {
		releaseMethod(AClientRuntime.theInstance().getGUIDFactory()
				.getFULLMETHODGUID(), anInterfaceLocaleId, licenseKey);
	}

	public void releaseFullMethod(IDatabaseContext context)  {
		// Makes the same impl call as releaseMethod(IDatabaseContext).
		getProxy().releaseMethod(context);
	}

	/**
	 * @see IMethodProxy#refresh
	 */
	public void refresh() {
		// Refresh and the calls below skip the impl's own methods and use its package-visible
		// method manager field directly.
		m_proxyImpl.m_methodManager.refreshMethodExtension();
	}

	public boolean canRefresh() {
		return m_proxyImpl.m_methodManager.canRefresh();
	}

	public IARISMethod getIARISMethod(int anInterfaceLocaleId, String sessionKey) {
		IARISMethod ret = null;
		try {
			// A ServerException is printed and swallowed, which leaves null as the result, so
			// callers must handle a null method.
			ret = getProxy().m_methodManager.getARISTables(anInterfaceLocaleId, sessionKey);
		} catch (ServerException e) {
			e.printStackTrace();
		}
		return ret;
	}

	
	public IMethodExtensionData getMethodExtensionData(
			final IArchiveSequenceInfo sequenceInfo)
			throws ServerException {
		try {
			return getProxy().m_methodManager.getMethodExtension(sequenceInfo);
		} catch (NoSuchAlgorithmException e) {
			// NoSuchAlgorithmException is not declared by this method, so it is rethrown as the
			// cause of a ServerException; the cast is needed because initCause returns Throwable.
			throw (ServerException)new ServerException().initCause(e);
		}
	}
	
	public IFilterData getFullMethodFilterData() {
		return getProxy().m_methodManager.getFullMethodFilterData();
	}

    /*
     * extract oemkey
     */
    public String[] extractOEMKey(String oemkey) {
        return getProxy().m_methodManager.extractOEMKey(oemkey);
    }

    public IMethod getMethod(IGUID filterGUID, IMethodExtensionData mex, int anInterfaceLocaleId, String licenseKey) {
        return getProxy().getMethod(filterGUID, mex, anInterfaceLocaleId, licenseKey);
    }

    @Override
    public void setLanguageDeliverer(ILanguagesDeliverer aDeliverer) {
        getProxy().m_methodManager.setLanguageDeliverer(aDeliverer);
    }

}
