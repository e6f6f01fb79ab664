/*
 * Holds the server's process-wide state: a session manager, a license handler and a login factory,
 * built by startup and cleared by shutdown. theInstance returns null until startup succeeds and
 * again after shutdown. Creating a session first reserves a license, then builds the session, then
 * registers the license handler for the session's termination. License failures are turned into
 * localized ServerExceptions through AServerExceptionFactory, and no cause is attached.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired;
import com.quadetro.aris.server.accounting.AAccountManager;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AServerState {
	/**
	 * Singleton. It stays null when construction fails, because the failed constructor has already
	 * run shutdown, which clears it.
	 */
	private static AServerState m_theInstance = null;

	public static AServerState theInstance() {
		return m_theInstance;
	}

	/**
	 * Each call builds a new instance and replaces the stored one without shutting the previous
	 * one down.
	 */
	public static void startup(ISessionCleanup cleanUp) throws AFatalLaunchableInitException {
		m_theInstance = new AServerState(cleanUp);
	}

	private final ALoginFactory m_LoginFactory = new ALoginFactory();

	ALoginFactory getLoginFactory() {
		return m_LoginFactory;
	}

	private ASessionManager m_SessionManager;

	/**
	 * Static, unlike the session manager, so a shutdown of any instance clears it for all
	 * instances.
	 */
	private static ALicenceHandler m_LicenseHandler;

	/**
	 * Startup order: session manager, then license registration (only when the handler reports it
	 * is launched), then the user layer, then the license handler is set as the account manager's
	 * logger. A failure in the license or user-layer step runs shutdown and becomes an
	 * AFatalLaunchableInitException.
	 */
	private AServerState(ISessionCleanup sessionCleanup) throws AFatalLaunchableInitException {
		m_SessionManager = new ASessionManager(AArisServerCfgReader.theInstance().getAppServerTimerInterval(), sessionCleanup);

		try {
			m_LicenseHandler = new ALicenceHandler();
			if (m_LicenseHandler.isLaunched()) {
				m_LicenseHandler.register();
			}
		} catch (Exception exc) {
			shutdown();
			throw new AFatalLaunchableInitException("CouldNotRegisterWithLicenseService", exc);
		}

		try {
			AUserLayerInstance.theInstance().startUp();
		} catch (Exception exc) {
			shutdown();
			throw new AFatalLaunchableInitException("UL init failed!", exc);
		}

		AAccountManager.theInstance().setLogger(m_LicenseHandler);
	}

	/**
	 * Accounting is terminated first, then the session manager, then the license handler. An
	 * exception skips the rest of these steps, but the user-layer shutdown in finally still runs.
	 * Nulled fields make a repeat call skip the session and license steps.
	 */
	public void shutdown() {
		try {
			AAccountManager.theInstance().terminate();

			if (getSessionManager() != null) {
				getSessionManager().shutdown();
				m_SessionManager = null;
			}
			if (m_LicenseHandler != null) {
				m_LicenseHandler.unRegister();
				m_LicenseHandler = null;
			}
		} catch (Exception exc) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "shutdown failed", exc);

		} finally {
			try {
				AUserLayerInstance.theInstance().shutDown();
			} catch (Exception err) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "UL shutdown failed", err);
			}
		}
		m_theInstance = null;

	}

	public ASessionManager getSessionManager() {
		return m_SessionManager;
	}

	/**
	 * The license is reserved before the session exists, so a license failure leaves no session
	 * behind.
	 */
	public ASession createSession(VClientInfo clientInfo) throws ServerException {
		createLicenseSession(clientInfo);
		final ASession session = getSessionManager().createSession(clientInfo);
		session.addTerminateNotiy(m_LicenseHandler);
		return session;
	}

	/**
	 * Same as the method above, but the session manager uses the session ID the caller already
	 * knows.
	 */
	public ASession createSession(long knownSessionID, VClientInfo clientInfo) throws ServerException {
		createLicenseSession(clientInfo);
		final ASession session = getSessionManager().createSession(knownSessionID, clientInfo);
		session.addTerminateNotiy(m_LicenseHandler);
		return session;
	}

	private void createLicenseSession(VClientInfo clientInfo) throws ServerException {
		// The locale is taken from the client's GUI locale before the license call, so every
		// mapped exception uses the client's language.
		Locale locale = ALocaleConverter.getLocale(clientInfo.m_GUILocale);
		try {
			m_LicenseHandler.createSession(clientInfo);
		} catch (exNoMoreLicenses noLicExc) {
			// Exceptions are not logged (log is false) and are built with a null cause. An expired
			// server license and an invalid server or client key all share code 40109.
			throw AServerExceptionFactory.createException(40157, locale, null, false);
		} catch (exServerLicenseExpired expExc) {
			throw AServerExceptionFactory.createException(40109, locale, null, false);
		} catch (exInvalidServerLicenseKey invalidSLKExc) {
			throw AServerExceptionFactory.createException(40109, locale, null, false);
		} catch (exInvalidClientLicenseKey invalidCLKExc) {
			throw AServerExceptionFactory.createException(40109, locale, null, false);
		} catch (exClientIDOnServeralHosts invalidIPExc) {
			throw AServerExceptionFactory.createException(40168, locale, null, false);
		} catch (exClientLicenseNotUnique notUniqueExc) {
			throw AServerExceptionFactory.createException(40167, locale, null, false);
		} catch (exClientVersionTooLow invalidVersionExc) {
			throw AServerExceptionFactory.createException(40172, locale, null, false);
		}
	}
}
