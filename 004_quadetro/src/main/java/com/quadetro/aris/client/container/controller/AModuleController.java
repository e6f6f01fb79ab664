/*
 * Builds and drives the module bar of the client container: one button per module of the current
 * GUI pattern, plus popup and View menu entries for picking a module, showing or hiding the bar,
 * switching icon size and toggling each module's toolbox panes. init stores the collaborators;
 * create reads the stored icon style and builds the buttons and popup; createMainHelpMenu then
 * selects the start module and adds the menu entries. Button presses, menu actions and
 * setSelectedComponent all end in setSelectedModule(String). That method updates m_currentModuleId
 * and swaps which toolbox entries the View menu shows. The icon-style flag and its registry key
 * are shared by the popup, the menu and the buttons.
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
import com.quadetro.aris.client.container.gui.testid.AContainerMainMenuID;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Implements IModuleController over one AGuiPattern. init must run before create, and create
 * before createMainHelpMenu. This is because the menus read the buttons that create stores on each
 * module.
 */
public class AModuleController implements IModuleController
{
   /**
    * Container that supplies the environment, docking framework, locale, event and pattern
    * controllers used throughout.
    */
   private AARISClientContainer   m_clientContainer;
   /**
    * Bar that receives one button per module in createModuleBarButtons.
    */
   private IModuleBar             m_moduleBar;
   /**
    * Docking container holding the module bar. It gets the style popup, the visibility listener,
    * the title visibility and the preferred size computed in setModuleBarLargeIcons.
    */
   private IDockableContainer     m_moduleBarDockingContainer;
   /**
    * Menu access given to createMainHelpMenu. It stays null until then, so
    * updateModuleComponentMenu returns early for any module selection made before the menus exist.
    */
   private IGuiBarAccess         m_MenuAccess;
   /**
    * Bundle used for module names, tooltips, menu paths and help ids; its locale also picks the
    * AControlBundle for action labels.
    */
   private IResourceBundle        m_bundle;
   /**
    * Pattern whose module list defines the buttons, the menu entries and the start module
    * fallback.
    */
   private AGuiPattern            m_currentPattern;

   /**
    * Small-icon radio items from both the bar popup and the View menu. setModuleBarLargeIcons
    * updates all of them, so both places show the same choice.
    */
   private ArrayList<IRadioButtonMenuItem>  m_smallButtonItems = new ArrayList<IRadioButtonMenuItem>();
   /**
    * Large-icon counterparts of m_smallButtonItems, kept in the opposite selection state.
    */
   private ArrayList<IRadioButtonMenuItem>  m_largeButtonItems = new ArrayList<IRadioButtonMenuItem>();

   /**
    * Toolbox check box items currently shown in the View menu, that is, those of the selected
    * module. Index i matches index i of m_toolBarMenuItemsGuiActions.
    */
   private ArrayList<ACheckBoxMenuItem>     m_toolBarMenuItems  = new ArrayList<ACheckBoxMenuItem>();
   /**
    * Per module id, the toolbox check box items built in createModuleComponentMenu. Each module of
    * the pattern gets an entry, possibly an empty list.
    */
   private HashMap<String, ArrayList<ACheckBoxMenuItem>>     m_moduleIdForToolbBarMenuItems = new HashMap<String, ArrayList<ACheckBoxMenuItem>>();
   /**
    * Actions of the currently shown toolbox items, parallel to m_toolBarMenuItems;
    * updateVisibleComponents reads both by the same index.
    */
   private ArrayList<ComponentMenuAction>  m_toolBarMenuItemsGuiActions = new ArrayList<ComponentMenuAction>();
   /**
    * Per module id, the actions built alongside m_moduleIdForToolbBarMenuItems, in the same order.
    */
   private HashMap<String, ArrayList<ComponentMenuAction>>  m_moduleIdForToolbBarMenuItemsGuiActions = new HashMap<String, ArrayList<ComponentMenuAction>>();
   /**
    * Id of the selected module, compared against AModule.getId(). It is null until the first
    * selection, and set by setSelectedModule even when no module matches.
    */
   protected String               m_currentModuleId;

   /**
    * Default is true, but readModuleBarStyle overwrites it during create from the stored registry
    * style.
    */
   private boolean                   m_useLargeIconsForToolbar = true;
   /**
    * Only read to give the visibility radio items their initial selection. Later state comes from
    * ModuleBarStateListener.
    */
   private boolean                   m_isToolbarVisible        = true;
   
   /**
    * the handle of the currently focussed component
    */
   private IClientComponent m_focusedComponent;
   
   /**
    * Only stores the container; nothing else is usable until init and create have run.
    */
   public AModuleController(AARISClientContainer clientContainer)
   {
      m_clientContainer = clientContainer;
   }

   /**
    * Stores the collaborators without building anything; create and the menu methods depend on
    * these fields being set.
    */
   public void init(IModuleBar moduleBar, IDockableContainer moduleBarDockingContainer, AGuiPattern pattern, IResourceBundle bundle)
   {
      m_moduleBar = moduleBar;
      m_moduleBarDockingContainer = moduleBarDockingContainer;
      m_currentPattern = pattern;
      m_bundle = bundle;
   }

