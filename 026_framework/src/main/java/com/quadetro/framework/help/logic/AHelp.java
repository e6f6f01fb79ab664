/*
 * Builds and serves JavaHelp help for the application from one shared static instance.
 * Construction turns help-set types into HelpBrokers, one per type: it loads a locale-specific
 * help jar under a base URL and merges mergeable types into a single broker, keeping the brokers
 * in a map keyed by type. Components register to get Help/F1 key bindings that open a JavaHelp
 * window at the component's help ID, with a fallback ID and a default start page, or in online
 * mode hand the ID to an external handler. While an update thread is set, getInstance waits for it
 * and registrations are queued until the next initHelp with a type list. Content viewers created
 * here swap each page's stylesheet link for the stylesheet found in the page's jar and strip the
 * first headline.
 */
package com.quadetro.framework.help.logic;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IFallbackableHelp;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.gui.ui.AHelpContentViewerUI;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.JHelp;
import javax.help.JHelpContentViewer;
import javax.help.JHelpNavigator;
import javax.help.JHelpTOCNavigator;
import javax.help.WindowPresentation;
import javax.help.event.HelpModelEvent;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.HTMLWriter;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * This singleton provides all necessary functions for online-help.
 */

@SuppressWarnings("PMD.UseSingleton")
public final class AHelp {

	/**
	 * Help type number that callOnlineHelp asks the component for first; set together with the
	 * mode by setType.
	 */
	private static int g_defaultHelpType;
	/**
	 * Lazily filled from the system property debugHID by isDebugActive; null means the property
	 * has not been read yet.
	 */
	private static Boolean g_debugHelpIds;

	/**
	 * Folder icons installed on the DefaultTreeCellRenderer of every navigator tree in a newly
	 * created help frame.
	 */
	private static final ImageIcon g_folderClosedIcon = new ImageIcon(ALookAndFeel.class.getResource("icons/folder_closed.gif"));
	private static final ImageIcon g_folderOpenedIcon = new ImageIcon(ALookAndFeel.class.getResource("icons/folder_opened.gif"));

	/**
	 * Shared instance: replaced by each initHelp, cleared by destroyHelp and created empty on
	 * demand by getInstance.
	 */
	private static AHelp g_theInstance = null;
	/**
	 * One entry per help-set type; merged types map to the same broker object, so several keys can
	 * share one value.
	 */
	private final Map<AHelpSetType, HelpBroker> m_brokers = new HashMap<AHelpSetType, HelpBroker>();

	private final URL m_helpURL;
	/**
	 * First stylesheet URL that loadStyleSheet could connect to; APageListener uses it when a
	 * page's jar has no own entry.
	 */
	private URL m_defaultStyleSheetUrl;
	private static final boolean debug = false;
	/**
	 * Written by the window listener that setHelpWindow installs: false while a tracked help
	 * window is active.
	 */
	private boolean g_bHelpWindowInactive = true;
	/**
	 * Type whose broker getDefaultBroker returns; used when a requested type has no broker, for
	 * viewers and for tip IDs.
	 */
	private AHelpSetType m_mainHelpSet = AHelpSetType.NONE;
	private final Image m_frameIcon;
	/**
	 * Maps "jar:<help jar URL>" (or the base URL for an internal help set) to its stylesheet URL;
	 * stays null when the single-URL constructor built the instance.
	 */
	private HashMap<String, URL> m_styleSheetMap;
	/**
	 * Weak keys remember which windows already got a listener without keeping closed windows
	 * alive; put returns null only on the first registration.
	 */
	private final Map<Window, Boolean> m_trackedHelpWindows = new WeakHashMap<Window, Boolean>();

	private IExternalHelpHandler m_externalHelpHandler = null;

	/**
	 * Chooses between JavaHelp brokers (normal) and the external help handler (online) in
	 * registerHelp and callHelp.
	 */
	private static TYPE g_type = TYPE.normal;

	/**
	 * While set and alive, getInstance blocks until it ends; while set at all, the static
	 * registerHelp queues work instead of running it.
	 */
	private static Thread g_helpUpdateThread;
	/**
	 * Registrations queued during an update; run in insertion order and emptied by
	 * runRegisterTasks.
	 */
	private static List<Runnable> g_registerHelpTasks = new ArrayList<Runnable>();


	public enum TYPE{
		online,
		normal;
	}

	public static void initHelp(URL helpURL, AHelpSetType[] helpTypes) {
		// Passes no main help set and no frame icon; the delegate also runs queued registration
		// tasks.
		initHelp(helpURL, helpTypes, AHelpSetType.NONE, null);
	}

	/**
	 * Unlike the type-list variant, this does not run queued registration tasks.
	 */
	public static void initHelp(ClassLoader classLoader, URL helpURL, AHelpSetType helpTyp) {
		g_theInstance = new AHelp(classLoader, helpURL, helpTyp);
	}

	/**
	 * @param type : TYPE defines whether the help is a online or normal
	 * @param typeId : interger: id which describe of the help type
	 */
	public static void setType (AHelp.TYPE type, int typeId) {
		g_type = type;
		AHelp.g_defaultHelpType = typeId;
	}


	/**
	 * Returns the live values view of the stylesheet map, or null when no map was created.
	 */
	public Collection getStyleSheets() {
		Collection collection = null;
		if(m_styleSheetMap != null) {
			collection = m_styleSheetMap.values();
		}
		return collection;
	}

	public static boolean isDebugActive() {
		if (AHelp.g_debugHelpIds == null) {
			// Read once; later changes to the property are not seen.
			g_debugHelpIds = "true".equals(System.getProperty("debugHID"));
		}
		return g_debugHelpIds;
	}


	public void setExternalHelpHandler(IExternalHelpHandler externalHelpHandler) {
		m_externalHelpHandler = externalHelpHandler;
	}

