package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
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
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarButtonExecuteParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.testid.ABaseToolbarElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Dies ist die Basisklasse für alle SymbolToolBars
 */
public abstract class BaseSymbolToolBar
                     extends APanel
                     implements IPropertyChangeListener,
                                IToolBarListener,
                                IPresentationSelectionChangeListener,
                                IDocumentListener,
                                IDisposable
{
  protected boolean m_disposeCalled;
  // boolean-Wert, der angibt, ob der place-and-connect Modus aktiv ist.
  protected boolean m_isPlaceAndConnectModusEnabled = false;
  // legt fest, welchen ToolBarStyle diese Toolbar besitzen soll
  protected ToolBarStyle m_toolBarStyle;
  // Popup-Menue fuer place-and-connect
  protected BaseSymbolToolBarButtonPopupMenu m_menu = null;
  // Legt fest, ob der Modelltyp in dem Symboleigenschaften-Dialog angezeigt wird oder nicht
  protected boolean m_showModelTypeInCustomizeDialog;
  // true, wenn die Toolbar aktualisiert werden muss
  protected boolean m_needRefresh = false;
  // true, wenn das Dokument geaendert wurde
  protected boolean m_documentChanged = false;
  // das Panel mit den Symbol-Buttons und ggf. zugehoerigen Zusatz-Buttons
  protected BaseSymbolToolBarButtonPanel m_buttonPanel = null;
  // alle verfuegbaren IToolBarItem Instanzen
  protected IToolBarItem[] m_toolBarItems;

  // die nicht sichtbaren (ausgeblendeten) IToolBarItem Instanzen
  protected List<IToolBarItem> m_hiddenSymbols;
  // die sichtbaren (eingeblendeten) IToolBarItem Instanzen
  protected List<IToolBarItem> m_shownSymbols;
  // Die Event-Listener-Liste
  protected ArrayList<IToolBarListener> m_listener;
  /**
   * soll das Button-Panel enabled sein?
   */
  protected boolean m_bIsButtonPanelEnabled;
  // Diese Map wird fuer den Lookup der IToolBarItems anhand ihrer Schluessel verwendet.<br>
  // Die Keys sind jeweils die Schluessel der IToolBarItems, die Values die IToolBarItems selbst.
  protected Map<String, IToolBarItem> m_key2ToolBarItem;
  // SymbolBar haelt eine Referenz auf den zugehoerigen DesignerPane
  protected DesignerPane                        m_designerPane;

  // Das ToolBarHandler Objekt liefert die ToolBarItems und Eigenschaften dieser Toolbar
  protected IToolBarHandler m_toolBarHandler;
  protected Set<IToolBarItem> m_cachedUsedButNotShownSymbols = new HashSet<IToolBarItem>();
  //Flag for storing Dialog opened state
  protected boolean m_customizeDialogIsOpen = false;
  /**
   * Static, so all symbol toolbars share the same place-and-connect menu selection memory.
   * getPlaceAndConnectMenuSelectionMemory() hands out this map itself, not a copy.
   */
  private static HashMap<Pair, Integer> m_selectionMemory = new HashMap<Pair, Integer>();
  //Symbolleisteneigenschaften-Dialog
  private CustomizeDialog m_customizeDialog;

  /**
   * BaseSymbolToolBar Konstruktur:<br>
   * @param p_layout : p_layout Layout Manager Eigenschaft aus der Oberklasse APanel
   * @param p_designerPane : p_designerPane DesignerPane auf dem der BaseSymbolToolBar zugeordnet ist
   * @param p_toolbarHandler : p_toolbarHandler ToolBarHandler Objekt, liefert die Symbole dieser Toolbar
   * und deren Eigenschaften.
   */
  public BaseSymbolToolBar(LayoutManager p_layout,
                              DesignerPane p_designerPane,
                              IToolBarHandler p_toolbarHandler)
  {
    // Items are read from the handler once here. doRefresh() reloads them, and the key map stays
    // null until it is first needed.
    super(p_layout);

    ADebug.Assert(null != p_designerPane, "Parameter \"p_designerPane\" can't by NULL!");
    ADebug.Assert(null != p_toolbarHandler, "Parameter \"p_toolBarHandler\" can't by NULL!");
    m_bIsButtonPanelEnabled = true;
    m_toolBarHandler = p_toolbarHandler;
    m_toolBarItems = getToolBarHandler().getToolBarItems();
    m_disposeCalled = false;
    m_showModelTypeInCustomizeDialog = true;

    m_designerPane = p_designerPane;

    m_key2ToolBarItem = null;
    // create the listener list
    m_listener = new ArrayList<IToolBarListener>();
  }

  /**
   * Meldet diese Toolbar als Listener an Dokument, Toolbar und EnvironmentController an.
   **/
  protected void registerListeners()
  {
    // Registering with its own listener list makes the toolbar react to its own item selections
    // through itemSelected().
    getDesignerDocument().addDocumentListener(this);
    addToolBarListener(this);
    // auf Property-Aenderungen des EnvironmentControllers reagieren
    getEnvironmentController().addListener(this);
  }

  ToolBarStyle getToolBarStyle() {
	  return m_toolBarStyle;
  }
  
  /**
   * Legt fest, ob der Modelltyp in dem Symboleigenschaften-Dialog angezeigt wird oder nicht
   * @param p_showModelTypeInCustomizeDialog
   */
  public void setCustomizeDialogProperties(boolean p_showModelTypeInCustomizeDialog)
  {
    m_showModelTypeInCustomizeDialog = p_showModelTypeInCustomizeDialog;
  }

  /**
   * Zerstoert den SymbolToolBar.
   */
  public void dispose()
  {
    // A second call fails the assertion, because the flag is set here and never reset.
    ADebug.Assert(isObjectValid(), "dispose() darf nur einmal aufgerufen werden!");
    m_disposeCalled = true;

    // den Listener leeren
    m_listener.clear();
    m_listener = null;
    m_shownSymbols.clear();
    m_shownSymbols = null;
    m_hiddenSymbols.clear();
    m_hiddenSymbols = null;

    //Clean Button Panel
    getButtonPanel().dispose();
    m_buttonPanel = null;

    // Key als String -> IToolBarItem Abbildung löschen
    if (null != m_key2ToolBarItem)
    {
      m_key2ToolBarItem.clear();
      m_key2ToolBarItem = null;
    }

    m_cachedUsedButNotShownSymbols.clear();
    m_cachedUsedButNotShownSymbols = null;

    // Both listeners are removed while m_designerPane is still set, because
    // getEnvironmentController() and getDesignerDocument() reach the document through the pane.
    // Moving these calls below the line that nulls m_designerPane would make them fail.
    getEnvironmentController().removeListener(this);
    getDesignerDocument().removeDocumentListener(this);

    removeAll();

    EventHelper.removeListeners(this);

    m_toolBarStyle = null;
    m_menu = null;

    m_designerPane = null;
    // Keine Referenz mehr auf den ToolbarHandler
    m_toolBarHandler = null;

    m_toolBarItems = null;
  }

  public final boolean isObjectValid()
  {
    return !m_disposeCalled;
  }

  boolean isPlaceAndConnectModusEnabled()
  {
	  return m_isPlaceAndConnectModusEnabled;
  }

  /**
   * Legt fest, ob der place-and-connect Modus aktiv ist.<br>
   * @param p_value boolean
   */
  public void setPlaceAndConnectModeEnabled(boolean p_value)
  {
    // Leaving place-and-connect mode clears the buttons that the mode force-disabled. refresh()
    // only sets a flag and does not rebuild anything.
    if(!p_value)
    {
      getButtonPanel().resetForceDisabledButtons();
    }
    m_isPlaceAndConnectModusEnabled = p_value;
    refresh();
    repaint();
  }
  
  protected void updatePlaceAndConnectMode()
  {
    // The mode is only switched on when the document is in place-edge mode and the handler
    // supports place-and-connect.
    setPlaceAndConnectModeEnabled(isPlaceEdgeModeEnabled()
        && getToolBarHandler().isSupportingPlaceAndConnect());
   }
  
  private boolean isPlaceEdgeModeEnabled()
  {
    return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
  }

  /**
   * Markiert die Toolbar als zu aktualisieren.
   */
  public void refresh()
  {
    // Only marks the toolbar. The rebuild itself happens in doRefresh(), which clears the flag
    // again at its end.
    m_needRefresh = true;
  }

  /**
   * Markiert das Dokument als geaendert.
   */
  public void documentChanged()
  {
    m_documentChanged = true;
  }

  protected void repaintButtonPanel()
  {
    // revalidate(), damit Button-Panel wieder korrekte Groesse hat
    getButtonPanel().revalidate();
    getButtonPanel().repaint();
  }

  BaseSymbolToolBarButtonPanel getButtonPanel()
  {
    return m_buttonPanel;
  }

  /**
   * Speichert die Listen der ein- und ausgeblendeten Symbole in den Eigenschaften
   */
  protected void saveHiddenShownSymbolLists()
  {
    // Only deviations from the defaults are persisted. A shown item that is AS_DEFAULT or ALWAYS,
    // or a hidden item that is NOT_AS_DEFAULT or NEVER, would end up in that state anyway, so it
    // is left out of the stored lists.
    List<IToolBarItem> shownSymbols = new ArrayList<IToolBarItem>(m_shownSymbols.size());
    for (IToolBarItem item : m_shownSymbols)
    {
    	// Symbole, die ohnehin immer bzw. standardmaessig angezeigt werden, nicht speichern
    	if (item.getVisibility() == ToolBarItemVisibility.AS_DEFAULT ||
    		item.getVisibility() == ToolBarItemVisibility.ALWAYS)
    	{
    		continue;
    	}
    	shownSymbols.add(item);
    }
    saveShownSymbolList(shownSymbols);
    
    List<IToolBarItem> hiddenSymbols = new ArrayList<IToolBarItem>(m_hiddenSymbols.size());
    for (IToolBarItem hiddenItem : m_hiddenSymbols)
    {
    	// Symbole, die ohnehin nie bzw. standardmaessig nicht angezeigt werden, nicht speichern
    	if (hiddenItem.getVisibility() == ToolBarItemVisibility.NOT_AS_DEFAULT ||
    		hiddenItem.getVisibility() == ToolBarItemVisibility.NEVER)
    	{
    		continue;
    	}
    	hiddenSymbols.add(hiddenItem);
   	}
    saveHiddenSymbolList(hiddenSymbols);
  }
  /**
   * @param p_hiddenSymbols
   */
  protected void saveHiddenSymbolList(List<IToolBarItem> p_hiddenSymbols)
  {
    String value = buildSymbolValueString(p_hiddenSymbols);
    String key = getHiddenSymbolsKey();
    // A null key from the subclass means this list is not persisted.
    if(null != key)
    {
      getEnvironmentController().setProperty(key, value, this);
    }
  }

  /**
   * @param p_shownSymbols
   */
  protected void saveShownSymbolList(List<IToolBarItem> p_shownSymbols)
  {
    String value = buildSymbolValueString(p_shownSymbols);
    String key = getShownSymbolsKey();

    if(null != key)
    {
      getEnvironmentController().setProperty(key, value, this);
    }
  }
  /** Fuegt das angegebene Symbol zur SymbolBar hinzu
   * @param p_newToolBarItem
   */
  public void insertSymbolIntoToolbar(IToolBarItem p_newToolBarItem)
  {
    // The button is removed first so the item cannot appear twice when used-but-hidden symbols are
    // already on the panel.
    if(getToolBarHandler().showUsedButHiddenSymbols())
    {
      // entfernt es vorsichtshalber, falls es schon dabei gewesen sein sollte.
      getButtonPanel().removeButton(p_newToolBarItem);
    }
    getButtonPanel().addToolBarButton(new ToolBarButton(this,getDesignerDocument(), p_newToolBarItem, !getToolBarHandler().isSupportingDisplayStyles()), getCorrectToolbarButtonIndex(p_newToolBarItem), true);
    int index = getShownSymbols().size();
    // Looks for the first shown entry whose index is larger than the new item's. Null entries are
    // skipped.
    for (int m=0; m<getShownSymbols().size(); m++)
    {
      if (getShownSymbols().get(m) != null && getShownSymbols().get(m).getIndex() > p_newToolBarItem.getIndex())
      {
        index = m;
        break;
      }
    }
    getShownSymbols().add(index, p_newToolBarItem);
    // remove this item from the hidden list
    getHiddenSymbols().remove(p_newToolBarItem);

    saveHiddenShownSymbolLists();
    if(isPlaceAndConnectModusEnabled())
    {
      disableUnpossibleButtons();
    }
    // Nachdem der Button hinzugefuegt wurde, wird das gesamte Panel revalidated und gemalt.
    repaintButtonPanel();
  }
  // Liefert die Position, an der der ToolBarButton, der das zugehoerige Symbol repraesentiert,
  // innerhalb des Symbol-Panels eingefuegt werden muss. Index-Relevant sind hier die tatsaechlich angezeigten Buttons.
  private int getCorrectToolbarButtonIndex(IToolBarItem p_item)
  {
    // Returns the panel position for the new button. Special buttons at the start of the symbol
    // panel are skipped, and the scan stops at the first button with a larger item index, so a
    // button with an equal index goes after the existing one. Example: with 2 special buttons and
    // item indexes 3, 5, 8, a new index 5 starts at 2, passes 3 and 5, and stops at 8, which gives
    // 4.
    ToolBarButton[] toolBarButtons = getButtonPanel().getButtons(getButtonPanel().getSymbolPanel());
    int newItemIndex = p_item.getIndex();
    // die Spezial-Buttons am Anfang des Symbol-Panels ueberspringen
    int retVal = getButtonPanel().getSpecialButtonsInSymbolPanel();
    while(retVal < toolBarButtons.length && toolBarButtons[retVal].getToolBarItem().getIndex() <= newItemIndex)
    {
      // solange iterieren, bis Index des aktuellen Button groesser ist
      retVal++;
    }

    return retVal;
  }

  /**
   * Implementierung der Interface Methode IPropertyChangeListener
   */
  public void propertyChanged(String p_propName, String p_oldValue, String p_newValue, Object p_changer)
  {
    // Changes this toolbar writes itself pass "this" as the changer and are ignored here. Without
    // this check, every save from saveHiddenShownSymbolLists() or setColumns() would come back and
    // rebuild the button panel.
    if (equals(p_changer))
    {
      // selbst ausgeloeste Aenderung --> ignorieren
    }
    else if(p_propName.equals(getShownSymbolsKey()) || p_propName.equals(getHiddenSymbolsKey()))
    {
      // die Symbole der SymbolBar haben sich geaendert: Button Panel neu initialisieren
      initializeButtonPanel();
    }
    else if(p_propName.equals(getColumnCountPropKey()))
    {
      // falls Anzahl der Spalten fuer die Symbol-Toolbar geaendert wurde
      // die Symbolleiste neu initialisieren
      refresh();
    }
    else if (p_propName.equals("PlaceEdgeMode:"))
    {
        updatePlaceAndConnectMode();
        refresh();
    }
  }

  /**
   * Der Key dient zur Unterscheidung der Properties dieser Toolbar.
   * @return Returns the Key.
   */
  protected String getKey()
  {
    return getToolBarHandler().getKey();
  }

  /**
   * Liefert die Abbildung vom Schluessel eines ToolBarItems auf das ToolBarItem.<br>
   * Die Abbildung wird beim ersten Zugriff aufgebaut.
   *
   * @return die Abbildung Schluessel -> IToolBarItem
   */
  private Map<String, IToolBarItem>  getSymbolKey2MetaInfoMap()
  {
    // Built on first use from m_toolBarItems. If two items share a key, the later one in the array
    // wins. doRefresh() resets the map to null so it follows a reloaded item array.
    if (null == m_key2ToolBarItem)
    {
      m_key2ToolBarItem = new HashMap<String, IToolBarItem>();
      for(int idx = 0, length=m_toolBarItems.length; idx<length; idx++)
      {
        m_key2ToolBarItem.put(m_toolBarItems[idx].getKey(), m_toolBarItems[idx]);
      }
    }
    return m_key2ToolBarItem;
  }

  /**
   * Get the property Key for the changing the column count of the symbol bar
   */
  String getColumnCountPropKey()
  {
    // Example: a handler key "X" gives the property key "X:ColumnCount:".
    return getKey() + ":" + JMO_COLUMN_COUNT_KEY + ":";
  }

  protected IDocumentMetaInfoHandler getDocumentMetaInfo()
  {
    return getDesignerDocument().getMetaInfoHandler();
  }

  /**
   * Liefert den PropertyKey fuer die Abspeicherung der aktuell ausgeblendeten Symbole.
   * @return String
   */
  protected abstract String getHiddenSymbolsKey();
  /**
   * Liefert den PropertyKey fuer die Abspeicherung der aktuell eingeblendeten Symbole.
   * @return String
   */
  protected abstract String getShownSymbolsKey();
  /**
   * Read existing list from properties, and return found entries as a Set of IToolBarItems.<br>
   * Unknown keys in properties are NOT reported.<br>
   * If property is not found, an empty Set is returned (never null!).
   * @param p_Property
   * @return Set of the found IToolBarItems
   */
  protected Set<IToolBarItem> getHiddenShownSymbols(String p_Property)
  {
    Set<IToolBarItem> result = new HashSet<IToolBarItem>();
    if (p_Property != null)
    {
      String property = getEnvironmentController().getProperty(p_Property);
      if (property == null) {
        return result;
      }
      // StringTokenizer drops empty tokens, so a value of "A,,B" yields only A and B. Keys unknown
      // to the current items are silently dropped. Since the result is a Set, stored order and
      // duplicates are not kept.
      StringTokenizer tokenizer = new StringTokenizer(property, ",");
      while (tokenizer.hasMoreTokens())
      {
        String entry = tokenizer.nextToken();
        if (getSymbolKey2MetaInfoMap().containsKey(entry))
        {
          result.add(getSymbolKey2MetaInfoMap().get(entry));
        }
      }
    }
    return result;
  }

  /**
   * Hilfsmethode, die die Buttonleiste neu initialisiert.
   */
  private void initializeButtonPanel()
  {
    // Button-Panel wird beim Initialisieren gefuellt, deswegen muss es jedesmal
    // vor neuer Initialisierung geleert werden.
    getButtonPanel().dispose();
    initializeSymbols();
    // Only the disabled state is applied again. An enabled panel keeps whatever state the new
    // initialization gives it.
    if (!m_bIsButtonPanelEnabled)
    {
      getButtonPanel().setEnabled(m_bIsButtonPanelEnabled);
    }
    repaintButtonPanel();

  }
  /**
   * Flag, ob Symbole ausgeblendet sind
   * @return TRUE, wenn mindestens ein Symbol ausgeblendet ist
   */
  public boolean hasHiddenSymbols()
  {
    // Valid only after initializeSymbols() has created the list and before dispose() has cleared
    // it.
    return 0 < m_hiddenSymbols.size();
  }

  /**
   * Reagiert auf eine Aenderung der Selektion und aktualisiert ggf. die Buttons.
   * @param selectionChangeEvent
   */
  public void selectionChanged(PresentationSelectionChangeEvent selectionChangeEvent)
  {
    Presentation[] selectedPresentations = selectionChangeEvent.getSelectionController().getSelectedPresentations();
    // disableUnpossibleButtonsIfNeeded() always runs first and its result is passed in as the
    // starting flag. Because of this, neither step is skipped by short-circuiting, and either one
    // can request the repaint.
    boolean needToRepaintButtonPanel = notifyToolBarItems(selectedPresentations, disableUnpossibleButtonsIfNeeded(selectedPresentations, false));
    if(needToRepaintButtonPanel == true)
    {
      updateButtonPanel();
    }
  }

  protected boolean disableUnpossibleButtonsIfNeeded(Presentation[] selectedPresentations, boolean needToRepaintButtonPanel)
  {
      // Falls der Modus place-and-connect aktiv ist, werden die fuer das selektierte Objekt
      // unmoeglichen Buttons disabled.
      if(m_isPlaceAndConnectModusEnabled)
      {
        boolean isDisableButtonsPresentation = false;
        // Buttons are only restricted for exactly one selected node whose meta info opts into
        // place-and-connect. Any other selection resets the forced disabling below.
        if(selectedPresentations.length == 1 && selectedPresentations[0] instanceof NodePresentation)
        {
          IPresentationMetaInfo presMetaInfo = selectedPresentations[0].getPresentationMetaInfo();
          if(presMetaInfo instanceof IPlaceAndConnectableItem
             && ((IPlaceAndConnectableItem)presMetaInfo).usePlaceAndConnect())
          {
            // Die selektierte Node unterstuetzt place-and-connect
            isDisableButtonsPresentation = true;
          }
        }
        if(isDisableButtonsPresentation == true)
        {
          getButtonPanel().disableUnpossibleButtons((NodePresentation)selectedPresentations[0]);
          needToRepaintButtonPanel = true;
        }
        else
        {
          getButtonPanel().resetForceDisabledButtons();
          needToRepaintButtonPanel = true;
        }
      }
    return needToRepaintButtonPanel;
  }

  /**
   * Notify attached ToolBarItems about the selection change
   *
   * @param selectedPresentations
   *          the selected presentations
   * @param needToRepaintButtonPanel
   *          <code>boolean</code>
   * @return <code>boolean</code>
   *         true, wenn die Buttonleiste neu gezeichnet werden muss
   */
  protected boolean notifyToolBarItems(Presentation[] selectedPresentations,  boolean needToRepaintButtonPanel)
  {
    // All items are notified, hidden ones included, and any listener item forces a repaint.
    IToolBarItem[] items = m_toolBarItems;
    for (IToolBarItem item : items)
    {
      if (item instanceof IToolBarItemSelectionChangeListener)
      {
        ((IToolBarItemSelectionChangeListener) item).selectionChanged(selectedPresentations);
        needToRepaintButtonPanel = true;
      }
    }

    return needToRepaintButtonPanel;
  }

  /**
   * Enabled das ButtonPanel ggf. und zeichnet es neu.
   */
  private void updateButtonPanel()
  {
      if(m_bIsButtonPanelEnabled)
      {
        getButtonPanel().setEnabled(true);
      }

      repaintButtonPanel();
  }

  /**
   * Fuegt einen Listener ein, der der internen Liste hinzugefuegt wird, wenn dieser nicht bereits
   * vorhanden ist <br>
   * @param p_listener IToolBarListener
   * */
  public final void addToolBarListener(IToolBarListener p_listener)
  {
    // Null listeners and duplicates are ignored, so registering the same listener twice still
    // delivers each event once.
    if (p_listener != null)
    {
      if (!m_listener.contains(p_listener))
      {
        m_listener.add(p_listener);
      }
    }
  }

  /**
   * Entfernt einen Listener aus der Liste, falls dieser in der Liste vorhanden ist<br>
   * @param p_listener IToolBarListener
   * */
  public final void removeToolBarListener(IToolBarListener p_listener)
  {
    if (p_listener != null)
    {
      if (m_listener.contains(p_listener))
      {
        m_listener.remove(p_listener);
      }
    }
  }

  /**
   * @return Returns the m_hiddenSymbols.
   */
  List<IToolBarItem> getHiddenSymbols()
  {
    return m_hiddenSymbols;
  }
  /**
   * @return Returns the m_shownSymbols.
   */
  List<IToolBarItem> getShownSymbols()
  {
    return m_shownSymbols;
  }

  /**
   * Die Symbole werden anhand der Eigenschaften initialisiert. Ausgeblendete und eingeblendete Symbole<br>
   * werden ermittelt und anschliessend die Symbol-Buttons erzeugt.
   */
  protected void initializeSymbols()
  {
    // initialize the collections of the hidden and shown symbols
    m_hiddenSymbols = new ArrayList<IToolBarItem>();
    // required, because you don't know how often this method will be called
    m_shownSymbols = new ArrayList<IToolBarItem>();
    // The hidden list is read before the shown list, and both are passed as sets to the subclass,
    // which decides how they are combined with the item visibilities.
    initShownAndHiddenSymbols(getHiddenShownSymbols(getHiddenSymbolsKey()), getHiddenShownSymbols(getShownSymbolsKey()));
    initSymbolButtons();
  }

  /**
   * Methode wird von allen abgeleiteten Klassen von BaseSymbolToolbar implementiert und ist für die 
   * Erstellung der Symbol-Buttons zuständig.
   */
  protected abstract void initSymbolButtons();
  /**
   * @param p_item
   */
  protected abstract void addHiddenSymbol(IToolBarItem p_item);
  /**
   * Initialize the Show and Hide Symbols
   * @param p_hiddenSymbols
   * @param p_shownSymbols
   */
  protected abstract void initShownAndHiddenSymbols(Set<IToolBarItem> p_hiddenSymbols, Set<IToolBarItem> p_shownSymbols);
  /**
   * Disabled im place-and-connect Modus alle Buttons, die zur selektierten Node nicht passen.
   */
  protected void disableUnpossibleButtons()
  {
    if (!m_isPlaceAndConnectModusEnabled)
    {
      return;
    }
    ISelectionController selectionController = getDesignerPane().getDesignerDocument().getSelectionController();
    // With no selection or multiple selections, the button states are left as they are.
    if (selectionController.getSelectedPresentationsCount() != 1)
    {
      return;
    }
    Presentation [] presentations = selectionController.getSelectedPresentations();
    if (presentations.length == 1 && isDisableButtonsPresentation(presentations))
    {
      getButtonPanel().disableUnpossibleButtons((NodePresentation)presentations[0]);
    }
  }
  private boolean isDisableButtonsPresentation(Presentation[] p_selPres)
  {
    boolean result = false;
    if(p_selPres[0] instanceof NodePresentation)
    {
      IPresentationMetaInfo presMetaInfo = p_selPres[0].getPresentationMetaInfo();
      if(presMetaInfo instanceof IPlaceAndConnectableItem
         && ((IPlaceAndConnectableItem)presMetaInfo).usePlaceAndConnect())
      {
        result = true;
      }
    }
    return result;
  }

  /**
   * Return the ToolBarItems of all Symbols, which are used in this model but are not shown in this ToolBar.
   * 
   * @return Set of not shown Symbols, maybe empty. Never null.
   */
  protected Set<IToolBarItem> getUsedButNotShownSymbols()
  {
    Set<IPresentationMetaInfo> usedSymbols = new HashSet<IPresentationMetaInfo>();
    // Collects the meta info of every presentation in the document. Items are then matched against
    // these by their meta info.
    for (Presentation presentation : getDesignerDocument().getPresentationController().getAllPresentationsUnSorted())
    {
      usedSymbols.add(presentation.getPresentationMetaInfo());
    }
    Set<IToolBarItem> usedButNotShownSymbolItems = new HashSet<IToolBarItem>();
    IToolBarItem[] allItems = m_toolBarItems;
    IToolBarItem toolBarItem;
    for (int i = 0; i < allItems.length; i++)
    {
      toolBarItem = allItems[i];
      // Items with visibility NEVER are not offered even when the model uses them.
      if(usedSymbols.contains(toolBarItem.getMetaInfo()) && !m_shownSymbols.contains(toolBarItem)
         && toolBarItem.getVisibility() != ToolBarItemVisibility.NEVER)
      {
        // only add, if not shown
        usedButNotShownSymbolItems.add(toolBarItem);
      }
    }
    return usedButNotShownSymbolItems;
  }
  /**
   *
   * @return das Dokument des zugeordneten DesignerPane oder null
   */
  public DesignerDocument getDesignerDocument()
  {
    // Returns null after dispose(), because the pane reference has been cleared.
    return m_designerPane == null ? null : m_designerPane.getDesignerDocument();
  }
  /**
   *
   * Symbol wurde in der Symbolleiste geklickt.
   * @param p_evt Das ToolBarEvent
   */
  public void itemSelected(ToolBarSelectEvent p_evt)
  {
    if (p_evt.getToolBarItem() instanceof IToolBarButton)
    {
      IToolBarButton button = (IToolBarButton)p_evt.getToolBarItem();
      button.execute(new ToolBarButtonExecuteParameter(getDesignerPane().getDesignerDocument().getDesignerComponent(), p_evt));

      // A non-toggle button is deselected right after it executes, so it acts once per click.
      // Toggle buttons stay selected.
      if(getButtonPanel() != null && !button.isToggle())
      {
        getButtonPanel().unselectCurrentToolBarItem();
      }
    }
  }

  /**
   * Keine Aktion.
   *
   * @param p_evt ToolBarUnselectEvent
   */
  public void itemUnselected(ToolBarUnselectEvent p_evt)
  {

  }

  /**
   * Helper Methode um aus einer Liste von IToolBarItems einen kommaseparierten String der Schluessel
   * zu erzeugen, der sich fuer die Abspeicherung in Key-Value Paaren eignet.
   *
   * @param p_toolBarItems List; nicht null!
   * @return String StorageString
   */
  private String buildSymbolValueString(List<IToolBarItem> p_toolBarItems)
  {
    String returnString = "";

    for (IToolBarItem item : p_toolBarItems)
    {
      // Every key gets a leading comma, and the first one is cut off below. Example: keys A and B
      // give ",A,B" and then "A,B". An empty list gives "". A key that contains a comma would be
      // split in two when read back by getHiddenShownSymbols().
      returnString += "," + item.getKey();
    }

    if(returnString.length() > 0)
    {
      returnString = returnString.substring(1, returnString.length());
    }

    return returnString;
  }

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
    return getDesignerPane().getDesignerDocument().getEnvironmentController();
  }

  /**
   * @return whether this toolbar can be enbabled
   */
  public boolean canBeEnabled()
  {
    // Whether the toolbar can be enabled depends on the handler setting that matches the
    // document's write protection.
    return getDesignerDocument().isReadOnly() ? m_toolBarHandler.isEnabledWhenWriteProtected() : m_toolBarHandler.isEnabledWhenWritable();
  }

  /**
   * Reinitializes the button panel and the symbols of this toolbar
   */
  protected void doRefresh()
  {
    // Do not refresh, if toolbar is no longer used!
    if (!isObjectValid())
    {
      return;
    }

    // The old panel is disposed and removed before initButtonPanel() creates the new one.
    // setColumns() must come after initButtonPanel() because it writes to the new panel. The key
    // map is cleared here and is rebuilt lazily from the items reloaded below, the first time
    // initializeSymbols() looks up a key.
    getButtonPanel().dispose();
    remove(getButtonPanel());

    m_key2ToolBarItem = null;
    initButtonPanel();

    // load Column count from the environment
    setColumns(loadColumns(), false); 
    m_toolBarItems = getToolBarHandler().getToolBarItems();
    initializeSymbols();
    repaintButtonPanel();
    // no refresh is needed for the moment
    m_needRefresh = false;
  }

  /**
   * Hilfsmethode für doRefresh()
   */
  protected abstract void initButtonPanel();
  
  /**
   * Does this SymbolToolBar support being changed by the user ?
   */
  public boolean isCustomizable()
  {
    return m_toolBarHandler.isCustomizable();
  }

  /**
   * Returns the number of the default columns (the factory default)
   *
   * @return
   */
  private int getDefaultColumnCount()
  {
    return DefaultValues.SYMBOLBAR_INITIAL_COLUMNS;
  }

  /**
   * Load the column count from the environment
   *
   * @return the column count
   */
  private int loadColumns()
  {
      // A missing or unparsable value falls back to the factory default. For example, "abc" gives
      // SYMBOLBAR_INITIAL_COLUMNS. Any integer that parses, including zero or a negative value, is
      // passed on unchanged.
      String columnCount = getEnvironmentController().getProperty(getColumnCountPropKey());

    if(columnCount != null)
    {
      try
      {
        return Integer.parseInt(columnCount);
      }
      catch(Exception e)
      {
        // ignore ...
      }
    }
    return getDefaultColumnCount();
  }

  /**
   * Set the columns of this symbol toolbar
   *
   * @param p_value
   * @param p_store true to save the value in the environment
   */
  public void setColumns(int p_value, boolean p_store)
  {
    getButtonPanel().setColumns(p_value);
    if (p_store)
    {
      final String key = getColumnCountPropKey();
      final String value = Integer.toString(p_value);
      getEnvironmentController().setProperty(key, value, this);
    }
  }

  /**
   * Return the number of columns of this symbol toolbar
   *
   * @return
   */
  public int getColumns()
  {
    return getButtonPanel().getColumns();
  }

  /**
   * Reloads the column count from the environment and updates
   * the number of columns of this toolbar.
   */
  public void adaptColumns()
  {
    setColumns(loadColumns(), false);
  }

  /**
   * @return the default resource-bundle for the designer
   */
  IResourceBundle getDesignerResourceBundle()
  {
    return BaseDesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(this));
  }

  protected void hideSymbol(final ToolBarButton p_button)
  {
    getButtonPanel().removeButton(p_button);
    repaintButtonPanel();
    int buttonIndex = p_button.getToolBarItem().getIndex();
    // now insert button to the hidden symbols
    int list;
    // Finds the insert position after every hidden item whose index is less than or equal to the
    // button's, skipping null entries. Example: hidden indexes 2 and 7 with button index 5 give
    // position 1, so the list becomes 2, 5, 7.
    for (list = 0; list < m_hiddenSymbols.size() &&  (m_hiddenSymbols.get(list) == null || buttonIndex >=  m_hiddenSymbols.get(list).getIndex()); list++) {
      // ermittle ab welcher Stelle das Element eingefuegt werden muss
    }
    m_hiddenSymbols.add(list, p_button.getToolBarItem());

    // remove it from the shown symbols
    for (int m=0; m<m_shownSymbols.size(); m++)
    {
      // The shown entry is matched by item index, not by identity, and only the first match is
      // removed.
      if (m_shownSymbols.get(m) != null && m_shownSymbols.get(m).getIndex() == buttonIndex)
      {
        m_shownSymbols.remove(m);
        break;
      }
    }
    // At least one symbol is hidden now, so the customize button is enabled.
    getButtonPanel().enableCustomizeButton(true);

    //store it in the environment
    saveHiddenShownSymbolLists();

    //make sure the toolbar is refreshed
	refresh();
  }  
  
  /**
   * Retrieved the symbols for the customize dialog
   * @return
   */
  protected abstract List<IToolBarItem> getSymbolsForCustomizeDialog();
  
  /**
   * Shows the placeAndConnectEdge popupMenu
   * @param toolBarItem
   * @param p_me
   */
  protected abstract void showPlaceAndConnectEdgePopupMenu(IToolBarItem toolBarItem, MouseEvent p_me);

  protected abstract boolean canUseKeyEvent();

  /**
   * Returns whether the customize actions can be made
   * @return
   */
  protected abstract boolean canShowCustomizeDialog();
  
  /**
   * Called, when the Customize/Add Symbol action has been activated.
   */
  public abstract boolean customizeButtonPressed();

 
  

  /**
   * Mouse listener of the toolbar buttons, shows the popup menu
   */
  class ToolBarButtonMouseListener
    extends MouseAdapter 
  {
    /**
     * Overwritten Methods
     */
    public void mouseReleased(MouseEvent e)
    {
      // The popup is triggered on both press and release, because the popup trigger is reported on
      // press on some platforms and on release on others. showPopupMenu() discards the menu when
      // the event is not a trigger.
      triggerPopup(e);
    }

    public void mousePressed(MouseEvent e)
    {
      triggerPopup(e);
    }

    private void triggerPopup(MouseEvent e)
    {
      APopupMenu popupMenu = createPopupMenu(e);
      showPopupMenu(e, popupMenu);
    }
  }


  //provides the popup menu of the toolbar (add symbol / hide symbol)
  //or null, if there are no entries.
  protected APopupMenu createPopupMenu(MouseEvent e)
  {
    ArrayList<AMenuItem> menuItems = new ArrayList<AMenuItem>();
    //sollen Symbole angepasst werden koennen?
    if(isCustomizable())
    {
    	AMenuItem menuItem = new AMenuItem(getDesignerResourceBundle().getString(LABEL_KEY_ADD_SYMBOL));
      menuItem.setName(ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_MENU_ITEM_ID.toString());
      AGuiHelper.setMnemonic(menuItem, getDesignerResourceBundle().getMnemonic(LABEL_KEY_ADD_SYMBOL));
      menuItem.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent p_event)
        {
          customizeButtonPressed();
        }       
      });
      menuItem.setEnabled(canShowCustomizeDialog());
      if (canUseKeyEvent())
      {
        menuItem.setAccelerator(KeyboardHelper.toKeyStroke(StandardKeyEvent.TOOLBAR_CUSTOMIZE.getKeyEvent()));
      }
      menuItems.add(menuItem);
    }
    if(e.getSource() instanceof ToolBarButton)
    {
      final ToolBarButton button = (ToolBarButton) e.getSource();
      // For a hidden or ALWAYS-visible button, no menu is shown at all, including the add-symbol
      // entry built above.
      if (m_hiddenSymbols.contains(button.getToolBarItem()) || button.getToolBarItem().getVisibility() == ToolBarItemVisibility.ALWAYS)
      {
        return null;
      }
      AMenuItem removeMenuItem = new AMenuItem(getDesignerResourceBundle().getString(MNI_ENTRY_SYMBOLBARREMOVE));
      removeMenuItem.setName(ABaseToolbarElementID.REMOVE_SYMBOL_ELEMENT_MENU_ITEM_ID.toString());
      AGuiHelper.setMnemonic(removeMenuItem, getDesignerResourceBundle().getMnemonic(MNI_ENTRY_SYMBOLBARREMOVE));
      removeMenuItem.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent p_event)
        {
          hideSymbol(button);
        }
      });
      menuItems.add(removeMenuItem);
    }
    if (!menuItems.isEmpty())
    {
      APopupMenu menu = new APopupMenu();
      int maxLength = 0;
      for (Iterator<AMenuItem> iterator = menuItems.iterator(); iterator.hasNext();)
      {
        AMenuItem menuItem = iterator.next();
        menu.add(menuItem);
        maxLength = Math.max(maxLength, getFontMetrics(getFont()).stringWidth(menuItem.getText()) );
      }
      // The menu is placed to the left of the click by the width of the widest label and one font
      // line below it. Example: a 120-pixel label with a click at x=300 gives x=180.
      menu.setBounds(new Rectangle(e.getX()-maxLength, e.getY()+getFontMetrics(getFont()).getHeight(), getBounds().width, getBounds().height));
      return menu;
    }
    return null;
  }

  protected boolean isPossibleToTriggerPopupMenu(MouseEvent e)
  {
    // A popup appears only for a real popup trigger, on a writable document, with a customizable
    // toolbar.
    return e.isPopupTrigger() && !getDesignerPane().getDesignerDocument().isReadOnly() && getToolBarHandler().isCustomizable();
  }

  /**
   * Shows the given popup menu as the result of a mouse event, if the event is a popup trigger
   * and the toolbar may be customized.
   *
   * @param e MouseEvent
   * @param customMenu APopupMenu, may be null
   */
  protected void showPopupMenu(MouseEvent e, APopupMenu customMenu)
  {
	  if (customMenu == null || !isPossibleToTriggerPopupMenu(e))
	  { 
		  return;
	  }
    Point location = customMenu.getBounds().getLocation();

    // the coordinates are relative to the invoker (the event source)
    customMenu.show((Component)e.getSource(), location.x, location.y);
  }

  /**
   * Returns the currently shown popup menu.
   *
   * @return SymbolToolBarButtonPopupBase
   */
  public SymbolToolBarButtonPopupBase getActiveCxnMenu()
  {
    // Returns the place-and-connect menu only while it is on screen, otherwise null.
    return m_menu != null && m_menu.isShowing() ? m_menu : null;
  }
  /**
   * Notifies the listeners, that the user clicked on a symbol.
   *
   * @param p_me MouseEvent
   */
  public void symbolButtonSelected(MouseEvent p_me)
  {
    ToolBarSelectEvent evt = new ToolBarSelectEvent(p_me);
    IToolBarItem item = evt.getToolBarItem();
    dispatchItemSelected(evt);
    // Listeners are always notified first. HotspotSymbolToolBar always takes the popup branch,
    // even outside place-and-connect mode.
    if (!m_isPlaceAndConnectModusEnabled && !(this instanceof HotspotSymbolToolBar))
    {
      ToolBarItemPlaceAndConnectInfo placeConInfo = item.getPlaceAndConnectInfo();
      if (placeConInfo != null)
      {
        placeConInfo.reset();
      }
    }
    else
    {
      showPlaceAndConnectEdgePopupMenu(item, p_me);
    }
  }  
  
  /**
   * Notifies the listener for user click on any symbol in the toolbar
   * @param p_evt
   *          ToolBarSelectEvent
   */
  private void dispatchItemSelected(ToolBarSelectEvent p_evt)
  {
    // fuer alle Listener durchlaufen (auf einer Kopie der Liste)
    ArrayList<IToolBarListener> listenersCopy = new ArrayList<IToolBarListener>(m_listener);
    for (Iterator<IToolBarListener> listeners = listenersCopy.iterator(); listeners.hasNext();)
    {
      IToolBarListener listener = listeners.next();
      // Ereignis weiterreichen
      listener.itemSelected(p_evt);
    }
  }

  /**
   * Notifies the listener, that a symbol was unselected
   * @param p_evt ToolBarUnselectEvent
   */
  private void dispatchItemUnselected(ToolBarUnselectEvent p_evt)
  {
    // fuer alle Listener
    for (IToolBarListener Listener : m_listener)
    {
      // Ereignis weiterreichen
      Listener.itemUnselected(p_evt);
    }
  }
  /**
   * Called, when a symbol button is unselected.
   *
   * Event wird an die Listener weitergereicht.
   */
  public void symbolButtonUnselected(ToolBarButton p_button)
  {
    ToolBarUnselectEvent evt = new ToolBarUnselectEvent(p_button);
    // close popup, if it is currently shown
    if (m_isPlaceAndConnectModusEnabled && null != m_menu && m_menu.isShowing())
    {
      // A place-and-connect popup that is still open is closed when its button is deselected.
      m_menu.setVisible(false);
    }
    
    if(evt.getToolBarItem().getMetaInfo() instanceof IToolBarItem)
    {
      IToolBarItem toolBarItem = evt.getToolBarItem();
      // reset the place and connect info
      if(toolBarItem.getPlaceAndConnectInfo() != null)
      {
    	toolBarItem.getPlaceAndConnectInfo().reset();
      }
    }
    dispatchItemUnselected(evt);
  }
  
  /**
   * Provides access to the Hashmap containing the place and connect menu selection memory,
   * which is shared by all symbol toolbars.
   *
   * @return HashMap of the last selected menu index
   */
  public HashMap<Pair, Integer> getPlaceAndConnectMenuSelectionMemory()
  {
    return m_selectionMemory;
  }

    /**
     * Is this toolbar supporting display styles ?
     *
     * @return <code>boolean</code> true, if this toolbar supports display styles
     */
    public boolean isSupportingDisplayStyles()
    {
      return m_toolBarHandler.isSupportingDisplayStyles();
    }
    
    /**
     * Is this toolbar supporting easy edge drawing funktionality ?
     * 
     * @return <code>boolean</code> true, if this toolbar supports easy edge drawing
     */
    public boolean isSupportingEasyEdgeDrawing()
    {
      return m_toolBarHandler.isSupportingEasyEdgeDrawing();
    }

    CustomizeDialog getCustomizeDialog()
      {
        return m_customizeDialog;
      }


    protected void setCustomizeDialog(CustomizeDialog p_dialog)
      {
         m_customizeDialog = p_dialog;
      }


    
    private static final String JMO_COLUMN_COUNT_KEY = "ColumnCount";
    private static final String LABEL_KEY_ADD_SYMBOL =
        "SYMBOLBAR.AddSymbol.MNI";
    private static final String MNI_ENTRY_SYMBOLBARREMOVE =
        "SYMBOLBAR.HideSymbol.MNI";
    
}
