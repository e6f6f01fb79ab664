/*
 * Builds and drives the module bar of the client container and the View-menu entries that go with
 * it. It makes one bar button per module of the current GUI pattern, a popup and menu choice
 * between small and large icons, on/off entries for the bar, module-selection entries with
 * Ctrl+digit accelerators, and per-module check items that show or hide toolbox components. Calls
 * must run in order: the constructor, init, create (reads the stored icon style, builds buttons
 * and popup), then createMainHelpMenu, which picks the start module and builds the menus. Button
 * presses, menu entries, accelerators and component selection all end in
 * setSelectedModule(String). That method updates m_currentModuleId, brings the module's dockable
 * forward, sends a client event, focuses the first component and swaps the visible component check
 * items.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.data.component.AComponentRef;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.enumerations.dockingframework.EDockingContainerTypes;
import com.quadetro.kernel.enumerations.guiframework.EModuleBarButtonModes;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBarButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButtonMenuItem;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class AModuleController implements IModuleController
{
	/**
	 * Owner of the docking framework, environment, locale and event controllers used throughout.
	 */
	private AARISClientContainer m_clientContainer;
	private IModuleBar m_moduleBar;
	private IDockableContainer m_moduleBarDockingContainer;
	/**
	 * Stays null until createMainHelpMenu runs; updateModuleComponentMenu does nothing while it is
	 * null.
	 */
	private IGuiBarAccess m_MenuAccess;
	private IResourceBundle m_bundle;

	private AGuiPattern m_currentPattern;

	/**
	 * Every small-icons radio item, from both the popup and the View menu, so one style change can
	 * update them all.
	 */
	private ArrayList<IRadioButtonMenuItem> m_smallButtonItems = new ArrayList<IRadioButtonMenuItem>();
	private ArrayList<IRadioButtonMenuItem> m_largeButtonItems = new ArrayList<IRadioButtonMenuItem>();

	/**
	 * Check items of the module shown now. Index i matches index i of
	 * m_toolBarMenuItemsGuiActions; the two lists are always filled and cleared together.
	 */
	private ArrayList<ACheckBoxMenuItem> m_toolBarMenuItems = new ArrayList<ACheckBoxMenuItem>();
	/**
	 * Module id to that module's toolbox check items, built once by createModuleComponentMenu.
	 */
	private HashMap<String, ArrayList<ACheckBoxMenuItem>> m_moduleIdForToolbBarMenuItems = new HashMap<String, ArrayList<ACheckBoxMenuItem>>();
	private ArrayList<ComponentMenuAction> m_toolBarMenuItemsGuiActions = new ArrayList<ComponentMenuAction>();
	private HashMap<String, ArrayList<ComponentMenuAction>> m_moduleIdForToolbBarMenuItemsGuiActions = new HashMap<String, ArrayList<ComponentMenuAction>>();

	/**
	 * Null until the first module is selected. It holds the id compared against AModule.getId().
	 */
	protected String m_currentModuleId;
	
	/**
	 * Loaded from the registry by readModuleBarStyle and written back by setModuleBarLargeIcons.
	 */
	private boolean m_useLargeIconsForToolbar = true;

	private boolean m_isToolbarVisible = true;

	/**
	 * Set only through defineFocussedComponent and returned by getSelectedComponent. Selecting a
	 * component does not change it.
	 */
	private IClientComponent m_focusedComponent;
	
	public AModuleController(AARISClientContainer clientContainer)
	{
		m_clientContainer = clientContainer;
	}
	
	/**
	 * Must run before create, because every builder below reads the bar, its docking container,
	 * the pattern and the bundle stored here.
	 */
	public void init(IModuleBar moduleBar, IDockableContainer dockableContainer, AGuiPattern guiPattern, IResourceBundle bundle)
	{
		m_moduleBar = moduleBar;
		m_moduleBarDockingContainer = dockableContainer;
		m_currentPattern = guiPattern;
		m_bundle = bundle;
	}

	/**
	 * Buttons need the style read first to pick their mode. createMainHelpMenu later casts each
	 * module's button, so create must come before it.
	 */
	public void create()
	{
		readModuleBarStyle();

		createModuleBarButtons();

		createModuleBarPopupMenu();
	}

	public IClientComponent getSelectedComponent()
	{
		return m_focusedComponent;
	}

	/**
	 * The key is the pattern name plus a fixed suffix, so a pattern named "X" reads
	 * "X:ModuleBarStyle:". Any stored value other than LARGE_ICONS, in any case, selects small
	 * icons. A missing value falls back to large icons.
	 */
	private void readModuleBarStyle()
	{
		String patternName = m_clientContainer.getEnvironmentController().getGuiPatternMode().getPatternName();
		
		String key = patternName + ":ModuleBarStyle:";
		
		String defaultStyle = "LARGE_ICONS";

		m_useLargeIconsForToolbar = ARegistry.getInstance().getStringProperty(AUserSectionType.MODULEBAR, key, defaultStyle).equalsIgnoreCase("LARGE_ICONS");
	}

	private void createModuleBarButtons()
	{
		// One listener instance is shared by all buttons; it works out the module from the pressed
		// button.
		AModuleBarButtonMouseListener mouseListener = new AModuleBarButtonMouseListener();

		// create modulebarButtons
		for (AModule module : m_currentPattern.getModules())
		{		
			IClientComponent mainComponent = getMainComponent((ArrayList<IClientComponent>) module.getClientComponents());
			
			IModuleBarButton moduleBarButton = AGuiFramework.createModuleBarButton();

			moduleBarButton.setText(getModuleName(module, mainComponent));
			moduleBarButton.setIcon(module.getIconBig());
			moduleBarButton.setSmallIcon(module.getIconSmall());

			if (m_useLargeIconsForToolbar)
			{
				moduleBarButton.setMode(EModuleBarButtonModes.LARGE_ICONS_WITH_TEXT);
			}
			else
			{
				moduleBarButton.setMode(EModuleBarButtonModes.SMALL_ICONS);	
			}
			
			// Storing the module id on the button lets the mouse listener map a press back to a
			// module type.
			moduleBarButton.setDockableContainerId(module.getId());
			moduleBarButton.addMouseListener(mouseListener);
			moduleBarButton.getAWTComponent().setName(module.getId() + "_BUTTON");
			m_moduleBar.addModuleBarButton(moduleBarButton);
			// Later code casts module.getButton() back to IModuleBarButton, so each module must
			// pass through this loop first.
			module.setButton(moduleBarButton);
		}
	}

	/**
	 * Tries three sources in order and skips null, blank or "???" text. First the bundle key built
	 * from the upper-cased module name, e.g. "Designer" gives "MAINWND.MODULEBAR.DESIGNER.DBI".
	 * Then the title of the main component's pane. Last the raw module name.
	 */
	private String getModuleName(AModule module, IClientComponent mainComponent)
	{
		String dbi = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".DBI");

		if (dbi != null)
		{
			if (dbi.trim().length() > 0 && !dbi.equals("???"))
			{
				return dbi;
			}
		}
			
		if (mainComponent != null && mainComponent.getComponentPaneHandler() != null)
		{
			String title = mainComponent.getComponentPaneHandler().getTitle();

			if (title != null)
			{
				if (title.trim().length() > 0 && !title.equals("???"))
				{
					return title;
				}
			}
		}

		return module.getName();
	}

	/**
	 * Same fallback chain as getModuleName, with two bundle keys: the .XTTP key first, then the
	 * .TTP key. Then comes the main pane's tooltip, and finally the display name from
	 * getModuleName.
	 */
	private String getModuleTT(AModule module, IClientComponent mainComponent)
	{
		String ttip = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".XTTP");

		if (ttip != null)
		{
			if (ttip.trim().length() > 0 && !ttip.equals("???"))
			{
				return ttip;
			}
		}

		ttip = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".TTP");
		
		if (ttip != null)
		{
			if (ttip.trim().length() > 0 && !ttip.equals("???"))
			{
				return ttip;
			}
		}

		if (mainComponent != null && mainComponent.getComponentPaneHandler() != null)
		{
			String title = mainComponent.getComponentPaneHandler().getTooltip();

			if (title != null)
			{
				if (title.trim().length() > 0 && !title.equals("???"))
				{
					return title;
				}
			}
		}

		return getModuleName(module, mainComponent);
	}

	private void createModuleBarPopupMenu()
	{
		// Putting both radio items in one group makes choosing one clear the other in this popup.
		// The View-menu copies stay in step through the item lists.
		IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();

		// Held in a final local so the anonymous resize listener below can use it.
		final IDockableContainer moduleBarContainer = m_moduleBarDockingContainer;

		IPopupMenu popupMenu = AGuiFramework.createPopupMenu();

		ARadioButtonMenuItem radioButtonMenuItemSmall = new ARadioButtonMenuItem(new SmallIconsAction());
		radioButtonMenuItemSmall.setSelected(!m_useLargeIconsForToolbar);
		m_smallButtonItems.add(radioButtonMenuItemSmall);
		buttonGroup.add(radioButtonMenuItemSmall.getAbstractButton());
		popupMenu.add(radioButtonMenuItemSmall.getAWTComponent());

		ARadioButtonMenuItem radioButtonMenuItemLarge = new ARadioButtonMenuItem(new LargeIconsAction());
		radioButtonMenuItemLarge.setSelected(m_useLargeIconsForToolbar);
		m_largeButtonItems.add(radioButtonMenuItemLarge);
		buttonGroup.add(radioButtonMenuItemLarge.getAbstractButton());
		popupMenu.add(radioButtonMenuItemLarge.getAWTComponent());

		// keep the module bar container sized to the bar's preferred size
		m_moduleBar.addComponentListener(
			new ComponentAdapter()
			{
				public void componentResized(ComponentEvent e)
				{
					Dimension dimension = e.getComponent().getPreferredSize();
					// Clamps a negative preferred width to zero before it is passed on. The
					// docking framework is then forced to relayout so the container takes the new
					// size at once.
					dimension.width = (int)dimension.getWidth() > 0 ? (int)dimension.getWidth() : 0;
					moduleBarContainer.setDockablePreferredSize((int)dimension.getWidth(), (int)dimension.getHeight());
					m_clientContainer.getDockingFramework().forceLayoutContainer(moduleBarContainer.getIdentifier());
				}
			}
		);
		moduleBarContainer.addMenu(popupMenu);
	}

	/**
	 * Order of choice: a MODELGUID applet parameter forces DESIGNER, without checking it against
	 * the pattern. Otherwise the pattern's default start module is used if the pattern contains
	 * it. Otherwise the pattern's first module. An empty pattern selects nothing.
	 */
	public void setStartModule()
	{
		AModuleType selectedModule = getStartModuleType(m_clientContainer.getEnvironmentController().getGuiPatternMode());

		// A start type whose name matches no module in the current pattern is dropped, so the
		// first-module fallback applies.
		if (selectedModule != null && !isModuleAllowed(selectedModule.getModuleName()))
		{
			selectedModule = null;
		}
		
		IAppletParameters appletParameters = m_clientContainer.getEnvironmentController().getAppletParameters();
		String[] modelGuids = appletParameters.getParameterArray(IAppletParameters.MODELGUID, null);
		
		if (modelGuids != null && modelGuids.length > 0)
		{
			setSelectedModule(AModuleType.DESIGNER);
		}
		else
		{	
			if (selectedModule != null)
			{
				setSelectedModule(selectedModule);
			}
			else
			{
				List<AModule> modules = m_currentPattern.getModules();
				
				if (!modules.isEmpty())
				{
					setSelectedModule(AModuleType.getModuleTypeForId((modules).get(0).getId()));
				}
			}	
		}
	}

	/**
	 * Selecting the start module runs before m_MenuAccess is set, so that selection skips the
	 * component menu update. createModuleComponentMenu applies it at the end of this method.
	 */
	public void createMainHelpMenu(IGuiBarAccess MenuAccess) 
	{
		setStartModule();

		m_MenuAccess = MenuAccess;

		APathItem viewMainMenu = new APathItem(m_bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.MNU"));

		String modulebarName = AControlBundle.getBundle(m_clientContainer.getLocaleController().getInterfaceLocale()).getString("AModuleBar.ModuleBar.DBT");
		APathItem moduleBarMenus = new APathItem(modulebarName);
		APathItem[] moduleBarMenuPath = { viewMainMenu, moduleBarMenus };

		// The selection, visibility and style entries appear only when the pattern has two or more
		// modules. The component entries and reset entry are always built.
		if (m_currentPattern.getModules().size() > 1)
		{
			createModuleSelectionMenu(moduleBarMenuPath);
			createModuleVisibilityMenu(moduleBarMenuPath);
			createModuleButtonStyleMenu(moduleBarMenuPath);
		}
		
		createModuleComponentMenu(new APathItem[] { viewMainMenu });
		createResetLayoutMenu();
	}

	/**
	 * Adds the reset entry only when the docking feature is enabled.
	 */
	private void createResetLayoutMenu()
	{
		if (m_clientContainer.getDockingFramework().isDockingFeatureEnabled())
		{
			APathItem[] viewMainMenu = new APathItem[] {new APathItem(m_bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.MNI"))};

			final Locale locale = m_clientContainer.getLocaleController().getInterfaceLocale();
			final IResourceBundle bundle = AControlBundle.getBundle(locale);
			AGuiAction action = new AGuiAction(bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.Reset.MNI"), null, "", AMenuActionConfig.VIEW_RESET)
			{
				protected void execute()
				{
					String question = AControlBundle.getBundle(locale).getString("Reset_DockingLayout_MessageBox_Question.DBI");
					// Only a dialog result of 0 goes on with the reset; any other answer leaves
					// the layout as it is.
					if (AMessageDialog.showConfirmDialog(m_clientContainer.getParentFrame(), question) == 0)
					{
						sendEvent(6219);
						// The module id is copied before the reset, so the same module can be
						// selected again and brought back to the foreground afterwards.
						String currentModuleId = m_currentModuleId;
						m_clientContainer.getDockingFramework().resetLayoutToDefaults();
						setSelectedModule(AModuleType.getModuleTypeForId(currentModuleId));
						// The closing event is deferred to the Swing event queue, so it is sent
						// after events already queued by the reset and reselection.
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								sendEvent(6220);					
							}
						});
					}
				}
			};
			action.setMnemonic(AControlBundle.getBundle(locale).getString("ID_CLIENT_MAINWND.MAINMENU.View.Reset.MNI.MNE").charAt(0));

			m_MenuAccess.addGuiAction(viewMainMenu, action);
		}
	}

	/**
	 * Sends a client event with the given id, a zero second argument and no node ids.
	 */
	private void sendEvent(int eventId)
	{
		m_clientContainer.getEventController().sendEvent(AClientEventFactory.createEvent(eventId, 0, new INodeId[0]));
	}

	/**
	 * For each module, adds a View-menu entry that selects it. The entry text is the main pane's
	 * tooltip when one is set, else the name from getModuleName. The module's bar button gets a
	 * tooltip with the accelerator text appended, and a help id if the module has a main
	 * component.
	 */
	private void createModuleSelectionMenu(APathItem[] moduleBarMenuPath)
	{
		int[] moduleKeyCodes = new int[]{KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_3, KeyEvent.VK_4, KeyEvent.VK_5, KeyEvent.VK_6, KeyEvent.VK_7, KeyEvent.VK_8, KeyEvent.VK_9};
		for (int index = 0; index < m_currentPattern.getModules().size(); ++index)
		{
			AModule module = m_currentPattern.getModules().get(index);
			final String id = module.getId();
			IClientComponent mainComponent = getMainComponent((ArrayList<IClientComponent>) module.getClientComponents());
			String name = null;
			if (mainComponent != null && mainComponent.getComponentPaneHandler() != null )
			{
				name = mainComponent.getComponentPaneHandler().getTooltip();
			}

			if (name == null || name.trim().length() == 0)
			{
				name = getModuleName(module, mainComponent);
			}
			
			AGuiAction guiAction =
				new AGuiAction(
					name,
					null,
					"",
					AMenuActionConfig.VIEW_MODULES_MODULES)
				{
					protected void execute()
					{
						setSelectedModule(AModuleType.getModuleTypeForId(id));
					}
				};

			// The platform control mask plus 1 to 9 for the first nine modules; the tenth and
			// later modules get no accelerator.
			KeyStroke accelerator = index < moduleKeyCodes.length ? KeyStroke.getKeyStroke(moduleKeyCodes[index], OperatingSystemHelper.getInputEventCtrlMask()) : null;
			guiAction.setAccelerator(accelerator);

			IModuleBarButton mbb = (IModuleBarButton)module.getButton();
			// The button tooltip is the module tooltip followed by the accelerator's readable
			// text, so a button gets the same shortcut hint as its menu entry.
			mbb.getAbstractButton().setToolTipText(getModuleTT(module, mainComponent) + AKeyStrokeHelper.getKeyStrokeAsNiceText(accelerator));
			m_MenuAccess.addGuiAction(moduleBarMenuPath, guiAction);
			
			if (mainComponent != null)
			{
				// The help key comes from the main component's module type, e.g. a module name
				// "Designer" gives "ID_MODULE_DESIGNER.HLP".
				String help = m_bundle.getString("ID_MODULE_" + AModuleType.getModuleTypeForComponent(mainComponent).getModuleName().toUpperCase(Locale.ENGLISH) + ".HLP");
				registerHelp(help, mainComponent, mbb);
			}
		}
	}
	
	/**
	 * Builds the On/Off pair for showing the bar. The listener is given both items so it can tick
	 * the right one when the docking container shows or hides the bar.
	 */
	private void createModuleVisibilityMenu(APathItem[] moduleBarMenuPath)
	{
		ButtonGroup buttonGroup = new ButtonGroup();
        ModuleBarStateListener listener = new ModuleBarStateListener();

		IResourceBundle labelBundle = AControlBundle.getBundle(m_bundle.getLocale());
		
		ARadioButtonMenuItem menuItemOn = new ARadioButtonMenuItem(labelBundle.getString("ATitleBar.ModeOn.MNI"));
		menuItemOn.setMnemonic(labelBundle.getMnemonic("ATitleBar.ModeOn.MNI"));
		AGuiAction menuItemOnGuiAction = 
			new AGuiAction(menuItemOn, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1)
			{
				protected void execute()
				{
					setModuleBarVisibility(true);
				}
			};
		m_MenuAccess.addGuiAction(moduleBarMenuPath, menuItemOnGuiAction);
		buttonGroup.add(menuItemOn);
		// The first check reflects m_isToolbarVisible, which nothing in this class changes after
		// it is set.
		menuItemOn.setSelected(m_isToolbarVisible);
		listener.setOnButton(menuItemOn);

		ARadioButtonMenuItem menuItemOff = new ARadioButtonMenuItem(labelBundle.getString("ATitleBar.ModeOff.MNI"));
		menuItemOff.setMnemonic(labelBundle.getMnemonic("ATitleBar.ModeOff.MNI"));
		AGuiAction menuItemOffGuiAction = 
			new AGuiAction(menuItemOff, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1)
			{
				protected void execute()
				{
					setModuleBarVisibility(false);
				}
			};
		m_MenuAccess.addGuiAction(moduleBarMenuPath, menuItemOffGuiAction);
		buttonGroup.add(menuItemOff);
		menuItemOff.setSelected(!m_isToolbarVisible);
		listener.setOffButton(menuItemOff);

		// add listener for correct state (toolbar open / close by x button or minimize/ maximizing)
		m_moduleBarDockingContainer.addDockableContainerStateListener(listener);
	}

	/**
	 * Second pair of style items, this time in the View menu. They go into the same lists as the
	 * popup items so setModuleBarLargeIcons can keep all four in step.
	 */
	private void createModuleButtonStyleMenu(APathItem[] moduleBarMenuPath)
	{
		ButtonGroup buttonGroup = new ButtonGroup();

		ARadioButtonMenuItem menuItemSmall = new ARadioButtonMenuItem(new SmallIconsAction());
		m_MenuAccess.addGuiAction(moduleBarMenuPath, new AGuiAction(menuItemSmall, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_2));
		buttonGroup.add(menuItemSmall);
		m_smallButtonItems.add(menuItemSmall);
		menuItemSmall.setSelected(!m_useLargeIconsForToolbar);

		ARadioButtonMenuItem menuItemLarge = new ARadioButtonMenuItem(new LargeIconsAction());
		m_MenuAccess.addGuiAction(moduleBarMenuPath, new AGuiAction(menuItemLarge, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_2));
		buttonGroup.add(menuItemLarge);
		m_largeButtonItems.add(menuItemLarge);
		menuItemLarge.setSelected(m_useLargeIconsForToolbar);
	}

	/**
	 * Hides, unticks and deactivates the check items of the module shown before. It then shows the
	 * current module's items, each ticked when its dockable is visible now. It returns early while
	 * there is no menu access or when the current id has no entry, so the old items stay as they
	 * are.
	 */
	private void updateModuleComponentMenu()
	{
		if (m_MenuAccess == null)
		{
			return;
		}

		ArrayList<ACheckBoxMenuItem> currentMenuItems = m_moduleIdForToolbBarMenuItems.get(m_currentModuleId);

		if (currentMenuItems == null)
		{
			return;
		}

		// Set invisible old menuitems
		for (int i = 0; i < m_toolBarMenuItems.size(); i++)
		{
			m_toolBarMenuItems.get(i).setSelected(false);
			m_toolBarMenuItems.get(i).setVisible(false);
			m_toolBarMenuItemsGuiActions.get(i).setState(AGuiActionState.INVISIBLE);
		}

		m_toolBarMenuItems.clear();
		m_toolBarMenuItemsGuiActions.clear();

		// show current menuitems
		ArrayList<ComponentMenuAction> currentActionMenuItems = m_moduleIdForToolbBarMenuItemsGuiActions.get(m_currentModuleId);
		for (int i = 0; i < currentMenuItems.size(); i++)
		{
			currentActionMenuItems.get(i).setState(AGuiActionState.ACTIVE);
			m_toolBarMenuItemsGuiActions.add(currentActionMenuItems.get(i));
			currentMenuItems.get(i).setSelected(currentActionMenuItems.get(i).getDockable().isVisible());
			currentMenuItems.get(i).setVisible(true);
			m_toolBarMenuItems.add(currentMenuItems.get(i));
		}
	}

	/**
	 * Adds one check item per toolbox-type component of each module, all starting hidden. Only the
	 * current module's items are shown later by updateModuleComponentMenu. A module without
	 * toolboxes still gets empty lists, so switching to it hides the previous module's items.
	 */
	private void createModuleComponentMenu(APathItem[] windowMenuPath)
	{
		for (AModule module : m_currentPattern.getModules())
		{
			ArrayList<ACheckBoxMenuItem> moduleComponentMenuItems = new ArrayList<ACheckBoxMenuItem>();
			ArrayList<ComponentMenuAction> moduleComponentActions = new ArrayList<ComponentMenuAction>();

			for (AComponentRef componentRef : module.getComponentRefs())
			{
				// A type string that names no EDockingContainerTypes constant makes valueOf throw
				// an IllegalArgumentException.
				EDockingContainerTypes containerType = EDockingContainerTypes.valueOf(componentRef.getType().toUpperCase(Locale.ENGLISH));
				
				// Non-toolbox container types, and refs without a client component, get no menu
				// item.
				if (!(containerType == EDockingContainerTypes.TOOLBOX || containerType == EDockingContainerTypes.TOOLBOX_NOTITLE || containerType == EDockingContainerTypes.TOOLBOX_SINGLE || containerType == EDockingContainerTypes.TOOLBOX_AUTOHIDE) || componentRef.getClientComponent() == null)
				{
					continue;
				}

				ACheckBoxMenuItem toolbarMenuItem = new ACheckBoxMenuItem( ((IClientComponent)componentRef.getClientComponent()).getComponentPaneHandler().getTitle() );

				final IDockableContainer dockableContainer = ((IClientComponent)componentRef.getClientComponent()).getDockable();
				ComponentMenuAction componentMenuAction = new ComponentMenuAction(toolbarMenuItem, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1, dockableContainer, (IDockableContainer) module.getDockable()); 

				componentMenuAction.setState(AGuiActionState.INVISIBLE);
				// Keeps the check mark in step when the dockable is closed or reopened by the
				// docking framework rather than by this menu.
				dockableContainer.addDockableContainerStateListener(new DockableContainerStateListener(toolbarMenuItem));

				toolbarMenuItem.setVisible(false);
				m_MenuAccess.addGuiAction(windowMenuPath, componentMenuAction);
				moduleComponentMenuItems.add(toolbarMenuItem);
				moduleComponentActions.add(componentMenuAction);
			}

			m_moduleIdForToolbBarMenuItems.put(module.getId(), moduleComponentMenuItems);
			m_moduleIdForToolbBarMenuItemsGuiActions.put(module.getId(), moduleComponentActions);
		}

		updateModuleComponentMenu();
	}

	/**
	 * Runs when any component check item fires. It sets each shown component's dockable visibility
	 * to match its check mark, so every shown item is applied, not only the clicked one.
	 */
	private void updateVisibleComponents()
	{
		for (int i = 0; i < m_toolBarMenuItems.size(); i++)
		{
			ACheckBoxMenuItem menuItem = m_toolBarMenuItems.get(i);
			m_toolBarMenuItemsGuiActions.get(i).getDockable().setVisible(menuItem.isSelected());
		}
	}

	private void setModuleBarVisibility(boolean visible)
	{
		m_moduleBarDockingContainer.setVisible(visible);
	}

	/**
	 * Does nothing when the style is unchanged. Otherwise it stores LARGE_ICONS or SMALL_ICONS
	 * under the pattern key that readModuleBarStyle reads at the next start. It also switches
	 * every button's mode and updates the selection of every style radio item.
	 */
	private void setModuleBarLargeIcons(boolean largeIcons)
	{
		if (m_useLargeIconsForToolbar == largeIcons)
		{
			return;
		}
		else
		{
			m_useLargeIconsForToolbar = largeIcons;
		}

		for (AModule module : m_currentPattern.getModules())
		{
			String patternName = m_clientContainer.getEnvironmentController().getGuiPatternMode().getPatternName();
			String key = patternName + ":ModuleBarStyle:";
			
			if (m_useLargeIconsForToolbar)
			{
				ARegistry.getInstance().setProperty(AUserSectionType.MODULEBAR, key, "LARGE_ICONS");
				((IModuleBarButton)module.getButton()).setMode(EModuleBarButtonModes.LARGE_ICONS_WITH_TEXT);
			}
			else
			{
				ARegistry.getInstance().setProperty(AUserSectionType.MODULEBAR, key, "SMALL_ICONS");
				((IModuleBarButton)module.getButton()).setMode(EModuleBarButtonModes.SMALL_ICONS);
			}
		
			for (IRadioButtonMenuItem menuItem : m_largeButtonItems)
			{
				menuItem.setSelected(m_useLargeIconsForToolbar);
			}

			for (IRadioButtonMenuItem menuItem : m_smallButtonItems)
			{
				menuItem.setSelected(!m_useLargeIconsForToolbar);
			}
		}
	}

	public void defineFocussedComponent(IClientComponent component)
	{
		m_focusedComponent = component;
	}

	/**
	 * Only a dockable that is not yet in the foreground is brought forward. Focus is requested
	 * only in that case, on the pane's panel if it has one, else on the dockable. The module is
	 * switched only when one is already current and setModuleAlso is true.
	 */
	public void setSelectedComponent(IClientComponent component, boolean setModuleAlso, boolean setFocus)
	{
		if (component != null)
		{
			IDockableContainer dockable = component.getDockable();
			
			if (dockable != null)
			{
				if (!dockable.isInForeground())
				{
					m_clientContainer.getDockingFramework().setDockableInForeground(dockable.getIdentifier());
					IComponentPaneHandler paneHandler = component.getComponentPaneHandler();
	
					if (setFocus)
					{
						JComponent panel = null;
						
						if (paneHandler != null && (panel = paneHandler.getPanel()) != null)
						{
							panel.requestFocusInWindow();
						}
						else
						{
							dockable.requestFocusInWindow();
						}
					}
				}
			}
	
			if (m_currentModuleId != null)
			{
				if (setModuleAlso)
				{
					// A component found in no module gives null here. The current module id then
					// becomes null.
					String moduleIdOfComponent = getModuleOfComponent(component);
	
					if (!m_currentModuleId.equals(moduleIdOfComponent))
					{
						setSelectedModule(moduleIdOfComponent);
					}
				}
			}
		}
	}
	
	/**
	 * Only the first module whose id equals moduleId exactly is acted on. An unknown id is still
	 * stored in m_currentModuleId, but nothing else happens.
	 */
	private void setSelectedModule(String moduleId)
	{
		ADockingFramework dockingFramework = m_clientContainer.getDockingFramework();

		// set selected dockablecontainer to visible and in to the foreground
		m_currentModuleId = moduleId;

		if (m_currentModuleId != null)
		{
			for (AModule module : m_currentPattern.getModules())
			{
				if (module.getId().equals(m_currentModuleId))
				{
					((IModuleBarButton)module.getButton()).setSelected(true);

					IDockableContainer component = (IDockableContainer) module.getDockable();
					
					if (component != null)
					{
						String identifier = component.getIdentifier();
						component.requestFocusInWindow();
						dockingFramework.setDockableVisible(identifier, true);
						dockingFramework.setDockableInForeground(identifier);
					}

					// notify listeners about the module change
					IClientEvent moduleChangeEvent = AClientEventFactory.createEvent(6218, 0, new INodeId[0]);
					m_clientContainer.getEventController().sendEvent(moduleChangeEvent);
					
					// select first component
					IClientComponent selComp = getFirstComponentOfModule(module);
					// Passing false for setModuleAlso stops setSelectedComponent from calling back
					// into this method.
					setSelectedComponent(selComp, false, true);
					updateModuleComponentMenu();

					break;
				}
			}
		}	
	}

	/**
	 * Upper-cases the type's module name with the English locale. This finds a module only when
	 * its id is that upper-case name.
	 */
	public void setSelectedModule(AModuleType newModuleType)
	{
		setSelectedModule(newModuleType.getModuleName().toUpperCase(Locale.ENGLISH));
	}

	/**
	 * Compares without regard to case, unlike setSelectedModule, which needs an exact id match. It
	 * returns false while no module is selected.
	 */
	public boolean isModuleSelected(AModuleType moduleType)
	{
		return moduleType.getModuleName().equalsIgnoreCase(m_currentModuleId);
	}

	/**
	 * Matches module names in the current pattern without regard to case.
	 */
	public boolean isModuleAllowed(String moduleName)
	{
		for (AModule module : m_currentPattern.getModules())
		{
			if (module.getName().equalsIgnoreCase(moduleName))
			{
				return true;
			}
		}
		return false;
	}

	public AModuleType getTypeOfSelectedModule()
	{
		// none before the start module is selected (the bars are built first)
		return m_currentModuleId == null ? null : AModuleType.getModuleTypeForId(m_currentModuleId);
	}

	/**
	 * An unknown or null id gives a new empty list instead of null. A known id gives the list
	 * returned by the module.
	 */
	public ArrayList<IClientComponent> getComponentsOfModule(String moduleId)
	{
		AModule module = m_currentPattern.getModuleForId(moduleId);

		if (module != null)
		{
			return (ArrayList<IClientComponent>) module.getClientComponents();	
		}
		else
		{
			return new ArrayList<IClientComponent>();
		}
	}

	public ArrayList<IClientComponent> getComponentsOfSelectedModule()
	{
		return getComponentsOfModule(m_currentModuleId);
	}

	/**
	 * Matches by object identity against each module's components and each component's
	 * sub-components, and returns the first module found. It returns null when no module owns the
	 * component.
	 */
	public String getModuleOfComponent(IClientComponent component)
	{
		for (AModule module : m_currentPattern.getModules())
		{
			for (IClientComponent moduleComp : (ArrayList<IClientComponent>) module.getClientComponents())
			{
				if (moduleComp == component)
				{
					return module.getId();
				}

				ISubComponentHandler subComponentHandler = moduleComp.getSubComponentHandler();

				if (subComponentHandler != null)
				{
					for (IClientSubComponent subComponent : subComponentHandler.getSubComponents())
					{
						if (subComponent == component)
						{
							return module.getId();
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Selects a module on mouse press, not on click, so selection happens before the button's own
	 * release handling.
	 */
	private final class AModuleBarButtonMouseListener extends MouseAdapter
	{
		public void mousePressed(MouseEvent e)
		{
			if (e.getSource() instanceof IModuleBarButton)
			{
				IModuleBarButton selectedModuleBarButton = (IModuleBarButton)e.getSource();

				setSelectedModule(AModuleType.getModuleTypeForId(selectedModuleBarButton.getDockableContainerId()));
			}
		}
	}

	/**
	 * Six patterns map to a fixed start module. The architect and designer families read a stored
	 * start module name from the registry, defaulting to HOME, and accept only the names listed
	 * for that family. Any other pattern, or a stored name the family does not list, gives null,
	 * and the caller falls back to the first module.
	 */
	private static AModuleType getStartModuleType(AGuiPatternType guiType)
	{
		if (guiType == AGuiPatternType.BO)
		{
			return AModuleType.BO_ANALYSIS;
		}

		if (guiType == AGuiPatternType.SMARTINPUT)
		{
			return AModuleType.BO_DATAINPUT;
		}

		if (guiType == AGuiPatternType.XI_EXPLORER)
		{
			return AModuleType.DESIGNER;
		}

		if (guiType == AGuiPatternType.XI_DESIGNER)
		{
			return AModuleType.DESIGNER;
		}

		if (guiType == AGuiPatternType.XI_SCRIPTEDITOR)
		{
			return AModuleType.SCRIPTEDITOR;
		}

		if (guiType == AGuiPatternType.XI_SCRIPTEDITOR_COMMON)
		{
			return AModuleType.SCRIPTEDITOR;
		}

		if (AGuiPatternType.isMemberOfFamily(guiType, AGuiPatternType.FAMILY_ARCHITECT))
		{
			String startupModule = ARegistry.getInstance().getStringProperty(AUserSectionType.HOME, AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT, AModuleType.HOME.getModuleName());

			if (startupModule.equalsIgnoreCase(AModuleType.HOME.getModuleName()))
			{
				return AModuleType.HOME;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.EXPLORER.getModuleName()))
			{
				return AModuleType.EXPLORER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.DESIGNER.getModuleName()))
			{
				return AModuleType.DESIGNER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.MATRIXMODELLER.getModuleName()))
			{
				return AModuleType.MATRIXMODELLER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.ADMINISTRATION.getModuleName()))
			{
				return AModuleType.ADMINISTRATION;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.SCRIPTEDITOR.getModuleName()))
			{
				return AModuleType.SCRIPTEDITOR;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.BRDESIGNER.getModuleName()))
			{
				return AModuleType.BRDESIGNER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.SIMULATION.getModuleName()))
			{
				return AModuleType.SIMULATION;
			}
		}
		else if (AGuiPatternType.isMemberOfFamily(guiType, AGuiPatternType.FAMILY_DESIGNER))
		{
			String startupModule = ARegistry.getInstance().getStringProperty(AUserSectionType.HOME, AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER, AModuleType.HOME.getModuleName());

			if (startupModule.equalsIgnoreCase(AModuleType.HOME.getModuleName()))
			{
				return AModuleType.HOME;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.EXPLORER.getModuleName()))
			{
				return AModuleType.EXPLORER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.DESIGNER.getModuleName()))
			{
				return AModuleType.DESIGNER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.MATRIXMODELLER.getModuleName()))
			{
				return AModuleType.MATRIXMODELLER;
			}
			else if (startupModule.equalsIgnoreCase(AModuleType.BRDESIGNER.getModuleName()))
			{
				return AModuleType.BRDESIGNER;
			}
		}

		return null;
	}

	private class SmallIconsAction extends ActionAdapter
	{
		private SmallIconsAction()
		{
			super("AModuleBar.SMALL_ICONS.MNI");
		}

		public void actionPerformed(ActionEvent e)
		{
			setModuleBarLargeIcons(false);
		}
	}

	private class LargeIconsAction extends ActionAdapter
	{
		private LargeIconsAction()
		{
			super("AModuleBar.LARGE_ICONS.MNI");
		}

		public void actionPerformed(ActionEvent e)
		{
			setModuleBarLargeIcons(true);
		}
	}

	/**
	 * Menu action for one toolbox check item. It keeps the dockable that the item shows or hides,
	 * and the module's own dockable as parent.
	 */
	private class ComponentMenuAction extends AGuiAction 
	{
		private IDockableContainer m_dockable;
		private IDockableContainer m_dockableParent;
		
		public ComponentMenuAction(ACheckBoxMenuItem menuItem, AMenuActionConfig config, IDockableContainer dockable, IDockableContainer dockableParent)
		{
			super(menuItem, config);
			
			m_dockable = dockable;
			m_dockableParent = dockableParent;
		}
		
		protected void execute()
		{
			updateVisibleComponents();
		}
		
		public IDockableContainer getDockable()
		{
			return m_dockable;
		}
		
		public IDockableContainer getDockableParent()
		{
			return m_dockableParent;
		}
	}
	
	/**
	 * Ticks or unticks one component check item when its dockable is shown or hidden. Other state
	 * changes are ignored.
	 */
	private class DockableContainerStateListener implements IDockableContainerStateListener
	{
		private ACheckBoxMenuItem m_menuItem;
		
		public DockableContainerStateListener(ACheckBoxMenuItem menuItem)
		{
			m_menuItem = menuItem;
		}
		
		public void dockableContainerStateChanged(IDockableContainer dockableContainer, EDockableContainerStateChanges state)
		{
			if (state == EDockableContainerStateChanges.DOCKABLE_HIDDEN)
			{
				m_menuItem.setSelected(false);
			}
			else if (state == EDockableContainerStateChanges.DOCKABLE_SHOWN)
			{
				m_menuItem.setSelected(true);
			}
		}
	}

	/**
	 * Ticks the Off item when the bar is hidden and the On item when it is shown. Both setters
	 * must be called before the listener is registered, or a state change would find a null item.
	 */
	private class ModuleBarStateListener implements IDockableContainerStateListener
	{
		private IRadioButtonMenuItem m_off;

		private IRadioButtonMenuItem m_on;

		public void setOffButton(IRadioButtonMenuItem off)
		{
			m_off = off;
		}

		public void setOnButton(IRadioButtonMenuItem on)
		{
			m_on = on;
		}

		public void dockableContainerStateChanged(IDockableContainer dockableContainer, EDockableContainerStateChanges change)
		{
			if (change == EDockableContainerStateChanges.DOCKABLE_HIDDEN)
			{
				m_off.setSelected(true);
			}
			else if (change == EDockableContainerStateChanges.DOCKABLE_SHOWN)
			{
				m_on.setSelected(true);
			}
		}
	}

	/**
	 * Reads the action's label from the interface control bundle under resourceId, and its
	 * mnemonic from the first character of the resourceId + ".MNE" entry. When the bundle is null,
	 * the action has no name or mnemonic.
	 */
	public abstract class ActionAdapter extends AbstractAction
	{
		protected ActionAdapter(String resourceId)
		{
			IResourceBundle labelBundle = AControlBundle.getBundle(m_bundle.getLocale());
			
			if (labelBundle != null)
			{
				putValue(NAME, labelBundle.getString(resourceId));
				char mnemo = labelBundle.getString(resourceId + ".MNE").charAt(0);
				putValue(MNEMONIC_KEY, new Integer(mnemo));
				putValue("Selected", m_useLargeIconsForToolbar);
			}
		}
	}
	
	/**
	 * Returns the first component whose pane handler flags it as the module's main component, or
	 * null when none does.
	 */
	public static IClientComponent getMainComponent(ArrayList<IClientComponent> clientComponents)
	{
		for (IClientComponent comp : clientComponents)
		{
			if (comp.getComponentPaneHandler().isModuleMainComponent())
			{
				return comp;
			}
		}
		
		return null;
	}
	
	/**
	 * Gives the first client component in the module's list, or null for a null module or a null
	 * or empty list. setSelectedModule then does nothing for a null result.
	 */
	private IClientComponent getFirstComponentOfModule(AModule module)
	{
		if (module != null)
		{
			ArrayList<IClientComponent> components = (ArrayList<IClientComponent>) module.getClientComponents();
			
			if (components != null && components.size() > 0)
			{
				return components.get(0);
			}
		}
		
		return null;
	}
	
	/**
	 * Registers help only for the first help set the component's profile uses. With no help sets,
	 * the button gets no help id. The help id is the same for every help type.
	 */
	private static void registerHelp(final String p_helpId, final IClientComponent p_comp, final IModuleBarButton p_button)
	{
		AHelpSetType[] helpSets = p_comp.getComponentProfile().getUsedHelpSets();
		if (helpSets == null || helpSets.length == 0)
		{
			return;
		}

		AHelp.getInstance().registerHelp(helpSets[0],
			new IHelp()
			{
				public Component getComponent()
				{
					return p_button.getAbstractButton();
				}

				public String getHelpId(int pType)
				{
					return p_helpId;
				}
			});
	}

	/**
	 * Replaces the pattern that all module lookups use. Buttons and menus already built from the
	 * old pattern stay as they are.
	 */
	public void setCurrentPattern(AGuiPattern currentPattern)
	{
		m_currentPattern = currentPattern;
	}
}
