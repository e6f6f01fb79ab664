/*
 * Backs the method proxy. From a server access handler it narrows the METHOD and CONFIGURATION
 * components and builds one AMethodManager with the session id and server name. It then delegates
 * every query and release to that manager. The getMethod variants replace a null license key with
 * a placeholder and turn failures into RuntimeException after printing the stack trace. The full
 * method without extensions is fetched once and kept for later calls.
 */
package com.quadetro.aris.client.serverproxy.method;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHelper;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentHelper;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AMethodProxyImpl implements IHasDebugId {

	private IServerAccessHandler m_serverAccessHandler;

	private IMethodComponentBI m_Method;

	/**
	 * Package-visible because AMethodProxy calls the manager directly for refresh, extension data,
	 * OEM keys and languages.
	 */
	AMethodManager m_methodManager;

	/**
	 * Stays null until the first getFullMethodWithoutExtensions call fills it, and is never
	 * cleared afterwards.
	 */
	private IMethod m_fullMethodWithoutExtension;

	/**
	 * Constructor of the method proxy implementation
	 * @param sah the server access handler
	 */
	public AMethodProxyImpl(IServerAccessHandler sah) {

		m_serverAccessHandler = sah;
		try {
			// The method component has to be narrowed first because the manager constructor takes
			// it. A ServerException at any step goes to handleException, which by default throws,
			// so construction fails rather than leaving a null manager.
			m_Method = IMethodComponentHelper.narrow(sah
					.getBLComponent(AServerProxyType.METHOD));
			m_fullMethodWithoutExtension = null;

			IConfigServiceBI configService = IConfigServiceHelper.narrow(sah.getBLComponent(AServerProxyType.CONFIGURATION));
			String servername = m_serverAccessHandler.getContext().getServerName();
		    m_methodManager = new AMethodManager(sah.getSession().getSessionId(),m_Method,configService, servername);
		} catch (ServerException e) {
			handleException(e);
		}

	}

	/**
	 * Handle an exception by wrapping it in a RuntimeException
	 * @param e <code>Exception</code>
	 */
	protected void handleException(Exception e) {

		// Protected so a subclass can handle errors differently; this default never returns
		// normally.
		throw new RuntimeException(e);
	}

	/**
	 * Get the interface locale id
	 * @param locale Locale
	 * @return the interface locale id
	 */
	protected int getInterfaceLocaleId(Locale locale) {

		return ALocaleConverter.getLocaleId(locale);
	}

	/**
	 * Get the server access handler
	 * @return IServerAccessHandler the server access handler
	 */
	protected IServerAccessHandler getServerAccessHandler() {

		return m_serverAccessHandler;
	}

	/**
	 * Get the methodComponent
	 * @return IMethodComponentBI method component
	 */
	protected IMethodComponentBI getMethodComponent() {

		return m_Method;
	}

	/**
	 * @see IMethodProxy#getMethod
	 */
	public IMethod getMethod(final IGUID aFilterGUID,
			final IGUID aFilterVersionGUID, final IGUID[] aUserGroupGUIDs,
			final int anInterfaceLocaleId, String licenseKey) {
		try {
		
			// Catches every Exception, runtime ones included, and rethrows it wrapped, so callers
			// only ever see RuntimeException from here.
			return m_methodManager.queryMethod(aFilterGUID,
					aFilterVersionGUID, aUserGroupGUIDs, anInterfaceLocaleId, checkLicenseKey(licenseKey));
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
        }

	}



    public IMethod getMethod(final IGUID aFilterGUID,
                             final IGUID aFilterVersionGUID, final IGUID[] aUserGroupGUIDs,
                             final int anInterfaceLocaleId, String licenseKey, IDatabaseContext context) {
        try {

            return m_methodManager.queryMethod(context, aFilterGUID,
                    aFilterVersionGUID, aUserGroupGUIDs, anInterfaceLocaleId, checkLicenseKey(licenseKey));
        }catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * Null becomes a fixed placeholder and every other value passes unchanged, an empty string
     * included; for example null yields the placeholder and "K1" yields "K1".
     */
    private String checkLicenseKey(String aLicKey) {
        if (aLicKey == null)
            return "unkown";
        else
            return aLicKey;
    }

	/**
	 * Synchronized so concurrent first calls query the server only once. The cache ignores its
	 * arguments, so the locale id of the first call decides what every later caller gets. The
	 * license key is passed on without the null placeholder.
	 */
	public synchronized IMethod getFullMethodWithoutExtensions(
			int anInterfaceLocaleId,String licenseKey) {
		try {
			if (m_fullMethodWithoutExtension == null) {
				m_fullMethodWithoutExtension = m_methodManager
						.queryFullMethodWithoutExtensions(anInterfaceLocaleId, licenseKey);
			}
			return m_fullMethodWithoutExtension;
		} catch (ServerException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	public String getDebugId() {
		return "method proxy";
	}

	/**
	 * @see IMethodProxy#releaseMethod
	 */
	public void releaseMethod(IGUID aFilterGUID,IGUID aFilterVersionGUID,
			IGUID[] aUserGroupGUIDs, int anInterfaceLocaleId,String licenseKey)
			 {
		// Release passes the license key as given, without the placeholder substitution that the
		// getMethod variants apply.
		m_methodManager.releaseMethod(aFilterGUID,aFilterVersionGUID, aUserGroupGUIDs,
			anInterfaceLocaleId, licenseKey);
	}

	/**
	 * @see IMethodProxy#releaseMethod
	 */
	public void releaseMethod(final IDatabaseContext context)  {
		m_methodManager.releaseMethod(context);
    }

	public IMethod getMethod(IGUID aFilterGUID,
			IMethodExtensionData aMethodExtensionData,int anInterfaceLocaleId,String licenseKey) {
		try {
			// Only ServerException is caught here; runtime exceptions from the manager pass
			// through unwrapped.
			return m_methodManager.queryMethod(aFilterGUID,aMethodExtensionData, anInterfaceLocaleId, checkLicenseKey(licenseKey));
		} catch (ServerException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

}
