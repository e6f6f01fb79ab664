package com.quadetro.aris.client.common.designer.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.ARadioButtonMenuItem;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButtonMenuItem;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Pane handler for the designer's symbol bar. Three operation handlers, one per toolbar style,
 * drive two radio groups, the main-menu entries and the docking popup, and both groups are kept
 * selecting the same style.
 */
public class ADesignerSymbolbarHandler implements IComponentPaneHandler, IComponentProfile, IComponentHandler
{
	private IClientComponent							m_component;


	private SymbolBarSizesOperationHandler		m_smallOperationHandler;

	private SymbolBarSizesOperationHandler		m_largeOperationHandler;

	private SymbolBarSizesOperationHandler		m_smallTextOperationHandler;

	private IRadioButtonMenuItem					m_menuItemSmall;

	private IRadioButtonMenuItem					m_menuItemLarge;

	private IRadioButtonMenuItem					m_menuItemSmallText;
	
	private IRadioButtonMenuItem					m_dockPoupItemSmall;
	
	private IRadioButtonMenuItem					m_dockPoupItemLarge;
	
	private IRadioButtonMenuItem					m_dockPoupItemSmallText;

	private final ALayoutablePanel			m_panel			= new ALayoutablePanel()
	{
		// keeps the panel background white after look and feel changes
		public void updateUI()
		{
			// The base update runs first so that the white background set afterwards is not
			// replaced by the look and feel defaults.
			super.updateUI();
			setBackground(ALookAndFeel.getWhite());
		}
	};


	public ADesignerSymbolbarHandler(IClientComponent component)
	{
		m_component = component;
	}

	public JComponent getPanel()
	{
		return m_panel;
	}

	public Icon getIcon(boolean selected)
	{
		return null;
	}

	public String getTitle()
	{
		return getBundle().getString("SYMBOLBARTAB.Title.TAB");
	}

	private IResourceBundle getBundle()
	{
		// The bundle is looked up on every call from the current interface locale, so titles and
		// tooltips follow locale changes.
		return ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
	}
	
	private IResourceBundle getBaseDesignerBundle()
	{
      return BaseDesignerResourceBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
	}
	

	public String getTooltip()
	{
		return getBundle().getString("SYMBOLBARTAB.Title.TTP");
	}