   /**
    * Order matters here. The style flag must be read before buttons get their mode and the popup
    * its selection. The buttons must exist before createModuleSelectionMenu reads
    * module.getButton() to set tooltips and register help.
    */
   public void create()
   {
      readModuleBarStyle();
      createModuleBarButtons();
      createModuleBarPopupMenu();
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // External interface
   //
   
   ///////////////////////////////////////////////////////////////////////////
   //
   // Selection handling
   //
   
   /**
    * This method returns the client component which is focused by the user
    * @return the focussed component. Can be null
    */
   public IClientComponent getSelectedComponent()
   {
      return m_focusedComponent;
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // Internal handling methods
   //
   
   private void readModuleBarStyle()
   {
      // The style is stored per GUI pattern, so each pattern keeps its own small or large choice.
      final String patternName = m_clientContainer.getEnvironmentController().getGuiPatternMode().getPatternName();
      String prop;
      // Key is the pattern name followed by ":ModuleBarStyle:". With no stored value, the default
      // LARGE_ICONS applies.
      prop = ARegistry.getInstance().getStringProperty(AUserSectionType.MODULEBAR, patternName + ":ModuleBarStyle:", "LARGE_ICONS");
      // Case-insensitive match; any other stored text, such as SMALL_ICONS or an unknown value,
      // yields small icons.
      m_useLargeIconsForToolbar = prop.equalsIgnoreCase("LARGE_ICONS");
   }

   private void createModuleBarButtons()
   {
      // One listener instance is shared by all buttons; it reads the module from the pressed
      // button's dockable container id.
      AModuleBarButtonMouseListener listener = new AModuleBarButtonMouseListener();
      
      for (AModule module : m_currentPattern.getModules())
      {
         // The main component feeds the button label fallback; it is null when no component of the
         // module is flagged as main.
         final IClientComponent component = getMainComponent((ArrayList) module.getClientComponents());
         final IModuleBarButton button = AGuiFramework.createModuleBarButton();
         button.setText(getModuleName(module, component));
         button.setIcon(module.getIconBig());
         button.setSmallIcon(module.getIconSmall());
         if (m_useLargeIconsForToolbar)
            button.setMode(EModuleBarButtonModes.LARGE_ICONS_WITH_TEXT);
         else
            button.setMode(EModuleBarButtonModes.SMALL_ICONS);

         // The module id stored here is what AModuleBarButtonMouseListener maps back to a module
         // type on press.
         button.setDockableContainerId(module.getId());
         button.addMouseListener(listener);
         // Name is the module id plus "_BUTTON", for example "DESIGNER_BUTTON" for id DESIGNER.
         button.setName(module.getId() + "_BUTTON");
         m_moduleBar.addModuleBarButton(button);
         
         // The module keeps its button so selection, style changes, tooltips and help registration
         // can reach it later.
         module.setButton(button);
      }
   }
   
   /**
    * Resolves the label in three steps. First comes the bundle key MAINWND.MODULEBAR.<NAME>.DBI,
    * with the name upper-cased in English locale. Next comes the main component's pane title. Last
    * is the raw module name.
    */
   private String getModuleName(AModule module, IClientComponent component)
   {
      String name = module.getName();

      String dbi = null;
      dbi = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".DBI");
      // A value counts as missing when null, blank or exactly "???"; the same test is applied to
      // every candidate in these lookups.
      if ((dbi != null && dbi.trim().length() > 0) && (!dbi.equals("???")))
         return dbi;

      // Reached only when the bundle has no usable label; a module without a main component or
      // pane handler skips straight to the raw name.
      if (component != null && component.getComponentPaneHandler() != null)
      {
         String component_name = component.getComponentPaneHandler().getTitle();
         if ((component_name != null && component_name.trim().length() > 0) && (!component_name.equals("???")))
            return component_name;
      }
         
      return name;
   }

   /**
    * Tooltip lookup tries the .XTTP key, then the .TTP key, then the main component's pane
    * tooltip. If none of these is usable, it falls back to the full getModuleName chain, so a
    * tooltip is produced whenever a name is.
    */
   private String getModuleTT(AModule module, IClientComponent component)
   {
      String tt = null;
      tt = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".XTTP");
      if ((tt != null && tt.trim().length() > 0) && (!tt.equals("???")))
         return tt;
      tt = m_bundle.getString("MAINWND.MODULEBAR." + module.getName().toUpperCase(Locale.ENGLISH) + ".TTP");
      if ((tt != null && tt.trim().length() > 0) && (!tt.equals("???")))
         return tt;
      
      if (component != null && component.getComponentPaneHandler() != null)
      {
         String component_tt = component.getComponentPaneHandler().getTooltip();
         if ((component_tt != null && component_tt.trim().length() > 0) && (!component_tt.equals("???")))
            return component_tt;
      }
         
      return getModuleName(module, component);
   }
   
   /**
    * The popup is attached to the module bar's docking container. It offers small and large icons
    * as mutually exclusive radio items, each preselected from the style flag read in create.
    */
   private void createModuleBarPopupMenu()
   {
      final IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
      final IPopupMenu menu = AGuiFramework.createPopupMenu();

      IRadioButtonMenuItem item;
      item = new ARadioButtonMenuItem(new SmallIconsAction());
      item.setSelected(!m_useLargeIconsForToolbar);
      // Registered so later style switches from the View menu also update this popup item.
      m_smallButtonItems.add(item);
      buttonGroup.add(item.getAbstractButton());
      menu.add(item.getJComponent());

      item = new ARadioButtonMenuItem(new LargeIconsAction());
      item.setSelected(m_useLargeIconsForToolbar);
      m_largeButtonItems.add(item);
      buttonGroup.add(item.getAbstractButton());
      menu.add(item.getJComponent());
      
      m_moduleBarDockingContainer.addMenu(menu);
   }

   // This method loads the last module from the given env controller
   public void setStartModule()
   {      
      AModuleType type = getStartModuleType(m_clientContainer.getEnvironmentController().getGuiPatternMode());
      if (type != null && !isModuleAllowed(type.getModuleName()))
         type = null;
      
      final String[] modelGuids = m_clientContainer.getEnvironmentController().getAppletParameters().getParameterArray(IAppletParameters.MODELGUID, null);
      // if we have a model, always open the designer
      if (modelGuids != null && modelGuids.length > 0)
      {
         setSelectedModule(AModuleType.DESIGNER);
         // Applied on this early-return path too, so the buttons get their mode and the bar its
         // preferred size however the start module was chosen.
         setModuleBarLargeIcons(m_useLargeIconsForToolbar);
         return;
      }
      else
      {
         if (type !=  null)
            setSelectedModule(type);
         else
         {
            // let the pattern pick one
            List modules = m_currentPattern.getModules();
            // An empty pattern leaves no module selected; m_currentModuleId stays as it was.
            if (!modules.isEmpty())
            {
               AModule module = (AModule) modules.get(0);
               setSelectedModule(AModuleType.getModuleTypeForId(module.getId()));
            }
         }
      }
      // Also records the style in the registry for every module; see setModuleBarLargeIcons.
      setModuleBarLargeIcons(m_useLargeIconsForToolbar);
   }