	public static void initHelp(URL helpURL, AHelpSetType[] helpTypes, AHelpSetType mainHelpSet, Image frameIcon) {
		// The instance must be replaced first, because each queued task calls getInstance and
		// registers against the new brokers.
		g_theInstance = new AHelp(helpURL, helpTypes, mainHelpSet, frameIcon);
		runRegisterTasks();
	}

	private static void runRegisterTasks() {
		// Each task runs on the calling thread; the list is cleared afterwards, so a task runs
		// only once.
		for (Runnable task : g_registerHelpTasks) {
			task.run();
		}
		g_registerHelpTasks.clear();
	}

	private AHelp(URL helpURL, AHelpSetType[] helpTypes, AHelpSetType mainHelpSet, Image frameIcon) {
		m_helpURL = helpURL;
		m_mainHelpSet = mainHelpSet;
		m_frameIcon = frameIcon;
		m_styleSheetMap = new HashMap<String, URL>();
		// Without a base URL the instance keeps no brokers and no stylesheets, so every later
		// broker lookup yields null.
		if(m_helpURL == null) {
			IFrameworkLogger.Logger.warning("No Help available!");
			return;
		}
		// Brokers are built before stylesheets; both steps resolve the jar per type via
		// getHelpJarFile, which probes the network each time.
		buildHelp(helpTypes);
		for (AHelpSetType helpType : helpTypes) {
			loadStyleSheet(helpType);
		}
	}

	/**
	 * Used by getInstance with null, so usually no broker is made; the main help set then stays
	 * NONE.
	 */
	private AHelp(URL helpURL) {
		m_helpURL = helpURL;
		m_frameIcon = null;
		if (m_helpURL != null) {
			createHelpBroker(AHelpSetType.CUSTOM, helpURL);
		}
	}

	private AHelp(ClassLoader classLoader, URL helpURL, AHelpSetType helpTyp) {
		m_helpURL = helpURL;
		m_styleSheetMap = new HashMap<String, URL>();
		// Loads "<helpURL>/<help name>.hs" through the given class loader; the main help set is
		// set afterwards to the same type.
		createInternalHelpSet(classLoader, helpURL, helpTyp);
		m_mainHelpSet = helpTyp;
		m_frameIcon = null;
	}

	public static AHelp getInstance() {
		// Skips waiting when no thread is set, when the caller is that thread (joining itself
		// would block forever) or when it has finished.
		if (g_helpUpdateThread == null || Thread.currentThread().equals(g_helpUpdateThread) || !g_helpUpdateThread.isAlive()) {
			g_helpUpdateThread = null;
		} else {
			try {
				g_helpUpdateThread.join();
				g_helpUpdateThread = null;
			} catch (InterruptedException e) {
				//we don't want to do anything here
			}
		}
		if (g_theInstance == null) {
			// Lazily creates an empty instance so callers never receive null.
			g_theInstance = new AHelp(null);
		}
		return g_theInstance;
	}


	public static void destroyHelp() {
		if (g_theInstance != null) {
			// Clears the brokers as well, so code still holding the old instance finds no help
			// sets.
			g_theInstance.m_brokers.clear();
			g_theInstance = null;
		}
	}


	/**
	 * The first mergeable type whose help set loads creates the broker; later mergeable types add
	 * their sets to it. Example: A (mergeable), B (not), C (mergeable) gives A and C one shared
	 * broker with a combined set, and B its own. Types whose set fails to load are skipped.
	 */
	private void buildHelp(AHelpSetType[] helpTypes) {
		HelpBroker helpBroker = null;
		for (AHelpSetType helpType : helpTypes) {
			HelpSet helpSet = createHelpSet(helpType);
			if(helpSet == null) {
				continue;
			}
			if (helpType.canMerge()) {
				if (helpBroker == null) {
					helpBroker = createHelpBroker(helpType, helpSet);
				} else {
					mergeHelpSets(helpBroker, helpSet, helpType);
				}
			}
			else {
				createHelpBroker(helpType, helpSet);
			}
		}
	}


	private void mergeHelpSets(HelpBroker broker, HelpSet helpSet, AHelpSetType helpType) {
		// The added set joins the broker's master help set, and the type is mapped to the existing
		// broker.
		broker.getHelpSet().add(helpSet);
		putBroker(helpType, broker);
	}


	/**
	 * Opens a class loader over the type's help jar and looks for "<help name>.hs" inside it; on
	 * failure it logs and returns null, which buildHelp skips.
	 */
	public HelpSet createHelpSet(AHelpSetType helpType) {
		try {
			final ClassLoader classLoader = createHelpSetLoader(helpType);
			return new HelpSet(classLoader, createHelpSetURL(classLoader, helpType));
		} catch (HelpSetException e) {
			printError(helpType.getHelpName());
			return null;
		} catch (MalformedURLException e) {
			printError(helpType.getHelpName());
			return null;
		}
	}

	public void createInternalHelpSet(ClassLoader classLoader, URL helpURL, AHelpSetType helpTyp) {
		try {
			// Example: helpURL "file:/h" and help name "x" give "file:/h/x.hs".
			createHelpBroker(helpTyp, new HelpSet(classLoader, new URL(helpURL + "/" + helpTyp.getHelpName() + ".hs")));
			loadStyleSheet(helpURL.toExternalForm(), helpURL.toExternalForm() + "/" + "embedded_stylesheet/stylesheet.css");
		} catch (Exception e) {
			// Any failure, including a malformed URL or a missing stylesheet step, is only logged
			// with its message.
			IFrameworkLogger.Logger.warning(e.getMessage());
		}
	}

	@SuppressWarnings("PMD.SignatureDeclareThrowsException")
	private ClassLoader createHelpSetLoader(AHelpSetType helpType) throws MalformedURLException {
		final URL[] urls = new URL[]{new URL(getHelpJarFile(helpType))};
		// The loader delegates to this class's loader first, so only resources it cannot find come
		// from the help jar.
		return new URLClassLoader(urls, getClass().getClassLoader());
	}

