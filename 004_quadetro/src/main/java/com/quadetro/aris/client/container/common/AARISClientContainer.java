/*
 * Hosts the client as a Swing applet: it creates and holds one controller per framework controller
 * interface, runs the startup sequence and tears everything down again. Control enters through the
 * constructor, then init(). init loads configuration, registry, logging, locale, look and feel,
 * controllers, GUI pattern, modules, login and components while a progress dialog advances. Then
 * start() starts the components and adds the bar area, and the container leaves through destroy,
 * destroySilently or destroySmoothly. Live containers sit in a static list whose monitor guards
 * both init's main block and every teardown path. Process-wide resources such as the focus
 * manager, help, CL manager, ORB and the JVM itself are released only when that list becomes
 * empty.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.framework.controller.IBalloonTipController;
import com.quadetro.aris.client.framework.controller.ISpellCheckerController;
import com.quadetro.aris.client.container.controller.AArisSpellCheckerController;
import com.quadetro.aris.client.container.controller.ABalloonTipController;
import com.quadetro.aris.client.arisloader.IApplication;
import com.quadetro.aris.client.arisloader.IClientStub;
import com.quadetro.aris.client.arisloader.AArisLoader;
import com.quadetro.aris.client.arisloader.AProxyProvider;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.AClientRuntimeRegistrar;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.data.ALibaryProvider;
import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.controller.AClipboardController;
import com.quadetro.aris.client.container.controller.ACommandController;
import com.quadetro.aris.client.container.controller.ACommonDialogsController;
import com.quadetro.aris.client.container.controller.AComponentController;
import com.quadetro.aris.client.container.controller.AConfigController;
import com.quadetro.aris.client.container.controller.ADataController;
import com.quadetro.aris.client.container.controller.ADatabaseAccessController;
import com.quadetro.aris.client.container.controller.ADragDropController;
import com.quadetro.aris.client.container.controller.AEnvironmentController;
import com.quadetro.aris.client.container.controller.AEventController;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.container.controller.AGuiAccessController;
import com.quadetro.aris.client.container.controller.AGuiPatternController;
import com.quadetro.aris.client.container.controller.AHelpController;
import com.quadetro.aris.client.container.controller.ALicenseController;
import com.quadetro.aris.client.container.controller.ALocaleController;
import com.quadetro.aris.client.container.controller.ALookAndFeelController;
import com.quadetro.aris.client.container.controller.AModuleController;
import com.quadetro.aris.client.container.controller.APersistenceController;
import com.quadetro.aris.client.container.controller.APrintController;
import com.quadetro.aris.client.container.controller.AResourceController;
import com.quadetro.aris.client.container.controller.ASelectionController;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.controller.AUpdateController;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IContainerController;
import com.quadetro.aris.client.framework.controller.IDataController;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.controller.IExplorerAccessController;
import com.quadetro.aris.client.framework.controller.IGuiAccessController;
import com.quadetro.aris.client.framework.controller.IGuiPatternController;
import com.quadetro.aris.client.framework.controller.IHelpController;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.controller.ILookAndFeelController;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.controller.IPersistenceController;
import com.quadetro.aris.client.framework.controller.IPrintController;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.controller.ISelectionController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.framework.gui.AClientGlassPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntSpinner;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.gui.actions.AHelpActionHelper;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingContainer;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.logging.AXMLConfigurator;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class AARISClientContainer extends JApplet implements IClientContainer, IArisHelp, IHasDebugId, IApplication {

	/**
	 * The constructor creates six of these controllers at once because init reads environment,
	 * config, locale and look and feel before registerController runs; registerController later
	 * fills only the slots still null.
	 */
	private ILocaleController m_localeController;
	private IConfigController m_configController;
	private ILicenseController m_licenseController;
	private ICommandController m_commandController;
	private IDataController m_dataController;
	private ICommonDialogsController m_commonDialogsController;
	private IEnvironmentController m_environmentController;
	private ILookAndFeelController m_lookAndFeelController;
	private IComponentController m_componentController;
	private IHelpController m_helpController;
	private IGuiAccessController m_guiAccessController;
	private IGuiPatternController m_guiPatternController;
	private IModuleController m_moduleController;
	private IEventController m_eventController;
	private IPersistenceController m_persistenceController;
	private IDatabaseAccessController m_databaseAccessController;
	private IResourceController m_resourceController;
	private IPrintController m_printController;
	private IExplorerAccessController m_explorerAccessController;
	private IClipboardController m_clipboardController;
	private IDragDropController m_dragDropController;
	private ISelectionController m_selectionController;
	private IServerAccessController m_serverAccessController;
	private IUpdateController m_updateController;
	private ISpellCheckerController m_spellCheckerController;
	private IBalloonTipController m_balloonTipController;
	/**
	 * Set by setStub; while it is non-null, getParameter answers from it instead of the applet
	 * stub.
	 */
	private IClientStub m_clientStub;
	// True until start() has run.
	private boolean m_bStarting = true;
	
	/**
	 * Created lazily by getDockingFramework; getRootDockingContainer, setVisible and
	 * saveDockingLayout use the field directly, so getDockingFramework has to have run before
	 * them.
	 */
	private ADockingFramework m_dockingFramework = null;
	
	/**
	 * Filled in initManagerComponents by autoLogin or login, and only when component login is
	 * disabled; otherwise it stays null.
	 */
	private IDatabaseContext m_currentDatabaseContext;
	
	/**
	 * Stays empty until getApplicationTitle or setApplicationTitle fills it, with the bundle's
	 * default title when no name is given.
	 */
	private String m_sApplicationName = "";
	/**
	 * Static, so logging is configured once per JVM, by the first container whose init reaches
	 * initLogging.
	 */
	private static boolean m_bLoggingInitialized = false;
	/**
	 * Every initialized container, also used as the lock for init and teardown. init adds this
	 * container, destroyInternal and destroySmoothly remove it, and an empty list is the signal
	 * for global shutdown.
	 */
	private static final ArrayList<IClientContainer> g_containers = new ArrayList<IClientContainer>();
	/**
	 * Filled from the PATHTOLOCAL parameter during init; being static, the last container to
	 * initialize sets it for all.
	 */
	private static String g_sPathTo60DBSystem;
	
	/**
	 * The working directory at construction time, from which getCodeBase builds its URL.
	 */
	private final String m_codebase;
	/**
	 * These three directories are static and shared by every container; setStub and setPathInfo
	 * overwrite them, and printVersionInfo logs them.
	 */
	private static String      m_userProfileDir;
	private static String      m_localDir;
	private static URL         m_remoteDir;
	
	
	
	
	/**
	 * Returns null until setStub or setPathInfo has run.
	 */
	public static String getUserProfileDir()
	{
		return m_userProfileDir;
	}

	/**
	 * Falls back to the working directory while no local directory has been set.
	 */
	public static String getLocalDir()
	{
		if (m_localDir == null)
			return System.getProperty("user.dir");
		else
			return m_localDir;
	}
	
	public static URL getRemoteDir()
	{
		return m_remoteDir;
	}
	
	/**
	 * A malformed string leaves the previous value in place: "not a url" throws
	 * MalformedURLException before the assignment, so m_remoteDir keeps whatever it held.
	 */
	public static void setRemoteDir(String remoteDir) {
		try {
			m_remoteDir = new URL(remoteDir);
		} catch (MalformedURLException e) {
		}
	}
	
	/**
	 * Built by the first getBundle call for the interface locale at that moment; destroySmoothly
	 * clears it.
	 */
	private IResourceBundle m_cachedBundle;

    /**
     * Creates the controllers init consults before registerController: environment for parameters
     * and runtime mode, config for the plugin and user configuration, locale, look and feel,
     * license and GUI pattern. It also prepares the temp directory and records the working
     * directory as codebase.
     */
    public AARISClientContainer() {
        m_environmentController = new AEnvironmentController(this);
        m_localeController = new ALocaleController(this);
        m_configController = new AConfigController(this);
        m_lookAndFeelController = new ALookAndFeelController(this);
        m_licenseController = new ALicenseController(this);
        m_guiPatternController = new AGuiPatternController(this);
        AClientPath.createTempDir();
        m_codebase = System.getProperty("user.dir");
    }

    /**
     * The applet lifecycle entry passes no dialog factory, so init leaves the registry's dialog
     * factory value untouched.
     */
    @Override
    public void init() {
    	init(null);
	}
	
	@Override
	public URL getCodeBase() {
		URL url;
		try {
			url = new URL("file://"+m_codebase);
		} catch (MalformedURLException ignore) {
			url = null;
		}
		return url;
	}

	/**
	 * Runs the whole startup. Inside the lock it sets the OEM profile, config path, runtime
	 * registrar, registry, logging, extra plugin work, focus manager, locale, look and feel and
	 * proxy test, then registers controllers and loads GUI pattern, modules, login and components.
	 * Outside the lock it waits for the parent frame and sets dialog titles. The progress dialog
	 * only exists outside embedded mode.
	 */
	public void init(String dialogFactory) {

		AProgressDialog progressDialog = null;

		// Two containers starting in the same JVM run this block one after the other, since it
		// sets static state such as the registry, locales, logging and the container list.
		synchronized(g_containers) {

			if (getRuntimeMode() != ARuntimeMode.EMBEDDED) {
				// The OEM profile comes from the "oemp" parameter and is set only outside embedded
				// mode.
				AOEMProfile.setCurrentProfile(AOEMProfile.createProfile(getQuotedParameter(new AAppletParameter("oemp", "oemp"))));
			}

			// A given config path becomes the loader's user home before the plugin manager config
			// and the user registry below are read from it.
			final String sConfigPath = getQuotedParameter(IAppletParameters.CONFIGPATH);
			if (sConfigPath != null) {
				System.out.println("configPath: " + sConfigPath);
				AArisLoader.setUserHome(sConfigPath);
			}

			// Has to run before the plugin lookups below, which go through AClientRuntime's plugin
			// manager.
			new AClientRuntimeRegistrar().init(getConfigController().getPluginManagerConfig());

			// If the registry cannot be set up, controllers are registered anyway so that
			// handleFinalizeException can build its message from the bundle and destroy can reach
			// the server and database controllers; init then returns without adding this container
			// to the list.
			try {
				ARegistry.init(getConfigController().getUserConfig());
			} catch (AFinalizeException e) {
				registerController();
				handleFinalizeException();
				return;
			}

			// Logging comes after the registry because initLogFile reads the debug flag, maximum
			// log age and log path from it.
			initLogging();
			printVersionInfo();

			// work beside the start (the express client's local server) runs while the client starts
			IClientSettingsPlugin settingsPlugin = AClientRuntime.theInstance()
					.getPluginManager().getPlugin(IClientSettingsPlugin.class);
			// Started here and awaited after dialog setup, so this extra work overlaps with
			// locale, look and feel and the proxy test.
			settingsPlugin.startAdditionalInitializationDuringClientStart();

			AFocusManager.theInstance(this).initManager();
			// Joining the list here means a later teardown counts this container when deciding
			// whether shared resources may be released.
			g_containers.add(this);

			if (AConstants.RUNNING_UNDER_WINDOWS) {
				extractDllsFromJar();
			}

			// The static locales are set before help and look and feel are initialized, which both
			// read the interface locale.
			ALocale.setInterfaceLocale(getLocaleController().getInterfaceLocale());
			ALocale.setSystemLocale(getLocaleController().getSystemLocale());

			AHelpActionHelper.init(getLocaleController().getInterfaceLocale());

			initLookAndFeel();

			// Runs only when the useProxy system property is "true"; see testServerConnection.
			testServerConnection();

			// Outside embedded mode controllers are registered here, because createProgressDialog
			// needs getParentFrame and that goes through the command controller; in embedded mode
			// registration happens in the try block below and componentInit stays false.
			boolean componentInit = false;
			if (getRuntimeMode() != ARuntimeMode.EMBEDDED) {

				registerController();
				componentInit = true;

				progressDialog = createProgressDialog();
				IGuiPatternController guiPatternController = getGuiPatternController();
				// The localized progress title has the application title formatted into it.
				progressDialog.setTitle(ATextHelper.FormatString(getString("ID_CLIENT_PROGRESS_TITLE.PGR"), guiPatternController.getApplicationTitle()));
				setProgress(progressDialog, 10);

				Image appLogo = guiPatternController.getApplicationLogo();
				if (null != appLogo) {
					progressDialog.setIcon(appLogo);
				}
			}

			// A non-null factory name is written to the registry under the dialog factory access
			// type with key "dialogfactory".
			if (dialogFactory != null) {
				ARegistry.getInstance().setValue(AConfigAccessTypeEnum.DIALOGFACTORY,
						"dialogfactory", dialogFactory);
			}

			try {
				setNote(progressDialog, getString("ID_CLIENT_PROGRESS_MONITOR_LOADING.PGR"));

				if (!componentInit) {
					registerController();
				}

				setProgress(progressDialog, 20);

				setPathToLOCALSystem();

				setProgress(progressDialog, 30);

				initDialogs();

				setProgress(progressDialog, 40);

				// The adaption plugin decides which OEM profiles the runtime supports for this
				// container.
				IContainerAdaptionPlugin plugin = AClientRuntime.theInstance()
						.getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
				AClientRuntime.theInstance().setSupportedOEMProfiles(plugin.getSupportedOEMProfiles(this));

				// before the login and the components need it
				settingsPlugin.waitForAdditionalInitializationDuringClientStart(this);

				// Loads the GUI pattern, modules, help, login and components; it closes the
				// progress dialog in its finally block whatever happens.
				initManagerComponents(progressDialog);

				setProgress(progressDialog, 45);

			} catch (AFinalizeException e) {

				// Shows the restart message in applet mode and destroys the container; if destroy
				// does not already end the process (last container running as an application), the
				// JVM exits with status -1.
				handleFinalizeException();

				closeProgress(progressDialog);
				System.exit(-1);
			}
		}

		// Computed once and captured by the window listener below, so the closing behaviour
		// follows the runtime mode at init time.
		final boolean bNotEmbedded = getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED;


		// Polls every 100 ms until the command controller reports a parent frame; there is no time
		// limit, and interruptions are ignored and polling continues.
		Frame appletParentFrame = getParentFrame();
		while (appletParentFrame == null) {

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// ignored
			}

			appletParentFrame = getParentFrame();
		}
		setProgress(progressDialog, 60);

		// Closing the parent frame destroys the container only outside embedded mode; in embedded
		// mode the host decides.
		appletParentFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {

				if (bNotEmbedded) {
					destroy();
				}
			}
		});

		// The same localized "Information" title is used as the window title of integer fields and
		// spinners, and option panes get the application title as default.
		String strInformationTitle = getBundle().getString("Information.OptionPane.DBT");
		AIntField.setWindowTitle(strInformationTitle);
		AOptionPane.setDefaultTitle(getApplicationTitle());
		AIntSpinner.setWindowTitle(strInformationTitle);

		removeKeyboardShortcuts();
		setProgress(progressDialog, 80);
	}

	/**
	 * Hands the framework a set containing only F8 as the key shortcut to remove.
	 */
	private void removeKeyboardShortcuts() {
		Set<KeyStroke> keysToRemove = new HashSet<KeyStroke>();
		keysToRemove.add(KeyStroke.getKeyStroke("F8"));
		AGuiFramework.setKeyShortcutsToRemove(keysToRemove);

	}

	/**
	 * Tests the proxy named by system properties, using credentials stored in the registry under
	 * the app server's prefixed keys. The stored credentials are only sent when the stored proxy
	 * host equals the system property host: stored "proxy-a" against property "proxy-b" clears
	 * user and password to empty strings before the test.
	 */
	private void testServerConnection() {
		boolean useProxy = "true".equals(System.getProperty("com.quadetro.aris.client.useProxy"));
		if (useProxy) {
			String proxy = System.getProperty("com.quadetro.aris.client.proxyHost");
			int port = Integer.parseInt(System.getProperty("com.quadetro.aris.client.proxyPort"));
			String appServer = getEnvironmentController().getAppletParameters().getParameter(IAppletParameters.APPSERVER, "");

			String proxyHost = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_HOST.concatPrefix(appServer), "");
			String user = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_USER.concatPrefix(appServer), "");
			String password = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_PASSWORD.concatPrefix(appServer), "");
			// The registry holds the password encrypted; it is decrypted before use.
			password = APasswordHelper.decryptPassword(password);

			if (proxy != null && port != -1) {

				if (!proxy.equals(proxyHost)) {
					user = "";
					password = "";
				}

				// The connection is tested against the remote directory, with messages in the
				// interface locale.
				new AProxyProvider(proxy, port, user, password).testProxyConnection(getRemoteDir(),
						getLocaleController().getInterfaceLocale());
			}
		}
	}

	private void setNote(AProgressDialog progressDialog, String note) {
		if (progressDialog != null) {
			progressDialog.setNote(note);
		}
	}

	/**
	 * A finalize exception raised by the dialog while updating progress is swallowed, so startup
	 * continues.
	 */
	private void setProgress(AProgressDialog progressDialog, int progress) {
		try {
			if (progressDialog != null) {
				progressDialog.setProgress(progress);
			}
		} catch (AFinalizeException e) {
			// ignored
		}
	}

	private void closeProgress(AProgressDialog progressDialog) {
		if (progressDialog != null) {
			progressDialog.close();
		}
	}

	/**
	 * Swaps the JVM default locale to the interface locale only while the look and feel is set,
	 * then restores it. With default de_DE and interface locale en, the look and feel is built
	 * under en and the default returns to de_DE.
	 */
	private void initLookAndFeel() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(getLocaleController().getInterfaceLocale());
		setLookAndFeel();
		Locale.setDefault(locale);
	}

	/**
	 * The error dialog appears only in applet mode, but the container is destroyed in every mode.
	 */
	private void handleFinalizeException() {
		if (runsAsApplet()) {
			String msg = ATextHelper.FormatString(getString("ID_CLIENT_RESTART.DBI"), getApplicationTitle());
			AMessageDialog.showErrorDialog(getParentFrame(), msg);
		}

		destroy();
	}

	private void initLogFile() {
		AClientDebug.initLogFile(mustCreateClientDebugLog(), maxLogAge(), getLogPath());
	}

	/**
	 * The static flag makes repeated calls, including from later containers, return at once.
	 */
	private void initLogging() {
		if (m_bLoggingInitialized) {
			return;
		}

		m_bLoggingInitialized = true;
		initLogFile();

		// make sure the logging directory exists
		new java.io.File(AClientPath.getClientLogDir()).mkdirs();

		// get configuration file
		String sLogFile = AClientPath.getConfigDir() + File.separator + "logging.cfg";
		// A readable logging.cfg in the config directory takes priority; otherwise the copy
		// bundled next to this class is used. If neither exists, input stays null, parse throws
		// into the catch below and logging stays unconfigured.
		java.io.File fLogging = new java.io.File(sLogFile);
		InputSource input = null;

		if (fLogging.exists() && fLogging.canRead()) {
			try {
				input = new InputSource(new FileInputStream(sLogFile));
			} catch (FileNotFoundException ex) {
				ADebug.println("cannot init logging");
				ADebug.printStackTrace(ex);
				return;
			}
		} else {
			// fall back to the bundled configuration
			InputStream input2 = getClass().getResourceAsStream("logging.cfg");
			if (input2 != null) {
				input = new InputSource(input2);
			}
		}

		// parse and apply
		try {
			javax.xml.parsers.DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document document = parser.parse(input);
			Properties p = new Properties();
			// The client log directory is handed to the XML configurator as the property
			// "logfilepath".
			p.setProperty("logfilepath", AClientPath.getClientLogDir());
			new AXMLConfigurator(document).configure(p);
		} catch (Exception ex) {
			ADebug.println("cannot init logging");
			ADebug.printStackTrace(ex);
		}
	}

	/**
	 * Maximum log age from the registry's general section, 7 when unset.
	 */
	private int maxLogAge() {
		return ARegistry.getInstance().getIntProperty(AUserSectionType.GENERAL, AUserPropertyType.ARIS_CLIENT_MAX_LOG_AGE,
				7);
	}

	/**
	 * Returns the configured log path, creating it when needed. If it can't be created it returns
	 * an empty string; an unset path is empty to begin with, since new File("") neither exists nor
	 * can be created.
	 */
	private String getLogPath() {
		String path = ARegistry.getInstance().getStringProperty(AUserSectionType.GENERAL, AUserPropertyType.ARIS_CLIENT_LOG_PATH,
				"");
		File pathDir = new File(path);
		if (pathDir.exists() == false) {
			if (pathDir.mkdirs() == false) {
				return "";
			}
		}
		return path;
	}

	private boolean mustCreateClientDebugLog() {
		return ARegistry.getInstance().getBooleanProperty(AUserSectionType.GENERAL, AUserPropertyType.ARIS_CLIENT_DEBUG_LOG,
				false);
	}

	/**
	 * Writes a start banner and environment facts to the debug output. The directories may still
	 * print as null when neither setStub nor setPathInfo ran before init.
	 */
	private static void printVersionInfo() {
		ADebug.println("*---------------------------------");
		ADebug.println("*");
		ADebug.println("*   Starting Client " + ADisplayVersionInfoProvider.getDisplayVersionInfo() + "...");
		ADebug.println("*   " + new Date().toString());
		ADebug.println("*");
		ADebug.println("*---------------------------------");

		ADebug.println("");

		String sJavaVersion = System.getProperty("java.version").trim();
		ADebug.println("Java version: " + sJavaVersion);

		// Bytes to megabytes: a maxMemory of 1073741824 prints as 1024.0.
		double dMaxMemory = (Runtime.getRuntime().maxMemory() / 1024.0 / 1024.0);
		ADebug.println("Total available memory (MB): " + dMaxMemory);

		ADebug.println("Operating System: " + System.getProperty("os.name"));
		ADebug.println("Operating System Version: " + System.getProperty("os.version"));
		String arch = System.getProperty("os.arch");
		ADebug.println("Operating System Archtecture: " + arch);

		ADebug.println("User configuration directory: " + m_userProfileDir);
		ADebug.println("Local directory: " + m_localDir);
		ADebug.println("Remote directory: " + m_remoteDir);
	}

	private void setPathToLOCALSystem() {
		g_sPathTo60DBSystem = getQuotedParameter(IAppletParameters.PATHTOLOCAL);
	}

	public static String getPathTo60DBSystem() {
		return g_sPathTo60DBSystem;
	}

	/**
	 * Creates the GUI pattern, then modules and help, optionally logs in, creates explorer
	 * profiles and initializes the components, and finally checks the demo period. A user cancel,
	 * an expired demo or any other exception becomes an AFinalizeException for init to handle;
	 * other exceptions are logged severe first.
	 */
	private void initManagerComponents(AProgressDialog progressDialog) throws AFinalizeException {
		AClientDebug.println(this, "initializing manager components ...");

		try {
			createGuiPattern();
		} catch (AFinalizeException e) {
			throw e;
		}

		try {
			if (progressDialog != null) {
				progressDialog.setNote(getString("ID_CLIENT_PROGRESS_MONITOR_HELP_LOADING.PGR"));
				progressDialog.setProgress(50);
			}

			// The module controller is built from the module bar, its docking container and the
			// current pattern, all of which createGuiPattern has just produced.
			getModuleController().init(m_guiPatternController.getModuleBar(),
					m_guiPatternController.getModuleBarDockingContainer(), m_guiPatternController.getCurrentPattern(), getBundle());
			getModuleController().create();
			getHelpController().initHelp();

			if (progressDialog != null)
				progressDialog.setProgress(60);

			// When components don't log in themselves, the container does. A USER parameter
			// triggers an automatic login, and if that is absent or yields null, the progress
			// dialog is closed before the interactive login against the app server context.
			if (!getGuiPatternController().isComponentLoginEnabled()) {
				if (getQuotedParameter(IAppletParameters.USER) != null) {
					m_currentDatabaseContext = getDatabaseAccessController().autoLogin(ADatabaseType.ARIS);
				}
				if (m_currentDatabaseContext == null) {
					if (progressDialog != null) {
						progressDialog.close();
					}
					m_currentDatabaseContext = getDatabaseAccessController().login(getAppServerContext(), ADatabaseType.ARIS);
					if (progressDialog != null)
						progressDialog.setProgress(70);
				}
			}

			if (progressDialog != null) {
				progressDialog.setNote(getString("ID_CLIENT_PROGRESS_MONITOR_COMPONENT_LOADING.PGR"));
				progressDialog.setProgress(80);
			}
			
			// Profiles are created through the field, so registerController must already have run,
			// before the components are initialized.
			m_explorerAccessController.createProfiles();
			

			getComponentController().initApps();

			if (progressDialog != null)
				progressDialog.setProgress(99);

			IContainerAdaptionPlugin plugin = AClientRuntime.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);
			// An expired demo is handled as a user cancel, which the catch below turns into a
			// finalize exception, so init destroys the container and exits.
			boolean bExpired = plugin.isDemoVersionDurationOver(this);
			if (bExpired) {
				throw new AUserCancelException();
			}
		} catch (AUserCancelException e) {
			throw new AFinalizeException(e);
		} catch (Exception e) {

			IClientLogger.Logger.severe(e, e.getMessage());

			throw new AFinalizeException(e);
		} finally {
			if (progressDialog != null)
				progressDialog.close();
		}
	}

	/**
	 * The dialog's range is 100 and it is built on the parent frame, so the command controller
	 * must be registered first; it shows the configured background and a second image.
	 */
	private AProgressDialog createProgressDialog() {
		AProgressDialog progress = new AProgressDialog(getParentFrame(), getConfigController().getProgressBG().getImageIcon(),
				getBundle().getString("ID_CLIENT_PROGRESS_MONITOR_INITIALIZING.PGR"), "", getBundle().getString(
						"ID_CLIENT_PROGRESS_MONITOR_HINT.ZZZ"), 100, true);

		progress.setSecondImage(getConfigController().getFCSImage());

		return progress;
	}

	/**
	 * Resolves the app server named by the APPSERVER parameter and connects it if needed. A failed
	 * connect is only logged, and the unconnected context is still returned; without the
	 * parameter, NULL_SERVER is returned.
	 */
	private IServerContext getAppServerContext() {
		String appServer = getQuotedParameter(IAppletParameters.APPSERVER);
		if (appServer != null) {

			IServerContext context = getServerAccessController().getServerContext(appServer);
			if (!context.isConnected()) {
				try {
					getServerAccessController().connectServer(context);
				} catch (AServerAccessException ex) {
					ADebug.printStackTrace(ex);
				}
			}
			return context;
		}

		return ANodeIdFactory.NULL_SERVER;
	}

	/**
	 * Builds the pattern, adopts its application title and wraps the existing glass pane in a
	 * client glass pane.
	 */
	private void createGuiPattern() throws AFinalizeException {
		IGuiPatternController guiPatternController = getGuiPatternController();

		guiPatternController.createGuiPattern(getBundle());
		setApplicationTitle(guiPatternController.getApplicationTitle());

		getRootPane().setGlassPane(new AClientGlassPane((JComponent) getRootPane().getGlassPane()));
	}

	/**
	 * Returns at once while no component controller exists, such as before registration or after a
	 * teardown nulled it. Otherwise it starts components, registers update handlers, adds the bar
	 * area, selects the start module and announces the selection, then clears the starting flag.
	 */
	@Override
	public void start() {
		if (getComponentController() == null) {
			return;
		}

		getComponentController().startApps();

		getUpdateController().registerHandlers();

		createGuiBarAccess();
		getModuleController().setStartModule();
		forceFirstSelection();

		super.start();
		m_bStarting = false;
	}

	/**
	 * If anything is selected, sends event 3000 carrying the selected node ids; with no selection
	 * nothing is sent.
	 */
	private void forceFirstSelection() {

		INodeId[] accessIds = getSelectionController().getSelectedNodes();
		if (null != accessIds && 0 != accessIds.length) {
			getEventController().sendEvent(
					AClientEventFactory.createEvent(3000, 0, accessIds));
		}
	}

	/**
	 * The bar panel is filled by the GUI access controller and placed at the top of the applet's
	 * content.
	 */
	private void createGuiBarAccess() {
		APanel guiBarPanel = new APanel(new BorderLayout());
		getGuiAccessController().createGuiBarAccess(guiBarPanel);
		add(guiBarPanel, BorderLayout.NORTH);
	}

	/**
	 * Destroy this container without sending the vetoable destroy event.
	 */
	public void destroySilently() {
		destroyInternal(false);
	}

	/**
	 * The veto event goes out only when running as an application and vetoable is true. Every ARIS
	 * database context on every server is then logged out; one refused logout returns immediately,
	 * leaving this container registered with all controllers alive. After that the container is
	 * removed from the list and its controllers are stopped, and shared resources are released
	 * once no container is left.
	 */
	private void destroyInternal(boolean vetoable) {

		synchronized(g_containers) {

			boolean askVeto = AContainerHelper.runsAsApplication(this);
			askVeto = askVeto && vetoable;
			if (askVeto) {
				IVetoableClientEvent event = AClientEventFactory.createVetoableEvent(
						6213, 0, new INodeId[0]);
				boolean veto;
				// sendEvent returning false means a listener vetoed, and the container then stays
				// fully alive.
				veto = !getEventController().sendEvent(event);
				if (veto) {
					return;
				}
			}

			Iterator<IServerContext> it = java.util.Arrays.asList(getServerAccessController().getServerContexts()).iterator();
			while (it.hasNext()) {
				IServerContext context = it.next();
				try {
					Collection<IDatabaseContext> contexts = java.util.Arrays.asList(context.getDatabaseContexts(ADatabaseType.ARIS));
					for (IDatabaseContext dbContext : contexts) {
						// Returning here skips everything below, including removal from the
						// container list, so a later destroy can try again.
						if (!getDatabaseAccessController().logout(dbContext)) {
							return;
						}
					}
				} catch (AServerAccessException ignored) {}

				// Reached also when listing database contexts throws, so such a server is still
				// disconnected.
				getServerAccessController().disconnectServer(context);
			}

			// Sends event 6221 with no node ids after all servers are disconnected and before the
			// layout is saved.
			IClientEvent event = AClientEventFactory.createEvent(6221, 0, new INodeId[0]);
			getEventController().sendEvent(event);

			// The layout lives in the registry, so saving is skipped when it was never
			// initialized, such as after a failed ARegistry.init.
			if (ARegistry.isInitialized()) {
				saveDockingLayout();
			}

			AClientDebug.println(this, "destroying...");
			// Removal comes before the hasNoMoreInstances checks below, so this container no
			// longer counts.
			g_containers.remove(this);

			try
			{
				if(getComponentController() != null )
				{

					getComponentController().stopApps();
					getComponentController().destroyApps();


				}
				if(getServerAccessController() != null )
				{
					 // Tells the server access controller whether this was the last container.
					 getServerAccessController().destroy(hasNoMoreInstances());
				}
				if(getDatabaseAccessController() != null)
				{
					getDatabaseAccessController().destroy();
				}

				if( hasNoMoreInstances() )
				{
					AFocusManager.stopManager();
				}

				if (getGuiPatternController() != null) {
					getGuiPatternController().destroy();
				}

				try
				{
					if(getConfigController() != null )
					{
						getConfigController().destroy();
						//UserRegistry
						ARegistry.destroy();

						}
				}
				finally {

				}
			}
			catch(Exception ex)
			{
				// Any exception while stopping controllers is logged severe and teardown goes on.
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, ex.getMessage());
			}

			// Clearing the component controller makes a later start() a no-op.
			m_componentController = null;
			m_serverAccessController = null;
			m_databaseAccessController = null;

			if( hasNoMoreInstances() )
			{
				AHelp.destroyHelp();
			}

			// With the last container gone, an application ends the JVM with status 0 and an
			// applet hides its content and parent frame; a rejected exit only prints a message.
			if( hasNoMoreInstances() )
			{
				if (AContainerHelper.runsAsApplication(this)) {
					try
					{
						System.exit(0);
					}
					catch(Exception ex)
					{
						System.out.println("VM Exit rejected");
					}
				} else if (AContainerHelper.runsAsApplet(this)) {
					getContentPane().setVisible(false);
					getParentFrame().setVisible(false);
				}
			}
			else if (getRuntimeMode() == ARuntimeMode.EMBEDDED) {
				final String msg = "Unable to shut down ARIS-Client correctly, please check installation/deployment!";
				AClientDebug.println(this, msg);
			}

			// Outside test mode, the CL manager and the ORB are shut down only when the last
			// container goes away.
			if (!ACLMode.isTest() && hasNoMoreInstances()) {
				ACLManager.theInstance().shutdown();
				ACLManager.destroy();

				AOrb.shutdown();
			}

		}
	}

	/**
	 * Destroys this applet instance.<br>
	 * Closes this applet instance. Once an applet instance has been closed it is no longer valid and cannot be reactivated.
	 *
	 * @see #destroySmoothly()
	 */
	@Override
	public void destroy() {
		destroyInternal(true);
	}

	/**
	 * Stores the docking layout under the current pattern's id, with commas replaced by
	 * underscores: id "a,b" becomes subsection "a_b". An empty layout is stored when the license
	 * key changed or the pattern does not keep layouts. If reading the pattern throws, the
	 * subsection stays null.
	 */
	private void saveDockingLayout() {
		ARegistry registry = ARegistry.getInstance();
		String jideLayoutData = ""; //$NON-NLS-1$
		if (!getLicenseController().isLicenseKeyChanged()) {
			if (getGuiPatternController().isStoreJideLayout()) {
				jideLayoutData = m_dockingFramework.getLayoutData();
			}
		}
		String subSection = null;
		try {
			subSection = getGuiPatternController().getCurrentPattern().getId().replace(',', '_');
		} catch (AFinalizeException e) {
			e.printStackTrace();
		}

		registry.setValue(AConfigAccessTypeEnum.JIDE, subSection, jideLayoutData);
	}

	/**
	 * Destroys this container instance without telling the applets that this container is destroyed.
	 */
	public void destroySmoothly() {

		synchronized (g_containers) {

			AClientDebug.println(this, "destroying smoothly..."); //$NON-NLS-1$
			g_containers.remove(this);

			if (m_componentController != null) {

				m_componentController.stopApps();
				m_componentController.destroyApps();
			}

			if (m_guiPatternController != null) {
				m_guiPatternController.destroy();
			}

			if (m_eventController != null) {
				m_eventController.destroy();
			}

			if (m_configController != null) {
				m_configController.destroy();
			}

			m_componentController = null;
			m_guiPatternController = null;
			m_localeController = null;
			m_configController = null;
			m_licenseController = null;
			m_dataController = null;
			m_commonDialogsController = null;
			m_environmentController = null;
			m_lookAndFeelController = null;
			m_helpController = null;
			m_guiAccessController = null;
			m_eventController = null;
			m_persistenceController = null;
			m_databaseAccessController = null;
			m_resourceController = null;
			m_printController = null;
			m_explorerAccessController = null;
			m_clipboardController = null;
			m_dragDropController = null;
			m_selectionController = null;
			m_serverAccessController = null;
			m_updateController = null;
			m_cachedBundle = null;
		}
	}

	private static boolean hasNoMoreInstances() {
		return g_containers.size() == 0;
	}


	/**
	 * Creates only the controllers still missing, so those made by the constructor or passed to
	 * registerController(controller) are kept. Order matters once: the common dialogs controller
	 * is created before the balloon-tip controller that is built on it.
	 */
	private void registerController() {

		if( m_environmentController == null )
			m_environmentController = new AEnvironmentController(this);

		if( m_configController == null )
			m_configController = new AConfigController(this);

		if( m_localeController == null )
			m_localeController = new ALocaleController(this);

		if( m_guiPatternController == null )
			m_guiPatternController = new AGuiPatternController(this);

		if( m_moduleController == null )
			m_moduleController = new AModuleController(this);

		if( m_commonDialogsController == null )
			m_commonDialogsController = new ACommonDialogsController(this);

		if( m_balloonTipController == null )
			m_balloonTipController = new ABalloonTipController(m_commonDialogsController);

		if( m_spellCheckerController == null )
			m_spellCheckerController = new AArisSpellCheckerController(this);

		if( m_commandController == null )
			m_commandController = new ACommandController();

		if( m_dataController == null )
			m_dataController = new ADataController();

		if( m_componentController == null )
			m_componentController = new AComponentController(this);

		if( m_helpController == null )
			m_helpController = new AHelpController(this);

		if( m_lookAndFeelController == null)
			m_lookAndFeelController = new ALookAndFeelController(this);

		if( m_eventController == null )
			m_eventController = new AEventController(this);

		if( m_guiAccessController == null )
			m_guiAccessController = new AGuiAccessController(this);

		if( m_persistenceController == null )
			m_persistenceController = new APersistenceController(this);

		if( m_databaseAccessController == null )
			m_databaseAccessController = new ADatabaseAccessController(this);

		if( m_resourceController == null )
			m_resourceController = new AResourceController();

		if( m_printController == null )
			m_printController = new APrintController();

		if( m_explorerAccessController == null )
			m_explorerAccessController = new AExplorerAccessController(this);

		if( m_clipboardController == null )
			m_clipboardController = new AClipboardController(this);

		if( m_dragDropController == null )
			m_dragDropController = new ADragDropController(this);

		if( m_licenseController == null )
			m_licenseController = new ALicenseController(this);

		if( m_selectionController == null )
			m_selectionController = new ASelectionController(this);

		if( m_serverAccessController == null )
			m_serverAccessController = new AServerAccessController(this);

		if( m_updateController == null )
			m_updateController = new AUpdateController(this);
	}

	/**
	 * One object may implement several controller interfaces and is then stored in every matching
	 * slot. The spell-checker and balloon-tip slots are never set here. A slot filled before
	 * init's registerController keeps this controller instead of the default.
	 */
	public void registerController(IContainerController controller) {

		if (controller instanceof IEnvironmentController)
			m_environmentController = (IEnvironmentController)controller;

		if (controller instanceof IConfigController)
			m_configController = (IConfigController)controller;

		if (controller instanceof ILocaleController)
			m_localeController = (ILocaleController)controller;

		if (controller instanceof IGuiPatternController)
			m_guiPatternController = (IGuiPatternController)controller;

		if (controller instanceof IModuleController)
			m_moduleController = (IModuleController)controller;

		if (controller instanceof ICommonDialogsController)
			m_commonDialogsController = (ICommonDialogsController)controller;

		if (controller instanceof ICommandController)
			m_commandController = (ICommandController)controller;

		if (controller instanceof IDataController)
			m_dataController = (IDataController)controller;

		if (controller instanceof IComponentController)
			m_componentController = (IComponentController)controller;

		if (controller instanceof IHelpController)
			m_helpController = (IHelpController)controller;

		if (controller instanceof ILookAndFeelController)
			m_lookAndFeelController = (ILookAndFeelController)controller;

		if (controller instanceof IEventController)
			m_eventController = (IEventController)controller;

		if (controller instanceof IGuiAccessController)
			m_guiAccessController = (IGuiAccessController)controller;

		if (controller instanceof IGuiPatternController)
			m_guiPatternController = (IGuiPatternController)controller;

		if (controller instanceof IPersistenceController)
			m_persistenceController = (IPersistenceController)controller;

		if (controller instanceof IDatabaseAccessController)
			m_databaseAccessController = (IDatabaseAccessController)controller;

		if (controller instanceof IResourceController)
			m_resourceController = (IResourceController)controller;

		if (controller instanceof IPrintController)
			m_printController = (IPrintController)controller;

		if (controller instanceof IExplorerAccessController)
			m_explorerAccessController = (IExplorerAccessController)controller;

		if (controller instanceof IClipboardController)
			m_clipboardController = (IClipboardController)controller;

		if (controller instanceof IDragDropController)
			m_dragDropController = (IDragDropController)controller;

		if (controller instanceof ILicenseController)
			m_licenseController = (ILicenseController)controller;

		if (controller instanceof ISelectionController)
			m_selectionController = (ISelectionController)controller;

		if (controller instanceof IServerAccessController)
			m_serverAccessController = (IServerAccessController)controller;

		if (controller instanceof IUpdateController)
			m_updateController = (IUpdateController)controller;
	}

	public ICommandController getCommandController() {
		return m_commandController;
	}

	public IDataController getDataController() {
		return m_dataController;
	}

	public ICommonDialogsController getCommonDialogsController() {
		return m_commonDialogsController;
	}

	public IComponentController getComponentController() {
		return m_componentController;
	}

	public IHelpController getHelpController() {
		return m_helpController;
	}

	public ILocaleController getLocaleController() {
		return m_localeController;
	}

	public ILookAndFeelController getLookAndFeelController() {
		return m_lookAndFeelController;
	}

	public IConfigController getConfigController() {
		return m_configController;
	}

	public IEnvironmentController getEnvironmentController() {
		return m_environmentController;
	}

	public ILicenseController getLicenseController() {
		return m_licenseController;
	}

	public IGuiAccessController getGuiAccessController() {
		return m_guiAccessController;
	}

	public IGuiPatternController getGuiPatternController() {
		return m_guiPatternController;
	}

	public IEventController getEventController() {
		return m_eventController;
	}

	public IPersistenceController getPersistenceController() {
		return m_persistenceController;
	}

	public IDatabaseAccessController getDatabaseAccessController() {
		return m_databaseAccessController;
	}

	public IResourceController getResourceController() {
		return m_resourceController;
	}

	public IPrintController getPrintController() {
		return m_printController;
	}

	public IExplorerAccessController getExplorerAccessController() {
		return m_explorerAccessController;
	}

	public IClipboardController getClipboardController() {
		return m_clipboardController;
	}

	public IDragDropController getDragDropController()
	{
		return m_dragDropController;
	}

	public ISelectionController getSelectionController()
	{
		return m_selectionController;
	}

	public IServerAccessController getServerAccessController()
	{
		return m_serverAccessController;
	}

	public IUpdateController getUpdateController()
	{
		return m_updateController;
	}

	public ISpellCheckerController getSpellCheckerController()
	{
		return m_spellCheckerController;
	}

	public IBalloonTipController getBalloonTipController()
	{
		return m_balloonTipController;
	}

	public IClientStub getClientStub()
	{
		return m_clientStub;
	}

	/**
	 * The loader hands in where the client lives: its local and user profile folders and the
	 * server folder it was loaded from.
	 */
	public void setStub(IClientStub stub)
	{
		m_clientStub = stub;
		// These directories are static, so the latest stub sets them for every container in the
		// JVM.
		m_userProfileDir = stub.getUserProfileDir();
		m_localDir = stub.getLocalDir();
		m_remoteDir = stub.getRemoteDir();
	}

	/**
	 * Started by a loader, the container has no applet stub: its parameters come from the loader's
	 * stub.
	 */
	@Override
	public String getParameter(String name)
	{
		if (m_clientStub != null)
		{
			// Names are lower-cased for the loader stub: "ConfigPath" is looked up as
			// "configpath".
			return m_clientStub.getParameter(name.toLowerCase());
		}
		return super.getParameter(name);
	}

	/**
	 * Outside a browser the container shows itself in a frame of its own, as large as the screen
	 * allows. Closing the frame destroys the container.
	 */
	public void showGUI()
	{
		JFrame frame = new JFrame(getApplicationTitle());
		Image appLogo = getGuiPatternController().getApplicationLogo();
		if (appLogo != null)
		{
			frame.setIconImage(appLogo);
		}
		// The frame does not close itself; the listener calls destroy, so a vetoed or refused
		// destroy leaves the frame open.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				destroy();
			}
		});
		frame.getContentPane().add(this, BorderLayout.CENTER);
		// The frame fills the usable screen area, which excludes areas such as task bars.
		frame.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
		frame.setVisible(true);
		setVisible(true);
	}

	/**
	 * True from construction until start() has finished.
	 */
	public boolean isStarting()
	{
		return m_bStarting;
	}

	public IModuleController getModuleController()
	{
		return m_moduleController;
	}

	private String getQuotedParameter(AAppletParameter parameter)
	{
		return getEnvironmentController().getQuotedParameter(parameter);
	}


	private boolean runsAsApplet()
	{
		return getRuntimeMode() == ARuntimeMode.APPLET;
	}

	private ARuntimeMode getRuntimeMode()
	{
		return getEnvironmentController().getRuntimeMode();
	}

	public void showDocument(URL url) {
		getEnvironmentController().showDocument(url);
	}

    /**
     * Sets the same static directories as setStub, but without a stub, so parameters still come
     * from the applet stub.
     */
    public void setPathInfo(String szLocalDir,
            URL szRemoteDirURL, String szUserProfileDir) {
        m_localDir = szLocalDir;
        m_remoteDir = szRemoteDirURL;
        m_userProfileDir = szUserProfileDir;
    }

	public Locale getInterfaceLocale() {
		return getLocaleController().getInterfaceLocale();
	}

	private String getString(String id) {
		return getBundle().getString(id);
	}

	/**
	 * The bundle is fixed for the interface locale at the first call; a later locale change does
	 * not rebuild it.
	 */
	public IResourceBundle getBundle() {
		if (m_cachedBundle == null) {
			m_cachedBundle = createBundle();
		}

		return m_cachedBundle;
	}

	private IResourceBundle createBundle() {
		return AContainerBundle.getBundle(getInterfaceLocale());
	}

	/**
	 * Extraction is skipped only when the UNPACKDLL parameter is exactly "0"; any other value,
	 * including an absent parameter, extracts. A DLL that already exists is left alone, and a
	 * failed unpack is logged before the loop continues with the next file.
	 */
	private void extractDllsFromJar() {
		AClientDebug.println(this, "extracting DLL files from jar");

		final String result = getQuotedParameter(IAppletParameters.UNPACKDLL);
		final boolean extractDllFiles = !"0".equals(result);

		if (!extractDllFiles) {
			return;
		}

		java.util.Iterator it = java.util.Arrays.asList(AClientPath.DLL_FILES).iterator();

		while (it.hasNext()) {

			String dllFileName = (String) it.next();

			try {

				if (!ALibaryProvider.exists(dllFileName)) {
					ALibaryProvider.unpackDll(dllFileName);
				}

			} catch (Exception ex) {
				ADebug.println(ATextHelper.FormatString(getString("ID_CLIENT_EXTRACT_DLL_ERROR"), dllFileName));
			}
		}
	}
	
	/**
	 * The help type is not consulted; the start page id comes from the bundle, and the literal id
	 * is returned only when no bundle exists.
	 */
	public String getHelpId(int helpType) {
		if (getBundle() != null)
			return getString("HID_DEFAULT_START_PAGE.HLP");
		
		return "HID_DEFAULT_START_PAGE.HLP";
	}

	public Component getComponent() {
		return this;
	}
	
	private void initDialogs() {
		AOptionPane.init(getInterfaceLocale());
		AMessageDialog.init(getInterfaceLocale());
		ADeprecatedDialog.init(getInterfaceLocale());
	}

	private void setLookAndFeel() {
		m_lookAndFeelController.setLookAndFeel();
	}

	/**
	 * Resolved through the command controller, so controllers must be registered before this is
	 * called.
	 */
	public Frame getParentFrame() {
		return getCommandController().getParentFrame(this);
	}

	/**
	 * Fills the title lazily from the bundle when it is null or empty.
	 */
	public String getApplicationTitle() {

		if (m_sApplicationName == null || m_sApplicationName.length() == 0) {
			m_sApplicationName = getString("ID_CLIENT_APPLICATION_TITLE.DBT");
		}

		return m_sApplicationName;
	}

	/**
	 * A null or empty name falls back to the bundle's default title. The parent frame's title is
	 * updated only when running as an application, and failures there are ignored.
	 */
	public void setApplicationTitle(String sName) {

		if (sName == null || sName.length() == 0) {
			m_sApplicationName = getString("ID_CLIENT_APPLICATION_TITLE.DBT");
		} else {
			m_sApplicationName = sName;
		}

		if (AContainerHelper.runsAsApplication(this)) {
			try {
				getParentFrame().setTitle(m_sApplicationName);
			} catch (Exception ignore) {}
		}

		ADeprecatedDialog.initTitle(m_sApplicationName);
	}

	/**
	 * Returns null for an empty list; any other index is passed to the list unchecked, so an
	 * out-of-range index throws IndexOutOfBoundsException.
	 */
	public static IClientContainer getContainer(int aIndex)
	{
		if (g_containers.isEmpty())
		{
			return null;
		}

		return g_containers.get(aIndex);
	}


	public IDatabaseContext getCurrentDatabase()
	{
		return m_currentDatabaseContext;
	}

	public String getDebugId() {
		return "container";
	}

	/**
	 * Every call creates a new root docking container for this container.
	 */
	public IDockingContainer getRootDockingContainer() {
		return m_dockingFramework.createDockingContainer(this, "ROOT", true);
	}

	public ADockingFramework getDockingFramework() {
		if(m_dockingFramework == null) {
			m_dockingFramework = new ADockingFramework();
		}
		return m_dockingFramework;
	}

	/**
	 * Besides changing visibility, it hands the parent frame, cast to RootPaneContainer, to the
	 * docking framework so that it follows the frame's root pane.
	 */
	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		m_dockingFramework.updateRootPaneContainer((RootPaneContainer)getParentFrame());
	}	
}
