/*
 * Builds the designer's symbol bar. The handler's toolbar items are split into shown and hidden
 * lists, using visibility defaults plus per-document-type overrides kept in environment
 * properties. The shown items are laid out in a ToolBarButtonPanel, users hide symbols through a
 * popup menu, and they add them back through a modal customize dialog. Property, document and
 * selection changes mostly just set flags (m_needRefresh, m_documentChanged), and the rebuild runs
 * lazily in checkRefreshNeeded, which paint and paintComponent call. Button selections are
 * forwarded to registered IToolBarListener objects; the toolbar registers itself first and
 * executes IToolBarButton items. Place-and-connect mode force-disables buttons that don't fit a
 * single selected node.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IPresentationSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarButtonExecuteParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.testid.ABaseDialogID;
import com.quadetro.aris.client.basecomponents.testid.ABaseToolbarElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JMenuItem;
import javax.swing.ScrollPaneConstants;

/**
 * Registers itself as toolbar, environment-property and document listener in the constructor, and
 * removes the last two again in dispose.
 */
public class ToolBar extends APanel implements IPropertyChangeListener, IToolBarListener,
    IPresentationSelectionChangeListener, IDocumentListener, IDisposable
{
  /**
   * Set by dispose and read through isObjectValid, so the paint-driven refresh and
   * unselectCurrentToolBarItem do nothing once teardown has started.
   */
  private boolean m_disposeCalled;

  /**
   * Changed only through setPlaceAndConnectModeEnabled; while true, selection changes and symbol
   * clicks take the place-and-connect paths.
   */
  private boolean m_isPlaceAndConnectModusEnabled = false;
  /**
   * Stays null when the handler does not support display styles; otherwise mirrors the style
   * stored in the document's properties.
   */
  private ToolBarStyle m_toolBarStyle;
  
  ToolBarStyle getToolBarStyle()
  {
    return m_toolBarStyle;
  }

  /**
   * The latest place-and-connect popup, kept so symbolButtonUnselected can hide it if it is still
   * showing.
   */
  private DefaultSymbolBarButtonPopupMenu m_menu = null;

  /**
   * Read when a CustomizeDialogPage is constructed, so a change takes effect for the next dialog
   * opened, not for one already open.
   */
  private boolean m_showModelTypeInCustomizeDialog;
  
  /**
   * Order matters here. The handler and pane are assigned before anything reads them. The button
   * panel exists before adaptColumns and updatePlaceAndConnectMode touch it, and m_toolBarItems is
   * set before initializeSymbols reads it.
   */
  public ToolBar(DesignerPane designerPane, IToolBarHandler toolBarHandler)
  {
    super(new BorderLayout());
    
    ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
    ADebug.Assert(toolBarHandler != null, "Parameter \"toolBarHandler\" darf nicht null sein!");
    
    setBackground(DesignerColors.getSymbolbarBackgroundColor());
    m_toolBarHandler = toolBarHandler;
    m_designerPane = designerPane;
    m_listener = new ArrayList<IToolBarListener>();
    m_bIsButtonPanelEnabled = true;
    m_key2ToolBarItem = null;

    // The style is only looked up when the handler supports display styles; otherwise it stays
    // null.
    m_toolBarStyle = isSupportingDisplayStyles() ? BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument()) : null;

    initButtonPanel();
    adaptColumns();
    // Self-registration makes itemSelected run for every selected button, so IToolBarButton items
    // get executed.
    addToolBarListener(this);
    getEnvironmentController().addListener(this);

    // Runs before m_toolBarItems is assigned. That works because it only resets forced-disabled
    // buttons and sets the lazy refresh flag, neither of which reads the item array.
    updatePlaceAndConnectMode();

    m_toolBarItems = getToolBarHandler().getToolBarItems();
    m_hiddenSymbols = new ArrayList<IToolBarItem>();
    getDesignerDocument().addDocumentListener(this);
    initializeSymbols();
    
    m_disposeCalled = false;
    
    // Defaults to showing the model type row; setCustomizeDialogProperties can turn it off.
    m_showModelTypeInCustomizeDialog = true;
  }
  
  public void setCustomizeDialogProperties(boolean showModelTypeInCustomizeDialog)
  {
    m_showModelTypeInCustomizeDialog = showModelTypeInCustomizeDialog;   
  }

  /**
   * Must be called exactly once, as the assertion checks. It closes an open customize dialog,
   * empties and nulls every collection, unregisters from the environment controller and document,
   * and nulls the pane and handler. Afterwards, members that dereference those fields can no
   * longer be used. Only the isObjectValid-guarded paths stay harmless.
   */
  public final void dispose()
  {
    ADebug.Assert(isObjectValid(), "dispose() darf nur einmal aufgerufen werden!");

    // Set before teardown so that a paint arriving during it skips doRefresh instead of rebuilding
    // a half-disposed panel.
    m_disposeCalled = true;

    if(m_customizeDialog != null)
    {
      m_customizeDialog.destroyDialog();
      m_customizeDialog = null;
    }

    m_listener.clear();
    m_listener = null;
    m_shownSymbols.clear();
    m_shownSymbols = null;
    m_hiddenSymbols.clear();
    m_hiddenSymbols = null;
    m_buttonPanel.dispose();
    m_buttonPanel = null;

    // The key map is built lazily and nulled on every rebuild, so it may legitimately be null
    // here.
    if(m_key2ToolBarItem != null)
    {
      m_key2ToolBarItem.clear();
      m_key2ToolBarItem = null;
    }
    m_cachedUsedButNotShownSymbols.clear();
    m_cachedUsedButNotShownSymbols = null;

    // Uses the pane, so it must run before m_designerPane is nulled below.
    getEnvironmentController().removeListener(this);
    getDesignerDocument().removeDocumentListener(this);

    removeAll();
    EventHelper.removeListeners(this);
    
    m_toolBarStyle = null;
    m_menu = null;

    m_designerPane = null;
    m_toolBarHandler = null;
    m_toolBarItems = null;
  }

  public final boolean isObjectValid()
  {
    return ! m_disposeCalled;
  }


  public boolean isSupportingDisplayStyles()
  {
    return m_toolBarHandler.isSupportingDisplayStyles();
  }


  /**
   * Acts only when styles are supported, the argument is non-null and it differs from the stored
   * style. It writes the document property with this toolbar as source and then restyles the
   * existing buttons without a rebuild.
   */
  public void setToolBarStyle(ToolBarStyle toolBarStyle)
  {
    if (isSupportingDisplayStyles() && (toolBarStyle != null) && (toolBarStyle != BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument())))
    {
      BaseDesignerPropertyHelper.setToolBarStyle(getDesignerDocument(), toolBarStyle, this);
      
      m_toolBarStyle = toolBarStyle;
      
      m_buttonPanel.setButtonStyle(m_toolBarStyle);
    }
  }

  /**
   * Pulls the stored style back into the cache. A null stored value keeps the current style, and
   * an unchanged value avoids restyling.
   */
  public void updateToolBarStyle()
  {
    if (isSupportingDisplayStyles())
    {
      ToolBarStyle s = BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument());
      if (s != null)
      {
        if (m_toolBarStyle != s)
        {
          m_toolBarStyle = s;
          m_buttonPanel.setButtonStyle(m_toolBarStyle);
        }
      }
    }
  }


  public String getToolBarStyleName(ToolBarStyle toolBarStyle)
  {
    return toolBarStyle.getName(getDesignerResourceBundle());       
  }


  public char getToolBarStyleMnemonic(ToolBarStyle toolBarStyle)
  {
    return toolBarStyle.getMnemonic(getDesignerResourceBundle());
  }

  boolean isPlaceAndConnectModusEnabled()
  {
    return m_isPlaceAndConnectModusEnabled;
  }

  /**
   * Turning the mode off first clears buttons that were force-disabled for the selected node.
   * refresh only schedules the rebuild, and repaint makes the next paint carry it out.
   */
  public void setPlaceAndConnectModeEnabled(boolean enabled)
  {
    if(!enabled) {
      m_buttonPanel.resetForceDisabledButtons();
    }
    m_isPlaceAndConnectModusEnabled = enabled;
    refresh();
    repaint();
  }

  /**
   * The mode is on only when the document's place-edge setting is on and the handler supports
   * place-and-connect; e.g. setting on but no handler support yields false.
   */
  private void updatePlaceAndConnectMode()
  {
    boolean isPlaceEdgeModeEnabled = isPlaceEdgeModeEnabled() &&
      getToolBarHandler().isSupportingPlaceAndConnect();
    setPlaceAndConnectModeEnabled(isPlaceEdgeModeEnabled);
  }

  private boolean isPlaceEdgeModeEnabled()
  {
    return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
  }

  /**
   * Only marks the toolbar dirty. The actual rebuild happens in doRefresh during the next paint,
   * so several calls between paints cost one rebuild.
   */
  public void refresh()
  {
    m_needRefresh = true;
  }

  private boolean m_needRefresh = false;

  /**
   * Replaces the button panel entirely. Nulling the key map before re-fetching the items makes
   * initializeSymbols rebuild the map from the new array. Columns are reloaded with store=false,
   * so the rebuild does not write the property back.
   */
  private void doRefresh()
  {
    if (!isObjectValid()) {
      return;
    }
    m_buttonPanel.dispose();
    remove(m_buttonPanel);
    m_key2ToolBarItem = null;
    initButtonPanel();
    setColumns(loadColumns(),false);
    m_toolBarItems = getToolBarHandler().getToolBarItems();

    initializeSymbols();
    repaintButtonPanel();

    m_needRefresh = false;
  }

  /**
   * Set by documentChanged and consumed by the next checkRefreshNeeded.
   */
  private boolean m_documentChanged = false;

  protected void paintComponent(Graphics g)
  {
    checkRefreshNeeded();
    super.paintComponent(g);
  }

  public void paint(Graphics g)
  {
    checkRefreshNeeded();
    super.paint(g);
  }

  /**
   * After a document change, and only when the handler shows used-but-hidden symbols, it
   * recomputes that set and compares it with the one cached by the last initializeSymbols. For
   * example, placing the first node whose item is hidden turns {} into {item} and schedules a
   * rebuild. A pending refresh then runs before painting continues.
   */
  private void checkRefreshNeeded()
  {
    if (!isObjectValid()) {
      return;
    }
    if (m_documentChanged)
    {
      if(m_toolBarHandler.showUsedButHiddenSymbols())
      {
        Set<IToolBarItem> usedButNotShownSymbols = getUsedButNotShownSymbols();
        if(!m_cachedUsedButNotShownSymbols.equals(usedButNotShownSymbols))
        {
          refresh();
        }
      }
      m_documentChanged = false;
    }
    if (m_needRefresh) {
      doRefresh();
    }
  }

  /**
   * Cheap on purpose: the expensive comparison waits for the next paint, so a burst of document
   * changes is checked once.
   */
  public void documentChanged()
  {
    m_documentChanged = true;
    repaint();

  }
   
  
  private void repaintButtonPanel() {
    m_buttonPanel.revalidate();
    m_buttonPanel.repaint();
  }
  
  

  ToolBarButtonPanel getButtonPanel()
  {
    return m_buttonPanel;
  }

  /**
   * The mouse listener is created once and reused across rebuilds, so this panel never collects
   * duplicate listeners. The new button panel only gets it when the toolbar is customizable.
   */
  private void initButtonPanel()
  {
    if (m_mouseListener == null)
    {
      m_mouseListener = new ToolBarButtonMouseListener();
      addMouseListener(m_mouseListener);
    }
    m_buttonPanel = new ToolBarButtonPanel(this, isCustomizable() ? m_mouseListener : null);
    add(m_buttonPanel, "Center");
  }

  private ToolBarButtonMouseListener m_mouseListener = null;

  public boolean isCustomizable()
  {
    return m_toolBarHandler.isCustomizable();
  }

  public boolean isSupportingEasyEdgeDrawing()
  {
    return m_toolBarHandler.isSupportingEasyEdgeDrawing();
  }

  private int getDefaultColumnCount()
  {
    return DefaultValues.SYMBOLBAR_INITIAL_COLUMNS;
  }

  /**
   * Stores only deviations from the defaults. A shown item is stored only if it would not be shown
   * by default (not AS_DEFAULT or ALWAYS). A hidden item is stored only if it would be shown by
   * default (not NOT_AS_DEFAULT or NEVER). For example, shown [A(AS_DEFAULT), B(NOT_AS_DEFAULT)]
   * stores "B". Passing this as source makes propertyChanged skip the echo.
   */
  private void saveHiddenShownSymbolLists()
  {
    ArrayList<IToolBarItem> notDefaultShown = new ArrayList<IToolBarItem>(m_shownSymbols.size());
    for(IToolBarItem item : m_shownSymbols)
    {
      if( (item.getVisibility() != ToolBarItemVisibility.AS_DEFAULT) &&
          (item.getVisibility() != ToolBarItemVisibility.ALWAYS) )
      {
        notDefaultShown.add(item);
      }
    }
    String shownValue = buildSymbolValueString(notDefaultShown);
    getEnvironmentController().setProperty(getShownSymbolsKey(), shownValue, this);

    ArrayList<IToolBarItem> notDefaultHidden = new ArrayList<IToolBarItem>(m_hiddenSymbols.size());
    for(IToolBarItem item : m_hiddenSymbols)
    {
      if( (item.getVisibility() != ToolBarItemVisibility.NOT_AS_DEFAULT) &&
          (item.getVisibility() != ToolBarItemVisibility.NEVER) )
      {
        notDefaultHidden.add(item);
      }
    }
    String hiddenValue = buildSymbolValueString(notDefaultHidden);
    getEnvironmentController().setProperty(getHiddenSymbolsKey(), hiddenValue, this);
  }


  /**
   * Changes this toolbar made itself are ignored. A change to the shown or hidden key rebuilds the
   * symbols at once on the existing panel. A column-count change and the place-edge mode key
   * schedule a lazy refresh; the latter also recomputes the mode first.
   */
  public void propertyChanged(String key, String oldValue, String newValue, Object source)
  {
    if (equals(source))
      return;

    if (key.equals(getShownSymbolsKey()) || key.equals(getHiddenSymbolsKey()))
    {
      initializeButtonPanel();
      return;
    }

    if (key.equals(getColumnCountPropKey()))
    {
      refresh();
      return;
    }

	
    if(key.equals("PlaceEdgeMode:"))
    {
      updatePlaceAndConnectMode();
      refresh();
    }
  }

  private String getKey()
  {
    return getToolBarHandler().getKey();
  }

  /**
   * Built lazily from m_toolBarItems and cached until doRefresh or dispose nulls it. If two items
   * share a key, the later one in the array wins.
   */
  private Map<String, IToolBarItem> getSymbolKey2MetaInfoMap()
  {
    if (m_key2ToolBarItem == null)
    {
      m_key2ToolBarItem = new HashMap<String, IToolBarItem>();
      for (int i = 0, count = m_toolBarItems.length; i < count; i++)
        m_key2ToolBarItem.put(m_toolBarItems[i].getKey(), m_toolBarItems[i]);
    }
    return m_key2ToolBarItem;
  }

  /**
   * A missing or non-numeric property falls back to the default column count. For example, "abc"
   * makes parseInt throw and the default is returned.
   */
  private int loadColumns()
  {
    String value = getEnvironmentController().getProperty(getColumnCountPropKey());
    if (value != null) {
      try {
        return Integer.parseInt(value);
      }
      catch (Exception ex) {
      }
    }
    return getDefaultColumnCount();
  }

  String getColumnCountPropKey()
  {
    // For a handler key "K" this yields "K:ColumnCount:", so the column count is stored per
    // handler, not per document type.
    return getKey() + ":" + "ColumnCount:";
  }

  private IDocumentMetaInfoHandler getDocumentMetaInfo()
  {
    return getDesignerDocument().getMetaInfoHandler();
  }

  /**
   * Pass store=false when applying a loaded value, so that restoring the count does not write it
   * straight back.
   */
  public void setColumns(int count, boolean store)
  {
    m_buttonPanel.setColumns(count);
    
    
    if (store) {
      String key = getColumnCountPropKey();
      String value = Integer.toString(count);
      getEnvironmentController().setProperty(key, value, this);
    }
  }

  public int getColumns()
  {
    return m_buttonPanel.getColumns();
  }

  public void adaptColumns()
  {
    setColumns(loadColumns(), false);
  }

  /**
   * Combines the handler key and the document meta info key, so hidden symbols are kept separately
   * per document type; e.g. "K" and "M" give "Ksymbolbar_hidden:M".
   */
  private String getHiddenSymbolsKey()
  {
    return getKey() + "symbolbar_hidden:"
        + getDocumentMetaInfo().getKey();
  }

  /**
   * Built like the hidden key, so shown overrides are also separate for each document type.
   */
  private String getShownSymbolsKey()
  {
    return getKey() + "symbolbar_shown:"
        + getDocumentMetaInfo().getKey();
  }

  /**
   * Parses a comma-separated key list. A missing property gives an empty set, StringTokenizer
   * drops empty tokens, keys that match no current item are ignored, and duplicates collapse in
   * the set. For example, "a,,zz,a" with only "a" known yields {itemA}.
   */
  private Set<IToolBarItem> getHiddenShownSymbols(String key)
  {
    Set<IToolBarItem> symbols = new HashSet<IToolBarItem>();
    String propValue = getEnvironmentController().getProperty(key);
    if (propValue == null)
      return symbols;

    String str;
    for (StringTokenizer st = new StringTokenizer(propValue, ","); st
        .hasMoreTokens();)
    {
      str = st.nextToken();
      if (getSymbolKey2MetaInfoMap().containsKey(str)) {
        symbols.add(getSymbolKey2MetaInfoMap().get(str));
      }
    }
    return symbols;
  }

  /**
   * Reuses the existing panel object, unlike doRefresh. Afterwards it only re-applies a disabled
   * state remembered in m_bIsButtonPanelEnabled.
   */
  private void initializeButtonPanel()
  {
    m_buttonPanel.dispose();
    initializeSymbols();
    if (m_bIsButtonPanelEnabled == false)
      m_buttonPanel.setEnabled(m_bIsButtonPanelEnabled);
    repaintButtonPanel();
  }

  public boolean hasHiddenSymbols()
  {
    return (0 < m_hiddenSymbols.size());
  }

  /**
   * In place-and-connect mode, a single selected node whose meta info uses place-and-connect
   * force-disables incompatible buttons; any other selection clears those flags. Then each item
   * that listens for selection changes is told about the new selection. The local refresh flag
   * triggers a direct panel repaint, not the lazy rebuild.
   */
  public void selectionChanged(PresentationSelectionChangeEvent e)
  {
    boolean refresh=false;
    
    Presentation[] currentSelection = e.getSelectionController()
        .getSelectedPresentations();

    if(m_isPlaceAndConnectModusEnabled)
    {
        boolean disabledButtons=false;
        if(currentSelection.length == 1 && currentSelection[0] instanceof NodePresentation ){
          IPresentationMetaInfo metaInfo = currentSelection[0].getPresentationMetaInfo();
          if(metaInfo instanceof IPlaceAndConnectableItem &&
              ((IPlaceAndConnectableItem) metaInfo).usePlaceAndConnect()){
            disabledButtons=true;
          }
        }
        if(disabledButtons)
        {
          m_buttonPanel.disableUnpossibleButtons((NodePresentation) currentSelection[0]);
          refresh=true;
        }
        else
        {
          m_buttonPanel.resetForceDisabledButtons();
          refresh=true;
        }
    }

    
    for(IToolBarItem symbol : m_toolBarItems)
    {
      if(symbol instanceof IToolBarItemSelectionChangeListener)
      {
        ((IToolBarItemSelectionChangeListener) symbol).selectionChanged(currentSelection);
        refresh=true;
      }
    }

    if(refresh)
    {
      updateButtonPanel();
    }
  }

  /**
   * Only re-enables the panel when the toolbar is enabled; it never disables it.
   */
  private void updateButtonPanel()
  {
    
    if(m_bIsButtonPanelEnabled==true){
      m_buttonPanel.setEnabled(true);
    }

    repaintButtonPanel();
  }

  public IToolBarItem getSelectedToolBarItem()
  {
    return m_buttonPanel.getSelectedToolBarItem();
  }

  public void unselectCurrentToolBarItem()
  {
    if (isObjectValid()) {
      m_buttonPanel.unselectCurrentToolBarItem();
    }
  }

  /**
   * Falls back to the component's own minimum size once dispose has nulled the button panel.
   */
  public int getMinimumWidth()
  {
    if(m_buttonPanel!=null)
    {
      return m_buttonPanel.getMinimumWidth();
    }
    else
    {
      return getMinimumSize().width;
    }
  }


  /**
   * Null and duplicate listeners are ignored, so registering twice still gives a single
   * notification.
   */
  public final void addToolBarListener(IToolBarListener l)
  {
    if (l != null && !m_listener.contains(l))
      m_listener.add(l);
  }

  public final void removeToolBarListener(IToolBarListener l)
  {
    if (l != null && m_listener.contains(l))
      m_listener.remove(l);
  }

  public boolean isRequestFocusEnabled()
  {
    return false;
  }
  
  ArrayList<IToolBarItem> getHiddenSymbols()
  {
    return m_hiddenSymbols;
  }

  ArrayList<IToolBarItem> getShownSymbols()
  {
    return m_shownSymbols;
  }
  
  /**
   * Rebuilds both lists from scratch. An item is shown if it is listed as shown or visible by
   * default, unless it is listed as hidden. Otherwise it goes to the hidden list, but only if its
   * text resource exists and it is not NEVER. Items failing both tests appear in neither list. For
   * example, a NOT_AS_DEFAULT item listed as shown is shown, and an AS_DEFAULT item listed as
   * hidden is hidden.
   */
  private void initializeSymbols()
  {
    m_shownSymbols = new ArrayList<IToolBarItem>();
    m_hiddenSymbols = new ArrayList<IToolBarItem>();

    Set environmentalHiddenSymbols2Remove = getHiddenShownSymbols(getHiddenSymbolsKey());
    Set environmentalHiddenSymbols2Shown = getHiddenShownSymbols(getShownSymbolsKey());

    int toolBarItemCount = m_toolBarItems.length;
    boolean showIt, hideIt;
    for (int i = 0; i < toolBarItemCount; i++)
    {
      IToolBarItem item = m_toolBarItems[i];
      ToolBarItemVisibility visibility = item.getVisibility();

      // explicitly hidden items are never shown; otherwise shown when stored as shown or visible by default
      showIt = (   environmentalHiddenSymbols2Shown.contains(item)
                || (visibility==ToolBarItemVisibility.AS_DEFAULT)
                || (visibility==ToolBarItemVisibility.ALWAYS)
               )
        &&
        !environmentalHiddenSymbols2Remove.contains(item);

      // An item whose text resolves to the not-found marker, or whose visibility is NEVER, is kept
      // out of the customize dialog.
      hideIt = !DefaultValues.RESOURCE_STRING_NOT_FOUND.equals(item.getMetaInfo().getText())
               && (visibility!=ToolBarItemVisibility.NEVER);


      if (showIt) { 
        m_shownSymbols.add(item);
      }
      else if (hideIt) {
        m_hiddenSymbols.add(item);
      }
    }
    
    ArrayList<IToolBarItem> userUsedShowns = null;
    // The cache must be computed after m_shownSymbols is complete, because
    // getUsedButNotShownSymbols excludes the shown items.
    if(m_toolBarHandler.showUsedButHiddenSymbols() )
    {
      m_cachedUsedButNotShownSymbols = getUsedButNotShownSymbols();
      userUsedShowns = m_shownSymbols;
    }

    // The panel receives the shown items through a read-only iterator. When used-but-hidden
    // symbols are enabled, a second iterator over the cached set appends them after the shown
    // ones.
    Iterator[] shownIterators = userUsedShowns==null ?
        new Iterator[]{Iterators.createReadOnlyIterator(m_shownSymbols.iterator())}
      :
        new Iterator[]{Iterators.createReadOnlyIterator(m_shownSymbols.iterator())
                        ,m_cachedUsedButNotShownSymbols.iterator()
                        };
    m_buttonPanel.setSymbols(shownIterators, hasHiddenSymbols());
    
    if(m_isPlaceAndConnectModusEnabled)
    {
      disableUnpossibleButtons();
    }
  }
  
  /**
   * Acts only in place-and-connect mode with exactly one selected presentation that qualifies
   * under isDisableButtonsPresentation. Any other case leaves the buttons as they are.
   */
  private void disableUnpossibleButtons() {
    if(!m_isPlaceAndConnectModusEnabled){
      return;
    }
    ISelectionController selControl = getDesignerPane().getDesignerDocument().getSelectionController();
	
    if(selControl.getSelectedPresentationsCount() != 1)
      return;	
		

    Presentation[] presentations = selControl.getSelectedPresentations();
    if(presentations.length == 1 && isDisableButtonsPresentation(presentations))
      m_buttonPanel.disableUnpossibleButtons((NodePresentation) presentations[0]);		
	    
  }

  /**
   * Expects a non-empty array. It is true only for a NodePresentation whose meta info is an
   * IPlaceAndConnectableItem that reports usePlaceAndConnect.
   */
  private boolean isDisableButtonsPresentation(Presentation[] presentations){
    boolean disabledButtons=false;
    if(presentations[0] instanceof NodePresentation) {          
      IPresentationMetaInfo metaInfo = presentations[0].getPresentationMetaInfo();
      if(metaInfo instanceof IPlaceAndConnectableItem &&
          ((IPlaceAndConnectableItem) metaInfo).usePlaceAndConnect()){
        disabledButtons=true;
      }          
    }
    return disabledButtons;
  }

  /**
   * Collects the meta info of every presentation in the document, then returns the items whose
   * meta info is used, that are not in m_shownSymbols and that are not NEVER. The result therefore
   * depends on m_shownSymbols being current.
   */
  private Set<IToolBarItem> getUsedButNotShownSymbols()
  {
    Set<IPresentationMetaInfo> usedPresentationMetaInfos = new HashSet<IPresentationMetaInfo>();
    for(Presentation p : getDesignerDocument().getPresentationController().getAllPresentationsUnSorted())
    {
      usedPresentationMetaInfos.add(p.getPresentationMetaInfo());
    }
    Set<IToolBarItem> usedButNotShownToolBarItems = new HashSet<IToolBarItem>();
    for(IToolBarItem item : m_toolBarItems)
    {
      if(usedPresentationMetaInfos.contains(item.getMetaInfo())
         && !m_shownSymbols.contains(item)
         && item.getVisibility()!=ToolBarItemVisibility.NEVER
          )
      {
        usedButNotShownToolBarItems.add(item);
      }
    }
    return usedButNotShownToolBarItems;
  }

  public DesignerDocument getDesignerDocument()
  {
    return m_designerPane == null ? null : m_designerPane.getDesignerDocument();
  }

  /**
   * The flag is remembered so that rebuilds and selection updates can restore the enabled state on
   * the new or reused panel.
   */
  public void setEnabled(boolean bEnable)
  {
    super.setEnabled(bEnable);
    m_buttonPanel.setEnabled(bEnable);
    m_bIsButtonPanelEnabled = bEnable;
    
  }

  /**
   * Picks the handler's setting for a read-only document or for a writable one.
   */
  public boolean canBeEnabled()
  {
    return getDesignerDocument().isReadOnly() ?
      m_toolBarHandler.isEnabledWhenWriteProtected() :
      m_toolBarHandler.isEnabledWhenWritable();
  }

  /**
   * Needs exactly one selected presentation. It creates a fresh popup for the clicked item each
   * time and stores it in m_menu. Exceptions are printed and not passed on, so a failing popup
   * leaves the selection intact.
   */
  private void updatePlaceAndConnectEdge(IToolBarItem item, MouseEvent e)
  {
   
    if( getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentationsCount() != 1)
      return;	

    try{
        m_menu = new DefaultSymbolBarButtonPopupMenu(this);
        Presentation selectedPresentation = getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentations()[0];
        m_menu.setSelectedPresentation(selectedPresentation);
        m_menu.show(item,e.getComponent());
      }
      catch (Exception ex) {
        ADebug.printStackTrace(ex);
      }
    
	
  }
    
  /**
   * Listeners are notified first, so an IToolBarButton has already run before the
   * place-and-connect popup opens. Outside that mode, the item's place-and-connect state is reset
   * instead.
   */
  public void symbolButtonSelected(MouseEvent e)
  {
    ToolBarSelectEvent toolBarSelectEvent = new ToolBarSelectEvent(e);
    IToolBarItem item = toolBarSelectEvent.getToolBarItem();
    dispatchItemSelected(toolBarSelectEvent);

    if(m_isPlaceAndConnectModusEnabled)
    {
      updatePlaceAndConnectEdge(item, e);
    }
    else
    {
      ToolBarItemPlaceAndConnectInfo specialData = item.getPlaceAndConnectInfo();
      if(specialData!=null)
      {
        specialData.reset();
      }
    }

  }


  private void dispatchItemSelected(ToolBarSelectEvent e)
  {
    // Iterates over a copy, so listeners may add or remove listeners while being notified.
    for(IToolBarListener listener : new ArrayList<IToolBarListener>(m_listener)){
      listener.itemSelected(e);
    }
  }

  /**
   * Closes a showing place-and-connect popup. It resets place-and-connect info only when the
   * item's meta info itself implements IToolBarItem, then notifies listeners over the live list.
   */
  public void symbolButtonUnselected(ToolBarButton button)
  {
    ToolBarUnselectEvent toolBarUnselectEvent = new ToolBarUnselectEvent(button);
    
	if(m_isPlaceAndConnectModusEnabled){
      if(m_menu != null){
        if(m_menu.isShowing())
          m_menu.setVisible(false);
      }
    }
    if(toolBarUnselectEvent.getToolBarItem().getMetaInfo() instanceof IToolBarItem )
    {
        IToolBarItem toolBarItem = toolBarUnselectEvent.getToolBarItem();
        if(toolBarItem.getPlaceAndConnectInfo()!=null)
        {
          toolBarItem.getPlaceAndConnectInfo().reset();
        }
    }


    dispatchItemUnselected(toolBarUnselectEvent);
  }
  
  ArrayList<IToolBarListener> getListener()
  {
    return m_listener;
  }
  
  private void dispatchItemUnselected(ToolBarUnselectEvent e)
  {
    for(IToolBarListener listener : m_listener)
    {
      listener.itemUnselected(e);  
    }
  }
  
 
  
  /**
   * The open flag makes a second trigger while the dialog runs return true without opening
   * another. It only opens when the toolbar is customizable and at least one symbol is hidden.
   * That guarantee is what initButtons relies on. It returns false when nothing was done.
   */
  public boolean customizeButtonPressed()
  {
  	if (m_customizeDialogIsOpen) return true;
  	  
    if(isCustomizable() && 0<m_hiddenSymbols.size())
    {
      m_buttonPanel.selectCustomizeButton(true);
      
      Frame frame = EnvironmentHelper.getParentFrame(getDesignerDocument());      
      m_customizeDialog = new CustomizeDialog(frame,new CustomizeDialogHandler(new CustomizeDialogPage()));

      m_customizeDialogIsOpen = true;
      m_customizeDialog.startDialog(ABaseDialogID.ADD_SYMBOLS_DIALOG.toString());
      m_customizeDialogIsOpen = false;
      m_buttonPanel.selectCustomizeButton(false);
      return true;
    }
    else
    {
      return false;
    }
  }

  
  /**
   * Toggles easy edge drawing only when the handler supports it and the document state allows
   * enabling; it returns whether the toggle happened.
   */
  public boolean easyEdgeDrawingButtonPressed(EventObject evt)
  {
    if(isSupportingEasyEdgeDrawing() && canBeEnabled())
    {
      m_buttonPanel.toggleEasyEdgeDrawingMode(evt);
      return true;
    }
    else
    {
      return false;
    }
  }

  
  /**
   * The mode is recomputed locally because propertyChanged ignores events whose source is this
   * toolbar.
   */
  public void setPlaceEdgeMode(boolean mode) {
    
    EdgeHelper.setPlaceEdgeMode(getDesignerDocument(), mode, this);
    
    updatePlaceAndConnectMode();
    
  }
  
  /**
   * Executes IToolBarButton items with the designer component and event. Non-toggle buttons are
   * unselected right away, so they act like push buttons. The null check covers a panel removed by
   * dispose during execution.
   */
  public void itemSelected(ToolBarSelectEvent e)
  {
    if(e.getToolBarItem() instanceof IToolBarButton)
    {
      IToolBarButton button = (IToolBarButton) e.getToolBarItem();
      button.execute(new ToolBarButtonExecuteParameter(getDesignerPane().getDesignerDocument().getDesignerComponent(), e));
      if(m_buttonPanel != null && !button.isToggle())
        m_buttonPanel.unselectCurrentToolBarItem();
    }
  }
  
  public void itemUnselected(ToolBarUnselectEvent e)
  {
  }
  


  /**
   * Joins keys with commas by prefixing each key and then dropping the first character; e.g. [a,
   * b] gives ",a,b", which becomes "a,b". An empty list gives an empty string.
   */
  private String buildSymbolValueString(ArrayList<IToolBarItem> symbols)
  {
    String newValue = "";
    Iterator<IToolBarItem> itr = symbols.iterator();
    while (itr.hasNext())
    {
      IToolBarItem item = itr.next();
      newValue = newValue + "," + item.getKey();
    }
    if (newValue.length() > 0) {
      newValue = newValue.substring(1, newValue.length());
    }
    return newValue;
  }
  
   
  /**
   * Only stores the flag; nothing shown here reads it except getIsVisible.
   */
  public void setIsVisible(boolean isVisible)
  {
    m_bIsVisible = isVisible; 
  }
  
  public boolean getIsVisible()
  {
    return m_bIsVisible;
  }
  

  /**
   * Created in initButtonPanel and replaced by doRefresh; null after dispose.
   */
  private ToolBarButtonPanel m_buttonPanel = null;

  private IToolBarItem[] m_toolBarItems;

  /**
   * Kept in ascending getIndex order by hideSymbol, and shrunk by the customize dialog as symbols
   * are re-added.
   */
  private ArrayList<IToolBarItem> m_hiddenSymbols;

  private ArrayList<IToolBarItem> m_shownSymbols;

  IToolBarItem[] getToolBarItems()
  {
    return m_toolBarItems;
  }
  
  private CustomizeDialog m_customizeDialog=null;

  private boolean m_customizeDialogIsOpen=false;

  private ArrayList<IToolBarListener> m_listener;

  private boolean m_bIsButtonPanelEnabled;
  
  private boolean m_bIsVisible = false;

  private Map<String, IToolBarItem> m_key2ToolBarItem;

  private DesignerPane m_designerPane;
  
  private IToolBarHandler m_toolBarHandler;
  
  /**
   * Starts non-null so the equals check in checkRefreshNeeded works even before initializeSymbols
   * has filled it.
   */
  private Set<IToolBarItem> m_cachedUsedButNotShownSymbols = new HashSet<IToolBarItem>();


  DesignerPane getDesignerPane()
  {
    return m_designerPane;
  }
  
  public IToolBarHandler getToolBarHandler()
  {
    return m_toolBarHandler;
  }

  IEnvironmentController getEnvironmentController()
  {
    // Goes through the pane, so it fails once dispose has nulled m_designerPane.
    return getDesignerPane().getDesignerDocument().getEnvironmentController();
  }

  /**
   * Resolves the bundle for the component's interface locale on every call.
   */
  IResourceBundle getDesignerResourceBundle()
  {
    return BaseDesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(this));
  }
  
  
  /**
   * Reacts on both press and release because platforms report the popup trigger on different ones.
   * A read-only document gets no menu at all.
   */
  class ToolBarButtonMouseListener extends MouseAdapter
  {
    
    public void mouseReleased(MouseEvent evt)
    {
      triggerPopup(evt);
    }

    public void mousePressed(MouseEvent evt)
    {
      triggerPopup(evt);
    }
    
    private void triggerPopup(MouseEvent evt)
    {
      if (!evt.isPopupTrigger())
        return;

      if ( getDesignerPane().getDesignerDocument().isReadOnly())
      {
        return;
      }

      ArrayList<AMenuItem> menuItems = new ArrayList<AMenuItem>();
      boolean showMenu = false;
        
      // The add item is created for every customizable toolbar, but enabled only while hidden
      // symbols exist.
      if ( isCustomizable() )
      {
        AMenuItem item=new AMenuItem(getDesignerResourceBundle().getString("SYMBOLBAR.AddSymbol.MNI"));
        item.setName(ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_MENU_ITEM_ID.toString());
        AGuiHelper.setMnemonic(item, getDesignerResourceBundle().getMnemonic("SYMBOLBAR.AddSymbol.MNI"));
        item.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              ToolBar.this.customizeButtonPressed();
            }  
          });  
        item.setEnabled(ToolBar.this.hasHiddenSymbols());
        item.setAccelerator(KeyboardHelper.toKeyStroke(StandardKeyEvent.TOOLBAR_CUSTOMIZE.getKeyEvent()));
        menuItems.add(item);
        showMenu= true;
      }
      
      // For a symbol button, a hide item is offered. Buttons whose item is already hidden or is
      // ALWAYS visible return early, and that return also drops the prepared add item, so no menu
      // appears for them.
      if (evt.getSource() instanceof ToolBarButton)
      { 
        final ToolBarButton button = (ToolBarButton)evt.getSource();
        
        if (m_hiddenSymbols.contains(button.getToolBarItem()) || 
            button.getToolBarItem().getVisibility() == ToolBarItemVisibility.ALWAYS )
        {
          return;
        }
        
        AMenuItem item=new AMenuItem(getDesignerResourceBundle().getString("SYMBOLBAR.HideSymbol.MNI"));
        item.setName(ABaseToolbarElementID.REMOVE_SYMBOL_ELEMENT_MENU_ITEM_ID.toString());
        AGuiHelper.setMnemonic(item, getDesignerResourceBundle().getMnemonic("SYMBOLBAR.HideSymbol.MNI"));
        item.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              ToolBar.this.hideSymbol(button);
            }  
          });  
        
        menuItems.add(item);
        showMenu = true;
      }
        
      if (showMenu)
      {        
        APopupMenu menu = new APopupMenu();
        int maxLength = 0;
        for (AMenuItem item : menuItems)
        {
          menu.add(item);
          maxLength = Math.max(maxLength,ToolBar.this.getFontMetrics(ToolBar.this.getFont()).stringWidth(item.getText()));
        }
        // Shifts the menu left by the widest item text and down by one font line. For example,
        // with a 90 px wide text and a click at x=100, the menu opens at x=10.
        menu.show((Component) evt.getSource(), evt.getX()-maxLength, evt.getY() + ToolBar.this.getFontMetrics(ToolBar.this.getFont()).getHeight());
      }
      
    }    
  }
  
  /**
   * Moves a button's item from shown to hidden. The insert loop keeps m_hiddenSymbols in ascending
   * getIndex order: for hidden indices [2,5,9] and an index of 6, pos ends at 2, giving [2,5,6,9].
   * The second loop expects the item to be in m_shownSymbols under its index. The lists are then
   * saved and a rebuild scheduled.
   */
  private void hideSymbol(ToolBarButton button)
  {
    m_buttonPanel.removeButton(button);
    repaintButtonPanel();
    
    int indexInShown = button.getToolBarItem().getIndex();
    int pos = 0;
    for(pos = 0; (pos < m_hiddenSymbols.size()) &&
              (m_hiddenSymbols.get(pos) == null
            || indexInShown >= m_hiddenSymbols.get(pos).getIndex()); pos++)
      ;

    m_hiddenSymbols.add(pos, button.getToolBarItem());

    for(pos = 0; (pos < m_shownSymbols.size())
                 && (m_shownSymbols.get(pos) == null
                 || m_shownSymbols.get(pos).getIndex() != indexInShown); pos++)
      ;

    m_shownSymbols.remove(pos);

    m_buttonPanel.enableCustomizeButton(true);
    saveHiddenShownSymbolLists();

    refresh();
  }
  
  
   
  /**
   * Overrides destroyDialog only to delegate, which gives the enclosing ToolBar a member it can
   * call from dispose.
   */
  private static class CustomizeDialog extends AActionDialog
  {
    private CustomizeDialog(Frame frame, IActionDialogHandler actionDialogHandler)
    { 
      super(frame,actionDialogHandler);
    }
    
    protected void destroyDialog()
    {
      super.destroyDialog();
    }  
  }
  
  /**
   * A modal, non-resizable handler whose finish and cancel paths both clear m_customizeDialog and
   * detach the page. After that, enableAddButton must not be called on the page.
   */
  private class CustomizeDialogHandler extends ADefaultActionDialogHandler
  {
    private final CustomizeDialogPage m_page;
    private ADefaultActionButton m_addButton;
    
    private CustomizeDialogHandler(CustomizeDialogPage page)
    {
      // Runs during superclass construction's argument evaluation, so it reads the pane directly;
      // the page is registered with the handler only afterwards.
      super(getDesignerResourceBundle().getString("CUSTOMIZEDIALOG.Title.DBT"),"CUSTOMIZE_TOOLBAR",page,false,m_designerPane.getDesignerDocument().getEnvironmentController().getDialogConfigAccess());
      m_page = page;
      m_page.setDialogHandler(this);
    }
    
    public boolean isResizeable()
    {
      return false;
    }
    
    public boolean isModal()
    {
      return true;
    }
    
    public boolean handleFinish()
    {
      boolean result = super.handleFinish();
      m_customizeDialog = null;
      m_page.setDialogHandler(null);
      return result;
    }

    public boolean handleCancel()
    {
      boolean result = super.handleCancel();
      m_customizeDialog = null;
      m_page.setDialogHandler(null);
      return result;
    }
    
    /**
     * The add button starts disabled and is enabled by selecting symbols. It iterates the array
     * copy from getButtons because insertSymbolIntoToolbar removes entries from m_buttons along
     * the way.
     */
    public IActionButton[] getButtons()
    {
      final String str = getDesignerResourceBundle().getString("SYMBOLBAR.ADDBUTTON.DBI");
      final char   mne = getDesignerResourceBundle().getString("SYMBOLBAR.ADDBUTTON.DBI.MNE").charAt(0);
      m_addButton = new ADefaultActionButton(str, mne, false, true)
        {
          public void actionPerformed(ActionEvent e)
          {
            CustomizeDialogPage.CustomizeDialogButton[] buttons = CustomizeDialogHandler.this.m_page.getButtons();
            int maxX = buttons.length;
            for(int x = 0; x < maxX; x++)
            {
              if(buttons[x].isSelected())
              {
                buttons[x].insertSymbolIntoToolbar();
              }
            }
            
            setEnabled(false);
          }
        };
      m_addButton.setEnabled(false);
      return new IActionButton[] { m_addButton };
    }
    
  }
  
  
  /**
   * Lists the hidden symbols as selectable buttons in a fixed-width grid inside a scroll pane.
   * Inserting a button moves its item back to the shown list, and the dialog closes itself once no
   * buttons remain.
   */
  private class CustomizeDialogPage extends ADefaultPage
  { 
    private APanel m_customizeSymbolsButtonPanel;
    private ArrayList<CustomizeDialogButton> m_buttons;
    private int m_columns;
    private CustomizeDialogHandler m_dialogHandler;
    private final IHelpData m_helpData;
    /**
     * Pixel budget for the grid: WIDTH decides the column count, and together with the button
     * height HEIGHT decides how many cells are visible.
     */
    private static final int WIDTH = 280;
    private static final int HEIGHT = 170;
    
    public CustomizeDialogPage()
    {
      m_Panel = createContentPanel();
      m_buttons = null;
      m_columns = 0;
      m_helpData = new HelpData(ToolBar.this.getDesignerDocument(),DefaultValues.HELPTYPE,"HID_CUSTOMIZE_TOOLBAR_BUTTON.HLP");
    }

    public String getHelpId()
    {
      return m_helpData.getHelpID();
    }
    
    private void setDialogHandler(CustomizeDialogHandler dialogHandler)
    {
      m_dialogHandler = dialogHandler;
    }
  
    private ALayoutablePanel createContentPanel()
    {
      ALayoutablePanel contentPanel = new ALayoutablePanel();
    
      if (m_showModelTypeInCustomizeDialog)
      {
        ALabelPanel labelPanel = new ALabelPanel(getDesignerResourceBundle());
        ALayoutablePanel innerLabelPanel = new ALayoutablePanel();
        
        String sTypeName = getDesignerDocument().getMetaInfoHandler().getTypeName();
        ATextField modelTypeTextField = new ATextField((sTypeName==null) ? ("") : sTypeName);
        ARow modelTypeRow = new ARow(modelTypeTextField, AResizing.HORIZONTAL);
        modelTypeTextField.setEditable(false);
        innerLabelPanel.add(modelTypeRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
        
        labelPanel.add("SYMBOLBAR.MODELTYPE.DBI", ALabelPosition.LEFT, innerLabelPanel);
        contentPanel.addPanel(labelPanel,AResizing.HORIZONTAL,ASpace.LINESPACE,ASpace.NONE,ASpace.LINESPACE,ASpace.NONE);
      }
        
 
      ALabelPanel buttonPanel = new ALabelPanel(getDesignerResourceBundle());
      ALayoutablePanel innerButtonPanel = new ALayoutablePanel();
    
      // Uses integer division; a minimum button width of 40 gives 280/40 = 7 columns.
      m_columns = (int) (WIDTH/ToolBar.this.m_buttonPanel.getMinimumWidth());
      final int columnCount = m_columns;
      m_customizeSymbolsButtonPanel = new APanel(new GridLayout(0,columnCount));
      m_customizeSymbolsButtonPanel.setName(ABaseToolbarElementID.CUSTOMIZE_SYMBOL_BUTTON_PANEL_ID.toString());
      AScrollPane customizeSymbolsScrollPane = new AScrollPane(m_customizeSymbolsButtonPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      customizeSymbolsScrollPane.getVerticalScrollBar().setUnitIncrement(5);
         
      m_customizeSymbolsButtonPanel.setBackground(Color.white);
      customizeSymbolsScrollPane.setBorder(ALookAndFeel.createControlBorder());
      
      // Clicks on the scroll pane background also open the select-all or unselect-all popup.
      customizeSymbolsScrollPane.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked( MouseEvent evt )
          {
           showPopup(evt);
          }
          
          public void mousePressed( MouseEvent evt )
          {
           showPopup(evt);
          }
          
          public void mouseReleased( MouseEvent evt )
          {
           showPopup(evt);
          }
        });

      // Ctrl+A (with the platform control mask) selects all buttons, the same as the popup's
      // select-all item.
      customizeSymbolsScrollPane.addKeyListener(new KeyAdapter()
        {
          public void keyPressed(KeyEvent evt)
          {
            if(evt.getKeyCode() == KeyEvent.VK_A && 
                evt.getModifiers() == OperatingSystemHelper.getEventCtrlMask())
            {
              setButtonsSelection(true);
            }
          }
        });
    
      innerButtonPanel.add(new ARow(customizeSymbolsScrollPane,AResizing.BOTH),ASpace.LINESPACE,ASpace.NONE,ASpace.NONE,ASpace.NONE);
    
      buttonPanel.add("SYMBOLBAR.CUSTOMIZE.DBI",ALabelPosition.ABOVE,innerButtonPanel,AResizing.BOTH);
      contentPanel.addPanel(buttonPanel,AResizing.BOTH,ASpace.LINESPACE,ASpace.NONE,ASpace.LINESPACE,ASpace.NONE);
    
      return contentPanel;
    }
  
    
    /**
     * Shows the wait cursor only while the buttons are built. The finally block restores it even
     * if building fails, and then the lists are saved and a toolbar rebuild scheduled.
     */
    public void activate()
    {
      try
      {
        AGuiHelper.setWaitCursor(ToolBar.this,true);
        initButtons();  
      }
      finally
      {
        AGuiHelper.setWaitCursor(ToolBar.this,false);
      }

     saveHiddenShownSymbolLists();
     refresh();
     repaintButtonPanel();
    }
    
    /**
     * Relies on customizeButtonPressed opening the dialog only with hidden symbols, so m_buttons
     * is created and btn ends non-null. Fillers pad the grid up to the visible cell count so
     * buttons keep their size. For example, 7 columns and 170/40 = 4 rows give 28 cells, so 5
     * buttons get 23 fillers.
     */
    private void initButtons()
    {
      int hiddenSymbolCount = m_hiddenSymbols.size();
      if(0 < hiddenSymbolCount)
        m_buttons = new ArrayList<CustomizeDialogButton>(hiddenSymbolCount);

      CustomizeDialogButton btn = null;
      for (int i = 0; i < hiddenSymbolCount; i++)
      {
        btn = new CustomizeDialogButton(m_hiddenSymbols.get(i));
        m_buttons.add(btn);
        m_customizeSymbolsButtonPanel.add(btn);
      }

      Dimension preferredSize = btn.getPreferredSize();
    
      int visibleButtonNumber = getVisibleButtonNumber(preferredSize);
      int n = m_buttons.size();
      for(;n < visibleButtonNumber; visibleButtonNumber--)
      {
        addFiller(preferredSize);
      }
    
      computeNewLayout();
    }
    
    /**
     * The number of cells visible without scrolling: columns from WIDTH times rows from HEIGHT
     * over the button height.
     */
    private int getVisibleButtonNumber(Dimension buttonPreferredSize)
    {
      int visibleColumns = (int) Math.floor(WIDTH/ToolBar.this.m_buttonPanel.getMinimumWidth());
      int visibleLines = (int) Math.floor(HEIGHT/buttonPreferredSize.height);
    
      return (int) (visibleColumns * visibleLines);
    }
    
    private void addFiller(Dimension size)
    {
      ScrollPaneFiller filler = new ScrollPaneFiller();
      filler.setBackground(m_customizeSymbolsButtonPanel.getBackground());
      filler.setPreferredSize(size);
      filler.setSize(size);
      filler.setMaximumSize(size);   
      m_customizeSymbolsButtonPanel.add(filler);
    }
    
    /**
     * When the last hidden symbol has been inserted, it closes the dialog as a cancel and disables
     * the toolbar's customize button.
     */
    private void computeNewLayout()
    {
      if ((m_buttons == null) || (m_buttons.size() == 0))
      {
        ToolBar.this.m_customizeDialog.closeDialogByCancel(true);
        m_buttonPanel.enableCustomizeButton(false);
        repaintButtonPanel();
      }        
    }

    
    public CustomizeDialogButton[] getButtons()
    {
      return m_buttons.toArray(new CustomizeDialogButton[m_buttons.size()]);
    }
    
    /**
     * A dialog button wrapping one hidden item. Ctrl-click toggles its selection, a single click
     * selects it alone, and a double click inserts it into the toolbar.
     */
    private class CustomizeDialogButton extends AToolBarButton implements MouseListener,KeyListener, IToolBarCustomizeDialogButton
    {
      private IToolBarItem m_symbol;
      
      public long firstClickTime;
    
      /**
       * Any re-layout resets the double-click timer. Text is added when the stored style is small
       * icons with text or styles are unsupported.
       */
      public void setBounds(int x,int y,int w,int h)
      {
        super.setBounds(x,y,w,h);
        firstClickTime = 0;
        if (BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument()) == ToolBarStyle.SMALL_ICONS_WITH_TEXT || !m_toolBarHandler.isSupportingDisplayStyles())
          ToolBarButton.setText(CustomizeDialogButton.this, m_symbol);
      }
    
      CustomizeDialogButton(IToolBarItem symbol)
      {
        super(symbol.getMetaInfo().getIcon(null));
        m_symbol = symbol;
        ToolBarButton.initButton(getDesignerDocument(), CustomizeDialogButton.this, m_symbol, m_toolBarHandler.getToolBarStyle(getDesignerDocument(), DefaultValues.TOOLBAR_STYLE));
        addMouseListener(this);
        addKeyListener(this);
        setEnabled(true);
      }
    
      public void mousePressed(MouseEvent e)
      {
         showPopup(e);
      }
    
      public void mouseReleased(MouseEvent e)
      {
        showPopup(e);
      }
          
      public void mouseEntered(MouseEvent e)
      {
      }
    
      public void mouseExited(MouseEvent e)
      {
      }
    
      /**
       * Ctrl-click only toggles this button and updates the add button. Otherwise all selections
       * are cleared first. With an interval D, a click within D ms of the recorded first click
       * inserts the symbol. Any later click records the time, selects this button and enables Add.
       */
      public void mouseClicked(MouseEvent e)
      {
        if(KeyboardHelper.isControlDown(e.getModifiers()))
        {
          setSelected(!isSelected()); 
          updateAddButtonState();
          return;
        }
    
        long dclMaxTime = CommonDefaultValues.DOUBLE_CLICK_INTERVAL;
    
        long now = System.currentTimeMillis();
        long distance = now - firstClickTime;
        setButtonsSelection(false);
        if (distance < dclMaxTime)
        {
          firstClickTime = 0;
          insertSymbolIntoToolbar();
        }
        else
        { 
          firstClickTime = now;
          setSelected(true);
          enableAddButton(true);
        }
      }
    
      public void keyPressed(KeyEvent evt)
      {
        if(evt.getKeyCode() == KeyEvent.VK_A && 
            evt.getModifiers() == OperatingSystemHelper.getEventCtrlMask())
        {
          setButtonsSelection(true);
        }
      }
    
      public void keyReleased(KeyEvent evt)
      {
      }
    
      public void keyTyped(KeyEvent evt)
      {
      }

      /**
       * When used-but-hidden symbols are shown, the existing button for this item is removed first
       * so it doesn't appear twice. The loop inserts after every shown item with an index less
       * than or equal to this one; e.g. shown [1,4,7] and index 5 give pos 2. Removing the dialog
       * button may close the whole dialog.
       */
      private void insertSymbolIntoToolbar()
      {
        if(m_toolBarHandler.showUsedButHiddenSymbols())
        {
          m_buttonPanel.removeButton(m_symbol);
        }
        
        ToolBarButton symbolBarButton = new ToolBarButton(ToolBar.this, getDesignerDocument(), m_symbol, !m_toolBarHandler.isSupportingDisplayStyles());
        m_buttonPanel.addToolBarButton(symbolBarButton, getCorrectToolbarButtonIndex(m_symbol), true);
    
        int pos = 0;
        for(pos = 0; (pos < m_shownSymbols.size()) &&
                  (m_shownSymbols.get(pos) == null
                || (m_shownSymbols.get(pos)).getIndex() <= m_symbol.getIndex()); pos++)
          ;
    
        m_shownSymbols.add(pos, m_symbol);
    
        CustomizeDialogPage.this.removeButton(this);
        saveHiddenShownSymbolLists();
        if(m_isPlaceAndConnectModusEnabled)
        {
          disableUnpossibleButtons();
        }
        repaintButtonPanel();
      }
      
      /**
       * Skips the special buttons at the start, then counts buttons whose item index is not
       * greater than the symbol's. For example, with one special button and indices 1, 4, 7,
       * symbol 5 returns 3.
       */
      private int getCorrectToolbarButtonIndex(IToolBarItem iSymbol)
      {
        ToolBarButton[] buttons = m_buttonPanel.getButtons(m_buttonPanel.getSymbolPanel());
        int symbolBarIndex = iSymbol.getIndex();
        int index = m_buttonPanel.getSpecialButtonsInSymbolPanel();
        
        while ( index < buttons.length )
        {
          if ( buttons[index].getToolBarItem().getIndex() <= symbolBarIndex )
            index++;
          else
            break;
        }
       
        return index;
      }
    }
    
    /**
     * Opens only on a popup trigger. Its bundle comes from the environment controller's locale,
     * not from the component's interface locale.
     */
    private void showPopup(MouseEvent e)
    {
      if (!e.isPopupTrigger()) {
        return;
      }
    
      APopupMenu popupMenu = new APopupMenu();
    
      IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(ToolBar.this.getDesignerDocument().getEnvironmentController().getLocale());
      
    
      JMenuItem item = new JMenuItem(bundle.getString("SYMBOLBAR.CUSTOMIZE_SELECTALL.MNI"));
      item.setMnemonic(bundle.getString("SYMBOLBAR.CUSTOMIZE_SELECTALL.MNI.MNE").charAt(0));
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setButtonsSelection(true);
        }
      });
    
      popupMenu.add(item);
    
      item = new JMenuItem(bundle.getString("SYMBOLBAR.CUSTOMIZE_UNSELECTALL.MNI"));
      item.setMnemonic(bundle.getString("SYMBOLBAR.CUSTOMIZE_UNSELECTALL.MNI.MNE").charAt(0));
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setButtonsSelection(false);
        }
      });
    
      popupMenu.add(item);
    
      popupMenu.show(e.getComponent(), e.getX(), e.getY());
    }
    
    /**
     * Selects or clears every button and enables Add to match; selecting none disables it.
     */
    private void setButtonsSelection(boolean status)
    {
      Iterator<CustomizeDialogButton> itr = m_buttons.iterator();
      while (itr.hasNext())
      {
        AToolBarButton btn = itr.next();
        btn.setSelected(status);
      }
      enableAddButton(status);
    }
    
    /**
     * Enables Add as soon as one selected button is found, otherwise disables it.
     */
    private void updateAddButtonState()
    {
      for(CustomizeDialogButton btn : m_buttons)
      {
        if(btn.isSelected())
        {
          enableAddButton(true);
          return;
        }
      }
      enableAddButton(false);
    }
    
    /**
     * Needs m_dialogHandler, which is set from construction until finish or cancel. It fires a
     * state change so the dialog picks up the new button state.
     */
    private void enableAddButton(boolean enable)
    {
      m_dialogHandler.m_addButton.setEnabled(enable);
      m_dialogHandler.m_page.fireStateHasChanged();
    }
       
   
    /**
     * Puts a filler in place of the removed button while the buttons don't fill the visible grid,
     * keeping cell sizes stable. It then drops the item from the hidden list and m_buttons, which
     * may close the dialog.
     */
    private void removeButton(CustomizeDialogButton button)
    {
      m_customizeSymbolsButtonPanel.remove(button);
        
      if ( m_buttons.size() < getVisibleButtonNumber(button.getPreferredSize()) )
        addFiller(button.getPreferredSize());
        
      repaintCustomizeButtonPanel();
      m_hiddenSymbols.remove(button.m_symbol);
      m_buttons.remove(button);
      computeNewLayout();
    }
    
    private void repaintCustomizeButtonPanel()
    {
      m_customizeSymbolsButtonPanel.revalidate();
      m_customizeSymbolsButtonPanel.repaint();    
    }
    
    
  }
  
  /**
   * Grid placeholder that keyboard focus traversal skips.
   */
  private static class ScrollPaneFiller extends APanel
  {
    public boolean isFocusTraversable()
    {
      return false;
    }
    
  }
  
  /**
   * Returns the live static map, so changes through it are shared by all ToolBar instances.
   */
  public HashMap<Pair,Integer> getPlaceAndConnectMenuSelectionMemory()
  {
	  return m_selectionMemory;
  }
  
  /**
   * Static, so it outlives any single toolbar and is shared by every instance.
   */
  private static HashMap<Pair,Integer> m_selectionMemory = new HashMap<Pair, Integer>();

  /**
   * A marker interface with no methods, implemented by the customize dialog buttons.
   */
  interface IToolBarCustomizeDialogButton
  {
  }
}