	private String getHelpJarFile(AHelpSetType helpType) {
		final String helpURL = m_helpURL.toString();
		final StringBuffer helpName = new StringBuffer(helpURL);
		if (!helpURL.endsWith("/")) {
			helpName.append('/');
		}
		String ret = getHelpFileName(helpName.toString(), helpType.getHelpName(), ALocale.getInterfaceLocale(null).getLanguage());
		try {
			// Existence probe: any Throwable while opening or closing switches to the English jar.
			new URL(ret).openStream().close();
		} catch (Throwable t) {
			ret = getHelpFileName(helpName.toString(), helpType.getHelpName(), "en");
		}
		return ret;
	}

	/**
	 * Composes the name of the help file.
	 * @param prefix url
	 * @param helpName name of the help set
	 * @param language language
	 * @return help file name based on the given parameters
	 */
	private String getHelpFileName(String prefix, String helpName, String language) {
		return new StringBuffer(prefix).append(helpName).append('_').append(language).append("_help.jar").toString();
	}

	private HelpBroker createHelpBroker(AHelpSetType helpType, HelpSet helpSet) {
		// The new broker is stored under the type, replacing any earlier broker for it.
		final HelpBroker helpBroker = helpSet.createHelpBroker();
		putBroker(helpType, helpBroker);
		return helpBroker;
	}


	/**
	 * Compares each broker's help set with the argument; for merged brokers several keys match and
	 * HashMap order decides which one is returned. Returns null when nothing matches.
	 */
	public AHelpSetType getHelpTypeFromHelpSet(HelpSet helpSet) {
		AHelpSetType retValue = null;
		for (Map.Entry<AHelpSetType, HelpBroker> helpBrokerEntry : m_brokers.entrySet()) {
			if (helpBrokerEntry.getValue().getHelpSet().equals(helpSet)) {
				retValue = helpBrokerEntry.getKey();
				break;
			}
		}
		return retValue;
	}


	private void putBroker(AHelpSetType helpType, HelpBroker helpBroker) {
		m_brokers.put(helpType, helpBroker);
	}


	private HelpBroker getBroker(int p_HelpType) {
		// Converts the number to a help-set type; returns null when no broker was built for that
		// type.
		return m_brokers.get(AHelpSetType.getHelpSetTypeFromInt(p_HelpType));
	}

	public String getIDFromURL(int p_HelpType, URL url) {
		HelpBroker helpBroker = getBroker(p_HelpType);
		if (helpBroker != null) {
			// The combined map covers all sets merged into the broker, so IDs from merged help
			// sets resolve too.
			final javax.help.Map.ID id = helpBroker.getHelpSet().getCombinedMap().getIDFromURL(url);
			return id != null ? id.getIDString() : null;
		}
		return null;
	}

	private void createHelpBroker(AHelpSetType helpType, URL helpURL) {
		try {
			// The help set is read from the URL with a null class loader; a failure is logged with
			// the URL.
			createHelpBroker(helpType, new HelpSet(null, helpURL));
		} catch (HelpSetException e) {
			printError(helpURL.toExternalForm());
		}
	}

	private void printError(String helpName) {
		Logger.getLogger(getClass().getName()).log(Level.WARNING, "Help set " + helpName + " not found!");
	}


	public static void registerHelp(final AHelpSetType p_helpType, final IHelp p_helpComp) {
		// A null type is ignored. Deferral checks only whether the thread field is set, not
		// whether the thread is still alive.
		if (p_helpType != null) {
			if (g_helpUpdateThread != null) {
				g_registerHelpTasks.add(new Runnable(){
					public void run() {
						AHelp.getInstance().registerHelp(p_helpType.getHelpType(), p_helpComp);
					}
				});
			} else {
				AHelp.getInstance().registerHelp(p_helpType.getHelpType(), p_helpComp);
			}
		}
	}


