/*
 * Builds and runs the module bar of the client container: one button per module of the current GUI
 * pattern, a popup menu, and View menu entries for choosing modules, showing or hiding the bar,
 * switching icon size and toggling the toolbox components of the active module. Calls must come in
 * order: the constructor, then init to hand over the bar, its docking container, the pattern and
 * the bundle, then create to read the stored style and build the buttons and popup, and then
 * createMainHelpMenu, which picks the start module and fills the View menu. The main shared state
 * is m_currentModuleId. setSelectedModule changes it, selects the button, brings the module's
 * dockable forward, sends events 6218 and 6222, and swaps the component check boxes shown in the
 * menu. Small-icon and large-icon menu items are kept in lists so that a style change from any
 * menu updates all of them, and the chosen style is written back to the registry for each pattern
 * name.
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
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.data.component.AComponentRef;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.data.component.AModule;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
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

/**
 * Holds module-bar state for a single client container; the menu-related maps and lists below are
 * filled once, when createMainHelpMenu runs.
 */
public class AModuleController implements IModuleController
{
  /**
   * Owning container, which supplies the environment, docking framework, event controller, locale
   * controller and parent frame.
   */
  private AARISClientContainer            m_clientContainer;
  /**
   * Bar that receives one button per module in createModuleBarButtons; it is set by init.
   */
  private IModuleBar                      m_moduleBar;
  /**
   * Docking container that hosts the module bar. It receives the popup menu and the visibility
   * listener, and setModuleBarLargeIcons sets its title visibility and preferred size.
   */
  private IDockableContainer              m_moduleBarDockingContainer;
  /**
   * Menu access handed over in createMainHelpMenu and null until then. updateModuleComponentMenu
   * checks it, so a module switch made before the menu exists skips the menu update.
   */
  private IGuiBarAccess                   m_MenuAccess;
  /**
   * Bundle used for module names, tooltips, help IDs and the View menu title; its locale also
   * selects the control bundle for the visibility and icon-size items.
   */
  private IResourceBundle                 m_bundle;
  /**
   * Pattern whose module list drives buttons, menus, start module and selection. setCurrentPattern
   * can replace it, but buttons and menu entries are built from the pattern present at the time
   * they are made.
   */
  private AGuiPattern                     m_currentPattern;

  /**
   * Every small-icons radio item, from the popup and, if built, from the View menu;
   * setModuleBarLargeIcons sets each of them so that both menus show the same choice.
   */
  private ArrayList<IRadioButtonMenuItem> m_smallButtonItems = new ArrayList<IRadioButtonMenuItem>();
  /**
   * Every large-icons radio item, kept in step with m_smallButtonItems by setModuleBarLargeIcons.
   */
  private ArrayList<IRadioButtonMenuItem> m_largeButtonItems = new ArrayList<IRadioButtonMenuItem>();
  /**
   * Check boxes currently shown for the toolbox components of the selected module; entry i pairs
   * with entry i of m_toolBarMenuItemsGuiActions.
   */
  private ArrayList<ACheckBoxMenuItem>    m_toolBarMenuItems = new ArrayList<ACheckBoxMenuItem>();
  /**
   * Check boxes built per module ID in createModuleComponentMenu, in the same order as the action
   * lists in m_moduleIdForToolbBarMenuItemsGuiActions.
   */
  private HashMap<String, ArrayList<ACheckBoxMenuItem>> m_moduleIdForToolbBarMenuItems = new HashMap<String, ArrayList<ACheckBoxMenuItem>>();

  /**
   * Actions matching m_toolBarMenuItems by index; updateVisibleComponents reads the dockable of
   * action i to apply check box i.
   */
  private ArrayList<ComponentMenuAction>                 m_toolBarMenuItemsGuiActions = new ArrayList<ComponentMenuAction>();
  /**
   * Actions per module ID, parallel to m_moduleIdForToolbBarMenuItems; updateModuleComponentMenu
   * copies one module's list into the current lists.
   */
  private HashMap<String, ArrayList<ComponentMenuAction>> m_moduleIdForToolbBarMenuItemsGuiActions = new HashMap<String, ArrayList<ComponentMenuAction>>();

  /**
   * ID of the selected module, null until the first selection. setSelectedModule compares it with
   * equals, while isModuleSelected compares it ignoring case.
   */
  protected String                        m_currentModuleId;

  /**
   * True gives LARGE_ICONS_WITH_TEXT buttons and a visible container title; false gives
   * SMALL_ICONS buttons with the title hidden.
   */
  private boolean                         m_useLargeIconsForToolbar = true;                       // default value (read from registry
                                                                                                   // "ModuleBarStyle")
  private boolean                         m_isToolbarVisible        = true;

  /**
   * Component recorded by defineFocussedComponent and returned by getSelectedComponent;
   * setSelectedComponent does not update it.
   */
  private IClientComponent                m_focusedComponent;

  /**
   * Stores only the container; init and create must follow before the bar shows anything.
   */
  public AModuleController(AARISClientContainer clientContainer)
  {
    m_clientContainer = clientContainer;
  }

  /**
   * Hands over collaborators without building anything. It must come before create, which reads
   * all four of them.
   */
  public void init(IModuleBar moduleBar, IDockableContainer moduleBarDC, AGuiPattern guiPattern, IResourceBundle bundle)
  {
    m_moduleBar = moduleBar;
    m_moduleBarDockingContainer = moduleBarDC;
    m_currentPattern = guiPattern;
    m_bundle = bundle;
  }

  /**
   * The style is read first so that the buttons and popup radio items start in the stored mode;
   * built the other way round, they would use the default large-icon mode.
   */
  public void create()
  {
    readModuleBarStyle();

    createModuleBarButtons();
    createModuleBarPopupMenu();
  }

  /**
   * Returns the component last passed to defineFocussedComponent, or null if it was never called.
   */
  public IClientComponent getSelectedComponent()
  {
    return m_focusedComponent;
  }