   // This method creates the SubMenu „Ansicht/Modules“.
   public void createMainHelpMenu(IGuiBarAccess menuAccess)
   {
      // Runs before m_MenuAccess is set, so the module selection here cannot yet fill the toolbox
      // menu. createModuleComponentMenu fills it afterwards through its final
      // updateModuleComponentMenu call.
      setStartModule();
      
      m_MenuAccess = menuAccess;
      APathItem[] parentView = {new APathItem(m_bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.MNU"))};
      String toolBarString = AControlBundle.getBundle(m_clientContainer.getLocaleController().getInterfaceLocale())
            .getString("AModuleBar.ModuleBar.DBT");
      // Selection, visibility and style entries all go into a submenu under View, named by the
      // module bar title from the control bundle.
      APathItem[] Layouts = new APathItem[] { parentView[0], new APathItem(toolBarString) };
            
      // With a single module there is nothing to switch between, so only the toolbox entries and
      // the reset entry are added.
      if (m_currentPattern.getModules().size() > 1)
      {
         createModuleSelectionMenu(Layouts);
         createModuleVisibilityMenu(Layouts);
         createModuleButtonStyleMenu(Layouts);
      }
      createModuleComponentMenu(parentView);

      // the reset layout entry is only added if the docking feature is enabled
      createResetLayoutMenu();
   }

   /**
    * Adds View > Reset only when the docking framework reports the docking feature as enabled.
    */
   private void createResetLayoutMenu() 
   {
      final boolean devVersion = m_clientContainer.getDockingFramework().isDockingFeatureEnabled();
      if ( devVersion )
      {
         APathItem[] resetLayoutPath = { new APathItem(m_bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.MNI")) };
         final Locale locale = m_clientContainer.getLocaleController().getInterfaceLocale();
         final IResourceBundle bundle = AControlBundle.getBundle(locale);
         // The action label and mnemonic come from the control bundle for the interface locale
         // captured here.
         AGuiAction resetLayout = new AGuiAction(bundle.getString("ID_CLIENT_MAINWND.MAINMENU.View.Reset.MNI"), null, "",AMenuActionConfig.VIEW_RESET) 
         {
            
            @Override
            protected void execute()
            {
               IResourceBundle bundle = AControlBundle.getBundle(locale);
               Object[] message = new Object[1];
               message[0] = bundle.getString("Reset_DockingLayout_MessageBox_Question.DBI");
               // Result 0 is the first dialog option; any other result leaves the layout
               // untouched.
               final int result = AMessageDialog.showConfirmDialog(m_clientContainer.getParentFrame(), message );
               if ( result == 0)
               {
                   // Layout storing is switched off before destroy, so the current pane
                   // arrangement is not saved and the next start uses the default layout.
                   m_clientContainer.getGuiPatternController().setStoreJideLayout(false);
                   m_clientContainer.destroy();
               }
            }                       
         }; 
         resetLayout.setActionID(AContainerMainMenuID.VIEW_RESET_PANE_POSITIONS_ID);
         // The mnemonic is the first character of the .MNE string; an empty string there would
         // throw.
         resetLayout.setMnemonic(AControlBundle.getBundle(locale).getString("ID_CLIENT_MAINWND.MAINMENU.View.Reset.MNI.MNE").charAt(0));
         m_MenuAccess.addGuiAction(resetLayoutPath, resetLayout);
      }
   }
    
   ///////////////////////////////////////////////////////////////////////////
   //
   // Module selection menu
   // 
   
   private void sendEvent(int eventType)
   {
      // Builds an event of the given type with 0 and no node ids, and hands it to the container's
      // event controller.
      IClientEvent event = AClientEventFactory.createEvent(eventType, 0, new INodeId[0]);
      m_clientContainer.getEventController().sendEvent(event);
   }

   /**
    * Adds one View menu entry per module, labelled with the main component's tooltip or else the
    * module name. Each entry gets Ctrl plus a digit, and the button tooltip gets the same shortcut
    * text. When the module has a main component, help is also registered on the button.
    */
   private void createModuleSelectionMenu(APathItem[] layouts)
   {
      // Keys for the first nine modules, in pattern order.
      int[] moduleKey = {KeyEvent.VK_1,  KeyEvent.VK_2,KeyEvent.VK_3,KeyEvent.VK_4,KeyEvent.VK_5,KeyEvent.VK_6,KeyEvent.VK_7,KeyEvent.VK_8,KeyEvent.VK_9};
      for (int i=0;i<m_currentPattern.getModules().size();i++)
      {
         final AModule module = (AModule) m_currentPattern.getModules().get(i);
         final String id = module.getId();
         final IClientComponent component = getMainComponent((ArrayList) module.getClientComponents());
         String tt = null;
         if (component != null && component.getComponentPaneHandler() != null)
         {
            tt  = component.getComponentPaneHandler().getTooltip();
         }
         if (tt == null || tt.trim().length() == 0 )
            tt = getModuleName(module, component); 

         AGuiAction guiAction = new AGuiAction(tt, null ,"",AMenuActionConfig.VIEW_MODULES_MODULES)
         {
            @Override
            protected void execute()
            {
               // The captured id is mapped back to a module type, which setSelectedModule turns
               // into the upper-cased module name.
               setSelectedModule(AModuleType.getModuleTypeForId(id));          
            }
         };

         // Module index i gets moduleKey[i], so index 2 gives VK_3. From the tenth module on,
         // index 9 and above, the shortcut falls back to VK_1 and repeats the first module's key.
         // The modifier comes from OperatingSystemHelper.
         final KeyStroke keyStroke = KeyStroke.getKeyStroke((i < moduleKey.length ? (int) moduleKey[i] : KeyEvent.VK_1),  OperatingSystemHelper.getInputEventCtrlMask() );
         guiAction.setAccelerator(keyStroke);
         IModuleBarButton button = (IModuleBarButton) module.getButton();
         // Tooltip text is the resolved tooltip with the shortcut appended as readable text, so
         // the button shows how to reach it by keyboard.
         button.getAbstractButton().setToolTipText(getModuleTT(module, component) + AKeyStrokeHelper.getKeyStrokeAsNiceText(keyStroke));
         
         m_MenuAccess.addGuiAction(layouts, guiAction);
         if ( component != null )
         {
             // The help id comes from the bundle key ID_MODULE_<NAME>.HLP, where NAME is the
             // module type of the main component, upper-cased in English locale.
             registerHelp(m_bundle.getString("ID_MODULE_" + AModuleType.getModuleTypeForComponent(component).getModuleName().toUpperCase(Locale.ENGLISH) + ".HLP"), component, button);
         }
      }
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // Module visibility menu
   //

   private void createModuleVisibilityMenu(APathItem[] layouts)
   {
      // The ButtonGroup makes On and Off exclusive. The listener keeps them in sync when the
      // module bar container is hidden or shown by other means.
      ButtonGroup visibilityButtonGroup = new ButtonGroup();
      ModuleBarStateListener listener = new ModuleBarStateListener();
      IResourceBundle bundle = AControlBundle.getBundle(m_bundle.getLocale());
      ARadioButtonMenuItem buttonMenuItem = new ARadioButtonMenuItem(bundle.getString("ATitleBar.ModeOn.MNI"));
      buttonMenuItem.setMnemonic(bundle.getMnemonic("ATitleBar.ModeOn.MNI"));
      AGuiAction action = new AGuiAction(buttonMenuItem, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1)
      {
         @Override
         protected void execute()
         {
            // Only changes the container's visibility; the radio state follows through
            // ModuleBarStateListener.
            setModuleBarVisibility(true);
         }
      };
      m_MenuAccess.addGuiAction(layouts, action);
      visibilityButtonGroup.add(buttonMenuItem);
      buttonMenuItem.setSelected(m_isToolbarVisible);
      // Both buttons are handed to the listener before it is registered below, so its callbacks
      // never see an unset field.
      listener.setOnButton(buttonMenuItem);
      buttonMenuItem = new ARadioButtonMenuItem(bundle.getString("ATitleBar.ModeOff.MNI"));
      buttonMenuItem.setMnemonic(bundle.getMnemonic("ATitleBar.ModeOff.MNI"));
      action = new AGuiAction(buttonMenuItem, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1)
      {
         @Override
         protected void execute()
         {
            setModuleBarVisibility(false);
         }
      };
      m_MenuAccess.addGuiAction(layouts, action);
      visibilityButtonGroup.add(buttonMenuItem);
      buttonMenuItem.setSelected(!m_isToolbarVisible);
      listener.setOffButton(buttonMenuItem);
      // Registered last, after both radio items exist.
      m_moduleBarDockingContainer.addDockableContainerStateListener(listener);
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // Module button style menu
   //
   
   private void createModuleButtonStyleMenu(APathItem[] layouts)
   {
      // Puts the small/large icon choice into the View submenu as well. These items join the same
      // shared lists as the popup items, so either place updates the other.
      ButtonGroup styleButtonGroup = new ButtonGroup();
      ARadioButtonMenuItem buttonMenuItem = new ARadioButtonMenuItem(new SmallIconsAction());
      // Each AGuiAction wraps an item whose own Swing action, SmallIconsAction or
      // LargeIconsAction, does the work.
      m_MenuAccess.addGuiAction(layouts, new AGuiAction(buttonMenuItem, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_2));
      styleButtonGroup.add(buttonMenuItem);
      m_smallButtonItems.add(buttonMenuItem);
      buttonMenuItem.setSelected(!m_useLargeIconsForToolbar);
      buttonMenuItem = new ARadioButtonMenuItem(new LargeIconsAction());
      m_MenuAccess.addGuiAction(layouts, new AGuiAction(buttonMenuItem, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_2));
      styleButtonGroup.add(buttonMenuItem);
      m_largeButtonItems.add(buttonMenuItem);
      buttonMenuItem.setSelected(m_useLargeIconsForToolbar);
   }
      
   /**
    * Swaps the toolbox entries shown in the View menu to those of m_currentModuleId. Items of the
    * previously shown module are unchecked, hidden and their actions made INVISIBLE. Then the
    * current module's items are made ACTIVE and visible, each checked to match whether its
    * dockable is visible.
    */
   private void updateModuleComponentMenu()
   {
      // Before createMainHelpMenu there are no menu entries to update.
      if (m_MenuAccess == null)
         return;
      ArrayList<ACheckBoxMenuItem> menuItems = m_moduleIdForToolbBarMenuItems.get(m_currentModuleId);

      // Also returns when the current id is null or has no map entry, leaving the previous
      // module's entries shown.
      if (menuItems == null)
         return;
      
      for (int i = 0; i < m_toolBarMenuItems.size(); i++)
      {
         ((ACheckBoxMenuItem) m_toolBarMenuItems.get(i)).setSelected(false);
         ((ACheckBoxMenuItem) m_toolBarMenuItems.get(i)).setVisible(false);
         ((ComponentMenuAction) m_toolBarMenuItemsGuiActions.get(i)).setState(AGuiActionState.INVISIBLE);
      }
      
      // Rebuilt below with the new module's items, so the two shown lists keep matching indexes.
      m_toolBarMenuItems.clear();
      m_toolBarMenuItemsGuiActions.clear();

      // Taken from the parallel map, so actions.get(i) belongs to menuItems.get(i);
      // createModuleComponentMenu fills both in the same order.
      ArrayList<ComponentMenuAction> actions = m_moduleIdForToolbBarMenuItemsGuiActions.get(m_currentModuleId);
      for (int i = 0; i < menuItems.size(); i++)
      {
         ((ComponentMenuAction) actions.get(i)).setState(AGuiActionState.ACTIVE);
         m_toolBarMenuItemsGuiActions.add((ComponentMenuAction) actions.get(i));
         (menuItems.get(i)).setSelected(((ComponentMenuAction) actions.get(i)).getDockable().isVisible());

         (menuItems.get(i)).setVisible(true);
         m_toolBarMenuItems.add((ACheckBoxMenuItem) menuItems.get(i));
      }
   }

   /**
    * For every module, creates a hidden check box entry under View for each referenced component
    * docked as one of the four TOOLBOX types. It records the entries per module id, then shows
    * those of the current module.
    */
   private void createModuleComponentMenu(APathItem[] parentView)
   {
      Iterator it = m_currentPattern.getModules().iterator();
      while (it.hasNext())
      {
         AModule module = (AModule) it.next();

         ArrayList<ACheckBoxMenuItem> menuItems = new ArrayList<ACheckBoxMenuItem>();
         ArrayList<ComponentMenuAction> menuItemsGuiActions = new ArrayList<ComponentMenuAction>();

         Iterator it2 = module.getComponentRefs().iterator();
         while (it2.hasNext())
         {
            AComponentRef compRef = (AComponentRef) it2.next();
            // The reference's type text is upper-cased in English locale and must name an
            // EDockingContainerTypes constant; valueOf throws IllegalArgumentException for any
            // other text.
            EDockingContainerTypes type = EDockingContainerTypes.valueOf(compRef.getType().toUpperCase(Locale.ENGLISH));
            if ((type == EDockingContainerTypes.TOOLBOX || type == EDockingContainerTypes.TOOLBOX_NOTITLE || type == EDockingContainerTypes.TOOLBOX_SINGLE || type == EDockingContainerTypes.TOOLBOX_AUTOHIDE)
                  && (compRef.getClientComponent() != null))
            {
               // The entry label is the component's pane title.
               ACheckBoxMenuItem buttonMenuItem = new ACheckBoxMenuItem(((IClientComponent) compRef.getClientComponent()).getComponentPaneHandler().getTitle());
               IDockableContainer dockableContainer = ((IClientComponent) compRef.getClientComponent()).getDockable();
               ComponentMenuAction componentMenuAction = new ComponentMenuAction(buttonMenuItem, AMenuActionConfig.VIEW_MODULES_TITLEBAR_MENU_1, dockableContainer, (IDockableContainer)module.getDockable());
               // Starts invisible; updateModuleComponentMenu activates only the current module's
               // entries.
               componentMenuAction.setState(AGuiActionState.INVISIBLE);
               // The listener re-checks or unchecks the entry when the pane is shown or hidden
               // from outside the menu.
               dockableContainer.addDockableContainerStateListener(new DockableContainerStateListener(buttonMenuItem));
               buttonMenuItem.setVisible(false);

               m_MenuAccess.addGuiAction(parentView, componentMenuAction);
               // The name is "AViewMenuCheckBoxID." plus the container identifier, set only when
               // an identifier exists.
               if ((dockableContainer!= null) && dockableContainer.getIdentifier()!= null)
                                     buttonMenuItem.setName("AViewMenuCheckBoxID."+dockableContainer.getIdentifier());

               menuItems.add(buttonMenuItem);
               menuItemsGuiActions.add(componentMenuAction);
            }
         }
         m_moduleIdForToolbBarMenuItems.put(module.getId(), menuItems);
         m_moduleIdForToolbBarMenuItemsGuiActions.put(module.getId(), menuItemsGuiActions);
      }
      // Runs with m_MenuAccess already set, so the start module chosen earlier now gets its
      // toolbox entries.
      updateModuleComponentMenu();
   }

   /**
    * Called by any toolbox entry's action. It sets every shown pane's visibility to its entry's
    * check state, not just the clicked one, so all panes match the menu afterwards.
    */
   private void updateVisibleComponents()
   {
      for (int i = 0; i < m_toolBarMenuItems.size(); i++)
      {
         ACheckBoxMenuItem menuItem = m_toolBarMenuItems.get(i);
         final ComponentMenuAction action = (ComponentMenuAction) m_toolBarMenuItemsGuiActions.get(i);
         action.getDockable().setVisible(menuItem.isSelected());
      }
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // Other Handling of Layouting and Style
   //
   
   private void setModuleBarVisibility(boolean visibility)
   {
      // Hiding or showing the container fires the state events that update the On/Off radio items.
      m_moduleBarDockingContainer.setVisible(visibility);
   }   
   
   /**
    * Stores the new style, then for each module writes the style to the registry, switches the
    * button mode and resyncs all radio items. It tracks the largest button width and height seen.
    * Example: buttons preferring 80x60 and 90x50 give 90x60.
    */
   private void setModuleBarLargeIcons(boolean largeIcons)
   {
      m_useLargeIconsForToolbar = largeIcons;
      int preferredHeight = 0;
      int preferredWidth = 0;

      Iterator it = m_currentPattern.getModules().iterator();
      while (it.hasNext())
      {
         final AModule module = (AModule) it.next();
         // Same per-pattern registry key as readModuleBarStyle, so the choice is read back on the
         // next create.
         final String patternName = m_clientContainer.getEnvironmentController().getGuiPatternMode().getPatternName();
         final IModuleBarButton guiItem = (IModuleBarButton) module.getButton();
         if (m_useLargeIconsForToolbar)
         {
            ARegistry.getInstance().setProperty(AUserSectionType.MODULEBAR, patternName + ":ModuleBarStyle:", "LARGE_ICONS");
            guiItem.setMode(EModuleBarButtonModes.LARGE_ICONS_WITH_TEXT);
         }
         else
         {
            ARegistry.getInstance().setProperty(AUserSectionType.MODULEBAR, patternName + ":ModuleBarStyle:", "SMALL_ICONS");
            guiItem.setMode(EModuleBarButtonModes.SMALL_ICONS);
         }

         Iterator it2 = m_largeButtonItems.iterator();
         while (it2.hasNext())
         {
            ((IRadioButtonMenuItem) it2.next()).setSelected(m_useLargeIconsForToolbar);
         }

         it2 = m_smallButtonItems.iterator();
         while (it2.hasNext())
         {
            ((IRadioButtonMenuItem) it2.next()).setSelected(!m_useLargeIconsForToolbar);
         }

         // Read after the mode change so the size reflects the new icon mode.
         Dimension prefSize = guiItem.getPreferredSize();

         if ( prefSize.width > preferredWidth )
            preferredWidth = prefSize.width;
         if ( prefSize.height > preferredHeight )
            preferredHeight = prefSize.height;
      }
      // The container title is shown only in large-icon mode.
      m_moduleBarDockingContainer.setTitleVisible(m_useLargeIconsForToolbar);
      // With no modules this sets 0x0, and no registry value is written.
      m_moduleBarDockingContainer.setDockablePreferredSize(preferredWidth, preferredHeight);
   }
   
    
   ///////////////////////////////////////////////////////////////////////////
   //
   // Communication with controller
   //
   
   /**
    * Tells the module controller which component has focus
    * @param component the focussed component
    */
   public void defineFocussedComponent(IClientComponent component)
   {
      // Only records the component; getSelectedComponent returns it.
      m_focusedComponent = component;
   }

   /**
    * Brings the given component to the foreground and optionally switches to its module.
    * @param component the component to select
    * @param exactMatch whether to switch to the module of the component
    * @param withFocus whether to request the focus for the component
    */
   public void setSelectedComponent(IClientComponent component, boolean exactMatch, boolean withFocus)
   {
      // A null component is ignored entirely.
      if (component != null)
      {
         final IDockableContainer dockable = component.getDockable();
         if (dockable != null)
         {
            // Foregrounding and focus happen only when the pane is not already in front. A
            // component already on top keeps its current focus even when withFocus is true.
            if (!dockable.isInForeground())
            {
               // Brings Component to the top of the visible panes - does not change focus
               m_clientContainer.getDockingFramework().setDockableInForeground(dockable.getIdentifier());
               final IComponentPaneHandler handler = component.getComponentPaneHandler();
               if ( withFocus)
               {
                  final JComponent panel;
                  // Focus goes to the handler's panel when there is one, else to the docking
                  // container itself.
                  if (handler != null && (panel = handler.getPanel()) != null)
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

         // With exactMatch, the owning module is looked up and selected when it differs from the
         // current one. If the component belongs to no module, the lookup gives null, and
         // setSelectedModule(null) only clears m_currentModuleId.
         if (m_currentModuleId != null && exactMatch)
            {
               String idNewComponentModule = getModuleOfComponent(component);
               if (!m_currentModuleId.equals(idNewComponentModule))
               {
                  setSelectedModule(idNewComponentModule);
               }
            }
         }
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // Module handling
   //
   
   /**
    * Selects the module with the given id
    */
   private void setSelectedModule(String moduleId)
   {
      // Sets the current id first, then looks for the module with exactly that id. Only a match
      // changes anything else: its button is selected, its container made visible and brought to
      // front, event 6218 is sent, its first component is selected and the toolbox menu is
      // swapped.
      final ADockingFramework framework = m_clientContainer.getDockingFramework();
      
      m_currentModuleId = moduleId;
      if (m_currentModuleId != null)
      {
         // is no pretty performant
         Iterator it = m_currentPattern.getModules().iterator();
         while (it.hasNext())
         {
            AModule module = (AModule) it.next();
            if (module.getId().equals(m_currentModuleId))
            {
               // set the button to selected
               IModuleBarButton button = (IModuleBarButton) module.getButton();
               button.setSelected(true);

               final IDockableContainer container = (IDockableContainer)module.getDockable();
               if ( container != null )
               {
                  final String id = container.getIdentifier();
                  container.requestFocusInWindow();
                  framework.setDockableVisible( id, true);
                  framework.setDockableInForeground(id);
               }

               IClientEvent event;
               event = AClientEventFactory.createEvent(6218, 0, new INodeId[0]);
               m_clientContainer.getEventController().sendEvent(event);
               
               // Passes exactMatch false, so setSelectedComponent does not call back into module
               // selection; it only foregrounds and focuses the module's first component.
               setSelectedComponent(getFirstComponentOfModule(module), false, true);
               updateModuleComponentMenu();

               break;
            }
         }
      }
   }

   public void setSelectedModule(AModuleType moduleType)
   {
      // Module ids are expected to equal the upper-cased module names; a type whose name does not
      // match any id leaves m_currentModuleId set but nothing selected.
      setSelectedModule(moduleType.getModuleName().toUpperCase(Locale.ENGLISH));
      
   }

   public boolean isModuleSelected(AModuleType moduleType)
   {
      // Case-insensitive, so it agrees with the upper-cased id stored by setSelectedModule; false
      // while no module is selected.
      return moduleType.getModuleName().equalsIgnoreCase(m_currentModuleId);
   }

   /**
    * Case-insensitive name match against the pattern's modules; an empty pattern allows nothing.
    */
   public boolean isModuleAllowed(String name)
   {
      for (AModule module : m_currentPattern.getModules())
      {
         if (module.getName().equalsIgnoreCase(name))
            return true;
      }

      return false;
   }
   
   /**
    * Maps the current id back to a module type, including when the id is null.
    */
   public AModuleType getTypeOfSelectedModule()
   {
      return AModuleType.getModuleTypeForId(m_currentModuleId);
   }

   ///////////////////////////////////////////////////////////////////////////
   //
   // Helper methods
   //
   
   public ArrayList<IClientComponent> getComponentsOfModule(String moduleId)
   {
      // An unknown id yields this new empty list. A known id yields the module's own list, not a
      // copy made here.
      ArrayList<IClientComponent> components = new ArrayList<IClientComponent>();
      AModule module = m_currentPattern.getModuleForId(moduleId);
      if (module != null)
      {
         components = (ArrayList<IClientComponent>) module.getClientComponents();
      }
      return components;
   }

   public ArrayList<IClientComponent> getComponentsOfSelectedModule()
   {
      return getComponentsOfModule(m_currentModuleId);
   }

   /**
    * Finds the owning module by identity, checking each module's components and then their sub
    * components. The first match in pattern order wins, and null means no module owns the
    * component.
    */
   public String getModuleOfComponent(IClientComponent component)
   {
      // This is no performant implementation but what should i do
      Iterator itModule = m_currentPattern.getModules().iterator();
      while (itModule.hasNext())
      {
         AModule module = (AModule) itModule.next();
         Iterator itComponent = module.getClientComponents().iterator();
         while (itComponent.hasNext())
         {
            IClientComponent tempComponent = (IClientComponent) itComponent.next();
            if (tempComponent == component)
            {
               return module.getId();
            }
            else
            {
                // look for possible sub components
                ISubComponentHandler handler = tempComponent.getSubComponentHandler();
                if ( handler != null)
                {
                    IClientSubComponent[] subComponents = handler.getSubComponents();
                    for (int i=0; i<subComponents.length; i++)
                    {
                        if ( subComponents[i] == component)
                            return module.getId();
                    }
                }
            }
               
         }
      }

      return null;
   }
   
   ///////////////////////////////////////////////////////////////////////////
   //
   // User actions, listeners and action adapters
   //

   private final class AModuleBarButtonMouseListener extends MouseAdapter
   {
      /**
       * Selection happens on press rather than click; the button's dockable container id is the
       * module id set in createModuleBarButtons.
       */
      public void mousePressed(MouseEvent e)
      {
         if (e.getSource() instanceof IModuleBarButton)
         {
            IModuleBarButton button = (IModuleBarButton)e.getSource();
            setSelectedModule(AModuleType.getModuleTypeForId(button.getDockableContainerId()));
         }
      }
   }
   
   /**
    * Fixed pattern types map straight to a module type. The architect and designer families read
    * the last start module from the registry, defaulting to HOME. An unknown stored name, or a
    * pattern outside these cases, returns null, and setStartModule then falls back to the
    * pattern's first module.
    */
   private static AModuleType getStartModuleType(AGuiPatternType type)
   {
      if (type == AGuiPatternType.BO)
         return AModuleType.BO_ANALYSIS;
      else if (type == AGuiPatternType.SMARTINPUT)
         return AModuleType.BO_DATAINPUT;
      else if (type == AGuiPatternType.XI_EXPLORER)
         return AModuleType.DESIGNER;
      else if (type == AGuiPatternType.XI_DESIGNER)
         return AModuleType.DESIGNER;
      else if (type == AGuiPatternType.XI_SCRIPTEDITOR)
         return AModuleType.SCRIPTEDITOR;
      else if (type == AGuiPatternType.XI_SCRIPTEDITOR_COMMON)
         return AModuleType.SCRIPTEDITOR;
      else if (AGuiPatternType.isMemberOfFamily(type, AGuiPatternType.FAMILY_ARCHITECT))
      {
         // The architect family also accepts ADMINISTRATION, SCRIPTEDITOR and SIMULATION, which
         // the designer family below does not.
         String sModuleName = ARegistry.getInstance().getStringProperty(AUserSectionType.HOME,
               AUserPropertyType.HOME_NEXT_START_KEY_ARCHITECT, AModuleType.HOME.getModuleName());    // default = Home

         if (sModuleName.equalsIgnoreCase(AModuleType.HOME.getModuleName()))
            return AModuleType.HOME;
         if (sModuleName.equalsIgnoreCase(AModuleType.EXPLORER.getModuleName()))
            return AModuleType.EXPLORER;
         if (sModuleName.equalsIgnoreCase(AModuleType.DESIGNER.getModuleName()))
            return AModuleType.DESIGNER;
         if (sModuleName.equalsIgnoreCase(AModuleType.MATRIXMODELLER.getModuleName()))
            return AModuleType.MATRIXMODELLER;
         if (sModuleName.equalsIgnoreCase(AModuleType.ADMINISTRATION.getModuleName()))
            return AModuleType.ADMINISTRATION;
         if (sModuleName.equalsIgnoreCase(AModuleType.SCRIPTEDITOR.getModuleName()))
            return AModuleType.SCRIPTEDITOR;
         if (sModuleName.equalsIgnoreCase(AModuleType.BRDESIGNER.getModuleName()))
            return AModuleType.BRDESIGNER;
         if ( sModuleName.equalsIgnoreCase(AModuleType.SIMULATION.getModuleName()))
            return AModuleType.SIMULATION;
         
      }
      else if (AGuiPatternType.isMemberOfFamily(type, AGuiPatternType.FAMILY_DESIGNER))
      {
         String sModuleName = ARegistry.getInstance().getStringProperty(AUserSectionType.HOME,
               AUserPropertyType.HOME_NEXT_START_KEY_DESIGNER, AModuleType.HOME.getModuleName());    // default = Home

         if (sModuleName.equalsIgnoreCase(AModuleType.HOME.getModuleName()))
            return AModuleType.HOME;
         if (sModuleName.equalsIgnoreCase(AModuleType.EXPLORER.getModuleName()))
            return AModuleType.EXPLORER;
         if (sModuleName.equalsIgnoreCase(AModuleType.DESIGNER.getModuleName()))
            return AModuleType.DESIGNER;
         if (sModuleName.equalsIgnoreCase(AModuleType.MATRIXMODELLER.getModuleName()))
            return AModuleType.MATRIXMODELLER;
         if (sModuleName.equalsIgnoreCase(AModuleType.BRDESIGNER.getModuleName()))
            return AModuleType.BRDESIGNER;
      }
      return null;
   }
   
   /**
    * Returns the module's first client component, or null for a null module or an empty or null
    * list.
    */
   private IClientComponent getFirstComponentOfModule(AModule module)
   {
      if ( module != null )
      {
         ArrayList<IClientComponent> components = (ArrayList<IClientComponent>) module.getClientComponents();
         if ( components != null && components.size() > 0 )
         {
             return components.get(0);
         }
      }
      return null;
   }

   /**
    * Returns the first component whose pane handler marks it as the module's main component, or
    * null when none is flagged or the list is empty.
    */
   public static IClientComponent getMainComponent( ArrayList<IClientComponent> components )
   {
      // Try to find main component
      Iterator it = components.iterator();
      while (it.hasNext())
      {
         IClientComponent component_ = (IClientComponent) it.next();
         if (((IComponentPaneHandler)component_.getComponentPaneHandler()).isModuleMainComponent())
            return component_;
      }
      return null;
   }
      
   // Registers the help id of a module for its module bar button
   private static void registerHelp(final String p_helpId, final IClientComponent component, final IModuleBarButton p_button)
   {
      // Only the first help set of the component's profile is used; with none, no help is
      // registered.
      AHelpSetType[] helpSets = component.getComponentProfile().getUsedHelpSets();
      if ( helpSets == null || helpSets.length == 0 )
         return;
      // The help id is the same for every profile id, and the help is bound to the module bar
      // button.
      AHelp.getInstance().registerHelp(helpSets[0], new IHelp()
      {
         public String getHelpId(int profileId)
         {
             return p_helpId;
         }

         public Component getComponent()
         {
             return p_button.getAbstractButton();
         }
      });            
   }
   
   ///////////////////////////////////////////////////////////////////////////
   //
   // Action and state listeners
   //
   
   private class SmallIconsAction extends ActionAdapter
   {
      private SmallIconsAction()
      {
         // Label and mnemonic come from this key and its .MNE variant in the control bundle.
         super("AModuleBar.SMALL_ICONS.MNI");
      }
      
      /**
       * Applies small icons to the buttons, the radio items and the stored style.
       */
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
         // Same path as SmallIconsAction with the large-icon style.
         setModuleBarLargeIcons(true);
      }
   }

   /**
    * Abstract base class for all action handler in this module bar controller.
    */
   public abstract class ActionAdapter extends AbstractAction
   {
      /**
       * Looks up the label by key and the mnemonic from the first character of key plus ".MNE". It
       * uses the control bundle of the controller bundle's locale, so m_bundle must already be set
       * when an action is built.
       */
      protected ActionAdapter(String key)
      {
         IResourceBundle bundle = null;
         bundle = AControlBundle.getBundle(m_bundle.getLocale());
         if (bundle != null)
         {
            putValue(Action.NAME, bundle.getString(key));
            // The mnemonic is the first character of the .MNE string; an empty string there would
            // throw.
            putValue(Action.MNEMONIC_KEY, new Integer(bundle.getString(key + ".MNE").charAt(0)));            

            putValue("Selected", m_useLargeIconsForToolbar);
         }
      }
   }
   
   private class DockableContainerStateListener implements IDockableContainerStateListener
   {
      private ACheckBoxMenuItem m_menuItem;
      
      public DockableContainerStateListener(ACheckBoxMenuItem item)
      {
         m_menuItem = item;
      }
      public void dockableContainerStateChanged(IDockableContainer source, EDockableContainerStateChanges stateChange)
      {
         // Only hidden and shown changes affect the entry; other state changes are ignored.
         if (stateChange == EDockableContainerStateChanges.DOCKABLE_HIDDEN)
         {
            m_menuItem.setSelected(false);
         }
         else if (stateChange == EDockableContainerStateChanges.DOCKABLE_SHOWN)
         {
            m_menuItem.setSelected(true);
         }
      }     
   }
   
   /**
    * The action behind one toolbox check box entry. It keeps the pane it toggles and the module's
    * docking container; executing it resyncs all shown panes through updateVisibleComponents.
    */
   private class ComponentMenuAction extends AGuiAction
   {
      private IDockableContainer m_dockable;
      
      private IDockableContainer m_dockableParent;
      
      public IDockableContainer getDockable()
      {
        return m_dockable;
      }

      public ComponentMenuAction(ACheckBoxMenuItem item, AMenuActionConfig config, IDockableContainer dockable, IDockableContainer dockableParent)
      {
         super(item, config);
         m_dockable = dockable;
         m_dockableParent = dockableParent;
      }

      @Override
      protected void execute()
      {
         updateVisibleComponents();
      }

      public IDockableContainer getDockableParent()
      {
          return m_dockableParent;
      }
   }

   /**
    * Keeps the On/Off radio items in step with the module bar container. Both setters must be
    * called before the listener is registered, as createModuleVisibilityMenu does.
    */
   private class ModuleBarStateListener implements IDockableContainerStateListener
   {
      private IRadioButtonMenuItem m_off;
      private IRadioButtonMenuItem m_on;
      public void setOffButton(IRadioButtonMenuItem button)
      {
         m_off = button;
      }
      public void setOnButton(IRadioButtonMenuItem button)
      {
         m_on = button;
      }
      public void dockableContainerStateChanged(IDockableContainer source, EDockableContainerStateChanges stateChange)
      {
         if (stateChange == EDockableContainerStateChanges.DOCKABLE_HIDDEN)
         {
            m_off.setSelected(true);
         }
         else if (stateChange == EDockableContainerStateChanges.DOCKABLE_SHOWN)
         {
            m_on.setSelected(true);
         }
      }
      
   }
   
   /**
    * Only swaps the pattern; buttons, menus and the per-module maps built from the previous
    * pattern are not rebuilt here.
    */
   public void setCurrentPattern(AGuiPattern pattern)
   {
      m_currentPattern = pattern;
   }

}