	private void registerHelp(final int p_HelpType, final IHelp p_arisHelp) {
		// Online mode binds keys to the external handler and needs no broker; in normal mode a
		// type without a broker leaves the component unbound.
		if (g_type == TYPE.online) {
			final Component component = p_arisHelp.getComponent();
			ActionListener listener = new ActionListener(){
				public void actionPerformed(ActionEvent ae) {
					callOnlineHelp(p_arisHelp, p_HelpType);
				}
			};
			if (component instanceof JComponent) {
				// A fresh int array is all zeros, so Help, F1 and F1 are bound without modifiers;
				// re-registering the same stroke replaces the earlier binding.
				registerHelpKey((JComponent)component, listener, getHelpKeys(), new int[getHelpKeys().length]);
			} else if (component instanceof JDialog) {
				registerHelpKey(((JDialog)component).getRootPane(), listener, getHelpKeys(), new int[getHelpKeys().length]);
			} else {
				// Non-Swing components get a key listener that reacts on release of F1 or Help.
				component.addKeyListener(new KeyAdapter(){
					public void keyReleased(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_F1 || e.getKeyCode() == KeyEvent.VK_HELP) {
							callOnlineHelp(p_arisHelp, p_HelpType);
						}
					}
				});
			}
		} else {
			HelpBroker broker = getBroker(p_HelpType);
			if (broker != null) {
				enableHelpKey(p_HelpType, broker, p_arisHelp);
			}
		}
	}

	private void enableHelpKey(int p_HelpType, final HelpBroker p_HelpBroker, final IHelp p_arisHelp) {
		final String helpID = p_arisHelp.getHelpId(p_HelpType);
		final HelpSet helpSet = p_HelpBroker.getHelpSet();
		final Component component = p_arisHelp.getComponent();

		// A component without a help ID for this type fails here, before CSH records anything.
		if (helpID == null) {
			throw new NullPointerException("id");
		}

		// CSH stores the help ID, and below the help set, on the component for context-sensitive
		// lookups.
		CSH.setHelpIDString (component, helpID);

		if (helpSet != null){
			CSH.setHelpSet(component, helpSet);
		}

		if (component instanceof JComponent) {
			AHelpActionListener listener = new AHelpActionListener(p_HelpType, p_HelpBroker, p_arisHelp);
			registerListener(p_HelpType, (JComponent)component, listener);
		} else if (component instanceof JDialog) {
			AHelpActionListener listener = new AHelpActionListener(p_HelpType, p_HelpBroker, p_arisHelp);
			registerListener(p_HelpType, ((JDialog)component).getRootPane(), listener);
		} else {
			component.addKeyListener(new AHelpKeyListener(p_HelpType, p_HelpBroker, p_arisHelp));
		}
	}

	private void registerListener(int p_HelpType, JComponent p_component, ActionListener p_listener) {
		// help type 36 is only opened together with the CTRL modifier
		final int ctrlModifier = p_HelpType == 36 ? OperatingSystemHelper.getEventCtrlMask() : 0;
		final int keyModifier = p_HelpType == 36 ? OperatingSystemHelper.getEventCtrlMask() : KeyEvent.ALT_MASK;
		registerHelpKey(p_component, p_listener, getHelpKeys(), new int[]{ctrlModifier, ctrlModifier, keyModifier});
	}

	private void registerHelpKey(JComponent p_component, ActionListener p_listener, int[] p_keyID, int[] p_keyModifiers) {
		for (int i = 0; i < p_keyID.length; i++) {
			KeyStroke helpKeyStroke = KeyStroke.getKeyStroke(p_keyID[i], p_keyModifiers[i]);
			// Unregistering first makes repeated registration replace the previous listener for
			// the same stroke.
			p_component.unregisterKeyboardAction(helpKeyStroke);
			// Fires while focus is anywhere inside the component, not only on the component
			// itself.
			p_component.registerKeyboardAction(p_listener, helpKeyStroke, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		}
	}


	private static int[] getHelpKeys() {
		// F1 appears twice so that it can be bound with two different modifiers; modifier arrays
		// must have this same length of three.
		return new int[]{KeyEvent.VK_HELP, KeyEvent.VK_F1, KeyEvent.VK_F1};
	}


	/**
	 * Register custom help
	 * @param p_arisHelp
	 *        custom help
	 */
	public void registerCustomHelp(IHelp p_arisHelp) {
		// Uses help type number 200, looked up through getHelpSetTypeFromInt like every other
		// type.
		registerHelp(200, p_arisHelp);
	}


	/**
	 * This method calls the help for a component.
	 *
	 * @param p_helpType
	 *            The type of the used help set ID.
	 * @param p_arisHelp
	 *            The ARISHelp instance.
	 */
	public void callHelp(IHelp p_arisHelp, int p_helpType) {

		if(g_type.equals(TYPE.online)){
			callOnlineHelp(p_arisHelp, p_helpType);
		}
		else {
			// Without a broker for the requested type, the main help set's broker is used; without
			// either, nothing happens.
			HelpBroker broker = getBroker(p_helpType);
			if (broker == null) {
				ABrokerContainer brokerContainer = getDefaultBroker();
				if (brokerContainer != null) {
					broker = brokerContainer.getBroker();
				}
			}
			if (broker != null) {
				String helpId = p_arisHelp.getHelpId(p_helpType);
				String fallbackId = null;
				if (p_arisHelp instanceof IFallbackableHelp) {
					fallbackId = ((IFallbackableHelp) p_arisHelp).getFallbackHelpId(p_helpType);
				}
				// A component with no help ID for this type is silently ignored.
				if (helpId != null) {
					setHelpID(helpId, fallbackId, broker, p_arisHelp);
				}
			}
		}


	}

	private void callOnlineHelp(IHelp p_arisHelp, int p_helpType) {

		// Without an external handler, online help does nothing.
		if (m_externalHelpHandler == null) {
			return;
		}
		// The ID for the default type wins; the requested type is asked only if that yields null
		// and the types differ.
		String helpId = p_arisHelp.getHelpId(g_defaultHelpType);

		if (helpId == null && p_helpType!= g_defaultHelpType) {
			helpId = p_arisHelp.getHelpId(p_helpType);
		}
		if (helpId != null) {
			m_externalHelpHandler.openHelpSet(helpId);
			return;
		}
		// should never go here
		printError("HID equals null!");


		return;
	}

	/**
	 * This method calls the help for a component.
	 *
	 * @param p_helpType
	 *            The type of the used help set ID.
	 * @param p_arisHelp
	 *            The ARISHelp instance.
	 */
	public void callHelp(AHelpSetType p_helpType, IHelp p_arisHelp) {
		callHelp(p_arisHelp, p_helpType.getHelpType());
	}

	/**
	 * This static method creates the URL of the help with the specific Type.
	 *
	 * @param p_classLoader
	 *            The ClassLoader of the help set.
	 * @param p_helpType
	 *            The name of the given IHelpSetType.
	 *
	 * @return The URL for the help set.
	 *
	 * @throws MalformedURLException
	 *             This exception will be thrown if the help URL contains
	 *             errors.
	 */
	private URL createHelpSetURL(ClassLoader p_classLoader, AHelpSetType helpType) throws MalformedURLException {
		// Searches the loader's resources, which include the help jar, for the help set file.
		return HelpSet.findHelpSet(p_classLoader, helpType.getHelpName() + ".hs");
	}

	/**
	 * Checks whether the help window is currently inactive.
	 *
	 * @return True if the help window is inactive, otherwise False.
	 */
	public boolean isHelpWindowInactive() {
		return g_bHelpWindowInactive;
	}

	/**
	 * With this method the data which is necessary for help will be set.
	 *
	 * @param p_HelpID
	 *            The ID for the help.
	 * @param p_HelpBroker
	 *            The current help broker.
	 */
	private void setHelpID(String p_HelpID, String p_fallbackID, HelpBroker p_HelpBroker, IHelp p_arisHelp) {
		if(isDebugActive()) {
			System.out.println("setHelpID: HelpID: " + p_HelpID);
		}
		Component component = p_arisHelp.getComponent();
		Window parent = null;

		if (component != null) {
			// The parent is the component itself when it is a window, otherwise its window
			// ancestor; it stays null without a component.
			parent = component instanceof Window ? (Window) component : SwingUtilities.getWindowAncestor(component);
		}


		// Only DefaultHelpBroker exposes a window presentation; for other brokers nothing is
		// shown.
		if (p_HelpBroker instanceof DefaultHelpBroker) {
			WindowPresentation windowPresentation = ((DefaultHelpBroker) p_HelpBroker).getWindowPresentation();
			HelpSet helpSet = windowPresentation.getHelpSet();
			if (helpSet.getCombinedMap().isValidID(p_HelpID, helpSet)) {
				windowPresentation.setCurrentID(p_HelpID);
				Window helpWindow = windowPresentation.getHelpWindow();
				if (null != helpWindow) {
					// An existing window is raised when the caller lives in a JFrame or in the
					// same activation window; otherwise it is hidden, and the isDisplayed check
					// below decides whether a window is created for the new parent.
					if (parent instanceof JFrame || parent == windowPresentation.getActivationWindow()) {
						helpWindow.toFront();
					} else {
						helpWindow.setVisible(false);
					}
				}
				if (!windowPresentation.isDisplayed()) {
					// The activation window is set before createHelpWindow so that the new help
					// window is tied to the caller's window.
					windowPresentation.setActivationWindow(parent);
					windowPresentation.createHelpWindow();
					Window helpWindowNew = windowPresentation.getHelpWindow();
					JDialog dialog = null;
					JFrame frame = null;

					if (helpWindowNew instanceof JDialog) {
						dialog = (JDialog) helpWindowNew;
						// The JHelp is expected as the first child of the dialog's content pane.
						JHelp jHelp = (JHelp) dialog.getContentPane().getComponent(0);
						final JHelpNavigator jHelpNavigator = jHelp.getCurrentNavigator();
						final JHelpContentViewer jHelpContentViewer = jHelp.getContentViewer();
						if (jHelpNavigator instanceof JHelpTOCNavigator) {
							// With a TOC navigator the custom viewer UI is told about the ID
							// directly, so the page is shown for the new window.
							javax.help.Map.ID id = javax.help.Map.ID.create(p_HelpID, helpSet);
							try {
								HelpModelEvent event = new HelpModelEvent(this, id, id.getURL());
								if (jHelpContentViewer.getUI() instanceof AHelpContentViewerUI) {
									((AHelpContentViewerUI) jHelpContentViewer.getUI()).idChanged(event);
								}
							} catch (MalformedURLException e) {
								Logger.getLogger(getClass().getName()).log(Level.SEVERE, "There is no " + p_HelpID + " available!");
							}
						}

						final JEditorPane editor = getEditor(jHelpContentViewer);
						// The client property marks the editor, so the page listener that hides
						// blocks is added only once per editor.
						if (editor.getClientProperty("AHelp.hideBlocks") == null) {
							editor.putClientProperty("AHelp.hideBlocks", Boolean.TRUE);
							editor.addPropertyChangeListener("page", new PropertyChangeListener(){
								public void propertyChange(PropertyChangeEvent ev) {
									((AHelpContentViewerUI) jHelpContentViewer.getUI()).hideBlocks(editor);
								}
							});
						}
					}
					windowPresentation.setDisplayed(true);
					if (helpWindowNew instanceof Frame) {
						frame = (JFrame) helpWindowNew;
						// Uses the configured frame icon, or the look-and-feel default
						// "A_FRAME_LOGO" when none was given.
						Image iconImg = null == this.m_frameIcon ? (Image) UIManager.get("A_FRAME_LOGO") : this.m_frameIcon;
						((Frame)helpWindowNew).setIconImage(iconImg);

						JHelp jHelp = (JHelp) frame.getContentPane().getComponent(0);
						JHelpNavigator jHelpNavigator = jHelp.getCurrentNavigator();
						JHelpContentViewer jHelpContentViewer = jHelp.getContentViewer();

						if (jHelpNavigator instanceof JHelpTOCNavigator) {
							javax.help.Map.ID id = javax.help.Map.ID.create(p_HelpID, helpSet);
							try {
								HelpModelEvent event = new HelpModelEvent(this, id, id.getURL());
								if (jHelpContentViewer.getUI() instanceof AHelpContentViewerUI) {
									((AHelpContentViewerUI) jHelpContentViewer.getUI()).idChanged(event);
								}
							} catch (MalformedURLException e) {
								Logger.getLogger(getClass().getName()).log(Level.SEVERE,
										"There is no " + p_HelpID + " available!");
							}
						}

						Enumeration helpNavigators = jHelp.getHelpNavigators();
						JTree navTree = null;
						// Each navigator that holds a tree gets the folder icons; navigators
						// without a scroll pane are skipped.
						while (helpNavigators.hasMoreElements()) {
							navTree = getNavTree((JHelpNavigator) helpNavigators.nextElement());
							if (navTree != null) {
								TreeCellRenderer treeCellRenderer = navTree.getCellRenderer();
								if (treeCellRenderer instanceof DefaultTreeCellRenderer) {
									((DefaultTreeCellRenderer) treeCellRenderer).setOpenIcon(g_folderOpenedIcon);
									((DefaultTreeCellRenderer) treeCellRenderer).setClosedIcon(g_folderClosedIcon);
								}
							}
						}
					}
					// Tracks activation of the new window so that isHelpWindowInactive reflects
					// it.
					setHelpWindow(helpWindowNew);
				} else {
					windowPresentation.getHelpWindow().toFront();
				}
			} else {
				// With an external handler, an unknown ID is handed over as is, and neither the
				// fallback nor the start page is tried.
				if(m_externalHelpHandler != null){
					m_externalHelpHandler.openHelpSet(p_HelpID);
					return;
				}
				IFrameworkLogger.Logger.warning("AHelp: HelpID '" + p_HelpID + "' is NOT valid!!");
				if (p_fallbackID != null) {
					// The fallback is tried once: the recursive call passes null as the fallback,
					// so it cannot loop.
					if (helpSet.getCombinedMap().isValidID(p_fallbackID, helpSet)) {
						p_HelpID = p_fallbackID;
						p_fallbackID = null;
						setHelpID(p_HelpID, p_fallbackID, p_HelpBroker, p_arisHelp);
						return;
					}
				}
				// no valid fallback, directly open the default start page
				if (!p_HelpID.equals("HID_DEFAULT_START_PAGE.HLP")) {
					p_HelpID = "HID_DEFAULT_START_PAGE.HLP";
					p_fallbackID = null;
					setHelpID(p_HelpID, p_fallbackID, p_HelpBroker, p_arisHelp);
				}
			}
		}
	}


	/**
	 * Finds the first JScrollPane among the navigator's children, then the JTree in its viewport;
	 * returns null when there is no scroll pane.
	 */
	private JTree getNavTree(JHelpNavigator jHelpNavigator) {
		JTree navTree = null;
		Component[] components = jHelpNavigator.getComponents();
		int i = 0;
		int len = components.length;
		for (; i < len; i++) {
			if (components[i] instanceof JScrollPane) {
				break;
			}
		}
		if (i < len) {
			components = ((JScrollPane) components[i]).getViewport().getComponents();
			len = components.length;
			for (i = 0; i < len; i++) {
				if (components[i] instanceof JTree) {
					break;
				}
			}
			navTree = (JTree) components[i];
		}
		return navTree;
	}



	/**
	 * This method creates an JHelpContentViewer for the current help set.
	 *
	 * @return The JHelpContentViewer instance.
	 */
	public JHelpContentViewer createHelpViewer() {
		JHelpContentViewer contentViewer;
		// getDefaultBroker never returns null, but its broker can be null; the viewer is then
		// created without a help set.
		ABrokerContainer brokerContainer = getDefaultBroker();
		if (null != brokerContainer.getBroker()) {
			contentViewer = new JHelpContentViewer(brokerContainer.getBroker().getHelpSet());
			if (contentViewer.getUI() instanceof AHelpContentViewerUI) {
				((AHelpContentViewerUI) contentViewer.getUI()).setHelpId(brokerContainer.getHelpId());
			}
		} else {
			contentViewer = new JHelpContentViewer();
		}
		// The page listener re-applies the matching stylesheet on each page change; no listener is
		// added if the viewer's first child is not a scroll pane.
		Component editor = getEditor(contentViewer);
		if (editor != null) {
			editor.addPropertyChangeListener(new APageListener(contentViewer));
		}
		return contentViewer;
	}

	public String[] getTipIDs() {
		ABrokerContainer brokerContainer = getDefaultBroker();

		if (brokerContainer.getBroker() == null) {
			return new String[0];
		}

		// The TreeSet sorts the IDs and drops duplicates that come from merged sets.
		TreeSet result = new TreeSet();
		for (Enumeration enumeration = brokerContainer.getBroker().getHelpSet().getCombinedMap().getAllIDs(); enumeration.hasMoreElements();) {
			javax.help.Map.ID id = (javax.help.Map.ID)enumeration.nextElement();
			String idStr = id.getIDString();
			// Only IDs ending in ".TIP" are kept; an empty array results when the main help set
			// has none or no broker.
			if (idStr.endsWith(".TIP")) {
				result.add(idStr);
			}
		}
		return (String [])result.toArray(new String[result.size()]);
	}

	private ABrokerContainer getDefaultBroker() {
		int brokerID = m_mainHelpSet.getHelpType();
		HelpBroker broker = getBroker(brokerID);
		// Always returns a container; the broker inside is null when the main type has none, and
		// the help ID field holds the type number.
		return new ABrokerContainer(broker, brokerID);
	}

	private void loadStyleSheet(AHelpSetType helpType) {
		String key = "jar:" + getHelpJarFile(helpType);
		final StringBuffer helpName = new StringBuffer(key);
		helpName.append("!/");
		helpName.append("embedded_stylesheet/stylesheet.css");
		loadStyleSheet(key, helpName.toString());
	}

	private void loadStyleSheet(String key, String url) {
		try {
			final URL styleSheetUrl = new URL(url);
			// Connecting checks that the stylesheet exists; any failure leaves no entry, and the
			// first success becomes the default.
			styleSheetUrl.openConnection().connect();
			if(m_defaultStyleSheetUrl == null) {
				m_defaultStyleSheetUrl = styleSheetUrl;
			}
			m_styleSheetMap.put(key, styleSheetUrl);
		} catch (Throwable t) {
			// the given help type doesn't have a help jar
		}
	}


	void setHelpWindow(Window helpWindow) {
		// The listener is added only on the first call for a window, so repeated show calls do not
		// stack listeners.
		if (helpWindow != null && m_trackedHelpWindows.put(helpWindow, Boolean.TRUE) == null) {
			helpWindow.addWindowListener(new WindowAdapter(){
				public void windowActivated(WindowEvent ev) {
					g_bHelpWindowInactive = false;
				}


				public void windowDeactivated(WindowEvent ev) {
					g_bHelpWindowInactive = true;
				}
			});
		}
	}

	public static void setHelpUpdateThread(Thread helpUpdateThread) {
		g_helpUpdateThread = helpUpdateThread;
	}

	/**
	 * Returns the view of the viewer's first child when it is a scroll pane, otherwise null; the
	 * view is cast to JEditorPane.
	 */
	private static JEditorPane getEditor(JHelpContentViewer contentViewer) {
		Component component;
		if (contentViewer == null) {
			return null;
		}
		if (contentViewer.getComponentCount() == 0) {
			return null;
		}
		component = contentViewer.getComponent(0);
		if (component instanceof JScrollPane) {
			return (JEditorPane) ((JScrollPane) component).getViewport().getView();
		}
		return null;
	}

	/**
	 * Pairs a broker (possibly null) with the help type number it was looked up by.
	 */
	private static class ABrokerContainer {

		private HelpBroker m_broker;
		private int m_helpId;

		private ABrokerContainer(HelpBroker broker, int helpId) {
			m_broker = broker;
			m_helpId = helpId;
		}

		private HelpBroker getBroker() {
			return m_broker;
		}

		private int getHelpId() {
			return m_helpId;
		}
	}

	/**
	 * Keeps the broker chosen at registration time, so later broker changes do not affect keys
	 * already bound.
	 */
	private class AHelpActionListener implements ActionListener {

		private int m_HelpType;
		private IHelp m_Help;
		private HelpBroker m_HelpBroker;

		AHelpActionListener(int p_HelpType, HelpBroker p_HelpBroker, IHelp p_arisHelp) {
			m_HelpType = p_HelpType;
			m_HelpBroker = p_HelpBroker;
			m_Help = p_arisHelp;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent ae) {
			String fallbackId = null;
			if (m_Help instanceof IFallbackableHelp) {
				fallbackId = ((IFallbackableHelp) m_Help).getFallbackHelpId(m_HelpType);
			}
			// The help ID is asked for again on each press, so it may differ from the one CSH
			// recorded.
			setHelpID(m_Help.getHelpId(m_HelpType), fallbackId, m_HelpBroker, m_Help);
		}

	}

	private class AHelpKeyListener extends KeyAdapter {

		private int m_HelpType;
		private IHelp m_Help;
		private HelpBroker m_HelpBroker;

		AHelpKeyListener(int p_HelpType, HelpBroker p_HelpBroker, IHelp p_arisHelp) {
			m_HelpType = p_HelpType;
			m_HelpBroker = p_HelpBroker;
			m_Help = p_arisHelp;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
		 */
		public void keyReleased(KeyEvent e) {
			// Type 36 reacts only when the modifiers equal exactly the platform Ctrl mask,
			// matching the Ctrl bindings in registerListener.
			if(m_HelpType == 36 && e.getModifiers() != OperatingSystemHelper.getInputEventCtrlMask()){
				//we are only listen to CTRL + F1 for help type 36
				return;
			}

			int keyCode = e.getKeyCode();

			if (keyCode == KeyEvent.VK_F1 || keyCode == KeyEvent.VK_HELP) {
				String fallbackId = null;
				if (m_Help instanceof IFallbackableHelp) {
					fallbackId = ((IFallbackableHelp) m_Help).getFallbackHelpId(m_HelpType);
				}
				setHelpID(m_Help.getHelpId(m_HelpType), fallbackId, m_HelpBroker, m_Help);
			}
		}
	}

	/**
	 * Applies the stylesheet that belongs to the jar of each newly shown page.
	 */
	private class APageListener implements PropertyChangeListener {

		private JHelpContentViewer m_viewer;

		public APageListener(JHelpContentViewer viewer) {
			m_viewer = viewer;
		}

		public void propertyChange(PropertyChangeEvent ev) {
			URL url = null;
			if ("page".equals(ev.getPropertyName())) {
				if (ev.getNewValue() instanceof URL) {
					String key = ev.getNewValue().toString();
					int jarFileEndMarker = key.lastIndexOf('!');
					if(jarFileEndMarker > 0) {
						url = m_styleSheetMap.get(key.substring(0, jarFileEndMarker));
					}
				}
				// When both the map lookup and the default are null, setStyleSheet leaves the page
				// unchanged.
				setStyleSheet(getEditor(m_viewer), url == null ? m_defaultStyleSheetUrl : url);
			}

		}

		/**
		 * Rewrites the current document (stylesheet link, first headline), serializes it to a
		 * string, then parses that string into a fresh document that keeps the base and stream
		 * URL, so relative links and images still resolve.
		 */
		private void setStyleSheet(Component comp, URL cssUrl) {
			if (null != cssUrl && comp instanceof JEditorPane) {
				JEditorPane jEditorPane = (JEditorPane) comp;
				Document document = jEditorPane.getDocument();

				HTMLDocument htmlDocument = null;
				String content = null;

				if (document instanceof HTMLDocument) {
					htmlDocument = (HTMLDocument) document;
					try {
						replaceStyleSheet(htmlDocument, cssUrl);
						removeHeadline(htmlDocument);
						StringWriter writer = new StringWriter();
						// AHTMLWriter writes without indentation or line breaks, so re-parsing
						// adds no stray whitespace.
						new AHTMLWriter(writer, (HTMLDocument) document).write();
						content = writer.toString();
					} catch (BadLocationException e) {
						// do nothing on error
					} catch (IOException e) {
						// do nothing on error
					}
				} else {
					content = jEditorPane.getText();
				}

				EditorKit kit = jEditorPane.getEditorKit();
				if (kit instanceof HTMLEditorKit) {
					URL baseURL = null;
					URL streamURL = null;

					if(null != htmlDocument) {
						baseURL = htmlDocument.getBase();
						streamURL = (URL) htmlDocument.getProperty("stream");
					}
					htmlDocument = (HTMLDocument) kit.createDefaultDocument();
					// Ignoring the charset directive keeps a meta charset tag from interrupting
					// the re-read of text that is already decoded.
					htmlDocument.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
					htmlDocument.setBase(baseURL);
					htmlDocument.putProperty("stream", streamURL);
					try {
						htmlDocument.remove(0, htmlDocument.getLength());
						kit.read(new StringReader(content), htmlDocument, 0);
					} catch (Exception e) {
						//ignore - nothing to do here
					}
					// The fresh document is installed before setReference reads its stream URL to
					// find the anchor.
					jEditorPane.setDocument(htmlDocument);
					setReference(jEditorPane, htmlDocument);
				}
			}
		}

		private void replaceStyleSheet(HTMLDocument document, URL cssUrl) throws BadLocationException, IOException {
			Element root = document.getDefaultRootElement();
			Element headElement = getElement(root, HTML.Tag.HEAD);
			if (null != headElement) {
				Element[] links = getElements(headElement, HTML.Tag.LINK);
				for (Element link : links) {
					// Only links whose href is exactly "stylesheet.css" are replaced; other links
					// keep their target.
					if (link.getAttributes().containsAttribute(HTML.Attribute.HREF, "stylesheet.css")) {
						document.setOuterHTML((HTMLDocument.RunElement) link, createStyleSheetLink((HTMLDocument.RunElement) link, cssUrl));
					}
				}
			}
		}

		private void removeHeadline(HTMLDocument document) throws BadLocationException {
			Element root = document.getDefaultRootElement();
			Element body = getElement(root, HTML.Tag.BODY);
			if (null != body) {
				Element headline = getElement(body, HTML.Tag.H1);
				if (null != headline) {
					// Removes the first H1 that is a direct child of the body, including its text.
					document.remove(headline.getStartOffset(), headline.getEndOffset() - headline.getStartOffset());
				}
			}
		}

		/**
		 * Rebuilds the start tag from its HTML attributes and replaces only href. Example:
		 * rel="stylesheet" href="stylesheet.css" becomes rel="stylesheet" href="<cssUrl>".
		 */
		private String createStyleSheetLink(Element element, URL cssUrl) {
			StringBuffer content = new StringBuffer("<").append(element.getName());
			AttributeSet as = element.getAttributes();
			Enumeration enumeration = as.getAttributeNames();
			while (enumeration.hasMoreElements()) {
				Object attribute = enumeration.nextElement();
				if (attribute instanceof HTML.Attribute) {
					HTML.Attribute att = (HTML.Attribute) attribute;
					content.append(" ");
					content.append(att.toString()).append("=\"");
					String value = (String) as.getAttribute(att);
					if (HTML.Attribute.HREF.equals(att)) {
						value = cssUrl.toExternalForm();
					}
					content.append(value);
					content.append("\"");
				}
			}
			content.append(">");
			return content.toString();
		}

		private Element getElement(Element element, HTML.Tag tag) {
			// Searches direct children only and returns the first match, or null.
			for (int i = 0; i < element.getElementCount(); i++) {
				Element child = element.getElement(i);
				final String name = child.getName();
				if(tag.toString().equals(name)) {
					return child;
				}
			}
			return null;
		}

		private Element[] getElements(Element element, HTML.Tag tag) {
			List<Element> nodeList = new ArrayList<Element>();
			// When an implied element is the only child, its children are searched instead, since
			// the parser can wrap head content in one.
			if (element.getElementCount() == 1) {
				Element childElement = element.getElement(0);
				if (HTML.Tag.IMPLIED.toString().equals(childElement.getName())) {
					element = childElement;
				}
			}
			for (int i = 0; i < element.getElementCount(); i++) {
				Element child = element.getElement(i);
				if (tag.toString().equals(child.getName())) {
					nodeList.add(child);
				}
			}
			return nodeList.toArray(new Element[nodeList.size()]);
		}

		private void setReference(final JEditorPane editor, final HTMLDocument doc) {
			// Starts at the top; the anchor scroll is deferred with invokeLater so the new
			// document is laid out before positions are mapped to the view.
			editor.setCaretPosition(0);
			String r = ((URL)doc.getProperty("stream")).getRef();
			if (r != null) {
				final String ref = r;
				SwingUtilities.invokeLater(new Runnable(){
					public void run() {
						scrollToReference(editor, doc, ref);
					}
				});
			}
		}

		/**
		 * For each anchor whose name equals the reference, scrolls the viewer's parent so the
		 * anchor is at the top of the visible area.
		 */
		private void scrollToReference(JEditorPane editorPane, HTMLDocument htmlDocument, String reference) {
			HTMLDocument.Iterator it = htmlDocument.getIterator(HTML.Tag.A);
			while (it.isValid()) {
				String nameTag = (String)it.getAttributes().getAttribute(HTML.Attribute.NAME);
				if (nameTag != null && nameTag.equals(reference)) {
					try {
						Rectangle r = editorPane.modelToView(it.getStartOffset());
						if (r != null) {
							JComponent parent = (JComponent)m_viewer.getParent();
							// Using the full visible height pushes the anchor to the top instead
							// of just into view.
							r.height = parent.getVisibleRect().height;
							parent.scrollRectToVisible(r);
							// The caret is clamped to the range 0 to length-1, so an empty or
							// short document gives no bad offset.
							editorPane.setCaretPosition(Math.max(Math.min(editorPane.viewToModel(new Point(r.x, r.y)), htmlDocument.getLength()-1), 0));
						}
					} catch (BadLocationException e) {
						// A position that cannot be mapped only sounds a beep.
						Toolkit.getDefaultToolkit().beep();
					}
				}
				it.next();
			}
		}

	}



	private static class AHTMLWriter extends HTMLWriter {

		public AHTMLWriter(Writer out, HTMLDocument doc) {
			super(out, doc);
			// No indentation, and the empty line separator below, keep the serialized HTML free of
			// added whitespace.
			setIndentSpace(0);
		}


		public String getLineSeparator() {
			return "";
		}
	}
}