  /**
   * Reads the key "<pattern name>:ModuleBarStyle:" in the MODULEBAR registry section, defaulting
   * to LARGE_ICONS when it is missing. Any other value, such as SMALL_ICONS or an unknown string,
   * selects small icons, because only a case-insensitive match on LARGE_ICONS yields true.
   */
  private void readModuleBarStyle()
  {
    String patternName = m_clientContainer.getEnvironmentController().getGuiPatternMode().getPatternName();

    String style = ARegistry.getInstance().getStringProperty(AUserSectionType.MODULEBAR, (patternName + ":ModuleBarStyle:"),
        "LARGE_ICONS");
    m_useLargeIconsForToolbar = style.equalsIgnoreCase("LARGE_ICONS");
  }

  private void createModuleBarButtons()
  {
    // A single listener is shared by all buttons; it finds the module through the pressed button's
    // dockable container ID.
    AModuleBarButtonMouseListener listener = new AModuleBarButtonMouseListener();

    for (AModule module : m_currentPattern.getModules())
    {
      // The cast expects getClientComponents to return an ArrayList. When no component is flagged
      // as module main component, mainComponent is null and the name lookup skips the pane-title
      // step.
      IClientComponent mainComponent = getMainComponent((ArrayList<IClientComponent>) module.getClientComponents());

      IModuleBarButton button = AGuiFramework.createModuleBarButton();
      String name = getModuleName(module, mainComponent);
      button.setText(name);
      button.setIcon(module.getIconBig());
      button.setSmallIcon(module.getIconSmall());

      // Button mode follows the style just read in readModuleBarStyle.
      if (m_useLargeIconsForToolbar)
      {
        button.setMode(EModuleBarButtonModes.LARGE_ICONS_WITH_TEXT);
      }
      else
      {
        button.setMode(EModuleBarButtonModes.SMALL_ICONS);
      }

      // The button carries the module ID so that AModuleBarButtonMouseListener can map a press
      // back to its module.
      button.setDockableContainerId(module.getId());
      button.addMouseListener(listener);
      // The component name is the module ID followed by "_BUTTON".
      button.setName(module.getId() + "_BUTTON");

      m_moduleBar.addModuleBarButton(button);

      // Storing the button on the module lets later steps (selection, tooltips, icon mode) reach
      // it through module.getButton.
      module.setButton(button);
    }

  }

  /**
   * Picks the display text in three tiers: bundle key MAINWND.MODULEBAR.<NAME>.DBI, then the main
   * component's pane title, then the raw module name. A text counts only if it is non-null, not
   * blank and not "???". For a module named "explorer", the key tried first is
   * MAINWND.MODULEBAR.EXPLORER.DBI; upper-casing with Locale.ENGLISH keeps key building the same
   * in every default locale.
   */
  private String getModuleName(AModule module, IClientComponent mainComponent)
  {
    // Properties zuerst
    String text = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".DBI");
    if ((text != null) && (text.trim().length() > 0) && !text.equals("???"))
    {
      return text;
    }

    // dann der Titel der Hauptkomponente
    if ((mainComponent != null) && (mainComponent.getComponentPaneHandler() != null))
    {
      text = mainComponent.getComponentPaneHandler().getTitle();

      if ((text != null) && (text.trim().length() > 0) && !text.equals("???"))
      {
        return text;
      }
    }

