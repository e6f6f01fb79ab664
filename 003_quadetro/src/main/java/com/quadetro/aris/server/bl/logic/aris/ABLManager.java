/*
 * Runs this business-logic server as a server component and hands out client sessions. startup()
 * must run first. It stores the runtime configuration, builds the admin and manager adapters,
 * reads and registers the configured components, records host, port, id and start time, and starts
 * AServerState with a dead-session callback. It then installs the configured login factories and
 * registers with the dispatcher found through the naming service. Only after all of that does it
 * publish itself as the singleton. CreateSession checks the client's OEM profiles and required
 * component versions before wrapping a new ASession in an adapter. getArisComponent creates
 * components lazily from the parsed config elements and caches them.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminFactory;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerFactory;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerHelper;
import com.quadetro.aris.cltech.common.core.aris.ISessionFactory;
import com.quadetro.aris.cltech.common.core.aris.VLocationInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.ACfgFileUtils;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.methodimpl.logic.ALocaleProviderFactory;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.utils.guidgen.AGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ABLManager implements IBLManagerBI, IArisServerComponent {

	/**
	 * Used only to time dead-session cleanup at FINE level; other messages go to loggers fetched
	 * by name where they are logged.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace"); //$NON-NLS-1$
	
	/** single instance; access only via getter */
	private static ABLManager m_ABLMgrInstance;
	
	/** my admin adapter; access only via getter */
	private IBLManagerAdminBI m_oBLManagerAdmin;
	
	/**
	 * Cache of created components keyed by symbolic name; it is read and written only inside the
	 * synchronized getArisComponent.
	 */
	private HashMap<String, IArisComponentBI> m_ArisComponents = new HashMap<>();
	private VLocationInfo m_oLocationInfo = null;
	private String m_sStartTime = null;
	/**
	 * Holds one on-demand activator per non-ignored config element; its listComponents() drives
	 * eager startup and the component list in getState().
	 */
	private AServerComponentRegistry m_SrvComponents = new AServerComponentRegistry();
	private AArisComponentFactory m_ComponentFactory = new AArisComponentFactory();
	/**
	 * Adapter exposing this manager; startup() assigns it twice, and the dispatcher add and remove
	 * calls receive the second one.
	 */
	private IBLManagerBI m_managerBI;
	/**
	 * GUID string created in startup() and used as this server's key when registering with the
	 * dispatcher.
	 */
	private String m_ID;
	private ARuntimeConfiguration m_RuntimeCfg;
	/**
	 * Config elements that survived the ignore filter; it stays null when blcomponents.cfg is
	 * missing or cannot be parsed, and getArisComponent then returns null for every name.
	 */
	private List<Element> m_componentNodes;

	private static final String BLCOMPONENTS_CFG = "blcomponents.cfg"; //$NON-NLS-1$
	private static final String TAG_IGNORED = "ignored"; //$NON-NLS-1$
	private static final String TAG_ARISSERVER_COMPONENT = "ArisComponent"; //$NON-NLS-1$
	private static final String KEY_ARISSERVER_COMPONENT_CLASSNAME = "classname"; //$NON-NLS-1$
	private static final String KEY_ARISSERVER_COMPONENT_SYMBOLICNAME = "symbolicname"; //$NON-NLS-1$
	
	/**
	 * getter for single instance
	 */
	public static ABLManager theInstance() {
		// Null until startup() has finished, because the assignment is its last step; callers such
		// as ABLManagerAdmin depend on that.
		return m_ABLMgrInstance;
	}
	
	/**
	 * get my factory for server components
	 */
	private AArisComponentFactory getComponentFactory() {	
		return m_ComponentFactory;
	}
	
	/**
	 * get my id
	 */
	public String getID() {
		return m_ID;
	}
	
	/**
	 * get the location info (host &amp; port)
	 */
	public VLocationInfo getLocationInfo() {
		return m_oLocationInfo;
	}
	
	/**
	 * create a new clientId for a session
	 */
	@Override
	public VCommonGUID CreateNewClientID() {
		// A fresh GUID per call, passed to the client as its raw bytes.
		final AGUID aguid = AGUIDGenerator.theInstance().getCommonGUIDGen().createNewGUID();
		return new VCommonGUID(aguid.toBytes());
	}

	/**
	 * get the supported locales of the server 
	 */
	@Override
	public int[] GetServerLocales() {
		// The result has one numeric id per available locale, in the provider's order.
		final Locale[] locales = ALocaleProviderFactory.getLocaleProvider().getAvailableLocales();
		int[] ids = new int[locales.length];
		for (int i = 0; i < locales.length; i++) {
			ids[i] = ALocaleConverter.getLocaleId(locales[i]);
		}
		
		return ids;
	}
	
	/**
	 * create a session for clientInfo
	 * 
	 * @throws ServerException
	 */
	@Override
	public ISessionBI CreateSession(VClientInfo i_oClientInfo) throws ServerException {
		// This locale is used only to localize the error messages thrown below.
		Locale locale = ALocaleConverter.getLocale(i_oClientInfo.m_GUILocale);
		
		// The client hands in a comma separated list of OEM profiles it needs;
		//		the first one is its main profile. All of them are verified.
		String[] oemProfileNames = i_oClientInfo.m_ClientOEMProfile.split(","); // $NON-NLS-1$
		// Index 0 always exists: split on a string with no comma returns the whole string as its
		// only element.
		AOEMProfile neededOEMProfile = AOEMProfile.createProfile(oemProfileNames[0]);
		// Clients with the Convertor or Express profile skip both profile checks and go straight
		// to the component check.
		if (isRelevantForUpsell(neededOEMProfile)) {
			// because we receive the OEMProfile per String we have to check if we understand the value
			final Set<AOEMProfile> supportedOEMProfiles = AServerRuntime.theInstance().getSupportedOEMProfiles();
			
			if (!supportedOEMProfiles.contains(neededOEMProfile)) {

				// Fails when the main profile is unknown to this server; code 40171 is also used
				// for the additional profiles below.
				throw AServerExceptionFactory.createServerException(
						ABLBundle.getBundle(locale).getString("WEBLOGIN.GET.WrongOEMVersion.STR"), 
					40171);
			}
			
			// beside the main OEMProfile of the client
			//		there also can be needed OEMProfiles.
			for (String oemProfileName : oemProfileNames) {
				final AOEMProfile requiredOEMProfile = AOEMProfile.createProfile(oemProfileName);
				
				if (!supportedOEMProfiles.contains(requiredOEMProfile)) {

					throw AServerExceptionFactory.createServerException(
							ABLBundle.getBundle(locale).getString("WEBLOGIN.GET.NeededOEMVersionNotSupported.WRG"), 
						40171);
				}
			}
		}
		
		try {
			// The required components are checked before a session exists, so a version mismatch
			// leaves no session behind.
			checkRequiredComponents(i_oClientInfo.m_RequiredComponents, locale);
			
			final AServerState serverState = AServerState.theInstance();

			// Without a started server state no session can be made; the error carries no cause.
			if (serverState == null) {
				throw AServerExceptionFactory.createException(40002, locale, null, false);
			}
			
			final ASession nwSession = serverState.createSession(i_oClientInfo);
			// The session is exposed to the client through an adapter built for the runtime
			// profile, which startup() must have stored.
			final ISessionBI sessionBI = ISessionFactory.createAdapter(m_RuntimeCfg.getProfile(), nwSession);

			// The session keeps a deactivator for its own adapter; the cast requires the factory
			// result to implement IAdapter.
			nwSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) sessionBI));
			
			return sessionBI;
		} catch (ServerException e) {
			// ServerExceptions from the checks pass through unchanged so their specific codes
			// reach the client; any other failure becomes code 40002 with the cause attached.
			throw e;
		} catch (Exception e) {
			throw AServerExceptionFactory.createException(40002, locale, e, true);
		}

	}

	/**
	 * Returns whether the given OEM profile is relevant for {@link AOEMProfile}-based upsell.
	 * 
	 * <p>
	 * Excluded are the OEM profiles Convertor and Express.
	 * </p>
	 */
	private boolean isRelevantForUpsell(final AOEMProfile neededOEMProfile) {
		// Profiles are compared by reference against the two constants.
		return neededOEMProfile != AOEMProfile.OEM_CONVERTOR
				&& neededOEMProfile != AOEMProfile.OEM_EXPRESS;
	}
	
	/**
	 * create a session for connId and clientInfo
	 * 
	 * @throws ServerException
	 */
	public ISessionBI CreateSession(long i_nConnId, VClientInfo i_oClientInfo) throws ServerException {
		// Unlike the other overload, this one checks neither OEM profiles nor a null server state
		// before creating the session for the connection id.
		Locale locale = ALocaleConverter.getLocale(i_oClientInfo.m_GUILocale);
		try {
			checkRequiredComponents(i_oClientInfo.m_RequiredComponents, locale);
		
			final ASession nwSession = AServerState.theInstance().createSession(i_nConnId, i_oClientInfo);
			final ISessionBI sessionBI = ISessionFactory.createAdapter(m_RuntimeCfg.getProfile(), nwSession);
		
			nwSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) sessionBI));
			return sessionBI;
		} catch (ServerException e) {
			throw e;
		} catch (Exception e) {
			throw AServerExceptionFactory.createException(40002, locale, e, true);
		}
	}
	
	/**
	 * get the session manager of the server state
	 * 
	 * @return session manager
	 */
	public ASessionManager getSessionManager() {
		return AServerState.theInstance().getSessionManager();
	};
	
	/**
	 * stop the server
	 * (try to shutdown every important)
	 */
	public void shutdown(ARuntimeConfiguration i_oRuntimeConfiguration) {
		try {
			// The dispatcher is found by name through the public naming service configured in the
			// server config.
			final IArisServerDispatcherBI dispatcher = IArisServerDispatcherHelper.narrow(
					ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPublicNameService())
					.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher"));

			dispatcher.removeArisServer(m_managerBI);
		} catch (Exception excl) {
			// Dispatcher failures are not logged when the configuration reader's isSapIntegration
			// check is true.
			if (!AArisServerCfgReader.theInstance().isSapIntegration()) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "shutdown failed", excl); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} finally {
			// Runs whether or not deregistration worked, so local state is always shut down; the
			// use-case manager shuts down only if the server state did so without throwing.
			try {
				AServerState.theInstance().shutdown();
				AUseCaseManager.theInstance().shutdown();
			} catch (Exception ex) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "UL shutdown failed", ex); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * start the server
	 */
	public void startup(ARuntimeConfiguration i_oRuntimeConfiguration) {
		try {
			// This must come first: the adapter factories, builLocationInfo and eager component
			// creation all read the runtime profile.
			m_RuntimeCfg = i_oRuntimeConfiguration;
			m_oBLManagerAdmin = IBLManagerAdminFactory.createAdapter(m_RuntimeCfg.getProfile(), new ABLManagerAdmin());
			m_managerBI = IBLManagerFactory.createAdapter(m_RuntimeCfg.getProfile(), this);
			
			// Parsing the component config may already create components when the plugin asks for
			// startup loading.
			loadArisComponentNodes();

			builLocationInfo();

			m_ID = AGUIDGenerator.theInstance().createNewGUID().toString();
			// Start time is stored as epoch milliseconds in string form and reported as StartTime
			// by getState().
			m_sStartTime = Long.toString(System.currentTimeMillis());

			// Replaces the adapter created above; this one, built with the extra true argument, is
			// what the dispatcher receives.
			m_managerBI = IBLManagerFactory.createAdapter(m_RuntimeCfg.getProfile(), this, true);

			final ASessionCleanerImpl sessionCleaner = new ASessionCleanerImpl();
			final ISessionCleanerBI iSessionCleaner = ISessionCleanerFactory.createAdapter(m_RuntimeCfg.getProfile(), sessionCleaner);

			// AServerState calls this callback for dead-session cleanup. Each call builds a fresh
			// client adapter for the cleaner and invokes it, and it logs rather than propagates
			// any failure.
			AServerState.startup(new ISessionCleanup() {
				@Override
				public void cleanupDeadSessions() {
					try {
						final long start = System.currentTimeMillis();
						final ISessionCleanerBI sessionCleanerHelper = 
							ISessionCleanerHelper.narrow(((IAdapter)iSessionCleaner)._createClientAdapter(
											m_RuntimeCfg.getProfileI()));
						
						sessionCleanerHelper.cleanDeadSessions();
						
						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.fine("cleanupDeadSessions call done in " + (System.currentTimeMillis() - start));
						}
					} catch (Exception ex) {
						Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);			
					}
				}
			});
			
			// Only possible now, because the server state and its session manager exist after
			// AServerState.startup.
			sessionCleaner.setSessionManager(AServerState.theInstance().getSessionManager());
			
			String[] loginFactories = AArisServerCfgReader.theInstance().getLoginFactoryClassNames();
			// Each configured class needs a public constructor taking the profile string and must
			// implement both ILoginAdapterFactory and ILoginBI. Otherwise the reflective call or a
			// cast throws and startup aborts.
			for (String clazz : loginFactories) {
				ILoginAdapterFactory loginFactory = (ILoginAdapterFactory) Class.forName(clazz)
						.getConstructor(String.class).newInstance(m_RuntimeCfg.getProfile());
				ILoginBI loginAdapter = loginFactory.createAdapter(m_RuntimeCfg.getProfile(), (ILoginBI) loginFactory);
	
				AServerState.theInstance().getLoginFactory().addLogin(loginAdapter, loginFactory.getLoginType(), (ILoginBI) loginFactory);
			}
			
			final IArisServerDispatcherBI dispatcher = IArisServerDispatcherHelper.narrow(
					ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPublicNameService())
					.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher"));
			
			// Registration happens near the end, so the dispatcher sees this server only once
			// sessions and logins are available.
			dispatcher.addArisServer(m_ID, m_managerBI);
			
			// Set last, so theInstance() stays null if any earlier step failed.
			m_ABLMgrInstance = this;
			
		} catch (Exception e) {
			// On failure the server state is shut down. A RuntimeException there, for example when
			// the state was never started, is swallowed so the original error is the one rethrown.
			try {
				AServerState.theInstance().shutdown();
			} catch(RuntimeException e2) {}
				throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * load all components to arisserver for method loadKernel
	 */
	private void loadArisComponentNodes() {
		// The classpath copy next to this class takes precedence; the file in the server config
		// directory is the fallback.
		InputStream is = getClass().getResourceAsStream(BLCOMPONENTS_CFG);

		if (is == null) {
			File f = new File(AServerPath.getConfigDir(), BLCOMPONENTS_CFG);
			try {
				is = new FileInputStream(f);
			} catch (FileNotFoundException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "no blcomponents.cfg file found", e); //$NON-NLS-1$ //$NON-NLS-2$
		
				// Returns with the component list left null, so no component is registered or can
				// be created.
				return;
			}
		}

		Document doc = null;
		try {
			// The parser is set to resolve no external entities or XIncludes.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            doc = builder.parse(is);
		} catch (ParserConfigurationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error parsing blcomponents.cfg file", e); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (SAXException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error parsing blcomponents.cfg file", e); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error parsing blcomponents.cfg file", e); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			try {
				// The stream is closed on every path once it has been opened.
				is.close();
			} catch (IOException e) {}
		}

		// An unreadable config file is treated like a missing one: no component is registered.
		if (doc == null) {
			return;
		}

		// Every ArisComponent element anywhere in the document counts, whatever its nesting.
		NodeList componentNodeList = doc.getElementsByTagName(TAG_ARISSERVER_COMPONENT);
		
		List<Element> arisComponentNodes = new ArrayList<>(componentNodeList.getLength());

		AArisServerCfgReader.theInstance();

		final IBLManagerPlugin plugin = AServerRuntime.theInstance().getPluginManager().getPlugin(IBLManagerPlugin.class);
		
		// With the default ABLManagerPlugin the answer is false, so components are created only
		// when first requested.
		final boolean componentsStartOnDemand = !plugin.shouldStartComponentsOnStartup();
		
		for (int i = 0; i < componentNodeList.getLength(); i++) {
			Element currentNode = (Element) componentNodeList.item(i);
			String symbolicname = currentNode.getAttribute(KEY_ARISSERVER_COMPONENT_SYMBOLICNAME);
			String ignored = currentNode.getAttribute(TAG_IGNORED);
			boolean shouldignore = false;
			// The ignored attribute names OEM profiles. If the running server's profile is among
			// them, the element is dropped entirely and cannot be created later. For example,
			// ignored listing profile X on a server running X removes that component.
			if (ignored != null) {
				shouldignore = ACfgFileUtils.getOEMProfiles(ignored).contains(AServerRuntime.theInstance().getOEMProfile());
				
			}
			if (!shouldignore) {
				arisComponentNodes.add(currentNode);
				
               	// Each kept element gets an activator under its symbolic name; a duplicate name
               	// registers again under the same key.
               	m_SrvComponents.register(symbolicname, new AOnDemandServerComponentActivator(symbolicname, m_SrvComponents));
			}
		}

		m_componentNodes = arisComponentNodes;

		// Eager mode creates each registered component now. A failure is logged per component, so
		// one bad entry does not stop the others or the startup.
		if (!componentsStartOnDemand) {
			for (String sSymbolicName : m_SrvComponents.listComponents()) {
				try {
					getArisComponent(sSymbolicName);
				} catch (Exception exc1) { // catch exception on startup only, if on demand then catched in CreateSession
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
								"Could not start this component: " + sSymbolicName + ", please correct server configuration!", exc1); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}

	/**
	 * load a component from config
	 */
	public synchronized IArisComponentBI getArisComponent(String i_sSymbolicName) {
		IArisComponentBI oArisComponent = m_ArisComponents.get(i_sSymbolicName);
    
		if (oArisComponent != null) {
			return oArisComponent;
		}
		
		// Covers a missing config, an unparsable config and a config whose every element was
		// ignored.
		if ((m_componentNodes == null) || (m_componentNodes.size() == 0)) {
			return null;
		}
		
		for (Element currentNode : m_componentNodes) {
			String symbolicname = currentNode.getAttribute(KEY_ARISSERVER_COMPONENT_SYMBOLICNAME);
			// The first element whose symbolicname matches exactly is used; later duplicates are
			// never consulted.
			if (!symbolicname.equals(i_sSymbolicName)) {
				continue;
			}
			// class name of the component
			String classname = currentNode.getAttribute(KEY_ARISSERVER_COMPONENT_CLASSNAME);

			AArisComponentFactory.CreationResult oCreateResult = 
				getComponentFactory().createArisComponent(m_RuntimeCfg.getProfileI(), classname, m_SrvComponents);
			// A failed creation is not cached, so the next request for that name tries again.
			if (oCreateResult == null) {
				return null;
			}

			Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- loaded component " + oCreateResult.m_sSymbolicName);
			
			// The cache key is the name reported by the factory; later lookups hit the cache only
			// when it equals the requested name.
			m_ArisComponents.put(oCreateResult.m_sSymbolicName, oCreateResult.m_Component);
		
			oArisComponent = oCreateResult.m_Component;
			break;
		}

		// Null when no kept element carries the requested name.
		return oArisComponent;
	}

	public AServerComponentRegistry getSrvComponents() {
		return m_SrvComponents;
	}
	
	/**
	 * get adapter for admin function
	 */
	@Override
	public IBLManagerAdminBI getBLManagerAdmin() throws ServerException {
		return m_oBLManagerAdmin;
	}
	
	/**
	 * for server monitoring (not supported)
	 */
	@Override
	public void isAlive() {
	}
	
	/**
	 * restart the server (not supported)
	 */
	@Override
	public boolean restart() {
		return false;
	}

	/**
	 * disconnect the server from the dispatcher and shut down the server state
	 */
	@Override
	public void shutdown() {
		shutdown(null);
	}
	
	@Override
	public void killServer() {
		// Delegates stopping to the notifier held by the runtime configuration, so startup() must
		// have run.
		m_RuntimeCfg.getStopNotifier().stopServer();
	}

	/**
	 * retrieve some state of the arisserver
	 */
	@Override
	public ValuePair[] getState() {
		String[] arisComponents = getArisComponents();

		// Two fixed entries followed by one entry per registered component; with three components
		// the array has five entries.
		ValuePair[] aValuePair = new ValuePair[2 + arisComponents.length];
		
		aValuePair[0] = new ValuePair("StartTime", m_sStartTime);
        aValuePair[1] = new ValuePair("Version", ADisplayVersionInfoProvider.getDisplayVersionInfo());

        for (int nComp = 0; nComp < arisComponents.length; nComp++) {
			aValuePair[2 + nComp] = new ValuePair("ArisComponent", arisComponents[nComp]);
		}
				
		return aValuePair;
	}

	/**
	 * build location info (host name and port)
	 */
	private void builLocationInfo() {
		// The host name stays empty if it cannot be resolved; the error is logged and startup
		// continues.
		String sHostAddress = "";
		// fill location info
		try {
			sHostAddress = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
		// The port is taken from the runtime profile, so this must run after m_RuntimeCfg is set.
		String sPortnr = Integer.toString(m_RuntimeCfg.getProfileI().getPort());
		m_oLocationInfo = new VLocationInfo(sHostAddress, sPortnr);
	}
	
	/**
	 * get a list of symbolic component names of components registered on the server
	 */
	private String[] getArisComponents() {
		return m_SrvComponents.listComponents();
	}

	/**
	 * Each required component must exist and match the client's version exactly. Unknown gives
	 * 40163, older than required gives 40164 and newer gives 40165. For example, a client
	 * requiring version 3 of a component the server has at 2 gets 40164. The lookup may create the
	 * component on demand, and checking stops at the first failure.
	 */
	private void checkRequiredComponents(VComponentVersion[] aRequiredComponents, Locale i_oLocale) throws ServerException {

		// Possible errors, if one or more of the foreseen components
		//		are not correct:
		//
		// Scenario 1:
		//		The required component is not known by server.
		//
		// Scenario 2:
		//		The required component is known by server. 
		//		-> But the required version is newer than the server's.
		//
		// Scenario 3:
		//		The required component is known by server. 
		//		-> But the required version is older than the server's.

		for (VComponentVersion s : aRequiredComponents) {
			IArisComponentBI requiredArisComponent = getArisComponent(s.m_sComponent);

			if (requiredArisComponent == null) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Unable to determine component " + s.m_sComponent);
				throw AServerExceptionFactory.createException(40163, i_oLocale, null, false);
			}

			if (requiredArisComponent.getVersionNr() < s.m_VersionNr) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "version of " + s.m_sComponent + " is not korrekt!");
				throw AServerExceptionFactory.createException(40164, i_oLocale, null, false);
			}
			
			if (requiredArisComponent.getVersionNr() > s.m_VersionNr) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "version of " + s.m_sComponent + " is not korrekt!");
				throw AServerExceptionFactory.createException(40165, i_oLocale, null, false);
			}
		}
	}
}