	public boolean isModuleMainComponent()
	{
		return false;
	}

	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}

	/**
	 * Returns the used helpsets of the component.
	 * @return aray of AHelpSetType objects which are used by the component.
	 */
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[0];
	}

	/**
	 * Returns the information about the necessary {@link com.quadetro.aris.client.framework.serveraccess.AServerProxyType}s of the component.
	 * @return information about the used server proxys of the component.
	 */
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[0];
	}
	
	/**
	* Is called by the framework to make the toolbar visible an invisible.
	* The AGuiActions which are added to the bar are visible in any case.
	* @param symbolBar the toolbar to be inserted to the panel
	* @param guiBarAccess used to create the menu actions if they do not exist yet
	*/
	@Deprecated
	public void insertToolBarForSymbolDesigner(SymbolToolBar symbolBar, IGuiBarAccess guiBarAccess)
	{
		// The panel is cleared first so it never holds more than one toolbar; a null bar leaves it
		// empty.
		m_panel.removeAll();
      if (symbolBar != null)
      {
         m_panel.add(new ARow(symbolBar, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      }

		// The handlers and menu entries are built only on the first call, from that call's bar
		// access; the bar access of later calls is not used.
		if (m_smallOperationHandler == null)
		  createGuiBarAccess(guiBarAccess);
      
		// The handlers are pointed at the new bar, or at null, so their style actions act on
		// whichever bar is shown.
		m_smallOperationHandler.setYourSymbolToolBar(symbolBar);
		m_largeOperationHandler.setYourSymbolToolBar(symbolBar);
      m_smallTextOperationHandler.setYourSymbolToolBar(symbolBar);
      
      ToolBarStyle style;
      // A bar with a document uses that document's style. Otherwise the global designer registry
      // entry "ToolBarStyle:" is read, with null as its default.
      if ((symbolBar != null) && (symbolBar.getDesignerDocument() != null))
      {
         style = (BaseDesignerPropertyHelper.getToolBarStyle(symbolBar.getDesignerDocument()));
      }
      else
      { // get the global information              
         String globalStyle = ARegistry.getInstance().getStringProperty(AUserSectionType.DESIGNER, "ToolBarStyle:", null);
         style = (BaseDesignerPropertyHelper.getToolBarStyleFromProperty(globalStyle));
      }
      // Menu selection and column count are only updated when a bar is present.
      if (symbolBar != null)
      {
         symbolBar.setFocusable(false);
         updateMenuEntries(style);
         symbolBar.updateColumnCount();
      }

		m_panel.repaint();
	}


   public void clearToolbar()
	{
		// Requires the operation handlers to exist already, like insertToolBar.
		insertToolBar(null);   
	}
   
	
	/**
	* Is called by the framework to make the toolbar visible an invisible.
	* The AGuiActions which are added to the bar are visible in any case.
	* @param symbolBar the toolbar to be inserted to the panel.
	*/
	public void insertToolBar(SymbolToolBar symbolBar)
	{
		// Needs createGuiBarAccess or the deprecated insert method to have run first; otherwise
		// the handler fields are still null here.
		m_panel.removeAll();
      if (symbolBar != null)
      {
         symbolBar.setFocusable(false);
         m_panel.add(new ARow(symbolBar, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      }
      m_smallOperationHandler.setYourSymbolToolBar(symbolBar);
      m_largeOperationHandler.setYourSymbolToolBar(symbolBar);
      m_smallTextOperationHandler.setYourSymbolToolBar(symbolBar);
      
      ToolBarStyle style;
      if ((symbolBar != null) && (symbolBar.getDesignerDocument() != null))
      {
         style = (BaseDesignerPropertyHelper.getToolBarStyle(symbolBar.getDesignerDocument()));
      }
      else
      { // get the global information             
         String globalStyle = ARegistry.getInstance().getStringProperty(AUserSectionType.DESIGNER, "ToolBarStyle:", null);
         style = (BaseDesignerPropertyHelper.getToolBarStyleFromProperty(globalStyle));
      }
      if (symbolBar != null)
      {
         updateMenuEntries(style);
         symbolBar.updateColumnCount();
      }

		m_panel.repaint();
	}

	/**
	 * Method call to initialize the application. Initialization should only contain code
	 * that is required to be controlled by the framework, e. g. preloading of required references.
	 * @throws AUserCancelException
	 */
	public void initApp() throws AUserCancelException
	{
		// The pane never takes focus, so working in the symbol bar leaves focus where it was.
		m_component.getDockable().setCanGetFocus(false);
		try
		{
			// This walks four parent levels. Any exception from a shorter or different hierarchy
			// is swallowed, so initApp does not fail on it.
			m_component.getDockable().getParent().getParent().getParent().getParent().setFocusable(false);
		}
		catch (Exception e)
		{
			// In case the hierarchy does not fit. 
		}
	}

	/**
	 * Will be called when the application should start. Application specific initialization code
	 * (initialization that is not controlled by framework) should be placed here.
	 */
	public void startApp()
	{
		//nothing to do.
	}

	/**
	 * Will be called if the application should stop.
	 */
	public void stopApp()
	{
		//nothing to do.
	}

	/**
	 * The app should destroy all allocated resources.
	 */
	public void destroyApp()
	{
		//nothing to do.
	}

	/**
	 * Which server modes can be used.
	 */
	public AServerMode[] getServerModes()
	{
		// The pane is offered only in the standard server mode.
		return new AServerMode[]{ AServerMode.STANDARD};
	}

  /**
   * Creates the operation handlers for the toolbar styles, adds the style actions to the given bar access
   * and creates the popup menu of the docking view.
   */
  public void createGuiBarAccess(IGuiBarAccess guiBarAccess)
  {
    // The module is fixed when the handlers are created. Their actions are visible only while this
    // module is selected.
    AModuleType module = AModuleType.getModuleTypeForId(m_component.getContainer().getModuleController().getModuleOfComponent(m_component));

    m_smallOperationHandler = new SymbolBarSizesOperationHandler(ToolBarStyle.SMALL_ICONS, m_component, this, module);
    m_largeOperationHandler = new SymbolBarSizesOperationHandler(ToolBarStyle.LARGE_ICONS, m_component, this, module);
    m_smallTextOperationHandler = new SymbolBarSizesOperationHandler(ToolBarStyle.SMALL_ICONS_WITH_TEXT, m_component, this, module);
    
    // The handlers must exist before both calls, because every action built there is bound to
    // them.
    createMenuEntries(guiBarAccess);
    createDockingPopup();
  }

  private void createMenuEntries(IGuiBarAccess guiBarAccess)
  {
    //setting the names for the componentTEST
    m_menuItemSmall = new ARadioButtonMenuItem();
    m_menuItemSmall.getMenuItem().setName("small radio item");
    m_menuItemLarge = new ARadioButtonMenuItem();
    m_menuItemSmallText = new ARadioButtonMenuItem();
    
    AGuiAction smallAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_SMALL.createMenuAction(getBaseDesignerBundle(), m_smallOperationHandler, AMainMenuID.POPUP_SMALL_ICONS,m_menuItemSmall.getMenuItem());
    AGuiAction largeAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_LARGE.createMenuAction(getBaseDesignerBundle(), m_largeOperationHandler, AMainMenuID.POPUP_LARGE_ICONS,m_menuItemLarge.getMenuItem());
    AGuiAction smallTextAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_SMALL_TEXT.createMenuAction(getBaseDesignerBundle(), m_smallTextOperationHandler, AMainMenuID.POPUP_SMALL_ICONS_WITH_TEXT, m_menuItemSmallText.getMenuItem());
    // One group makes the three main-menu style entries mutually exclusive. Each entry is tied to
    // its action through the menu item passed in.
    IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
    buttonGroup.addButton(m_menuItemSmall);
    guiBarAccess.addGuiAction(null , smallAction);
    buttonGroup.addButton(m_menuItemLarge);
    guiBarAccess.addGuiAction(null , largeAction);
    buttonGroup.addButton(m_menuItemSmallText);
    guiBarAccess.addGuiAction(null , smallTextAction);
  }


  /**
   * In contrast to the method {@link #createGuiBarAccess(IGuiBarAccess)}, this method
   * creates new GUI actions with their own operation handlers and returns them.
   */
  public AGuiAction[] getGuiActions()
  {
      AModuleType module = AModuleType.getModuleTypeForId(m_component.getContainer().getModuleController().getModuleOfComponent(m_component));

      SymbolBarSizesOperationHandler smallOperationHandler = new SymbolBarSizesOperationHandler(ToolBarStyle.SMALL_ICONS, m_component, this, module);
      SymbolBarSizesOperationHandler largeOperationHandler = new SymbolBarSizesOperationHandler(ToolBarStyle.LARGE_ICONS, m_component, this, module);
      SymbolBarSizesOperationHandler smallTextOperationHandler = new SymbolBarSizesOperationHandler(ToolBarStyle.SMALL_ICONS_WITH_TEXT, m_component, this, module);

      AGuiAction smallAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_SMALL.createMenuAction(getBaseDesignerBundle(), smallOperationHandler, AMainMenuID.POPUP_SMALL_ICONS);
      AGuiAction largeAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_LARGE.createMenuAction(getBaseDesignerBundle(), largeOperationHandler, AMainMenuID.POPUP_LARGE_ICONS);
      AGuiAction smallTextAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_SMALL_TEXT.createMenuAction(getBaseDesignerBundle(), smallTextOperationHandler, AMainMenuID.POPUP_SMALL_ICONS_WITH_TEXT);

      return new AGuiAction[] { smallAction, largeAction, smallTextAction };
      }

  private void createDockingPopup()
  {
  	
  	// These popup actions share the main-menu handlers, so both menus trigger the same style
  	// change on the same bar.
  	AGuiAction smallAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_SMALL.createMenuAction(getBaseDesignerBundle(), m_smallOperationHandler, AMainMenuID.POPUP_SMALL_ICONS);
  	AGuiAction largeAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_LARGE.createMenuAction(getBaseDesignerBundle(), m_largeOperationHandler, AMainMenuID.POPUP_LARGE_ICONS);
  	AGuiAction smallTextAction = AGuiActionType.DESIGNER_SYMBOLBAR_STYLE_SMALL_TEXT.createMenuAction(getBaseDesignerBundle(), m_smallTextOperationHandler, AMainMenuID.POPUP_SMALL_ICONS_WITH_TEXT);
  	m_dockPoupItemSmall = new ARadioButtonMenuItem(smallAction);
  	m_dockPoupItemLarge = new ARadioButtonMenuItem(largeAction);
  	m_dockPoupItemSmallText = new ARadioButtonMenuItem(smallTextAction);
  	
    IPopupMenu menu = AGuiFramework.createPopupMenu();

    // This group is separate from the main-menu group; the two stay consistent only through
    // updateMenuEntries.
    IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
    menu.addMenuItem(m_dockPoupItemSmall);
    buttonGroup.addButton(m_dockPoupItemSmall);
    menu.addMenuItem(m_dockPoupItemLarge);
    buttonGroup.addButton(m_dockPoupItemLarge);
    menu.addMenuItem(m_dockPoupItemSmallText);
    buttonGroup.addButton(m_dockPoupItemSmallText);

    IDockableContainer dockable = m_component.getDockable();
    dockable.addMenu(menu);
    dockable.getJComponent().setName("symbols container");
  }
  

  /**
   * Selects the matching entry in both radio groups. Any style other than LARGE_ICONS or
   * SMALL_ICONS selects the small-with-text entries. The style must be non-null, and both groups
   * must already be created.
   */
  public void updateMenuEntries(ToolBarStyle style)
  {
     if (style.equals(ToolBarStyle.LARGE_ICONS))
     {
       m_menuItemLarge.setSelected(true); 
       m_dockPoupItemLarge.setSelected(true);
     }
     else if (style.equals(ToolBarStyle.SMALL_ICONS))
     {
       m_dockPoupItemSmall.setSelected(true);
       m_menuItemSmall.setSelected(true);
     }
     else 
     {
       m_dockPoupItemSmallText.setSelected(true);
       m_menuItemSmallText.setSelected(true);
     }     
  }  
   
  
}