    // wenns nix gibt, dann halt der Modulname
    return module.getName();
  }

  /**
   * Tries key .XTTP, then .TTP, then the pane handler's tooltip, each under the same non-blank,
   * not-"???" rule, and finally falls back to getModuleName, so a module with no tooltip text
   * shows its display name.
   */
  private String getModuleTT(AModule module, IClientComponent mainComponent)
  {
    // Properties zuerst
    String text = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".XTTP");

    if ((text != null) && (text.trim().length() > 0) && !text.equals("???"))
    {
      return text;
    }

    text = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".TTP");

    if ((text != null) && (text.trim().length() > 0) && !text.equals("???"))
    {
      return text;
    }

    // TT von Komponentenbeschreibung (Handler.getTooltip())
    if ((mainComponent != null) && (mainComponent.getComponentPaneHandler() != null))
    {
      text = mainComponent.getComponentPaneHandler().getTooltip();

      if ((text != null) && (text.trim().length() > 0) && !text.equals("???"))
      {
        return text;
      }
    }

    return getModuleName(module, mainComponent);
  }

  /**
   * Both radio items share one button group, so only one shows as selected. They are also added to
   * the tracking lists, so a later style change made from the View menu updates them too.
   */
  private void createModuleBarPopupMenu()
  {
    IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
    IPopupMenu popupMenu = AGuiFramework.createPopupMenu();

    // small icons button
    IRadioButtonMenuItem smallItem = new ARadioButtonMenuItem(new SmallIconsAction());
    // The initial selection mirrors the style read in readModuleBarStyle; the large item gets the
    // opposite value below.
    smallItem.setSelected(!m_useLargeIconsForToolbar);

    m_smallButtonItems.add(smallItem);
    buttonGroup.add(smallItem.getAbstractButton());
    popupMenu.add(smallItem.getJComponent());

    // large icons button
    IRadioButtonMenuItem largeItem = new ARadioButtonMenuItem(new LargeIconsAction());
    largeItem.setSelected(m_useLargeIconsForToolbar);

    m_largeButtonItems.add(largeItem);
    buttonGroup.add(largeItem.getAbstractButton());
    popupMenu.add(largeItem.getJComponent());

    // add
    m_moduleBarDockingContainer.addMenu(popupMenu);
  }

  /**
   * Start module precedence: a model GUID applet parameter selects DESIGNER; otherwise the pattern
   * or registry start module is used if the current pattern contains it; otherwise the first
   * module of the pattern; with no modules, nothing is selected. The icon style is then reapplied.
   */
  public void setStartModule()
  {
    // look in registry if a dedicated module is set for startup
    AModuleType startUpModuleType = getStartModuleType(m_clientContainer.getEnvironmentController().getGuiPatternMode());

    if (startUpModuleType != null)
    {
      // isModuleAllowed matches module names ignoring case. A start module missing from the
      // current pattern is dropped, so the first-module fallback applies.
      if (!isModuleAllowed(startUpModuleType.getModuleName()))
        // no: run with first module in toolbox
        startUpModuleType = null;
    }

    // check if model-guid is set as applet parameter
    IAppletParameters appletParams = m_clientContainer.getEnvironmentController().getAppletParameters();
    // With null as the default, a missing parameter gives null, which the check below treats like
    // an empty array.
    String[] models = appletParams.getParameterArray(IAppletParameters.MODELGUID, null);
    
    // A model GUID applet parameter overrides the registry choice and opens DESIGNER.
    if(models != null && models.length > 0)
    {
      // set designer as startmodule
      setSelectedModule(AModuleType.DESIGNER);
    }
    else if (startUpModuleType != null)
    {
      // set dedicated module
      setSelectedModule(startUpModuleType);

    }
    else
    {
      // select first active module from module bar
      List<AModule> modules = m_currentPattern.getModules();
      if (!modules.isEmpty())
      {
        // Which module comes first depends on the pattern's list order; its ID is mapped back to a
        // module type.
        setSelectedModule(AModuleType.getModuleTypeForId(modules.get(0).getId()));
      }
    }

    // Applied after selection so that buttons and container size reflect the style. It also writes
    // the style to the registry under the current pattern name.
    setModuleBarLargeIcons(m_useLargeIconsForToolbar);
  }

  /**
   * Selects the start module and then builds the View menu. The module selection, visibility and
   * style entries under the module-bar group appear only when the pattern has more than one module
   * and VIEW_MODULES is enabled. Component check boxes are added in every case, and the reset
   * entry is added whenever docking is enabled.
   */
  public void createMainHelpMenu(IGuiBarAccess MenuAccess)
  {
    // The start module is chosen before m_MenuAccess is set, so updateModuleComponentMenu returns
    // early during that selection; createModuleComponentMenu calls it at its end to show the
    // chosen module's component items.
    this.setStartModule();
    m_MenuAccess = MenuAccess;
    APathItem[] viewMenu = new APathItem[] { new APathItem(m_bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.MNU")) };
    IResourceBundle controlBundle = AControlBundle.getBundle(m_clientContainer.getLocaleController().getInterfaceLocale());
    String moduleBarGroupText = controlBundle.getString("AModuleBar.ModuleBar.DBT");
    // Menu path is View followed by the module-bar group text taken from the control bundle.
    APathItem[] modulesMenu = new APathItem[] { viewMenu[0], new APathItem(moduleBarGroupText) };
    if(m_currentPattern.getModules().size() > 1 && areModulesEnabled())
    {
      createModuleSelectionMenu(modulesMenu);
      createModuleVisibilityMenu(modulesMenu);
      createModuleButtonStyleMenu(modulesMenu);
    }
    createModuleComponentMenu(viewMenu);
    createResetLayoutMenu();
  }

  private boolean areModulesEnabled()
  {
    return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.VIEW_MODULES);
  }

  /**
   * Adds a reset entry only when the docking feature is enabled. On confirmation it turns off
   * layout storing and then destroys the container.
   */
  private void createResetLayoutMenu()
  {    
    if (m_clientContainer.getDockingFramework().isDockingFeatureEnabled())
    {
      // Jide layout
      IOperationHandler layoutLoadHandler = new IOperationHandler()
      {
        @Override
        public int[] getEventsForUpdate()
        {
          // State is re-evaluated whenever event 6218 arrives, which setSelectedModule sends on
          // each module change.
          return new int[] { 6218 };
        }

        @Override
        public AGuiActionState getState(IClientEvent event)
        {
          // The entry is hidden only under the OEM_EXPRESS profile while HOME is the selected
          // module; in every other case it stays active.
          AGuiActionState state = AGuiActionState.ACTIVE; 
          boolean isHomeModuleActive = m_clientContainer.getModuleController().isModuleSelected(AModuleType.HOME); 
          if(AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_EXPRESS) && isHomeModuleActive)
          {
            state = AGuiActionState.INVISIBLE;
          }
          return state;
        }
        
        @Override
        public void execute()
        {
          IResourceBundle bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
          // A result of 0 is taken as confirmation; any other result leaves everything unchanged.
          int result = AMessageDialog.showConfirmDialog(m_clientContainer.getParentFrame(), new Object[]{bundle.getString("Reset_DockingLayout_MessageBox_Question.DBI") });
          if (result == 0)
          {
            // Layout storing is switched off before destroy, so anything destroy does with layout
            // storing sees it disabled.
            m_clientContainer.getGuiPatternController().setStoreJideLayout(false);
            m_clientContainer.destroy();
          }
        }
      };

      // create GuiAction
      IResourceBundle bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
      AGuiAction jideLayoutAction = AGuiActionType.Reset_DockingLayout.createMenuAction(bundle, layoutLoadHandler,
          AMainMenuID.VIEW_RESET_PANE_POSITIONS_ID);
      m_MenuAccess.addGuiAction(null, jideLayoutAction);
    }
  }

  /**
   * Sends event pnEvent with argument 0 and an empty node-ID array through the container's event
   * controller.
   */
  private void sendEvent(int pnEvent)
  {
    IClientEvent event = AClientEventFactory.createEvent(pnEvent, 0, new INodeId[0]);
    m_clientContainer.getEventController().sendEvent(event);
  }

  /**
   * Adds one View menu entry per module, labelled with the main component's tooltip or, if that is
   * missing or blank, the display name. It also sets each button's tooltip with the shortcut text
   * appended and registers help for modules that have a main component.
   */
  private void createModuleSelectionMenu(APathItem[] viewMenu)
  {
    // Only nine keys exist, so the first nine modules get shortcuts and later ones get none.
    int[] keys = new int[] { KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_3, KeyEvent.VK_4, KeyEvent.VK_5, KeyEvent.VK_6,
        KeyEvent.VK_7, KeyEvent.VK_8, KeyEvent.VK_9 };

    for (int i = 0; i < m_currentPattern.getModules().size(); i++)
    {
      final AModule module = m_currentPattern.getModules().get(i);

      // The ID is captured as final so that the anonymous action selects by it when clicked.
      final String id = module.getId();

      // get command main component
      IClientComponent mainComponent = getMainComponent((ArrayList<IClientComponent>) module.getClientComponents());

      // get module text - component tooltip or module name
      String text = null;
      if ((mainComponent != null) && (mainComponent.getComponentPaneHandler() != null))
      {
        text = mainComponent.getComponentPaneHandler().getTooltip();
      }

      // Only null or blank text falls back here; the "???" check applies inside getModuleName.
      if ((text == null) || (text.trim().length() == 0))
      {
        text = getModuleName(module, mainComponent);
      }

      AGuiAction menuEntryAction = new AGuiAction(text, null, "", AMenuActionConfig.VIEW_MODULES_MODULES)
      {

        @Override
        protected void execute()
        {
          AModuleType moduleType = AModuleType.getModuleTypeForId(id);
          AModuleController.this.setSelectedModule(moduleType);
        }

      };

      // add accelerator keys
      KeyStroke accKey = (i < keys.length) ? KeyStroke.getKeyStroke(keys[i],
          OperatingSystemHelper.getInputEventCtrlMask()) : null;
      menuEntryAction.setAccelerator(accKey);

      // get button
      IModuleBarButton moduleButton = (IModuleBarButton) module.getButton();

      // supplement button tooltip with shortcut
      moduleButton.getAbstractButton().setToolTipText(
          getModuleTT(module, mainComponent)
              + AKeyStrokeHelper.getKeyStrokeAsNiceText(accKey));

      // add menu entry
      m_MenuAccess.addGuiAction(viewMenu, menuEntryAction);

      // if there is a main component then get help
      if (mainComponent != null)
      {
        // get help id
        String helpId = m_bundle.getString("ID_MODULE_"
            + AModuleType.getModuleTypeForComponent(mainComponent).getModuleName().toUpperCase(Locale.ENGLISH) + ".HLP");

        // register help
        registerHelp(helpId, mainComponent, moduleButton);
      }
    }
  }

  /**
   * Adds On and Off radio items for the module bar's visibility. A ButtonGroup keeps only one
   * selected, and ModuleBarStateListener updates them when the container is hidden or shown by any
   * other means.
   */
  private void createModuleVisibilityMenu(APathItem[] viewMenu)
  {
    ButtonGroup visibilityGroup = new ButtonGroup();
    ModuleBarStateListener moduleBarStateListener = new ModuleBarStateListener();

    IResourceBundle bundle = AControlBundle.getBundle(m_bundle.getLocale());

    // create on button
    ARadioButtonMenuItem onButton = new ARadioButtonMenuItem(bundle.getString("ATitleBar.ModeOn.MNI"));
    onButton.setMnemonic(bundle.getMnemonic("ATitleBar.ModeOn.MNI"));
    AGuiAction onAction = new AGuiAction(onButton, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1)
     {

        @Override
        protected void execute()
        {
           setModuleBarVisibility(true);
        }
     };
    m_MenuAccess.addGuiAction(viewMenu, onAction);
    visibilityGroup.add(onButton);
    // The initial selection comes from m_isToolbarVisible; later changes reach the items through
    // the state listener.
    onButton.setSelected(m_isToolbarVisible);
    moduleBarStateListener.setOnButton(onButton);

    // create off button
    ARadioButtonMenuItem offButton = new ARadioButtonMenuItem(bundle.getString("ATitleBar.ModeOff.MNI"));
    offButton.setMnemonic(bundle.getMnemonic("ATitleBar.ModeOff.MNI"));
    AGuiAction offAction = new AGuiAction(offButton, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1)
     {

       @Override
       protected void execute()
       {
          setModuleBarVisibility(false);
       }
     };  
    
    m_MenuAccess.addGuiAction(viewMenu, offAction);
    visibilityGroup.add(offButton);
    offButton.setSelected(!m_isToolbarVisible);
    moduleBarStateListener.setOffButton(offButton);

    // add docking container state listener
    m_moduleBarDockingContainer.addDockableContainerStateListener(moduleBarStateListener);
  }

  /**
   * Adds View menu radio items for icon size. Adding them to the same tracking lists as the popup
   * items means setModuleBarLargeIcons keeps popup and View menu in agreement.
   */
  private void createModuleButtonStyleMenu(APathItem[] viewMenu)
  {
    ButtonGroup iconsGroup = new ButtonGroup();

    // create small icons button
    ARadioButtonMenuItem smallIconsButton = new ARadioButtonMenuItem(new SmallIconsAction());
    m_MenuAccess.addGuiAction(viewMenu, new AGuiAction(smallIconsButton, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_2));
    iconsGroup.add(smallIconsButton);
    m_smallButtonItems.add(smallIconsButton);
    smallIconsButton.setSelected(!m_useLargeIconsForToolbar);

    // create large icons button
    ARadioButtonMenuItem largeIconsButton = new ARadioButtonMenuItem(new LargeIconsAction());
    m_MenuAccess.addGuiAction(viewMenu, new AGuiAction(largeIconsButton, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_2));
    iconsGroup.add(largeIconsButton);
    m_largeButtonItems.add(largeIconsButton);
    largeIconsButton.setSelected(m_useLargeIconsForToolbar);
  }

  /**
   * Swaps the visible component check boxes to those of m_currentModuleId. The current set is
   * hidden, unchecked and made INVISIBLE; the new module's set is then made ACTIVE and visible. It
   * returns early before the menu exists or when the module has no entry.
   */
  private void updateModuleComponentMenu()
  {
    if(m_MenuAccess == null)
    {
      return;
    }
    ArrayList<ACheckBoxMenuItem> menuItems = m_moduleIdForToolbBarMenuItems.get(m_currentModuleId);

    if(menuItems == null)
    {
      return;
    }

    // Index i walks both current lists together, since they are kept parallel.
    for(int i = 0; i < m_toolBarMenuItems.size(); i++)
    {
      m_toolBarMenuItems.get(i).setSelected(false);
      m_toolBarMenuItems.get(i).setVisible(false);
      m_toolBarMenuItemsGuiActions.get(i).setState(AGuiActionState.INVISIBLE);
    }
    // Both current lists are cleared before refilling, so they only ever hold one module's
    // entries.
    m_toolBarMenuItems.clear();
    m_toolBarMenuItemsGuiActions.clear();

    ArrayList<ComponentMenuAction> guiActions = m_moduleIdForToolbBarMenuItemsGuiActions.get(m_currentModuleId);
    for(int i = 0; i < menuItems.size(); i++)
    {
      guiActions.get(i).setState(AGuiActionState.ACTIVE);
      m_toolBarMenuItemsGuiActions.add(guiActions.get(i));
      // The check state is read from the dockable's visibility rather than remembered, so a
      // component hidden while another module was active shows unchecked.
      menuItems.get(i).setSelected(guiActions.get(i).getDockable().isVisible());
      menuItems.get(i).setVisible(true);
      m_toolBarMenuItems.add(menuItems.get(i));
    }
  }

  /**
   * For each module, builds one check box and action per component ref of type TOOLBOX,
   * TOOLBOX_NOTITLE, TOOLBOX_SINGLE or TOOLBOX_AUTOHIDE, skipping other types and refs without a
   * client component. All entries start hidden and INVISIBLE; the final updateModuleComponentMenu
   * reveals those of the current module.
   */
  private void createModuleComponentMenu(APathItem[] viewMenu)
  {
    // View -> Components
    for(AModule module : m_currentPattern.getModules())
    {
      ArrayList<ACheckBoxMenuItem> moduleItems = new ArrayList<ACheckBoxMenuItem>();
      ArrayList<ComponentMenuAction> moduleGuiActions = new ArrayList<ComponentMenuAction>();

      for(AComponentRef componentRef : module.getComponentRefs())
      {
        // valueOf needs an exact constant name after upper-casing; "toolbox" becomes TOOLBOX,
        // while a string with no matching constant throws IllegalArgumentException.
        EDockingContainerTypes type = EDockingContainerTypes.valueOf(componentRef.getType().toUpperCase(Locale.ENGLISH));
        if(type != EDockingContainerTypes.TOOLBOX && type != EDockingContainerTypes.TOOLBOX_NOTITLE
            && type != EDockingContainerTypes.TOOLBOX_SINGLE && type != EDockingContainerTypes.TOOLBOX_AUTOHIDE)
        {
          // only show toolbox components
          continue;
        }

        if(componentRef.getClientComponent() == null)
        {
          continue;
        }
        IClientComponent clientComponent = (IClientComponent) componentRef.getClientComponent();
        IComponentPaneHandler paneHandler = clientComponent.getComponentPaneHandler();

        ACheckBoxMenuItem item = new ACheckBoxMenuItem(paneHandler.getTitle());
        IDockableContainer dockable = clientComponent.getDockable();
        ComponentMenuAction action = new ComponentMenuAction(item, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1,
            dockable, (IDockableContainer) module.getDockable());
        action.setState(AGuiActionState.INVISIBLE);
        // The listener keeps the check box in step when the dockable is hidden or shown outside
        // this menu.
        dockable.addDockableContainerStateListener(new DockableContainerStateListener(item));
        item.setVisible(false);
        m_MenuAccess.addGuiAction(viewMenu, action);
        if(dockable != null && dockable.getIdentifier() != null)
        {
          // Names the check box "AViewMenuCheckBoxID." followed by the dockable identifier, when
          // one exists.
          item.setName("AViewMenuCheckBoxID." + dockable.getIdentifier());
        }
        
        moduleItems.add(item);
        moduleGuiActions.add(action);
      }
      // Keyed by module ID, the same IDs that setSelectedModule stores in m_currentModuleId.
      m_moduleIdForToolbBarMenuItems.put(module.getId(), moduleItems);
      m_moduleIdForToolbBarMenuItemsGuiActions.put(module.getId(), moduleGuiActions);
    }
    updateModuleComponentMenu();
  }

  /**
   * Shows or hides the dockables of the current module according to their menu check boxes.
   */
  private void updateVisibleComponents()
  {
    // Invoked from any ComponentMenuAction, it applies every check box of the current module, not
    // only the clicked one, by pairing check box i with the dockable of action i.
    for(int i = 0; i < m_toolBarMenuItems.size(); i++)
    {
      ACheckBoxMenuItem menuItem = m_toolBarMenuItems.get(i);
      IDockableContainer dockable = m_toolBarMenuItemsGuiActions.get(i).getDockable();
      dockable.setVisible(menuItem.isSelected());
    }
  }

  private void setModuleBarVisibility(boolean visible)
  {
    // The On and Off items are not set here; ModuleBarStateListener updates them when the
    // container reports hidden or shown.
    m_moduleBarDockingContainer.setVisible(visible);
  }

  // large: show module buttons with large icons and text
  private void setModuleBarLargeIcons(boolean large)
  {
    // For each module, the style is written to the registry, the button mode is switched, all
    // radio items are synced and the largest preferred size is tracked. Registry writes and radio
    // sync sit inside the loop, so with zero modules neither happens and the container is sized 0
    // by 0.
    m_useLargeIconsForToolbar = large;

    // remember max sizes
    int maxWidth = 0;
    int maxHeight = 0;

    // set module bar button icon size
    for (AModule module : m_currentPattern.getModules())
    {
      String patternName = m_clientContainer.getEnvironmentController().getGuiPatternMode().getPatternName();

      IModuleBarButton button = (IModuleBarButton) module.getButton();

      if (m_useLargeIconsForToolbar)
      {
        ARegistry.getInstance().setProperty(AUserSectionType.MODULEBAR, (patternName + ":ModuleBarStyle:"), "LARGE_ICONS");
        button.setMode(EModuleBarButtonModes.LARGE_ICONS_WITH_TEXT);

      }
      else
      {
        ARegistry.getInstance().setProperty(AUserSectionType.MODULEBAR, (patternName + ":ModuleBarStyle:"), "SMALL_ICONS");
        button.setMode(EModuleBarButtonModes.SMALL_ICONS);
      }

      // set items
      for (IRadioButtonMenuItem item : m_largeButtonItems)
      {
        item.setSelected(m_useLargeIconsForToolbar);
      }

      for (IRadioButtonMenuItem item : m_smallButtonItems)
      {
        item.setSelected(!m_useLargeIconsForToolbar);
      }

      // calculate max icon/ button size

      Dimension size = button.getPreferredSize();

      // Width and height maxima are taken separately; buttons of 80x60 and 100x40 give 100x60.
      if (size.width > maxWidth)
      {
        maxWidth = size.width;
      }

      if (size.height > maxHeight)
      {
        maxHeight = size.height;
      }
    }

    // set docking container size according to button sizes
    m_moduleBarDockingContainer.setTitleVisible(m_useLargeIconsForToolbar);
    // The title shows only in large mode, and the preferred size becomes the largest button width
    // and height found above.
    m_moduleBarDockingContainer.setDockablePreferredSize(maxWidth, maxHeight);
  }

  /**
   * Only set that component focussed (automatic focus). This state does not change the other modes of the container administration.
   */
  public void defineFocussedComponent(IClientComponent component)
  {
    // Only records the component; no dockable is brought forward and no module changes.
    m_focusedComponent = component;
  }

  /**
   * Brings the component's dockable forward if it is not already in front, and then, if setFocus
   * is set, focuses the pane handler's panel, or the dockable when there is no panel. An already
   * foregrounded dockable gets no focus request. With setModule and a module already selected, it
   * switches to the module owning the component if that differs. A null component does nothing.
   */
  public void setSelectedComponent(IClientComponent component, boolean setModule, boolean setFocus)
  {
    if(component != null)
    {
      IDockableContainer dockable = component.getDockable();
      if(dockable != null && !dockable.isInForeground())
      {
        m_clientContainer.getDockingFramework().setDockableInForeground(dockable.getIdentifier());
        IComponentPaneHandler handler = component.getComponentPaneHandler();
        if(setFocus)
        {
          JComponent panel;
          if(handler != null && (panel = handler.getPanel()) != null)
          {
            panel.requestFocusInWindow();
          }
          else
          {
            dockable.requestFocusInWindow();
          }
        }
      }
      if(m_currentModuleId != null && setModule)
      {
        // getModuleOfComponent returns null for a component found in no module; null differs from
        // the current ID, so setSelectedModule then clears the current ID without selecting
        // anything.
        String newModuleId = getModuleOfComponent(component);
        if(!m_currentModuleId.equals(newModuleId))
        {
          setSelectedModule(newModuleId);
        }
      }
    }
  }

  /**
   * Does nothing when the ID equals the current one. Otherwise the ID is stored first, then, for
   * the module whose ID matches exactly, the method selects its button, focuses its dockable,
   * makes it visible and brings it forward, sends events 6218 and 6222, and refreshes the
   * component menu. An ID that matches no module still becomes current, with no event sent.
   */
  private void setSelectedModule(String newModuleId)
  {
    ADockingFramework dockingFramework = m_clientContainer.getDockingFramework();
    if(m_currentModuleId == null || !m_currentModuleId.equals(newModuleId))
    {
      m_currentModuleId = newModuleId;
      if(m_currentModuleId != null)
      {
        for(AModule module : m_currentPattern.getModules())
        {
          if(module.getId().equals(m_currentModuleId))
          {
            IModuleBarButton button = (IModuleBarButton) module.getButton();
            button.setSelected(true);

            // and show module-pane
            IDockableContainer moduleContainer = (IDockableContainer) module.getDockable();
            if(moduleContainer != null)
            {
              String identifier = moduleContainer.getIdentifier();
              // activate the module dockable container
              moduleContainer.requestFocusInWindow();
              // Made visible before being brought forward, so a hidden module pane is shown and
              // then raised.
              dockingFramework.setDockableVisible(identifier, true);
              dockingFramework.setDockableInForeground(identifier);
            }
            // selection change event
            IClientEvent selectEvent = AClientEventFactory.createEvent(6218, 0, new INodeId[0]);
            m_clientContainer.getEventController().sendEvent(selectEvent);
            
            // add selection change event on toolbar container
            IClientEvent containerSelectEvent = AClientEventFactory.createEvent(6222, 0, new INodeId[0]);
            m_clientContainer.getEventController().sendEvent(containerSelectEvent);
            
            updateModuleComponentMenu(); 
            break;
          }
        }
      }
    }
  }

  /**
   * The module name upper-cased with Locale.ENGLISH serves as the ID, so only modules whose ID
   * equals that upper-case name are matched.
   */
  public void setSelectedModule(AModuleType moduleType)
  {
    setSelectedModule(moduleType.getModuleName().toUpperCase(Locale.ENGLISH));
  }

  /**
   * Compares ignoring case; ADMINISTRATION also counts as selected while PROCESS_ADMINISTRATION is
   * current. With no module selected, equalsIgnoreCase(null) gives false.
   */
  public boolean isModuleSelected(AModuleType moduleType)
  {
    if(moduleType == AModuleType.ADMINISTRATION)
    {
      if(AModuleType.PROCESS_ADMINISTRATION.getModuleName().equalsIgnoreCase(m_currentModuleId))
      {
        return true;
      }
    }
    return moduleType.getModuleName().equalsIgnoreCase(m_currentModuleId);
  }

  /**
   * Matches against module names, not IDs, ignoring case; it returns false for a pattern without
   * modules.
   */
  public boolean isModuleAllowed(String moduleName)
  {
    for(AModule module : m_currentPattern.getModules())
    {
      if(module.getName().equalsIgnoreCase(moduleName))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Null before any module is selected; otherwise the type is derived from the stored ID.
   */
  public AModuleType getTypeOfSelectedModule()
  {
    if(m_currentModuleId == null)
    {
      return null;
    }
    else
    {
      return AModuleType.getModuleTypeForId(m_currentModuleId);
    }
  }

  /**
   * For a null or unknown ID it returns a new empty list; otherwise the module's client
   * components, cast to ArrayList.
   */
  public ArrayList<IClientComponent> getComponentsOfModule(String moduleID)
  {
    AModule module = m_currentPattern.getModuleForId(moduleID);

    if(module != null)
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
   * Compares by identity (==) against each module component and each sub component from its
   * sub-component handler, returning the ID of the first module that matches, or null.
   */
  public String getModuleOfComponent(IClientComponent clientcomponent)
  {
    for(AModule module : m_currentPattern.getModules())
    {
      for(IClientComponent component : (ArrayList<IClientComponent>) module.getClientComponents())
      {
        if(component == clientcomponent)
        {
          return module.getId();
        }

        // incorporate subcomponents
        
        // get sub component handler
        ISubComponentHandler handler = null;
        if((handler = component.getSubComponentHandler()) != null)
        {
          // get sub components
          IClientSubComponent[] subComponents = handler.getSubComponents();
          
          // iterate over sub components
          for (IClientSubComponent subComponent : subComponents)
          {
            if(subComponent == clientcomponent)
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
   * Maps the pattern type to a start module. Exact pattern checks come first, so they win for any
   * pattern that also belongs to a family. Architect and designer families read the next-start key
   * from the HOME registry section, defaulting to HOME, and compare it ignoring case. An unknown
   * key or any other pattern gives null, so the caller falls back to the first module.
   */
  private static AModuleType getStartModuleType(AGuiPatternType currentGuiPatternType)
  {
    if(currentGuiPatternType == AGuiPatternType.BO)
    {
      return AModuleType.BO_ANALYSIS;
    }
    else if(currentGuiPatternType == AGuiPatternType.SMARTINPUT)
    {
      return AModuleType.BO_DATAINPUT;
    }
    else if(currentGuiPatternType == AGuiPatternType.XI_EXPLORER)
    {
      return AModuleType.DESIGNER;
    }
    else if(currentGuiPatternType == AGuiPatternType.XI_DESIGNER)
    {
      return AModuleType.DESIGNER;
    }
    else if(currentGuiPatternType == AGuiPatternType.XI_SCRIPTEDITOR)
    {
      return AModuleType.SCRIPTEDITOR;
    }
    else if(currentGuiPatternType == AGuiPatternType.XI_SCRIPTEDITOR_COMMON)
    {
      return AModuleType.SCRIPTEDITOR;
    }
    else if(AGuiPatternType.isMemberOfFamily(currentGuiPatternType, AGuiPatternType.FAMILY_ARCHITECT))
    {
      String nextStartKey = ARegistry.getInstance().getStringProperty(AUserSectionType.HOME,
          AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT, AModuleType.HOME.getModuleName());

      if(nextStartKey.equalsIgnoreCase(AModuleType.HOME.getModuleName()))
      { // start mit Home
        return AModuleType.HOME;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.EXPLORER.getModuleName()))
      { // start mit Explorer
        return AModuleType.EXPLORER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.DESIGNER.getModuleName()))
      { // start mit Designer
        return AModuleType.DESIGNER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.MATRIXMODELLER.getModuleName()))
      { // start mit Matrix
        return AModuleType.MATRIXMODELLER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.ADMINISTRATION.getModuleName()))
      { // start mit Administration
        return AModuleType.ADMINISTRATION;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.SCRIPTEDITOR.getModuleName()))
      { // start mit Scripteditor
        return AModuleType.SCRIPTEDITOR;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.BRDESIGNER.getModuleName()))
      { // start mit BR-DESIGNER
        return AModuleType.BRDESIGNER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.SIMULATION.getModuleName()))
      { // start mit Simulation
        return AModuleType.SIMULATION;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.DIALOGEDITOR.getModuleName()))
      { // start mit Dialogeditor
        return AModuleType.DIALOGEDITOR;
      }
    }
    else if(AGuiPatternType.isMemberOfFamily(currentGuiPatternType, AGuiPatternType.FAMILY_DESIGNER))
    {

      // The designer family accepts only HOME, EXPLORER, DESIGNER, MATRIXMODELLER and BRDESIGNER;
      // any other stored key yields null.
      String nextStartKey = ARegistry.getInstance().getStringProperty(AUserSectionType.HOME,
          AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER, AModuleType.HOME.getModuleName());

      if(nextStartKey.equalsIgnoreCase(AModuleType.HOME.getModuleName()))
      { // start mit Home
        return AModuleType.HOME;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.EXPLORER.getModuleName()))
      { // start mit Explorer
        return AModuleType.EXPLORER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.DESIGNER.getModuleName()))
      { // start mit Designer
        return AModuleType.DESIGNER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.MATRIXMODELLER.getModuleName()))
      { // start mit Matrix
        return AModuleType.MATRIXMODELLER;
      }
      else if(nextStartKey.equalsIgnoreCase(AModuleType.BRDESIGNER.getModuleName()))
      { // start mit BR-DESIGNER
        return AModuleType.BRDESIGNER;
      }
    }

    return null;

  }

  /**
   * Returns the first client component, or null for a null module or a null or empty list.
   */
  private IClientComponent getFirstComponentOfModule(AModule module)
  {
    if(module != null)
    {
      ArrayList<IClientComponent> components = (ArrayList<IClientComponent>) module.getClientComponents();

      if((components != null) && (components.size() > 0))
      {
        return components.get(0);
      }
    }

    return null;
  }

  /**
   * Returns the first component whose pane handler flags it as module main component, or null if
   * none does. Each component must have a non-null pane handler, because it is dereferenced
   * without a check.
   */
  public static IClientComponent getMainComponent(ArrayList<IClientComponent> components)
  {
    for(IClientComponent component : components)
    {
      if(component.getComponentPaneHandler().isModuleMainComponent())
      {
        return component;
      }
    }

    return null;
  }

  /**
   * Registers help only when the component profile lists help sets, using the first of them. The
   * IHelp returns the same ID for any help-set type and anchors on the module button, so help
   * requested on the button resolves to the module's help ID.
   */
  private static void registerHelp(final String p_helpId, IClientComponent p_component, final IModuleBarButton p_button)
  {

    // component hat help?
    AHelpSetType[] helpSets = p_component.getComponentProfile().getUsedHelpSets();

    // if there is no help then registration not necessary
    if((helpSets != null) && (helpSets.length != 0))
    {
      AHelp.registerHelp(helpSets[0], new IHelp()
      {
        @Override
        public String getHelpId(int helpSetType)
        {
          return p_helpId;
        }

        @Override
        public Component getComponent()
        {
          return p_button.getAbstractButton();
        }
      });
    }
  }

  public void setCurrentPattern(AGuiPattern model)
  {
    m_currentPattern = model;
  }

  /**
   * Selects a module on mouse press rather than release, mapping the button's dockable container
   * ID to a module type; sources that are not module bar buttons are ignored.
   */
  private final class AModuleBarButtonMouseListener extends MouseAdapter
  {
    public void mousePressed(MouseEvent e)
    {
      if(e.getSource() instanceof IModuleBarButton)
      {

        IModuleBarButton button = (IModuleBarButton) e.getSource();
        setSelectedModule(AModuleType.getModuleTypeForId(button.getDockableContainerId()));
      }
    }
  }

  /**
   * Menu action bound to one toolbox component's dockable and to the dockable of the module that
   * owns it.
   */
  private class ComponentMenuAction extends AGuiAction
  {
    private IDockableContainer m_dockable;

    private IDockableContainer m_dockableParent;

    public ComponentMenuAction(ACheckBoxMenuItem buttonItem, AMenuActionConfig configurationItem, IDockableContainer dockable,
        IDockableContainer dockableParent)
    {
      super(buttonItem, configurationItem);
      m_dockable = dockable;
      m_dockableParent = dockableParent;
    }

    /**
     * Executing any component action reapplies all current check boxes through
     * updateVisibleComponents.
     */
    @Override
    protected void execute()
    {

      // show or hide component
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
   * Fills the name, mnemonic and "Selected" values from the control bundle for the locale of
   * m_bundle. The mnemonic is the first character of the "<key>.MNE" text, so an empty text makes
   * charAt(0) throw.
   */
  public abstract class ActionAdapter extends AbstractAction
  {
    protected ActionAdapter(String resourceKey)
    {
      IResourceBundle bundle = AControlBundle.getBundle(m_bundle.getLocale());
      if(bundle != null)
      {
        putValue(NAME, bundle.getString(resourceKey));
        putValue(MNEMONIC_KEY, new Integer(bundle.getString(resourceKey + ".MNE").charAt(0)));
        // Both subclasses put the large-icons flag here; the radio items' setSelected calls made
        // after construction decide what each item shows.
        putValue("Selected", m_useLargeIconsForToolbar);
      }
    }
  }

  /**
   * Checks or unchecks one component check box on DOCKABLE_HIDDEN or DOCKABLE_SHOWN; other change
   * kinds leave it as it is.
   */
  private class DockableContainerStateListener implements IDockableContainerStateListener
  {

    private ACheckBoxMenuItem m_menuItem;

    public DockableContainerStateListener(ACheckBoxMenuItem m_menuItem)
    {
      this.m_menuItem = m_menuItem;
    }

    public void dockableContainerStateChanged(IDockableContainer p_container, EDockableContainerStateChanges p_changes)
    {
      if(p_changes == EDockableContainerStateChanges.DOCKABLE_HIDDEN)
      {
        m_menuItem.setSelected(false);
      }
      else if(p_changes == EDockableContainerStateChanges.DOCKABLE_SHOWN)
      {
        m_menuItem.setSelected(true);
      }
    }

  }

  /**
   * Switches the bar to large icons with text and persists that style through
   * setModuleBarLargeIcons.
   */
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
   * Selects the Off item when the module bar container is hidden and the On item when it is shown.
   * Both items must be set before the first such event arrives.
   */
  private class ModuleBarStateListener implements IDockableContainerStateListener
  {
    private IRadioButtonMenuItem m_on;

    private IRadioButtonMenuItem m_off;

    public void setOffButton(IRadioButtonMenuItem off)
    {
      m_off = off;
    }

    public void setOnButton(IRadioButtonMenuItem on)
    {
      m_on = on;
    }

    public void dockableContainerStateChanged(IDockableContainer p_container, EDockableContainerStateChanges p_changes)
    {
      if(p_changes == EDockableContainerStateChanges.DOCKABLE_HIDDEN)
      {
        m_off.setSelected(true);
      }
      else if(p_changes == EDockableContainerStateChanges.DOCKABLE_SHOWN)
      {
        m_on.setSelected(true);
      }
    }
  }

  /**
   * Switches the bar to small icons and persists that style through setModuleBarLargeIcons.
   */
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

}
