package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.helper.IResourceAccessHandler;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.search.gui.ASearchCompGUIHelper;
import com.quadetro.aris.client.components.search.gui.ASearchDialogHelper;
import com.quadetro.aris.client.components.search.gui.ASearchDialogInput;
import com.quadetro.aris.client.components.search.logic.ANestedQueryHelper;
import com.quadetro.aris.client.components.search.logic.AQuerySearchHistory;
import com.quadetro.aris.client.components.search.logic.AQuerySearchHistoryFactory;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextArea;

import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

/**
 * Mediator, der die grafische Oberfläche für die Query-Suche steuert.
 *
 */
class AQuerySearchPanelMediator extends ASearchPanelMediator
  implements
  ActionListener,
  IHasDebugId,
  ISearchComponentConstants,
  ItemListener
{
    private AQuerySearchPanel m_QuerySearchPanel;
    private ASearchDialogInput m_Input;
  
    private ATextArea m_QueryDescArea;
    private AComboBox m_QueryComboBox;
    private AButton m_BrowseQueryBtn;
    private AItemKindComboBox m_SearchInComboBox;
    private AList m_SearchInList;
    private AButton m_BrowseSearchInBtn;
    private ACheckBox m_IncludeSubDirsChkBox;
      
    private ASearchSupervisorThread m_SearchSupervisor;
      
    // History Kram
    private Map m_QueryID2QueryInfo;
      
    private AQuerySearchHistoryFactory  m_HistoryFactory;
    
    private AModelBrowserControlHandler m_ModelBrowserControlHandler;
    private AObjectBrowserControlHandler m_ObjectBrowserControlHandler;
    private AGroupBrowserControlHandler m_GroupBrowserControlHandler;
        
    private INodeId[] m_SearchInIDs;
    
    private IQueryAccessHandler m_QueryProxy;
    
    private ASearchInListElementComparator m_SearchInListElementComparator;
    
    // Menu Kram
    private AMenuItem m_SelectAll;
    private AMenuItem m_DeselectAll;
    private AMenuItem m_Remove;
    
    private APopupMenu m_PopupMenu;
    
    // Locale der Oberfläche
    private Locale m_InterfaceLocale;
    
    // mappt den Auswahl-Typ der ComboBox auf das Listenmodell der
    // Start-Elemente
    private Map m_ItemKind2ListModel;
    
    // Sets der gewählten Gruppen, Modelle und Objekte
    private Set m_SelectedGroupsSet;  
    private Set m_SelectedModelsSet;
    private Set m_SelectedObjectsSet;
    
/**
 * Konstruktor.
 *
 * @param mediated Instanz der zentralen grafischen Oberfläche.
 */
public AQuerySearchPanelMediator( AQuerySearchPanel mediated )
{
  super( mediated.getSearchDialog() );

  ASearchDialog dialog = mediated.getSearchDialog();

  m_Input = dialog.getInput();
  m_QuerySearchPanel = mediated;
  m_InterfaceLocale = ASearchCompGUIHelper.getGUILocale( dialog.getSearchComponent() );
  m_QueryProxy = m_Input.getQueryProxy();

  m_HistoryFactory = new AQuerySearchHistoryFactory( getRegistry() );
 
  m_ItemKind2ListModel = new HashMap();
  
  m_SelectedGroupsSet = new HashSet();
  m_SelectedModelsSet = new HashSet();
  m_SelectedObjectsSet = new HashSet();
}

/**
 * Verarbeitet Popup-Menu, Durchsuchen-Buttons und Start/Stop.
 *
 */
public void actionPerformed( ActionEvent e )
{
  // The popup items share this listener with the buttons, so they are handled first.
  Object source = e.getSource();    
    
  // Aktionen, die durch Popup-Menu ausgeloest wurden?
  if( popupActionPerformed( source ) )
    return;

  // Durchsuchen der Queries soll ausgeloest werden?
  if( source == m_BrowseQueryBtn )
  {
    // Start-Element festgelegt?
    if( isStartElementProvided() )
    {
      // Query-Dialog aktivieren...
      AChooseQueryDialog dialog = getChooseQueryDialog();
      
      AInformation queryInfo = dialog.startDialog();
      
      // wurde eine Query ausgewählt?
      if( queryInfo != null )
        updateQueryInfoComponents( queryInfo );
      else
        updateQueryInfoComponents( null );
    }
  }
  
  // Durchsuchen der Start-Elemente soll ausgeloest werden?
  else if( source == m_BrowseSearchInBtn )
  {
    if( getBrowserDialog().startDialog() )
    {
      INodeId[] nodeIDs = getBrowserControlHandler().getSelectedNodeIDs();

      if( nodeIDs != null && nodeIDs.length > 0 )
        updateSearchInListData( getUpdatedSearchInListModel( determineSearchInIDs( nodeIDs ) ) );

      // Applicable queries depend on the start elements' types, so the query list is refreshed
      // even when no node was added.
      updateQueryInfoComponents( null );
    }
  }
  else // Start/Stop
    handleStartStop();  
}

/**
 * Liefert die ID der Klasse.
 * 
 * @return ID der Klasse.
 */
public String getDebugId()
{
  return "query search panel mediator";
}

/**
 * Speichert die Optionen und baut den Mediator ab.
 *
 */
public void dispose()
{
  // The checkbox state is saved before super.dispose, while the component is still available.
  setOption( AUserPropertyType.QUERYSEARCH_INCLUDE_SUB_DIRS,
             m_IncludeSubDirsChkBox.isSelected() );
  
  super.dispose();
}
  
/**
 * Initialisiert den Mediator und seine Komponenten.
 * 
 */
public void init( ASearchActionButton startBtn,
                  ASearchActionButton cancelBtn )
{
  // Order matters: initSearchInComponents picks the kind that getHistory depends on, the history
  // map must exist before updateQueryInfoComponents reads it, and listeners are registered last.
  super.init( startBtn, cancelBtn );

  // Breiten der Durchsuchen-Buttons angleichen
  adjustBrowseButtonWidths(); 
      
  // Search-In Kram initialisieren
  initSearchInComponents();
  
  // History-Informationen ermitteln
  m_QueryID2QueryInfo = getQueryHistoryInfo();
  
  // Gruppen-Option Kram initialisieren
  m_IncludeSubDirsChkBox.setSelected( getOption( AUserPropertyType.QUERYSEARCH_INCLUDE_SUB_DIRS, true ) );
  
  // Query-Desc-Area initialisieren
  initQueryDescArea();
  
  // Query-ComboBox initialisieren
  initQueryComboBox();
  
  // Query-Anzeige aktualisieren
  updateQueryInfoComponents( null );
  
  // Listeners reggen...
  m_BrowseQueryBtn.addActionListener( this );
  m_BrowseSearchInBtn.addActionListener( this );
  // Which mouse event is the popup trigger differs between platforms, so pressed, released and
  // clicked are all checked.
  m_SearchInList.addMouseListener( new MouseAdapter()
  {
    public void mouseClicked( MouseEvent event )
    {
      checkPopupMenu( event );
    }
    public void mousePressed( MouseEvent event )
    {
      checkPopupMenu( event );
    }
    public void mouseReleased( MouseEvent event )
    {
      checkPopupMenu( event );
    }
  } );
}
  
/**
 * Reagiert auf Auswahländerungen in der Start-Element-ComboBox und der
 * Query-ComboBox.
 */
public void itemStateChanged( ItemEvent e )
{
  ItemSelectable source = e.getItemSelectable();
  
  // Start-Objekttyp bzw. ItemKind in ComboBox ausgewaehlt?
  if( source == m_SearchInComboBox )
  {
    // Liste der als Suchstartobjekte gewaehlten Objekte muss dem alten
    // ItemKind nun in der Model-Liste der Liste der zuletzt ausgewaehlten
    // Objekte entsprechen...
    Object obj = m_ItemKind2ListModel.get( new Integer( m_SearchInComboBox.getSelectedKind() ) );
  
    // A fresh empty model is shown for a kind with no remembered list, but it is not stored in the
    // map.
    if( obj == null )
      m_SearchInList.setModel( new ASearchInListModel() );
    else
      m_SearchInList.setModel( (ASearchInListModel)obj );
    
    // Checkbox für Unterverzeichnisse nur aktiviert, wenn Gruppen gewählt sind!!!
    m_IncludeSubDirsChkBox.setEnabled( m_SearchInComboBox.isGroupSelected() );
    
    // Query-Auswahl-Liste muss entsprechend der Start-Objekte-Liste
    // angepasst werden
    m_QueryID2QueryInfo = getQueryHistoryInfo();
    
    // Anzeige anpassen
    updateQueryInfoComponents( null );
  }
  // neue Query in ComboBox gewählt?
  else if( source == m_QueryComboBox )
  {
    updateQueryDescArea();
  }
}

/**
 * Verarbeitet eine übergebene Aktion in der Komponente.
 *
 * @param event
 *          Aktion, die in der Komponente bearbeitet werden soll.
 */
public void processEvent( IClientEvent event )
{
  if( event.getID() == 3026 )
  {
    // Die (neue) Selektion muss bearbeitet werden:
    INodeId[] ids = event.getSelectedNodes();
    if ( ids != null && ids.length > 0 )
    {
      // nur das erste Element der Selektion wird betrachtet...
      INodeId id = ids[ 0 ];
      int itemKind = id.getKind().getItemKind();
      
      switch ( itemKind )
      {
        case 10003: // Gruppe
          // A deselected group also removes every selected model and object whose absolute name
          // starts with the group's name.
          updateSelection( itemKind, m_SelectedGroupsSet, id );
          
          // startsWith with an empty prefix is true for every name, so without the length check
          // below both sets would be cleared completely.
          String sName = m_Input.getAbsoluteName( id );
          
          // Modelle und Objekte unterhalb der Gruppe entfernen
          if( sName.length() > 0 )
          {
            m_SelectedModelsSet = updateTypesSet( m_SelectedModelsSet, sName );
            m_SelectedObjectsSet = updateTypesSet( m_SelectedObjectsSet, sName );
          }
          
          break;
          
        case 10005: // Modell
          updateSelection( itemKind, m_SelectedModelsSet, id );
          break;
          
        case 10009: // Objekt
          updateSelection( itemKind, m_SelectedObjectsSet, id );
          break;
          
        default:
          break;
      }
    }
  }
  else
    super.processEvent( event );
} 

public void registerBrowseQueryBtn( AButton btn )
{ m_BrowseQueryBtn = btn; }
  
public void registerBrowseSearchInButton( AButton btn )
{ m_BrowseSearchInBtn = btn; }
  
public void registerIncludeSubDirsCheckBox( ACheckBox chkBox )
{ m_IncludeSubDirsChkBox = chkBox;  }

public void registerQueryComboBox( AComboBox comboBox )
{ m_QueryComboBox = comboBox; }

public void registerQueryDescArea( ATextArea area )
{ m_QueryDescArea = area; }

public void registerSearchInComboBox( AItemKindComboBox comboBox )
{ m_SearchInComboBox = comboBox;  }

public void registerSearchInList( AList list )
{ m_SearchInList = list; }

/**
 * Liefert entsprechende BrowserControlHandler-Instanz.
 * 
 */
protected ADefaultBrowserControlHandler getBrowserControlHandler()
{
  // 0 selects models and 2 groups; any other value falls back to objects.
  switch( m_SearchInComboBox.getSelectedKind() )
  {
    case 0: return getModelBrowserControlHandler();
    case 2: return getGroupBrowserControlHandler();
  }
  
  return getObjectBrowserControlHandler();
}

/**
 * Liefert den aktuellen Search-Supervisor.
 */
protected ASearchSupervisorThread getSearchSupervisor()
{
  return m_SearchSupervisor;
}

/**
 * Ueberprueft, ob die Startelemente bereits gesetzt sind.
 * 
 * @return Flag, das anzeigt, ob ein Startelement festgelegt ist.
 */
protected boolean isStartElementProvided()
{
  if( m_SearchInList.getModel().getSize() > 0 )
    return true;
  
  getSearchDialog().showInfoMessage( m_QuerySearchPanel.getString( "ProvideStartElement", ".INF" ) );  
  return false;
}

/**
 * Fügt die übergebene Query der History hinzu und aktualisiert die
 * Query-Anzeige.
 * 
 */
private void addToHistory( IInformation queryInfo )
{
  // zur Historyliste hinzufügen...
  getHistory().addQuery( queryInfo.getGuid() );

  updateQueryInfoComponents( queryInfo );
}

/**
 * Setzt beide Durchsuchen-Buttons auf die Breite des breiteren Buttons.
 */
private void adjustBrowseButtonWidths()
{
  Dimension dimIn = m_BrowseSearchInBtn.getPreferredSize();
  Dimension dimQuery = m_BrowseQueryBtn.getPreferredSize();    

  // The whole Dimension is copied, so the height is matched as well; when both widths are equal
  // the search-in button takes the query button's size.
  if( dimIn.width > dimQuery.width )
  {
    m_BrowseQueryBtn.setPreferredSize( dimIn );
    m_BrowseQueryBtn.setMinimumSize( dimIn );
  }
  else
  {
    m_BrowseSearchInBtn.setPreferredSize( dimQuery );
    m_BrowseSearchInBtn.setMinimumSize( dimQuery );
  } 
}

/**
 * Zeigt Popupmenu für Löschen, Auswählen etc.
 */
private void checkPopupMenu( MouseEvent event )
{
  // Popup-Menu-Trigger?
  if( event.isPopupTrigger() )
  {
    // Menu items anpassen
    if( m_SelectAll != null && m_DeselectAll != null && m_Remove != null )
    {
      // The menu items exist only after getPopupMenu has created the menu once, which is why the
      // null check above is needed.
      int length = m_SearchInList.getModel().getSize();
      
      if( length == 0 )
      {
        m_SelectAll.setEnabled( false );
        m_DeselectAll.setEnabled( false );
        m_Remove.setEnabled( false );
      }
      else
      {
        // Select All stays enabled until every row is selected; Deselect All and Remove need at
        // least one selected row.
        boolean selectEnabled = m_SearchInList.getSelectedIndices().length < length;
        boolean deselectEnabled = m_SearchInList.getSelectedIndices().length > 0;
        
        m_SelectAll.setEnabled( selectEnabled );
        m_DeselectAll.setEnabled( deselectEnabled );
        m_Remove.setEnabled( deselectEnabled );
      }
    }
    
    // Menu anzeigen...
    getPopupMenu().show( event.getComponent(), event.getX(), event.getY() );
  }
}

/**
 * Konvertiert die Auswahl der ComboBox auf das ItemKind der Start-Elemente.
 * 
 * @param kind Auswahl der ComboBox (0 = Modell, 1 = Objekt, 2 = Gruppe).
 * 
 * @return ItemKind der Start-Elemente.
 */
private int convertSourceKind( int kind )
{
  switch( kind )
  {
    case 0: return 10005;
    case 1: return 10009;
    case 2: return 10003;
  }
  
  // Only 0, 1 and 2 are valid; any other combo box value is rejected.
  throw new IllegalArgumentException( "unknown source kind!" );
}

/**
 * Erzeugt das PopupMenü.
 * 
 */
private APopupMenu createPopupMenu()
{
  APopupMenu popupMenu = new APopupMenu();
  
  // select all...
  m_SelectAll = new AMenuItem( m_QuerySearchPanel.getString( "SelectAll", ".MNU" ) );
  m_SelectAll.setMnemonic( m_QuerySearchPanel.getMnemonic( "SelectAll", ".MNU" ) );
  m_SelectAll.addActionListener( this );     
  popupMenu.add( m_SelectAll );
  
  // deselect all...
  m_DeselectAll = new AMenuItem( m_QuerySearchPanel.getString( "DeselectAll", ".MNU" ) );
  m_DeselectAll.setMnemonic( m_QuerySearchPanel.getMnemonic( "DeselectAll", ".MNU" ) );
  m_DeselectAll.addActionListener( this );
  popupMenu.add( m_DeselectAll );

  popupMenu.addSeparator();
  
  // remove selection...
  m_Remove = new AMenuItem( m_QuerySearchPanel.getString( "RemoveSelectedEntries", ".MNU" ) );
  m_Remove.setMnemonic( m_QuerySearchPanel.getMnemonic( "RemoveSelectedEntries", ".MNU" ) );
  m_Remove.addActionListener( this );
  popupMenu.add( m_Remove );
  
  return popupMenu;
}

/**
 * Ermittelt aus den gewählten Knoten die Start-Elemente passend zum
 * gewählten Typ.
 */
private INodeId[] determineSearchInIDs( INodeId[] nodeIDs )
{
  if( nodeIDs == null || nodeIDs.length == 0 )
    return new INodeId[0];
  
  switch( m_SearchInComboBox.getSelectedKind() )
  {
    case 0: return getIDsForNodeKind( nodeIDs, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT );
    case 2: return getIDsForNodeKind( nodeIDs, ANodeKind.GROUP );
  }
  
  return getIDsForNodeKind( nodeIDs, ANodeKind.OBJDEF, ANodeKind.OBJDEFSHORTCUT );
}

/**
 * Extrahiert Attribut-Infos entsprechend den uebergebenen AttrConds.
 */
private HashMap getAttrLangInfoMap( IAttrCond[] attrConds )
{
  HashMap attrNo2LangInfo = new HashMap( attrConds.length );
  
  int iAttrTypeNumber;
  IAttributeMethod proxy = m_Input.getMethod();
  
  for( int i = 0; i < attrConds.length; i++ )
  {
    try
    {
      iAttrTypeNumber = attrConds[i].getAttrTypeNum();
      
      AttrTypeTbl attrType = proxy.getAttrTypeTblEntry( iAttrTypeNumber );
      
      // Keyed by attribute type number; the value is the type's LanguageIndep field. Attributes
      // whose type entry throws AMethodException are left out of the map.
      attrNo2LangInfo.put( new Integer( iAttrTypeNumber ), new Integer( attrType.LanguageIndep ) );
    }
    catch( AMethodException e )
    {
      continue;  
    }
  }
  
  return attrNo2LangInfo;
}

/**
 * Erzeugt den Dialog zur Auswahl einer Query.
 * 
 * @return Dialog zur Auswahl einer Query.
 */
private AChooseQueryDialog
getChooseQueryDialog()
{
  ASearchDialog dialog = getSearchDialog();
  
  return new AChooseQueryDialog( dialog,
                                 m_QueryProxy,
                                 getInputKind(),
                                 getInputTypeNums(),
                                 dialog.getBundle(),
                                 m_InterfaceLocale );  
}

/**
 * Liefert den BrowserControlHandler für Gruppen.
 * 
 */
private AGroupBrowserControlHandler getGroupBrowserControlHandler()
{
  if( m_GroupBrowserControlHandler == null )
    m_GroupBrowserControlHandler = new AGroupBrowserControlHandler();  

  return m_GroupBrowserControlHandler;
}

/**
 * Liefert die History-Klasse.
 * 
 */
private AQuerySearchHistory getHistory()
{
  return m_HistoryFactory.getHistory( m_SearchInComboBox.getSelectedKind() );
}

/**
 * Fügt die IDs der übergebenen Art dem Set des Start-Typs hinzu und liefert
 * dessen Inhalt.
 * 
 */
private INodeId[] getIDsForNodeKind( INodeId[] nodeIDs,
                                     ANodeKind nodeKind )
{
  // Returns the whole set of the current kind, not just the passed IDs, in HashSet iteration
  // order; getUpdatedSearchInListModel sorts them afterwards.
  return nodeIDs != null
           ? getNodeIDsFromSet( getUpdatedTypesSetForNodeKind( nodeIDs, nodeKind ) )
           : new INodeId[0];
}

/**
 * Fügt die IDs der beiden übergebenen Arten dem Set des Start-Typs hinzu und
 * liefert dessen Inhalt.
 * 
 */
private INodeId[] getIDsForNodeKind( INodeId[] nodeIDs,
                                     ANodeKind nodeKind1,
                                     ANodeKind nodeKind2 )
{
  return nodeIDs != null
           ? getNodeIDsFromSet( getUpdatedTypesSetForNodeKind( nodeIDs, nodeKind1, nodeKind2 ) )
           : new INodeId[0];
}

/**
 * Liefert das ItemKind der Queries, die auf das Objekt anwendbar sind.
 * 
 * @return ItemKind der Start-Elemente.
 */
private int getInputKind()
{ return convertSourceKind( m_SearchInComboBox.getSelectedKind() ); }

/**
 * Liefert die Typnummern der Start-Elemente.
 */
private int[] getInputTypeNums()
{
  Object obj = m_ItemKind2ListModel.get( new Integer( m_SearchInComboBox.getSelectedKind() ) );

  if( obj != null )
  {
    ASearchInListModel listModel = ((ASearchInListModel)obj);
    
    // One type number per start element, in the list's display order; empty when no list has been
    // remembered for the current kind.
    int[] typeNums = new int[ listModel.size() ];
    
    for( int i = 0; i < listModel.size(); i++ )
      typeNums[i] = ANodeIdHelper.getNodeType(((ASearchInListElement)listModel.getElementAt( i )).getID());
    
    return typeNums;
  }

  return new int[0];
}

/**
 * Liefert eine Instanz von AModelBrowserControlHandler.
 * 
 */
private AModelBrowserControlHandler getModelBrowserControlHandler()
{
  if( m_ModelBrowserControlHandler == null )
    m_ModelBrowserControlHandler = new AModelBrowserControlHandler();  

  return m_ModelBrowserControlHandler;
}

/**
 * Konvertiert übergebenes Set in entsprechendes NodeIdArray.
 */
private INodeId[] getNodeIDsFromSet( Set set )
{
  INodeId[] nodeIDs = new INodeId[ set.size() ];
  
  Iterator iter = set.iterator();
  int i = 0;
  
  while( iter.hasNext() )
    nodeIDs[i++] = (INodeId)iter.next();
  
  return nodeIDs;
}

/**
 * Liefert den BrowserControlHandler für Objekte.
 * 
 */
private AObjectBrowserControlHandler getObjectBrowserControlHandler()
{
  if( m_ObjectBrowserControlHandler == null )
    m_ObjectBrowserControlHandler = new AObjectBrowserControlHandler();  

  return m_ObjectBrowserControlHandler;
}

/**
 * Liefert das Popupmenü für das Löschen/Selektieren/Deselektieren der Suchen.
 * 
 */
private APopupMenu getPopupMenu()
{
  if( m_PopupMenu == null )
    m_PopupMenu = createPopupMenu(); 
  
  return m_PopupMenu; 
}

/**
 * Liefert die Informationen zu den Queries der History, indiziert über ihre
 * GUID.
 */
private HashMap getQueryHistoryInfo()
{
  // Empty Map
  IGUID[] guids = getHistory().getQueries();  
  HashMap queryHistIDs2Info = new HashMap( guids.length );
    
  // Every history GUID starts out mapped to null; only those the proxy still reports get real
  // info, and the null ones are dropped later by updateQueryInfoComponents.
  for( int i = 0; i < guids.length; i++ )
    queryHistIDs2Info.put( guids[i], null );
  
  // Information fuer History-Ids holen
  IInformation info;
  
  IInformation[] queryInfos = m_QueryProxy.getQueryInformation( m_InterfaceLocale );
    
  for( int i = 0; i < queryInfos.length; i++ )
  {
    // ausserhalb history-queries weiter...
    info = queryInfos[i];
    
    if( queryHistIDs2Info.containsKey( info.getGuid() ))
      queryHistIDs2Info.put( info.getGuid(), info );
  }
  
  return queryHistIDs2Info; 
}

/**
 * Liefert den verwendeten Start-Element-Comparator.
 */
private ASearchInListElementComparator getSearchInListElementComparator()
{
  if( m_SearchInListElementComparator == null )
    m_SearchInListElementComparator = new ASearchInListElementComparator();  

  return m_SearchInListElementComparator;
}

/**
 * Liefert die selektierte Query.
 *
 * @return selektierte Query.
 */
private IGUID getSelectedQuery()
{  
  if( m_QueryComboBox.getSelectedItem() == null )
    return null;
  
  IGUID guid = ((AQueryComboBoxItem)m_QueryComboBox.getSelectedItem()).getQueryID();
  
  // Nicht zulaessige GUID?
  if( guid.equals( AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() ))
    return null;
  
  return guid;
}
 
/**
 * Liefert die IDs der Start-Elemente des gewählten Typs.
 */
private INodeId[] getStartElements()
{
  Object obj = m_ItemKind2ListModel.get( new Integer( m_SearchInComboBox.getSelectedKind() ) );

  if( obj != null )
  {
    ASearchInListModel listModel = ((ASearchInListModel)obj);
    
    INodeId[] startElements = new INodeId[ listModel.size() ];
    
    for( int i = 0; i < listModel.size(); i++ )
      startElements[i] = ((ASearchInListElement)listModel.getElementAt( i )).getID();
    
    return startElements;
  }

  return new INodeId[0];
}

/**
 * Liefert das Set der Start-Elemente des gewählten Typs.
 */
private Set getTypesSetForStartKind()
{
  if( m_SearchInComboBox.isModelSelected() )
    return m_SelectedModelsSet;
  
  if( m_SearchInComboBox.isObjectSelected() )
    return m_SelectedObjectsSet;
  
  return m_SelectedGroupsSet;
}

/**
 * Erneuerung des Datenmodells für die Liste der Start-Elemente.
 */
private ASearchInListModel getUpdatedSearchInListModel( INodeId[] nodeIDs )
{
  // The IDs are kept in m_SearchInIDs. getAbsoluteNames must return one name per ID in the same
  // order, since the elements are paired by index.
  m_SearchInIDs = nodeIDs;
  
  if( m_SearchInIDs == null || m_SearchInIDs.length == 0 )
    return new ASearchInListModel();

  // absolute Namen finden...
  ASearchInListElement[] absolNames = new ASearchInListElement[ m_SearchInIDs.length ];
  String[] names = m_Input.getAbsoluteNames( m_SearchInIDs );
  
  for( int i = 0; i < absolNames.length; i++ )
    absolNames[i] = new ASearchInListElement( m_SearchInIDs[i], names[i] );

  // Namen in Liste übernehmen...
  Arrays.sort( absolNames, getSearchInListElementComparator() );
  
  return new ASearchInListModel( absolNames );
}

/**
 * Fügt die IDs der beiden übergebenen Arten dem Set des Start-Typs hinzu.
 */
private Set getUpdatedTypesSetForNodeKind( INodeId[] nodeIDs,
                                           ANodeKind nodeKind1,
                                           ANodeKind nodeKind2 )
{
  // This adds to the remembered selection of the current kind, so repeated browsing accumulates
  // start elements and never replaces them. IDs of other kinds are skipped.
  Set typesSet = getTypesSetForStartKind();
  
  INodeId nodeID;
  
  for( int i = 0; i < nodeIDs.length; i++ )
  {
    nodeID = nodeIDs[i];
    
    if( nodeKind1.equals( nodeID.getKind() ) || nodeKind2.equals( nodeID.getKind() ) )
      typesSet.add( nodeID );
  }
  
  return typesSet;
}

/**
 * Fügt die IDs der übergebenen Art dem Set des Start-Typs hinzu.
 */
private Set getUpdatedTypesSetForNodeKind( INodeId[] nodeIDs,
                                           ANodeKind nodeKind )
{
  Set typesSet = getTypesSetForStartKind();
  
  INodeId nodeID;
  
  for( int i = 0; i < nodeIDs.length; i++ )
  {
    nodeID = nodeIDs[i];
    
    if( nodeKind.equals( nodeID.getKind() ) )
      typesSet.add( nodeID );
  }
  
  return typesSet;
}

/**
 * Behandlung des Start/Stop-Button...
 */
private void handleStartStop()
{
  // isStartElementProvided and isQuerySelected show an info message when they fail, and the ||
  // short-circuits, so the user sees at most one message. While a search is pending neither check
  // runs and the button only stops the search.
  synchronized( this )
  {
    // Ist eine Suche aktiv oder fehlen Start-Element bzw. Query?  
    if( isSearchPending() || !isStartElementProvided() || !isQuerySelected() )
    {
      // laufende Suche stoppen?
      if( isSearchPending() )
        deactivateSearch();
    }
    else // Querysuche durchfuehren...
    {
      try
      {
        // Normale "harmlose" Initialisierung der Suche
        setSearchActivated( true );
        
        // Informationen zur gewählten Query holen
        IInformation queryInfo = (IInformation)m_QueryID2QueryInfo.get( getSelectedQuery() );
        
        // SearchInfo-Array vorbereiten
        ANestedQueryHelper nqh = new ANestedQueryHelper( queryInfo.getGuid(), m_QueryProxy );

        // Attr-Restrictions pro AQuery-Objekt zusammensammeln
        ArrayList queryInfos = new ArrayList();

        AQuery query;
        AQuerySearchInfoEx queryInfoEx;
        IAttrsRestriction attrsRestriction;
        HashMap attrNo2LangInfo;

        // ANestedQueryHelper can yield several queries. Each gets its own attribute-restriction
        // dialog and its own search info, all with the same start elements.
        for( java.util.Iterator it = nqh.getQueries().iterator(); it.hasNext(); )
        {
          query = (AQuery)it.next();
          
          attrsRestriction = restrictAttributes( query );
          
          // A null restriction for any one query aborts the whole start: the flag is reset, no
          // supervisor is started and nothing is added to the history.
          if( attrsRestriction == null )
          {
            setSearchActivated( false );
            return;
          }
          
          // Sprachabhaengigkeit der Attribute ermitteln
          attrNo2LangInfo = getAttrLangInfoMap( attrsRestriction.getAttrsConditions() );
          
          queryInfoEx = new AQuerySearchInfoEx( query, getStartElements(), attrsRestriction, attrNo2LangInfo );
          
          queryInfos.add( queryInfoEx );
        }

        AQuerySearchInfoEx[] querySearchInfos = new AQuerySearchInfoEx[ queryInfos.size() ];
        queryInfos.toArray( querySearchInfos );
        
        // Search-Supervisor starten...
        if( m_SearchInComboBox.isGroupSelected() )
          m_SearchSupervisor = new ASearchSupervisorThread( this, getSearchProxy(), querySearchInfos, m_IncludeSubDirsChkBox.isSelected() );
        else
          m_SearchSupervisor = new ASearchSupervisorThread( this, getSearchProxy(), querySearchInfos );
      
        // The query is added to the history only after the supervisor has started, so a failed
        // start leaves the history unchanged.
        m_SearchSupervisor.start();
        
        // zur History hinzufuegen
        addToHistory( queryInfo );
      }
      catch( Exception e )
      {
        // Any exception while preparing or starting resets the activated flag, so the button does
        // not stay in its running state.
        setSearchActivated( false );
        getSearchDialog().showErrorMessage( m_QuerySearchPanel.getString( "ErrorStartingQuery", ".ERR" ) );
      }
    }
  }
}

/**
 * Initialisiert die ComboBox für die Query-Auswahl.
 */
private void initQueryComboBox()
{
  // Editierbarkeit ausschalten
  m_QueryComboBox.setEditable( false );
  
  // Listener reggen...
  m_QueryComboBox.addItemListener( this );
}

/**
 * Initialisiert das Beschreibungsfeld für die Queries.
 */
private void initQueryDescArea()
{
  // Editierbarkeit ausschalten
  m_QueryDescArea.setEditable( false );  
}

/**
 * Initialisiert Komponenten für die Auswahl des Startelements der Query-Suche.
 * 
 */
private void initSearchInComponents()
{
  // Anzahl der angezeigten Zeilen auf 3 beschränken
  m_SearchInList.setVisibleRowCount( 3 );
 
  // Objekttyp für ComboBox festlegen
  INodeId[] selectedNodeIDs = m_Input.getSelectedNodes();
  // Requires at least one selected node; an empty array throws ArrayIndexOutOfBoundsException
  // here.
  INodeId nodeId = selectedNodeIDs[0];
  ANodeKind nodeKind = nodeId.getKind();
  
  // The kind is selected before this mediator becomes the combo box's item listener at the end of
  // the method, so these programmatic selections never reach itemStateChanged.
  if( nodeKind==ANodeKind.MODEL || nodeKind==ANodeKind.MODELSHORTCUT )
    m_SearchInComboBox.selectModel();
  else if( nodeKind==ANodeKind.OBJDEF || nodeKind==ANodeKind.OBJDEFSHORTCUT || nodeKind==ANodeKind.OBJOCC )
    m_SearchInComboBox.selectObject();
  else
    m_SearchInComboBox.selectGroup();
  
  // Liste der Start-Objekte einhaengen...
  INodeId[] searchInIDs = getIDsForNodeKind( selectedNodeIDs, nodeKind );

  String absolName;
  
  if( searchInIDs.length > 0 )
    updateSearchInListData( getUpdatedSearchInListModel( searchInIDs ) );
  else
  {
    if( nodeKind == ANodeKind.GROUP )
    {
      absolName = m_Input.getAbsoluteName( nodeId );
      updateSearchInListData( new ASearchInListModel( new ASearchInListElement( nodeId, absolName ) ) );
    }
    else
      initSearchInRootGroup();
  }
  
  // Wechsel des Objekttyps dann die Query-Liste aktualisieren...
  m_SearchInComboBox.addItemListener( this );  
}

/**
 * Initialisiert mittels RootGroup die SearchIn-Componenten.
 * 
 */
private void
initSearchInRootGroup()
{
  INodeId rootId = ASearchDialogHelper.getRootGroupID( m_Input.getSelectedNode() );
  
  updateSearchInListData( new ASearchInListModel( new ASearchInListElement( rootId, m_Input.getAbsoluteName( rootId ) ) ) );
}

/**
 * Ueberprueft, ob eine Query ausgewaehlt wurde.
 * 
 * @return true, wenn eine Query ausgewaehlt ist, ansonsten false.
 */
private boolean isQuerySelected()
{
  if( getSelectedQuery() == null )
  {
    getSearchDialog().showInfoMessage( m_QuerySearchPanel.getString( "ChooseQuery", ".INF" ) );
    return false;
  }
  return true;
}

/**
 * Bearbeitet die Actions des Popup-Menu.
 * 
 * @param src zugehörige JComponent
 * 
 * @return true, wenn Action erkannt und verarbeitet wurde.
 */
private boolean popupActionPerformed( Object src )
{
  // deselect ?
  if( src == m_DeselectAll )
  {
    m_SearchInList.clearSelection();    
    return true;
  }
  // remove ?
  else if( src == m_Remove )
  {
    int[] indices = m_SearchInList.getSelectedIndices();
    
    // Gibt es Elemente einer Selektion?
    if( indices.length > 0 )
    {
      ASearchInListModel listModel = ((ASearchInListModel)m_SearchInList.getModel());
      int length = listModel.size();

      if( length > 0 )
      {
        Set typesSet = getTypesSetForStartKind();
        int index;
        
        for( int i = 0; i < indices.length; i++ )
        {
          index = indices[i];
          
          // Selected indices beyond the model size are ignored. The removal goes to the remembered
          // set and the list is then rebuilt from it, sorted again.
          if( index < length )
            typesSet.remove( ((ASearchInListElement)listModel.get( index )).getID() );
        }
        
        updateSearchInListData( getUpdatedSearchInListModel( getNodeIDsFromSet( typesSet ) ) );
      }
    }
    
    updateQueryInfoComponents( null );
    return true;
  }
  // select all ?
  else if( src == m_SelectAll )
  {
    // With an empty list this would be the interval (0, -1); the menu disables Select All in that
    // case.
    m_SearchInList.setSelectionInterval( 0, m_SearchInList.getModel().getSize() - 1 );
    return true;
  }
  
  return false;
}

/**
 * Laesst die Attribute entsprechend einschränken.
 * 
 * @param query auszuwählende Query-Informationen.
 * 
 * @return Einschränkungen des Attribute-Tranfer-Dialoges.
 */
private IAttrsRestriction restrictAttributes( AQuery query )
{
  // Komponente
  IClientContainer container = getSearchDialog().getSearchComponent().getContainer();
  
  // Resource-Handler
  IResourceAccessHandler resourceHandler = m_Input.getResourceAccessHandler();
  
  // Proxy
  IMethod proxy = m_Input.getMethod();
    
  ARestrictAttrsDialog dialog = new ARestrictAttrsDialog( container, getParentFrame(), resourceHandler, proxy, query );
  
  return dialog.startDialog();
}

/**
 * Updatet die Beschreibung der Query.
 * 
 */
private void updateQueryDescArea()
{
  // hat sich was geändert?
  Object item = m_QueryComboBox.getSelectedItem();
  
  if( item == null )
    return;
  
  IGUID queryId = ((AQueryComboBoxItem)item).getQueryID();
  
  if( m_QueryID2QueryInfo.containsKey( queryId ) )
  {
    String desc = ((IInformation)m_QueryID2QueryInfo.get( queryId )).getDescription();
    
    // An empty description becomes null, and Swing's setToolTipText(null) removes the tooltip
    // instead of showing an empty one.
    if( desc.length() == 0 )
      desc = null;
    
    m_QueryComboBox.setToolTipText( desc );
  }
  else
    m_QueryComboBox.setToolTipText( null );
}

/**
 * Aktualisiert jegliche Infos bzgl. der Query-Anzeige.
 * 
 */
private void updateQueryInfoComponents( IInformation newQuery )
{
  AQuerySearchHistory history = getHistory();

  IGUID[] allowedGUIDs = getAllowedHistoryGUIDs();  
  ArrayList itemList = new ArrayList( newQuery == null ? allowedGUIDs.length : allowedGUIDs.length + 1 );

  AQueryComboBoxItem selectedItem = null;
  
  // Query-Itemliste aufbauen...
  
  // Neue Query vorn anhaengen?
  if( newQuery != null )
  {
    // The new query goes into the info map so that the tooltip and handleStartStop can look it up
    // by GUID when it is selected later.
    if (!m_QueryID2QueryInfo.containsKey( newQuery.getGuid() ))
      m_QueryID2QueryInfo.put( newQuery.getGuid(), newQuery );
    
    selectedItem = new AQueryComboBoxItem( newQuery.getGuid(), newQuery.getName() );
    itemList.add( 0, selectedItem );
  }
  
  // ... und HistoryIds rein
  IInformation info;
  
  // Each history entry is inserted at index 0, so the combo box lists the allowed GUIDs in reverse
  // order and pushes a new query to the end; that is why the selection is set explicitly below
  // instead of relying on position.
  for( int i = 0; i < allowedGUIDs.length; i++ )
  {
    // Queries ohne Informationen werden aus der History entfernt
    info = (IInformation)m_QueryID2QueryInfo.get( allowedGUIDs[i] );
    
    // History GUIDs whose info is still null in the map are removed from the history here.
    if( info != null )
    {
      // fuer den Fall einer neuen Query diese nicht nochmals aufnehmen...
      if( newQuery == null || !info.getGuid().equals( newQuery.getGuid() ) )
        itemList.add( 0, new AQueryComboBoxItem( info.getGuid(), info.getName() ) );
    }
    else
      history.removeQuery( allowedGUIDs[i] );
  }
  
  // Named Array mit allen Queryobjekten fuer die CMB
  AQueryComboBoxItem[] items = new AQueryComboBoxItem[ itemList.size() ];
  itemList.toArray( items );
  
  // Setze CMB-Inhalt
  m_QueryComboBox.setModel( new DefaultComboBoxModel( items ) );
  
  // Gewaehltes Objekt idealerweise erste History...
  if( selectedItem != null )
    m_QueryComboBox.setSelectedItem( selectedItem );
  else  
  if( items.length > 0 )
    m_QueryComboBox.setSelectedIndex( 0 );
  
  // Tooltip anpassen
  updateQueryDescArea();
}

/**
 * Liefert die GUids der aktuell anwendbaren Querys, die in der History gespeichert sind. 
 * 
 * @return GUids der aktuell anwendbaren Querys, die in der History gespeichert sind.
 */
private IGUID[] getAllowedHistoryGUIDs()
{ 
  // Query-History-Liste bestimmen, die bei der Objekt-Selektion nicht mehr anwendbar sind.
  HashMap currValidQueryIDs = new HashMap();
  // Stale IDs are collected here and removed only after the loop, because removing from the map
  // while iterating its values would throw ConcurrentModificationException.
  LinkedList invalidIDs = new LinkedList();
  
  // History-IDs holen und Map anlegen
  IGUID[] guids = getHistory().getQueries();
  
  // Keys are the GUIDs' hash codes, autoboxed to Integer, so the removal below has to use
  // Integer.valueOf of the same hash code to hit the entry.
  for( int i = 0; i < guids.length; i++ )
    currValidQueryIDs.put( guids[i].hashCode(), guids[i] );
  
  // ermittle die derzeit anwendbaren Querys
  try
  {
    AInformation[] applicableQueries = m_QueryProxy.getExecutableQueries( getInputKind(), getInputTypeNums(), m_InterfaceLocale );
    
    // Markiere die History-IDs, die nicht gefunden wurden...
    IGUID hId;
    boolean bFound;
    
    for( java.util.Iterator it = currValidQueryIDs.values().iterator(); it.hasNext(); )
    {
      hId = (IGUID)it.next();
      
      bFound = false;
      
      for( int j = 0; j < applicableQueries.length; j++ )
      {
        if( hId.equals( applicableQueries[j].getGuid() ) )
        { 
          bFound = true;
          break;  
        }  
      }
      
      // Wurde in der History-Liste keine passende applicableQuery ermittelt...
      // Query muss gelöscht werden.
      if( !bFound )
        invalidIDs.add( hId );
    }
    
    // Verbleibende Query-Liste ermitteln (restliche Querys, die von der History gehalten werden).
    for( java.util.Iterator it = invalidIDs.iterator(); it.hasNext(); )
      currValidQueryIDs.remove( Integer.valueOf( ((IGUID)it.next()).hashCode() ) );    
  }
  catch( AConfigurationProviderException e )
  {
    // If the executable queries can't be fetched, nothing is marked stale and every history GUID
    // is returned unfiltered.
    e.printStackTrace();  
  }
  
  // Gueltige History-QueryIds übernehmen...
  guids = new IGUID[ currValidQueryIDs.size() ];
  
  int i = 0;
  
  for( java.util.Iterator it = currValidQueryIDs.values().iterator(); it.hasNext(); )
    guids[i++] = (IGUID)it.next();
  
  return guids;
}

/**
 * Setzt das Listenmodell der Start-Elemente und merkt es für den gewählten
 * Typ.
 */
private void updateSearchInListData( ASearchInListModel listModel )
{
  m_SearchInList.setModel( listModel );
  
  // und merken für diesen Typ...
  m_ItemKind2ListModel.put( new Integer( m_SearchInComboBox.getSelectedKind() ), listModel );
}

/**
 * Entfernt die ID aus dem Set und aktualisiert die Liste, wenn das Set zum
 * gewählten Typ gehört.
 */
private void updateSelection( int kind,
                              Set typesSet,
                              INodeId nodeID )
{
  // The list is rebuilt only when an ID was really removed and the set belongs to the kind
  // currently shown; getInputKind gives the same 10003/10005/10009 values as kind.
  if( typesSet.remove( nodeID ) && getInputKind() == kind )
    updateSearchInListData( getUpdatedSearchInListModel( getNodeIDsFromSet( typesSet ) ) );
}

/**
 * Liefert eine Kopie des Sets ohne die Elemente, deren absoluter Name mit dem
 * übergebenen Namen beginnt.
 */
private Set updateTypesSet( Set typesSet,
                            String sName )
{
  // The original set is iterated while removals go to the copy, which avoids
  // ConcurrentModificationException; the caller must store the returned set.
  Set updatedTypesSet = new HashSet( typesSet );

  INodeId nodeID;

  for( java.util.Iterator it = typesSet.iterator(); it.hasNext(); )
  {
    nodeID = (INodeId)it.next();
    
    if( m_Input.getAbsoluteName( nodeID ).startsWith( sName ) )
      updatedTypesSet.remove( nodeID );
  }
  
  return updatedTypesSet;
}

/**
 * BrowserControlHandler für Gruppen.
 */
private class AGroupBrowserControlHandler extends ADefaultBrowserControlHandler
{
  public AGroupBrowserControlHandler()
  {
    super( m_QuerySearchPanel.getString( "BrowseGroups", ".DBT" ),
           m_QuerySearchPanel.getString( "ChooseGroups", ".DBI" ),
           m_QuerySearchPanel.getMnemonic( "ChooseGroups", ".DBI" ),
           ABrowserViewType.GROUP_ONLY,
           m_Input.getBundle().getString( "HID_SEARCH_DIALOG.QuerySearch.BrowseGroups.HLP" ) );
  }
} // end-inner-class

/**
 * BrowserControlHandler für Modelle.
 */
private class AModelBrowserControlHandler extends ADefaultBrowserControlHandler
{
  public AModelBrowserControlHandler()
  {
    super( m_QuerySearchPanel.getString( "BrowseModels", ".DBT" ),
           m_QuerySearchPanel.getString( "ChooseModels", ".DBI" ),
           m_QuerySearchPanel.getMnemonic( "ChooseModels", ".DBI" ),
           ABrowserViewType.GROUP_MODEL,
           m_Input.getBundle().getString( "HID_SEARCH_DIALOG.QuerySearch.BrowseModels.HLP" ) );
  }
  
  // nur Modelle und Modell-Verknüpfungen sind gültig
  public boolean isStateValid( INodeId[] nodeIDs )
  {
    for( int i = 0; i < nodeIDs.length; i++ )
    {
      // Any node of another kind makes the whole selection invalid; an empty selection is valid.
      if( nodeIDs[i].getKind() != ANodeKind.MODEL && nodeIDs[i].getKind() != ANodeKind.MODELSHORTCUT )
        return false;
    }
  
    return true;
  } 
} // end-inner-class

/**
 * BrowserControlHandler für Objekte.
 */
private class AObjectBrowserControlHandler extends ADefaultBrowserControlHandler
{
  public AObjectBrowserControlHandler()
  {
    super( m_QuerySearchPanel.getString( "BrowseObjects", ".DBT" ),
           m_QuerySearchPanel.getString( "ChooseObjects", ".DBI" ),
           m_QuerySearchPanel.getMnemonic( "ChooseObjects", ".DBI" ),
           ABrowserViewType.GROUP_OBJECT,
           m_Input.getBundle().getString( "HID_SEARCH_DIALOG.QuerySearch.BrowseObjects.HLP" ) );
  }
  
  // nur Objektdefinitionen und deren Verknüpfungen sind gültig
  public boolean isStateValid( INodeId[] nodeIDs )
  {
    for( int i = 0; i < nodeIDs.length; i++ )
    {
      // Object occurrences are not accepted here, only definitions and their shortcuts.
      if( nodeIDs[i].getKind() != ANodeKind.OBJDEF && nodeIDs[i].getKind() != ANodeKind.OBJDEFSHORTCUT )
        return false;
    }
    
    return true;  
  } 
} // end-inner-class

/**
 * Element der Start-Element-Liste aus ID und Name.
 * 
 */
private static class ASearchInListElement
{
  private INodeId m_ElementID;
  private String m_sElementName;
  
  /**
   * Konstruktor.
   */
  public ASearchInListElement( INodeId elementID,
                               String sElementName)
  {
    m_ElementID = elementID;
    m_sElementName = sElementName;
  }
  
  /**
   * Liefert die ID des Elements.
   * 
   */
  public INodeId getID()
  { return m_ElementID; }
  
  /**
   * Liefert den Namen des Elements.
   * 
   */
  public String toString()
  { return m_sElementName; } 
} // end-inner-class

/**
 * Vergleicht Start-Elemente nach ihren Namen.
 */
private static class ASearchInListElementComparator implements Comparator
{  
  /**
   * Sortiert die ASearchInListElement nach ihren Namen  
   * 
   */
  public int compare( Object o1,
                      Object o2 )
  { return ((ASearchInListElement)o1).toString().compareTo( ((ASearchInListElement)o2).toString() ); }
} // end-inner-class

/** 
 *  Liefert die Komponente.
 * 
 * @return Komponente this is a part of...
 */
public IClientContainer getContainer()
{ return m_Input.getClientComponent().getContainer(); }

/**
 * Listenmodell der Start-Elemente.
 */
private static class ASearchInListModel extends DefaultListModel
{
  /**
   * Konstruktor #1
   */
  public ASearchInListModel()
  {}

  /**
   * Konstruktor #2
   */
  public ASearchInListModel( ASearchInListElement element )
  { this( new ASearchInListElement[]{ element } ); }
  
  /**
   * Konstruktor #3
   */
  public ASearchInListModel( ASearchInListElement[] modelEntries )
  {
    // Entries are added in array order, so a sorted array gives a sorted list.
    this();
    
    for( int i = 0; i < modelEntries.length; i++ )
      addElement( modelEntries[i] );
  } 
} // end-inner-class
} // end-class
