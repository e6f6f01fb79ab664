package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.search.logic.AEquallyNamedObjectsNode;
import com.quadetro.aris.client.components.search.logic.AObjDefResultItemWrapper;
import com.quadetro.aris.client.components.search.logic.AResultItemWrapper;
import com.quadetro.aris.client.components.search.logic.AResultNode;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.components.search.logic.ASearchDragDropHandler;
import com.quadetro.aris.client.components.search.logic.IHasNodeGroup;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.serverproxy.search.AResultCombined;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AResultAttrValue;
import com.quadetro.aris.client.serverproxy.search.container.AResultDate;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;
import com.quadetro.aris.client.serverproxy.search.container.AResultTime;
import com.quadetro.aris.client.serverproxy.search.container.AResultTimestamp;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * panel wraps result table component with some functionality
 */
public class AResultTablePanel extends ALayoutablePanel
    implements IEventHandler, IHasDebugId, ISearchComponentConstants
{
  private static final String RES_KEY = "ID_RESULT_TABLE_PANEL.";
  private int m_iLastSortedCol;
  private int m_iLastSortOrder;
  private int m_iResultKind;

  private IClientComponent m_ClientComponent;
  private IResourceBundle m_Bundle;
  private AResultItem[] m_ResultItemsList;
  private AResultTableModel m_TableModel;
  private AResultSortableTable m_Table;
  private Collator m_Collator;
  private IMethod m_Method;
  private Locale m_InterfaceLocale;
  private Frame m_ParentFrame;

  /**
   * initializes all internal data
   * @param p_Method method object to be bound to
   */
  public AResultTablePanel ( IClientComponent p_ClientComponent, 
                             Frame            p_ParentFrame,
                             IResourceBundle  p_Bundle,
                             IMethod          p_Method )
  {
    // The parent frame may be null; it is only handed to each AResultNode. The collator set below
    // orders text when sorting.
    if (p_ClientComponent == null || p_Bundle == null || p_Method == null )
        throw new IllegalArgumentException ();

    m_Bundle             = p_Bundle;
    m_ClientComponent    = p_ClientComponent;
    m_InterfaceLocale    = ASearchCompGUIHelper.getGUILocale (m_ClientComponent);
    m_Collator           = ATextHelper.getCollator( m_InterfaceLocale);  
    m_Method             = p_Method;
    m_ParentFrame        = p_ParentFrame;
    
    // register event handler to get rename and delete events
    if ( m_ClientComponent instanceof ASearchComponent ) 
    {
      ((ASearchComponent) m_ClientComponent).registerEventHandler( this );
    }
    
  }
  
  /**
   * create and return the result nodes for the selected items
   */
  public INodeId[] createResultNodes()
  {
    return createResultNodes( getSelectedItems());
  }

  /**
   * dispose all items of this result table panel and store the column positions
   */
  public void dispose ()
  {
      // unregister event handler 
      if ( m_ClientComponent instanceof ASearchComponent ) 
      {
        ((ASearchComponent) m_ClientComponent).unregisterEventHandler( this );
      }
      
      // Drag registration is released before the reference is dropped, so the drag-drop controller
      // and handler no longer point at this table.
      if (m_Table != null)
      {
          disableDrag (m_ClientComponent, m_Table);
          m_Table = null;
      }
      
      
      // Serializes the four static position arrays in the order the listener constructor parses
      // them. The default order yields "0,1,2,3,4;0,1,2,3,4;0,1,2,3,4;0,1,2".
      String savedColumnProperty = "";
        
      for (int i = 0; i < m_modelColumnPositions.length; i++){
            savedColumnProperty +=  m_modelColumnPositions [i];
            if (i < (m_modelColumnPositions.length - 1)){
              savedColumnProperty += ",";
            }
      }
      
      savedColumnProperty += ";";
        
      for (int i = 0; i < m_groupColumnPositions.length; i++) {
            savedColumnProperty +=  m_groupColumnPositions [i];
            if (i < (m_groupColumnPositions.length - 1)){
              savedColumnProperty += ",";
            }
      }
      
      savedColumnProperty += ";";
        
      for (int i = 0; i < m_objectColumnPositions.length; i++) {
            savedColumnProperty +=  m_objectColumnPositions [i];
            if (i < (m_objectColumnPositions.length - 1)){
              savedColumnProperty += ",";
            }  
      }
      
      savedColumnProperty += ";";
        
      for (int i = 0; i < m_occColumnPositions.length; i++) {
            savedColumnProperty +=  m_occColumnPositions [i];
            if (i < (m_occColumnPositions.length - 1)){
              savedColumnProperty += ",";
            } 
      }
      
      getRegistry().setProperty (AUserSectionType.SEARCH,
                                 AUserPropertyType.TEXTSEARCH_RESULT_COLUMN_POSITIONS,
                                 savedColumnProperty );
  }

  /**
   * get debug ID for this class
   * @return the debug ID
   */
  public String getDebugId ()
  {
    return "result table panel";
  }
    
  public void processEvent( IClientEvent event )
  {
    // Equally named tables clear the panel's list, so events are ignored for them, as they are
    // before any result has been shown.
    if ( m_ResultItemsList == null ) return;
    INodeId[] affectedItems = event.getSelectedNodes();

    if ( affectedItems == null || affectedItems.length == 0 ) return;
        
    // Rename events apply only to the result kinds listed with them; removal applies to every
    // kind.
    switch ( event.getID() )
    {
      case 2019:
        // renaming for object and group results
        if ( m_iResultKind == 10009 || m_iResultKind == 10003 ) 
          handleResultRenamed( affectedItems );
        break;

      case 3016:
        // renaming for model results
        if ( m_iResultKind == 10005 ) 
          handleResultRenamed( affectedItems );
        break;

      case 3026:
        // remove affected results from the table
        handleResultRemoved( affectedItems );
        break;
    }
  }

  /**
   * add component to this (result table)
   * @param presortByName  if true, presort by name
   *                       otherwise restore the last sort order
   */
  private void addComponent (boolean presortByName)
  {
    removeAll ();

    // create message, add result table and add to this
    if ( m_TableModel.getRowCount() > 0 )
    {
      // A table is built only when there are rows; with none, only the message and a filler are
      // shown.
      initTable(presortByName);
      String[] aArgs = {Integer.toString (m_TableModel.getRowCount ()), getResultsKindString ()};
      String sFound = getString ("ResultsFound", ".STR");
      String sResultsFound = ATextHelper.FormatString (sFound, aArgs);

      ALabel myLabel = new ALabel(sResultsFound);
      ARow headerRow = new ARow();
      headerRow.add(myLabel, AResizing.NONE, AAnchor.NORTHWEST);
      add (headerRow, ASpace.NONE, ASpace.LINESPACE, ASpace .NONE, ASpace.NONE);

      add (new AScrollPane (m_Table), AResizing.BOTH);
    }
    else
    {
      addNoResultsLabel();
    }
  }

  /**
   * add "no results" label (without table!) 
   */
  private void addNoResultsLabel ()
  {
      // create message
      String sNoResults = getString ("NoResultsFound", ".STR");
      String sNoResultFound = ATextHelper.FormatString (sNoResults, getResultsKindString ());
      ALabel myNoResultsFoundLabel = new ALabel(sNoResultFound);
      ARow headerRow = new ARow();
      headerRow.add(myNoResultsFoundLabel, AResizing.NONE, AAnchor.NORTHWEST);
      add (headerRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);

      // add panel for filling space under message line
      APanel aPanel = new APanel ();
      ARow fillRow = new ARow();
      fillRow.add(aPanel, AResizing.BOTH);
      add (fillRow);
  }

  /**
   * create result nodes for the selected items; for tables of equally named
   * objects the given nodes are returned unchanged
   * 
   * @param p_oSelectedItems INodeId[] of selected items
   * @return result nodes
   */
  private INodeId[] createResultNodes( INodeId[]  p_oSelectedItems )
  {
    // Equally named tables already get AEquallyNamedObjectsNode entries from getSelectedNodes, so
    // these pass unchanged. Null input gives null.
    if( null != m_TableModel.getResultItemsTable() )
      return p_oSelectedItems;

    if( p_oSelectedItems == null )
      return null;

    AResultNode[] aRes = new AResultNode[p_oSelectedItems.length];
    for ( int j = 0; j < p_oSelectedItems.length; j++)
    {
      aRes[j] = new AResultNode( p_oSelectedItems[j], m_ParentFrame );
    }

    return aRes;
  }
    
  /**
   * disable drag for table
   */
  void disableDrag (IClientComponent p_clientComponent, ASortableTable p_table)
  {
    // Assumes the handler registered by enableDrag is an ASearchDragDropHandler. Components that
    // are not an AClientComponent get no drag handling either way.
    if ( !(p_clientComponent instanceof AClientComponent) ) return;
                
    ((ASearchDragDropHandler)((AClientComponent)p_clientComponent).getDragDropHandler()).resetResultTablePanel();
    
    p_clientComponent.getContainer ().getDragDropController ().unregisterComponent( p_table );

  }

  /**
   * enable drag for table
   */
  private void enableDrag (IClientComponent p_clientComponent, ASortableTable p_table)
  {
    // Each call registers a new handler bound to this panel; initTable calls disableDrag for the
    // previous table first.
    if ( !(p_clientComponent instanceof AClientComponent) ) return;
                
    ((AClientComponent)p_clientComponent).registerHandler( new ASearchDragDropHandler ( this));
    
    p_clientComponent.getContainer ().getDragDropController ().registerComponent (p_clientComponent, p_table );

  }

  /**
   * return kind of results as string
   */
  private String getResultsKindString ()
  {
    String sResult = "";
    switch (m_iResultKind)
    {
        case 10005: // models
            // Singular only for exactly one row. The default branch covers groups and any other
            // kind.
            sResult = m_TableModel.getRowCount() == 1 ? getString ("Model", ".STR") : getString ("Models", ".STR");
            break;

        case 10009: // objects
            sResult = m_TableModel.getRowCount() == 1 ? getString ("Object", ".STR") : getString ("Objects", ".STR");
            break;

        default: // groups
            sResult = m_TableModel.getRowCount() == 1 ? getString ("Group", ".STR") : getString ("Groups", ".STR");
            break;
    }
    return sResult;
  }
 

  /**
   * return i18n string
   * @param p_sKey resource key
   * @param p_sPostfix resource key postfix
   * @return localized string
   */
  private String getString (String p_sKey, String p_sPostfix)
  {
    // Keys are prefix + key + postfix, e.g. "ID_RESULT_TABLE_PANEL.Models.STR".
    return m_Bundle.getString (RES_KEY + p_sKey + p_sPostfix);
  }
    
  /**
   * return registered user registry
   * @return the user registry
   */
  private ARegistry getRegistry ()
  {
    return ARegistry.getInstance ();
  }

  /**
   * returns the selected result items
   * @return selected items or null if no items selected
   */
  private INodeId[] getSelectedItems ()
  {
    return m_TableModel.getSelectedNodes (m_Table.getSelectedRows ());
  }

  /**
   * get entry with given type number
   */
  private ATypeEntry getTypeEntry (int iResultKind, int iTypeNum)
  {
    try
    {
      switch (iResultKind)
      {
        case 10003: // groups
          // All groups share the localized "Group" label; the type number is still kept in the
          // entry.
          return new ATypeEntry (getString ("Group", ".TBT"), iTypeNum);

        case 10005: // models
          ModelTypeTbl oModelTypeTblEntry = m_Method.getModelTypeTblEntry (iTypeNum);
          return new ATypeEntry (oModelTypeTblEntry.ModelName, iTypeNum);

        case 10009: // objects
          ObjTypeTbl oObjTypeTblEntry = m_Method.getObjTypeTblEntry (iTypeNum);
          return new ATypeEntry (oObjTypeTblEntry.ObjTypeName, iTypeNum);

        default:
          AttrTypeTbl oAttrTypeTblEntry = m_Method.getAttrTypeTblEntry( iTypeNum );
          return new ATypeEntry (oAttrTypeTblEntry.AttrTypeName, iTypeNum );
        }
    }
    catch( AMethodException oMethodExc )
    {
        AClientDebug.println( this, "Could not determine name for item type " + iTypeNum + " of item kind " + iResultKind );
        AClientDebug.printStackTrace( oMethodExc );
      // On lookup failure the decimal text of the type number is shown as the name.
      return new ATypeEntry( Integer.toString(iTypeNum), iTypeNum ); // use number instead, if something goes wrong
    }
  }

  private void handleResultRemoved (INodeId[] p_oItemsToRemove)
  {
    // create new array of result items deleting the passed ones
    List oItemsToRemove = Arrays.asList (p_oItemsToRemove);
    List aResultList = new ArrayList (m_ResultItemsList.length);
    for (int i=0; i<m_ResultItemsList.length; i++)
    {
      AResultItem oItem = m_ResultItemsList[i];
      // Items are matched by INodeId equality on their node id.
      if (true != oItemsToRemove.contains (oItem.getNodeId ()))
        aResultList.add (oItem);
    }

    // copy to array of the remaining size
    AResultItem[] aResults = (AResultItem[]) aResultList.toArray (new AResultItem[aResultList.size ()]);

    // init table with "changed" results
    setResults (new ASearchResult (m_iResultKind, aResults), false);
  }

  /**
   * handle renaming
   * @param p_oOldAndNew renamed nodes carrying their new names
   */
  private void  handleResultRenamed( INodeId[] p_oOldAndNew )
  {
    boolean bWasRenamed = false;
    for ( int i = 0; i < p_oOldAndNew.length; i++ )
    {
      INodeId oOldNode = p_oOldAndNew[i];
      if ( oOldNode instanceof IHasNodeName )
      {
          // find node within table
          for ( int j = 0; j < m_ResultItemsList.length; j++)
          {
              AResultItem aItem = m_ResultItemsList[j];
              INodeId aTargetNode = aItem.getNodeId(); 
              // Only the first item matching each renamed node is updated. The name attribute is
              // changed in place on the shared result item, and the table is rebuilt from the same
              // array afterwards.
              if ( aTargetNode.equals( oOldNode ))
              {
                  AResultAttrValue[] attrValues = aItem.getAttrValues();
                  String sName = ((IHasNodeName) oOldNode).getNodeName();
                  updateResultName(attrValues, sName);
                  bWasRenamed = true;
                  break; // break result item loop
              }
          } // end j
      } // end handle renaming for node with getNodeName
    } // end i

    // init model with results containing the renamed node to show new name
    if (bWasRenamed)
    {
        setResults( new ASearchResult( m_iResultKind, m_ResultItemsList ), false );
    }

  }
  
  /**
   * init table for this panel
   * @param presortByName  if true, presort by name
   *                       otherwise restore the last sort order
   */
  private void initTable (boolean presortByName)
  {
    ADebug.Assert (m_TableModel != null);

    // remove old drag handling
    if (m_Table != null) {
      // Releases drag for the table about to be replaced, so the controller does not keep the old
      // one registered.
      disableDrag (m_ClientComponent, m_Table);
    }

    //create new table with sorted table model
    m_Table = new AResultSortableTable (m_TableModel);
    //register a listener to detect column positions changes from the user
    //and to store these positions later in the user registry
    m_Table.getColumnModel().addColumnModelListener(m_columnMoveListener);   
    
    // register table as drag source, make possible to drop into tree
    enableDrag (m_ClientComponent, m_Table);

    m_Table.addMouseListener (new AResultTableMouseAdapter ());
    m_Table.addKeyListener (new AResultTableKeyAdapter ());

    // getNameColumn reads m_Table, so this must follow creating the table. The renderer goes on
    // the view column COL_IDX_NAME points to.
    m_TableModel.getNameColumn ().setCellRenderer (new ANameCellRenderer ());

    m_Table.setColumnSelectionAllowed (false);
    m_Table.setRowSelectionAllowed (true);
    if (presortByName)
    {
      // sort rows
      m_TableModel.sortByName ();
    }
    else
    {
      m_TableModel.restoreLastSortOrder ();
    }
  }

  /**
   * open selected node/occurrence, depending on node type
   */
  private void openSelectedResultNode ()
  {
    if( null != m_TableModel.getResultItemsTable() )
      return; // no opening for tables of equally named objects

    INodeId[] aObjects =getSelectedItems();
    if (aObjects == null || aObjects.length == 0)
      return;
    
    // Kinds other than models, model shortcuts and groups are skipped in this loop. Object
    // definitions are handled only through the first selected row below, even when mixed with
    // models.
    for ( int i = 0; i < aObjects.length; i++ )
    {
        INodeId aItem = aObjects[i];
        ANodeKind aKind = aItem.getKind();
        if ( aKind == ANodeKind.MODEL || aKind == ANodeKind.MODELSHORTCUT) 
        {
            // open model directly
            AContainerHelper.openModel (m_ClientComponent, aItem);
            
        } // end if MODEL
        else if ( aKind == ANodeKind.GROUP ) 
        {
            m_ClientComponent.getContainer().getCommandController().gotoNode( aItem, true );
        } // end if GROUP
    } // end for i
    // for object definitions only the first selected one is opened
    INodeId aItem = aObjects[0];
    ANodeKind aKind = aItem.getKind();
    if (aKind == ANodeKind.OBJDEF || aKind == ANodeKind.OBJDEFSHORTCUT )
    {
        AContainerHelper.openModel (m_ClientComponent, aItem);
    } // end if OBJDEF
  }

  /**
   * set result for this table
   * @param p_Result search results
   */
  public void setResults (ASearchResult p_Result)
  {
    // for sorting result always present sorted by name
    setResults (p_Result, true);
  }
  
  /**
   * set result for this table
   * @param p_Result search results
   */
  public void setResults (AObjDefSearchResult p_Result)
  {
    if (p_Result == null)
      throw new IllegalArgumentException ();

    // On the event dispatch thread the update is queued, and the caller returns before the table
    // changes. From any other thread the caller blocks until the new model is shown. Any exception
    // from the wait, including one thrown while applying the results, is logged.
    try
    {
      // avoid waiting when called from event dispatcher thread

      if( SwingUtilities.isEventDispatchThread() )
        SwingUtilities.invokeLater (new AResultSetter (p_Result));
   
      else
        SwingUtilities.invokeAndWait (new AResultSetter (p_Result));
    }
    catch (Throwable p_Ex)
    {
      if (p_Ex instanceof InterruptedException)
        Thread.currentThread().interrupt();
      AClientDebug.println( this, "Could not show results: " + p_Ex + " / " + p_Ex.getCause() );
    }
  }
  
  /**
   * set result for this table
   * @param p_Result search results
   * @param p_bPresortByName presort rows by name
   */
  private void setResults (ASearchResult p_Result, boolean p_bPresortByName)
  {
    if (p_Result == null)
      throw new IllegalArgumentException ();

    // Same threading rule as the public overloads. Rename and removal pass false here, so the last
    // sort column and order survive the reload.
    try
    {
      // avoid waiting when called from event dispatcher thread

      if( SwingUtilities.isEventDispatchThread() )
        SwingUtilities.invokeLater (new AResultSetter (p_Result, p_bPresortByName));
   
      else
        SwingUtilities.invokeAndWait (new AResultSetter (p_Result, p_bPresortByName));
    }
    catch (Throwable p_Ex)
    {
      if (p_Ex instanceof InterruptedException)
        Thread.currentThread().interrupt();
      AClientDebug.println( this, "Could not show results: " + p_Ex + " / " + p_Ex.getCause() );
    }
  }



  /**
   * internal class to encapsulate result set
   */
  private class AResultSetter implements Runnable
  {
    private ASearchResult m_SearchResult;
    private boolean m_bPresortByName;
    private int m_nSelectionMode;
    private AObjDefSearchResult m_objDefSearchResult;
    
    public AResultSetter (ASearchResult p_Result, boolean p_bPresortByName)
    {
      m_SearchResult   = p_Result;
      m_bPresortByName = p_bPresortByName;
      m_nSelectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
      m_objDefSearchResult = null;
    }
    /**
     * Object definition results allow only single selection and are always presorted by name.
     */
    public AResultSetter (AObjDefSearchResult p_Result)
    {
      m_objDefSearchResult  = p_Result;
      m_bPresortByName      = true;
      m_nSelectionMode      = ListSelectionModel.SINGLE_SELECTION;
      m_SearchResult        = null;
    }
    
    public void run ()
    {
      // The kind must be set before the model is built, since the model constructor reads
      // m_iResultKind for column positions, type names and icons.
      m_iResultKind = getResultKind ();
      m_TableModel = getResultModel();
      
      // The previous table gets the new model first. showResults then builds a fresh table
      // whenever there are rows, so below m_Table is that new table.
      if ( m_Table != null ) m_Table.setModel (m_TableModel);
     
      showResults (m_bPresortByName);
      if ( m_Table != null ) {
          // reinit some table settings that change after set a new model
          m_Table.setSelectionMode(m_nSelectionMode);
          
          // model and group results do not show the column at the count position
          if ( getResultKind() == 10005 ||
               getResultKind() == 10003
             ) {
            // Index 2 is both COL_IDX_COUNT_DEFAULT and COL_IDX_STANDARDSYMBOL_DEFAULT, so for
            // model and group results this hides the standard symbol column. Only the view column
            // is removed; the model still holds its data. columnMoved compensates for this gap.
            int currentColumnCount = m_Table.getColumnModel().getColumnCount();
            
            if ( currentColumnCount > AResultTableModel.COL_IDX_COUNT_DEFAULT ){
                m_Table.removeColumn( m_Table.getColumnModel().getColumn( AResultTableModel.COL_IDX_COUNT_DEFAULT ) );
            }
          }
      }
    }      

    private int getResultKind ()
    {
        int toReturn = -1;
        if ( m_SearchResult != null ) {
            toReturn = m_SearchResult.getResultKind();
        } else {
            toReturn = m_objDefSearchResult.getResultKind();
        }   
        return toReturn;
    }
    
    private AResultTableModel getResultModel() {
        AResultTableModel toReturn = null;
        
        if ( m_SearchResult != null ) {
            toReturn = new AResultTableModel (m_SearchResult.getResultItems ());
        } else {
            toReturn = new AResultTableModel (m_objDefSearchResult.getResultItems ());
        }
        
        return toReturn;
    }
  }
  
  /**
   * show the current results
   * @param p_bPresortByName presort rows by name
   */
  private void showResults (boolean p_bPresortByName)
  {
    addComponent (p_bPresortByName);
  }

  /**
   * update the name attribute for the given attribute value items
   * @param p_AttributeValueItems
   * @param p_sName the new name
   */
  private void updateResultName (AResultAttrValue[] p_AttributeValueItems,
                                 String p_sName)
  {
        // change the name value of the attributes list
        for (int i = 0; i < p_AttributeValueItems.length; i++)
        {
            AResultAttrValue aValue = p_AttributeValueItems[i];
            // Only the first attribute of type 1 is changed; an item without one is left as is.
            if (aValue.getTypeNum() == 1) // name attribute
            {
                aValue.setValue( p_sName);
                break;
            }
        }
  }

  /**
   * name of the standard symbol, empty for no symbol
   */
  private String getStandardSymbolName (int p_iSymbolTypeNum)
  {
    // 0 means no standard symbol and is never looked up in the method.
    if (p_iSymbolTypeNum == 0)
      return "";
    return m_Method.getSymbolName (p_iSymbolTypeNum);
  }


  /**
   * paint name cell
   */
  private class ANameCellRenderer extends ALabel implements TableCellRenderer
  {
    /**
     * returns this as renderer
     */
    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected,
                                                    boolean hasFocus, int row, int col)
    {
      // One label instance paints every name cell. The icon is set only for name wrappers;
      // colours, font and enabled state are reset on each call.
      if ( value instanceof AResultTableModel.ANameIconWarper )
      {    
        AResultTableModel.ANameIconWarper  aNameIcon = (AResultTableModel.ANameIconWarper  ) value;
        setIcon (aNameIcon.getSecond());
      }
      setText (value.toString ());

      if (isSelected)
      {
        setBackground (table.getSelectionBackground ());
        setForeground (table.getSelectionForeground ());
      }
      else
      {
        setBackground (table.getBackground ());
        setForeground (table.getForeground ());
      }

      setEnabled (table.isEnabled ());
      setFont (table.getFont ());
      setOpaque (true);

      return this;
    }
  }

  /**
   * keyboard handling for the result table
   */
  private class AResultTableKeyAdapter extends KeyAdapter
  {
    public void keyPressed (KeyEvent p_Event)
    {
      if (p_Event.getKeyCode () == KeyEvent.VK_ENTER)
      {
        openSelectedResultNode ();
      }
      else
      {
        // Keys other than Enter first go to popup actions whose accelerator matches, and a handler
        // wins over actionPerformed. The key acts as type-ahead only when no action matches.
        KeyStroke oKeyStroke = KeyStroke.getKeyStrokeForEvent (p_Event);
        AGuiAction[] aActions = getActionsForKeyEvent (p_Event);
        IOperationHandler oHandler = getActionHandlerForKeyStroke (aActions, oKeyStroke);
        if (oHandler != null)
        {
          oHandler.execute ();
          return;
        }
        AGuiAction oAction = getGuiActionForKeyStroke (aActions, oKeyStroke);
        if (oAction != null)
        {
          oAction.actionPerformed (null);
          return;
        }
        selectViaCharKey (p_Event);
      }
    }

    /**
     * select the next row whose first column starts with the typed character,
     * wrapping around to the top of the table
     */
    private void selectViaCharKey (KeyEvent p_Event)
    {
      // Lower-cases with the default locale. The search starts after the selected row and wraps to
      // the top. With no selection (-1) it starts at row 0. Example: five rows with row 3 selected
      // and 'b' typed checks rows 4, 0, 1 and 2, but never row 3. The search stops at the first
      // row whose first view column is null or empty.
      char cTyped = String.valueOf (p_Event.getKeyChar ()).toLowerCase ().charAt (0);
      int iSelectedRow = m_Table.getSelectedRow ();
      int iRowCount = m_Table.getRowCount ();
      int iRow = 0;
      if (iSelectedRow + 1 < iRowCount)
        iRow = iSelectedRow + 1;

      boolean bWrapped = false;
      while ((iRow < iRowCount && !bWrapped) || (iRow < iSelectedRow && bWrapped))
      {
        Object oValue = m_Table.getValueAt (iRow, 0);
        if (oValue == null)
          break;
        String sValue = oValue.toString ().toLowerCase ();
        if (sValue.length () == 0)
          break;
        if (sValue.charAt (0) == cTyped)
        {
          m_Table.getSelectionModel ().setSelectionInterval (iRow, iRow);
          scrollCellToVisible (iRow, 0);
          break;
        }
        if (++iRow == iRowCount && !bWrapped)
        {
          bWrapped = true;
          iRow = 0;
        }
      }
    }

    public void scrollCellToVisible (int p_iRow, int p_iCol)
    {
      Rectangle oCellRect = m_Table.getCellRect (p_iRow, p_iCol, true);
      m_Table.scrollRectToVisible (oCellRect);
    }

    private IOperationHandler getActionHandlerForKeyStroke (AGuiAction[] p_aActions, KeyStroke p_KeyStroke)
    {
      AGuiAction oAction = getGuiActionForKeyStroke (p_aActions, p_KeyStroke);
      if (null != oAction)
        return oAction.getHandler ();
      return null;
    }

    private AGuiAction getGuiActionForKeyStroke (AGuiAction[] p_aActions, KeyStroke p_KeyStroke)
    {
      for (int i = 0; i < p_aActions.length; i++)
      {
        AGuiAction oAction = p_aActions[i];
        KeyStroke oAccelerator = oAction.getAccelerator ();
        if (oAccelerator != null && oAccelerator.equals (p_KeyStroke))
          return oAction;
      }
      return null;
    }

    /**
     * popup actions available for the current selection
     */
    private AGuiAction[] getActionsForKeyEvent (KeyEvent p_Event)
    {
      // Returns an empty array rather than null, so the accelerator search can iterate without
      // checks.
      if (m_Table != null && m_TableModel != null)
      {
        INodeId[] aSelectedNodes = m_TableModel.getSelectedNodes (m_Table.getSelectedRows ());
        if (aSelectedNodes != null && aSelectedNodes.length != 0)
        {
          IClientEvent oEvent = AClientEventFactory.createEvent (p_Event,
                                                                 m_ClientComponent.getComponentId (),
                                                                 createResultNodes (aSelectedNodes));
          return m_ClientComponent.getContainer ().getGuiAccessController ().getPopupActions (oEvent);
        }
        return new AGuiAction[0];
      }
      return new AGuiAction[0];
    }
  }

  /**
   * mouse handling for the result table
   */
  private class AResultTableMouseAdapter extends MouseAdapter
  {
    public void mouseClicked (MouseEvent p_Event)
    {
      if (p_Event.getClickCount () == 2)
        openSelectedResultNode ();
    }

    public void mousePressed (MouseEvent p_Event)
    {
      if (SwingUtilities.isRightMouseButton (p_Event))
      {
        // select the clicked row before showing the popup
        int iRow = m_Table.rowAtPoint (p_Event.getPoint ());
        // A right press on a row that is already selected keeps the multi-selection; otherwise the
        // selection becomes just that row. A press outside any row leaves the selection untouched.
        if (iRow >= 0)
        {
          if (!m_Table.isRowSelected (iRow))
            m_Table.clearSelection ();
          m_Table.addRowSelectionInterval (iRow, iRow);
        }
      }
      createPopup (p_Event);
    }

    public void mouseReleased (MouseEvent p_Event)
    {
      // Checked on both press and release, because platforms differ in which of the two reports
      // isPopupTrigger.
      createPopup (p_Event);
    }

    private void createPopup (MouseEvent p_Event)
    {
      if (p_Event.isPopupTrigger ())
      {
        INodeId[] aSelectedItems = getSelectedItems ();
        // No popup without a selection. The event carries the same node wrappers used for key
        // actions.
        if (aSelectedItems != null)
        {
          IClientEvent oEvent = AClientEventFactory.createEvent (p_Event,
                                                                 m_ClientComponent.getComponentId (),
                                                                 createResultNodes (aSelectedItems));
          m_ClientComponent.getContainer ().getEventController ().sendEvent (oEvent);
        }
      }
    }
  }

  /**
   * model class for result table
   */
  private class AResultTableModel extends AbstractTableModel implements ISortableTableModel
  {
    public static final int COL_IDX_NAME_DEFAULT = 0;
    public static final int COL_IDX_TYPE_DEFAULT = 1;
    public static final int COL_IDX_COUNT_DEFAULT = 2;
    public static final int COL_IDX_GROUP_DEFAULT = 3;
    public static final int COL_IDX_IDENTIFIER_DEFAULT = 4;
    public static final int COL_IDX_STANDARDSYMBOL_DEFAULT = 2;
    public int COL_IDX_NAME = COL_IDX_NAME_DEFAULT;
    public int COL_IDX_TYPE = COL_IDX_TYPE_DEFAULT;
    public int COL_IDX_COUNT = COL_IDX_COUNT_DEFAULT;
    public int COL_IDX_GROUP = COL_IDX_GROUP_DEFAULT;
    public int COL_IDX_IDENTIFIER = COL_IDX_IDENTIFIER_DEFAULT;
    public int COL_IDX_STANDARDSYMBOL = COL_IDX_STANDARDSYMBOL_DEFAULT;
    public String[] COL_HEADER_PROPS_KEYS = COL_HEADER_PROPS_KEYS_DEFAULT;
    public String[] COL_HEADER_PROPS_KEYS_OBJS = COL_HEADER_PROPS_KEYS_OBJS_DEFAULT;
    

        
    private class ATableDataObject
    {
      private Object[] m_ColumnData;
      private String m_sName;
      private INodeId m_NodeID;
      private String m_SymbolTypeNum;
      private int m_iGroupCol;
      public ATableDataObject( int p_iNumberCols, INodeId p_NodeID, String p_sName, String p_SymbolTypeNum )
      {
        m_ColumnData = new Object[p_iNumberCols];
        m_iGroupCol = COL_IDX_GROUP;
        m_NodeID = p_NodeID;
        m_sName = p_sName;
        m_SymbolTypeNum = p_SymbolTypeNum;
      }

      public Object[] getColumnData()
      {
        return m_ColumnData;
      }
      public String getGroup()
      {
         // Returns null when the row has no cell at the group index. This happens in the
         // three-column table of equally named objects, where COL_IDX_GROUP can be 3.
         return m_ColumnData.length> m_iGroupCol ? m_ColumnData[m_iGroupCol].toString():null;
      }
      public String getName()
      {
        return m_sName;
      }
      public String getSymbolTypeNum()
      {
        return m_SymbolTypeNum;
      }
      public INodeId getNodeID()
      {
        return m_NodeID;
      }

    }


    private List m_TableData = new LinkedList();
    /** set of columns (with integer column indices) with values that are time zone dependent */
    private Set m_TimeZoneDependentColumn = new HashSet();
    /** column names */
    private String[] m_ColumnNames = new String[0];

    /** boolean names */
    private String m_sFalse;
    private String m_sTrue;
    private String m_sUntitled;

    /**
     * init the model
     */
    public AResultTableModel ()
    {
      m_sFalse = getString ("False", ".TBI");
      m_sTrue  = getString("True", ".TBI");
      m_sUntitled = getString("Untitled", ".TBI");
    }

    /**
     * init the model by providing the results
     * @param p_ResultItems the results
     */
    public AResultTableModel (AResultItem[] p_ResultItems)
    {
      this ();
      fireTableDataChanged();

      // save for usage in get tablecell value (for rename)
      m_ResultItemsList = p_ResultItems;

      // init table
      if (p_ResultItems.length == 0)
        return;
      
      // explicitly mark that we have no table of results
      m_ResultItemsTable = (AResultItem[][]) null;
      
      // apply the user defined column order
      m_columnMoveListener.setColumnPositions(this);

      // determine the other attribute values for the additional columns
      List aAttrTypeNumsWithLanguages = determineAdditionalAttrTypes (p_ResultItems);

      // create partial wrapper to determine the name
      AResultItemWrapper oDummy = new AResultItemWrapper ();
      oDummy.setResultItem (p_ResultItems[0]);

      // init names
      initColumnNames (aAttrTypeNumsWithLanguages);

      // fill with data
      for (int iCurTableRow=0; iCurTableRow<p_ResultItems.length; iCurTableRow++)
      {
        AResultItem anItem = p_ResultItems[iCurTableRow];

        oDummy.setResultItem (anItem);
        String sName = oDummy.getName ();

        // Row objects are sized by getColumnCount(), so initColumnNames must run before any row is
        // added. With five standard columns and two additional attributes, each row holds 7 cells.
        m_TableData.add (new ATableDataObject( getColumnCount(),anItem.getNodeId(), sName,
                                               getStandardSymbolName (anItem.getStandardSymbolTypeNum())));

        setName         (iCurTableRow,
                sName,
                anItem.getTypeNum (),
                anItem.getStandardSymbolTypeNum());
        setType         (iCurTableRow, getTypeEntry (m_iResultKind, anItem.getTypeNum ()));
        setGroup        (iCurTableRow, anItem.getGroup ().getName ());
        setIdentifier   (iCurTableRow, oDummy.getIdentifier());
        setSymbol       (iCurTableRow, getStandardSymbolName(anItem.getStandardSymbolTypeNum()));
        setAttributes   (iCurTableRow, oDummy.getAttrValues (), aAttrTypeNumsWithLanguages);
      }
      
      // This calls the enclosing panel's updateUI, since AbstractTableModel has no such method.
      updateUI ();
    }     

    /**
     * init the model with rows of equally named objects
     * @param p_ResultItemsTable one array of equally named objects per row
     */
    public AResultTableModel (AResultItem[][] p_ResultItemsTable)
    {
      this ();

      // This clears the panel's list, not a model field. processEvent then ignores rename and
      // delete events, and getSelectedNodes takes the equally named branch.
      m_ResultItemsList = null;

      if (p_ResultItemsTable.length == 0)
        return;

      m_ResultItemsTable = p_ResultItemsTable;

      // apply the user defined column order
      m_columnMoveListener.setColumnPositions(this);

      initColumnNames ();

      AObjDefResultItemWrapper oDummy = new AObjDefResultItemWrapper ();
      for (int iCurTableRow=0; iCurTableRow<p_ResultItemsTable.length; iCurTableRow++)
      {
        AResultItem[] aItems = p_ResultItemsTable[iCurTableRow];
        oDummy.setResultItems (aItems);
        String sName = oDummy.getName ();

        // Each row is identified by its first item's node id, and getEquallyNamedObjects finds the
        // row by comparing that same first item. Every inner array must therefore be non-empty.
        m_TableData.add (new ATableDataObject( getColumnCount(), aItems[0].getNodeId(), sName,
                                               getStandardSymbolName (aItems[0].getStandardSymbolTypeNum())));

        setName  (iCurTableRow, sName, aItems[0].getTypeNum (), aItems[0].getStandardSymbolTypeNum());
        setType  (iCurTableRow, getTypeEntry (m_iResultKind, oDummy.getTypeNum ()));
        setCount (iCurTableRow, oDummy.getCount ());
      }

      updateUI ();
    }
    
    /**
     * pair of displayed name and icon for the name column
     */
    private class ANameIconWarper extends ATypedPair<String,Icon>
    {
        private ANameIconWarper(String p_name, Icon   p_icon)
        {
            // An empty name is shown as the localized "Untitled" text. toString returns the shown
            // text, which is also what type-ahead selection compares.
            super (p_name.length()>0? p_name : m_sUntitled,p_icon);
        }
        
        public String toString ()
      {
            return (String)getFirst();
      }
        
    }
    private Icon getNameIcon(int p_typeNum,int p_StandardSymbolType ){
        // Objects fall back to the generic object icon when no standard symbol is set (0) or the
        // resource controller returns none. Other result kinds outside the three listed get no
        // icon.
        switch( m_iResultKind )
        {
        case  10005:{ // models
            
            return AIconType.getModelIcon (m_Method, p_typeNum);
            
        }
        case  10009:{ // objects

            Icon icon=null;
            if ( p_StandardSymbolType == 0)
                icon = ASearchCompGUIHelper.getObjectIcon ();
            else 
            {
            icon =  m_ClientComponent.getContainer().getResourceController().
                  getIcon(m_Method, p_StandardSymbolType, 
                           12, 
                           false, //blind
                           false, //disabled
                           null);
            }
            if ( icon == null) icon = ASearchCompGUIHelper.getObjectIcon ();
            
            return icon;
            
        }
        case  10003:{ // groups
            
            return ASearchCompGUIHelper.getGroupIcon ();
            
        }
        default:
        {
            
            return null;
        }
        }
        
        
    }

    /**
     * fill column names
     * @param p_aAttrTypeNumsWithLanguages list of attribute type numbers that are included in the result
     */
    private void initColumnNames (List p_aAttrTypeNumsWithLanguages)
    {
      // fill with standard columns
      String[] aNameVector = new String[COL_HEADER_PROPS_KEYS.length + p_aAttrTypeNumsWithLanguages.size ()];
      // The names array is sized from COL_HEADER_PROPS_KEYS plus one entry per additional
      // attribute. With two attributes it has 7 entries, and attribute columns start at 5.
      aNameVector[COL_IDX_NAME] = getString (COL_HEADER_PROPS_KEYS[COL_IDX_NAME], ".TBT");
      aNameVector[COL_IDX_TYPE]      = getString (COL_HEADER_PROPS_KEYS[COL_IDX_TYPE], ".TBT");
      aNameVector[COL_IDX_GROUP]     = getString (COL_HEADER_PROPS_KEYS[COL_IDX_GROUP], ".TBT");
      aNameVector[COL_IDX_IDENTIFIER]= getString (COL_HEADER_PROPS_KEYS[COL_IDX_IDENTIFIER], ".TBT");
      aNameVector[COL_IDX_STANDARDSYMBOL]= getString (COL_HEADER_PROPS_KEYS[COL_IDX_STANDARDSYMBOL], ".TBT");

      int iCol = COL_HEADER_PROPS_KEYS.length;

      // fill with attributes
      for (int i=0; i<p_aAttrTypeNumsWithLanguages.size (); ++i)
      {
        int iActualTypeNum = ((Integer)p_aAttrTypeNumsWithLanguages.get (i)).intValue ();
        // list all columns that are time zone dependent and need special handling
        if (AAttrMethodHelper.isAttrTimeZoneDependent(iActualTypeNum)) {
            // Recorded by model column index, which getValueAt compares with the column it is
            // asked for.
            m_TimeZoneDependentColumn.add(AIntegerFactory.create(iCol));
        }
        // Kind -1 takes the default branch of getTypeEntry, which looks up attribute type names.
        aNameVector[iCol++] = getTypeEntry (-1, iActualTypeNum).toString ();
      }

      m_ColumnNames = aNameVector;
    }

    /**
     * fill the column names for objects (occurrences)
     */
    private void initColumnNames ()
    {
      m_ColumnNames =  new String[COL_HEADER_PROPS_KEYS_OBJS.length];
      m_ColumnNames[COL_IDX_NAME]  = getString (COL_HEADER_PROPS_KEYS_OBJS[COL_IDX_NAME], ".TBT");
      m_ColumnNames[COL_IDX_TYPE]  = getString (COL_HEADER_PROPS_KEYS_OBJS[COL_IDX_TYPE], ".TBT");
      m_ColumnNames[COL_IDX_COUNT] = getString (COL_HEADER_PROPS_KEYS_OBJS[COL_IDX_COUNT], ".TBT");
    }
    
    /**
     * @return the column count
     */
    public int getColumnCount ()
    {
      return m_ColumnNames.length;
    }

    /**
     * @param p_iCol the column index
     * @return the column name
     */
    public String getColumnName (int p_iCol) //throws IllegalArgumentException
    {
      if (p_iCol < 0 || p_iCol >= m_ColumnNames.length)
        throw new IllegalArgumentException();

      return m_ColumnNames[p_iCol];
    }

    /**
     * get default column width
     * -1 means "determine width from header text"
     * @param p_iCol the column index
     * @return default width (-1 for "auto")
     */
    public int getDefaultColumnWidth(int p_iCol)
    {
      // Name and group start 150 wide; -1 lets the width come from the header text.
      if( p_iCol == COL_IDX_NAME || p_iCol == COL_IDX_GROUP )
        return 150;
      return -1;
    }

    public int columnSortable (int p_iCol)
    {
      return 1;
    }
    
    /**
     * get name column
     * @return the column with the names
     */
    public TableColumn getNameColumn ()
    {
      // Resolves the column on the current table, so m_Table must be set.
      return m_Table.getColumnModel ().getColumn (COL_IDX_NAME);
    }

    /**
     * get nodes for the selected rows
     * @param p_Selections the selected row indices
     * @return node ids for the rows or null if no node present
     */
    public INodeId[] getSelectedNodes (int[] p_Selections)
    {
        // An empty selection yields null. In list mode, any index beyond the data also yields null
        // for the whole selection. Row indices address m_TableData directly; this holds because
        // sorting reorders the model data itself rather than a view.
        if( 0 == p_Selections.length )
            return null;
      
      INodeId[] oSelectedNodes =null;
        if( null != m_ResultItemsList )
        {
            oSelectedNodes = new INodeId[p_Selections.length];
            for (int i = 0; i < p_Selections.length; i++)
            {
                if (p_Selections[i] >= getRowCount() )
                    return null;
      
                ATableDataObject tdo = (ATableDataObject) m_TableData.get (p_Selections[i]);
                oSelectedNodes[i] = new AResultNodeID (tdo.getNodeID(),tdo.getName (),tdo.getGroup());
            }
        }
        else if( null != m_ResultItemsTable )
        {
            // only a single row of equally named objects can be resolved
            if (p_Selections.length!=1)
                return null;

            int iThis = p_Selections[0];
            ATableDataObject tdo = (ATableDataObject) m_TableData.get (iThis);
            INodeId oThisNode = tdo.getNodeID ();
            oSelectedNodes = new INodeId[1];
            oSelectedNodes[0] = new AEquallyNamedObjectsNode(oThisNode, tdo.getName (), getEquallyNamedObjects (oThisNode));
        }
     return oSelectedNodes;
    }

    /**
     * get value at given cell coordinates
     * @param p_iRow the row index
     * @param p_iCol the column index
     * @return cell value
     */
    public Object getValueAt (int p_iRow, int p_iCol)
    {
      Object[] aColumnData = ((ATableDataObject)m_TableData.get (p_iRow)).getColumnData ();

      Object oValue = aColumnData[p_iCol];
      // Dates and times are kept raw in the row and formatted on every read with the interface
      // locale.
      if (oValue instanceof AResultDate)
      {
        // use given format
        oValue = ((AResultDate)oValue).toString (m_InterfaceLocale);
      }
      else if (oValue instanceof AResultTime)
      {
        // use given format
        oValue = ((AResultTime)oValue).toString (m_InterfaceLocale);
      }
      else if( oValue instanceof AResultTimestamp )
      {
        AResultTimestamp timeValue = (AResultTimestamp)oValue;
        // Only columns collected in initColumnNames get the shift. The offset of the JVM default
        // time zone at that instant is added, so 12:00 stored for a zone at UTC+2 displays as
        // 14:00. The row keeps the stored value; a shifted copy is formatted.
        if ( m_TimeZoneDependentColumn.contains(AIntegerFactory.create(p_iCol))) {
            //create a new result time and add the offset of the timezone
            //that was valid at the time of the timestamp
            //for time zone dependent attributes!
            long timeInMillis = timeValue.getTime();
            TimeZone timeZone = Calendar.getInstance().getTimeZone();
            int offset = timeZone.getOffset(timeInMillis);
            ATimeStamp newDBTimeStamp =  new ATimeStamp(timeInMillis + offset);
            timeValue = new AResultTimestamp(newDBTimeStamp);
        }
        oValue = timeValue.toString( m_InterfaceLocale);
      }
      return oValue;
    }

   
    /**
     * @return the row count
     */
    public int getRowCount ()
    {
      return m_TableData.size();
    }

    /**
     * all cells not editable
     * @param p_Event the triggering event
     * @return always false
     */
    public boolean isCellEditable (EventObject p_Event)
    {
      return false;
    }

    /**
     * restore sortorder information to last memorized column
     * that was sorted
     */
    public void restoreLastSortOrder ()
    {
        sortByColumn (m_iLastSortedCol, m_iLastSortOrder);
    }
    
    /**
     * set new value at given cell coordinates
     * @param p_Value the new value
     * @param p_iRow  the row index
     * @param p_iCol  the column index
     */
    public void setValueAt (Object p_Value, int p_iRow, int p_iCol)
    {
      // rearrange new value to displayable data object
      Object[] aColumnData = ((ATableDataObject)m_TableData.get (p_iRow)).getColumnData ();
      // Writes beyond the row's cell count are ignored. Strings lose CR and LF, Booleans become
      // the localized True/False text, and Doubles are formatted for the interface locale.
      // Anything else is stored as is.
      if (p_iCol < aColumnData.length)
      {
        if (p_Value instanceof String)
          aColumnData[p_iCol] = ATextHelper.removeCrLf (p_Value.toString ());
        else if (p_Value instanceof Boolean)
          aColumnData[p_iCol] = ((Boolean)p_Value).booleanValue ()?m_sTrue:m_sFalse;
        else if (p_Value instanceof Double)
          aColumnData[p_iCol] = NumberFormat.getInstance (m_InterfaceLocale).format (p_Value);
        else
          aColumnData[p_iCol] = p_Value;
      }
    } 

    /**
     * sort ascending by name column
     */
    public void sortByName ()
    {
      sortByColumn( COL_IDX_NAME, 0 );
    }

    /**
     * sort column
     * @param p_iCol the column to sort by
     * @param p_iSortOrder 0 for ascending order
     */
    public void sortByColumn (final int p_iCol, final int p_iSortOrder)
    {
      // memorize for restore after data change
      m_iLastSortOrder = p_iSortOrder;
      // These fields belong to the panel, not the model, so restoreLastSortOrder on the next model
      // reuses them. Before any sort both are 0, meaning the first column ascending.
      m_iLastSortedCol = p_iCol;      
      
      // The two row wrappers are reused across all comparisons, so nothing is allocated per
      // compare. The comparator is therefore tied to this single sort.
      final AResultRow row1= new AResultRow();
      final AResultRow row2= new AResultRow();

      Collections.sort    (m_TableData,new Comparator()
                  {
                        public int compare(Object a,Object b){
                                row1.setElements(((ATableDataObject) a).getColumnData ());
                                row2.setElements( ((ATableDataObject)b).getColumnData ());
                                // Order 0 is passed as ascending, any other value as descending;
                                // text is compared with the collator of the interface locale.
                                return ARowSorter.compareToByColum(row1, row2, 
                                          getColumnCount(), 
                                          p_iCol, 
                                          p_iSortOrder == 0,
                                          m_Collator);
                        }
          });
    }

    /**
      * Determine each attribute type number occurring in the given search result
      * @param p_ResultItems the result items
      * @return each attribute type number, except the name attributes
      */
      private List determineAdditionalAttrTypes (AResultItem[] p_ResultItems)
      {
        List aAttrTypeNumsWithLanguages = new ArrayList ();

        for (int iCurTableRow=0; iCurTableRow<p_ResultItems.length; iCurTableRow++)
        {
          AResultItem anItem = p_ResultItems[iCurTableRow];

          // attribute values
          AResultAttrValue[] aAttrValues = anItem.getAttrValues ();
          for (int iAttr=0; iAttr<aAttrValues.length; iAttr++)
          {
            AResultAttrValue oAttr = aAttrValues[iAttr];
            // don't show name columns!
            int iAttrTypeNum = oAttr.getTypeNum ();
              // Types are kept in order of first appearance across all items. Items with attribute
              // types {1, 7} and {9, 7} give [7, 9].
              if( iAttrTypeNum != 55
                      && iAttrTypeNum != 1 )
            {
              Integer oCurAttrType = AIntegerFactory.create (iAttrTypeNum);
              if (true != aAttrTypeNumsWithLanguages.contains (oCurAttrType))
                aAttrTypeNumsWithLanguages.add (oCurAttrType);
            }
          }
        }
        
        return aAttrTypeNumsWithLanguages;
      }
       

    /**
     * get column for given attribute type
     * @param p_oCurAttrType attribute type number
     * @param p_aAttrTypeNumsWithLanguages list of attribute types
     * @return column index
     */
    private int getColForAttrValue (Integer p_oCurAttrType,
                                    List p_aAttrTypeNumsWithLanguages)
    {
      // Attribute columns follow the standard columns. With five header keys, the second type in
      // the list lands in column 6. The type must be in the list.
      return COL_HEADER_PROPS_KEYS.length + p_aAttrTypeNumsWithLanguages.indexOf (p_oCurAttrType);
    }

    /**
     * rearrange given object id to original equally named objects
     * @param p_oClickedObjectOccID the clicked result object
     * @return result objects same name as clicked object
     */
    private INodeId[] getEquallyNamedObjects (INodeId p_oClickedObjectOccID)
    {
      for( int i=0; i < m_ResultItemsTable.length; i++ )
      {
        // Rows are matched by their first item only, the same node id stored for the row. No match
        // yields an empty array.
        if (m_ResultItemsTable[i][0].getNodeId().equals(p_oClickedObjectOccID))
        {
          // found a row, copy all OccIds to single array
          AResultItem[] p_aObjects = m_ResultItemsTable[i];
          INodeId[] aEquallyNamedOccIds = new INodeId[p_aObjects.length];
          for (int j=0; j<p_aObjects.length; j++)
          {
            aEquallyNamedOccIds[j] = p_aObjects[j].getNodeId();
          }
          return aEquallyNamedOccIds;
        }
      }
      
      // should not be reached
      return new INodeId[0];
    }

    /**
     * set attribute column value for given row
     * @param p_iRow row index
     * @param p_AttributeItems list of attributes for the result row
     * @param p_aAttrTypeNumsWithLanguages list of attribute types
     */
    private void setAttributes (int p_iRow,
                                AResultAttrValue[] p_AttributeItems,
                                List p_aAttrTypeNumsWithLanguages)
    {
      // set values for additional columns
      for (int i=0; i<p_aAttrTypeNumsWithLanguages.size (); ++i)
      {
        Integer oActualAttrTypeNum = (Integer)p_aAttrTypeNumsWithLanguages.get (i);

        Object oValue = getAttrValue (oActualAttrTypeNum.intValue (), p_AttributeItems);

        int iCol = getColForAttrValue (oActualAttrTypeNum, p_aAttrTypeNumsWithLanguages);

        // format the value depending on the attribute base type
        try
        {
          int iAttrBaseTypeNum = m_Method.getAttrTypeTblEntry( oActualAttrTypeNum.intValue()).AttrBaseTypeNum;
          // Shows the number formatted for the interface locale, two spaces, then the value type
          // entry looked up from the attribute type and the long part.
          if( oValue instanceof AResultCombined )
          {
              String  sValue = "!!!";
              double dValue = ((AResultCombined)oValue).getdDouble();
              NumberFormat oNumberformatter = NumberFormat.getInstance( m_InterfaceLocale );
              long lValue = ((AResultCombined)oValue).getiLong();
              sValue = m_Method.getAttrValueTypeTblEntry( oActualAttrTypeNum.intValue(), (int)lValue ).AttrValueTypeEntry;
            
              setValueAt( oNumberformatter.format( dValue ) + "  " + sValue, p_iRow, iCol );
          }
          else if ( iAttrBaseTypeNum == 3 ) // enumeration
          {
              int iAttrTypeNum = oActualAttrTypeNum.intValue();
              int iAttrValueTypeNum = 0;

            // A value that is not an Integer leaves the number at 0, so the raw value is shown.
            // Any failure in the lookup leaves the cell unset.
            try {iAttrValueTypeNum = ((Integer)oValue).intValue();}
            catch (ClassCastException e){/* value is not an enumeration number */}
              
            try
              {
            if (iAttrTypeNum > 0 && iAttrValueTypeNum  > 0)
              setValueAt( m_Method.getAttrValueTypeTblEntry( iAttrTypeNum, iAttrValueTypeNum).AttrValueTypeEntry, p_iRow, iCol);
            else
              setValueAt( oValue, p_iRow, iCol);
              }
            catch (Exception ex){/* value stays empty */}
          }
          else if ( iAttrBaseTypeNum == 2 ) // boolean
          {
              String sValue = "";
              // Compares the value's text with "5" and "4"; any other value gives an empty cell.
              if (oValue.toString().equalsIgnoreCase (Integer.toString (5)))
                  sValue = m_sTrue;      // "True"
              else if (oValue.toString().equalsIgnoreCase( Integer.toString( 4)))
                  sValue = m_sFalse;     // "False"

            setValueAt(sValue, p_iRow, iCol);
          }
          else
          {
              setValueAt(oValue, p_iRow, iCol);
          }
        }
        catch (AMethodException ex)
        {
            // Without method information for the type, the raw value is shown.
            setValueAt(oValue, p_iRow, iCol);
        }
      }
    }

    /**
     * get attribute value
     * @param p_iTypeNum type of wanted result item
     * @param p_AttrValues array containing values
     * @return value for requested type or ""
     */
    private Object getAttrValue (int p_iTypeNum, AResultAttrValue[] p_AttrValues)
    {
      for (AResultAttrValue itValue : p_AttrValues)
      {
        if (p_iTypeNum == itValue.getTypeNum ())
          return itValue.getValue ();
      }
      
      // Absent attributes yield "", so the cell shows empty text rather than null.
      return "";
    }

    /**
     * sets the number of found object occurrences for the row
     */
    private void setCount( int p_iRow, int p_iCount )
    {
        setValueAt( new Integer( p_iCount ), p_iRow, COL_IDX_COUNT );
    }

    /**
     * sets the group for the row
     */
    private void setGroup( int p_iRow, String p_sGroup )
    {
        setValueAt( p_sGroup, p_iRow, COL_IDX_GROUP );
    }

    /**
     * sets the identifier for the row
     */
    private void setIdentifier( int p_iRow, String p_sIdentifier )
    {
        setValueAt( p_sIdentifier, p_iRow, COL_IDX_IDENTIFIER );
    }
    /**
     * sets the standard symbol for the row
     */
    private void setSymbol( int p_iRow, String p_sSymbol )
    {
        setValueAt( p_sSymbol, p_iRow, COL_IDX_STANDARDSYMBOL );
    }
    /**
     * sets the name with its icon for the row
     */
    private void setName( int p_iRow, String p_sName,int type,int  p_StandardSymbolType )
    {            
        setValueAt( new ANameIconWarper (p_sName,getNameIcon (type,p_StandardSymbolType)), p_iRow, COL_IDX_NAME );
    }

    /**
     * sets the type for the row
     */
    private void setType( int p_iRow, ATypeEntry p_aTypeEntry )
    {
        setValueAt( p_aTypeEntry, p_iRow, COL_IDX_TYPE );
    }
    
    private class AResultNodeID extends ANodeId
    implements IHasNodeGroup, IHasNodeName, IHasNodeType 
    {
        private String m_sNodeGroup;
        private String m_sNodeName;
        private int m_iNodeType;
        
        
        AResultNodeID( INodeId iNodeId, String p_sNodeName, String p_sNodeGroup  )
        {
            super( iNodeId );
            m_sNodeGroup = p_sNodeGroup;
            m_sNodeName = p_sNodeName;
            // The node type is computed once, when the wrapper is built.
            m_iNodeType = ANodeIdHelper.getNodeType(iNodeId);
        }
        public String getNodeGroup() { return m_sNodeGroup; }
        public String getNodeName() { return m_sNodeName; }
        public int getNodeType() { return m_iNodeType; }
    }

    // wraps the column data of a table row for the row sorter
    private class AResultRow implements IRow
    {
      private Object[] m_Cols;

      public AResultRow(){}
      
      public AResultRow( Object[] p_Cols )
      {
        setElements( p_Cols );
      }
      public  void setElements( Object[] p_Cols )
      {
          // Holds the row's own cell array without copying it, so comparisons see the current
          // values.
          m_Cols = p_Cols;
      }
      
      public Object getElementAt(int p_index)
      {
          return m_Cols[p_index];
      }
      
    }
    
    
    public AResultItem[][] getResultItemsTable ()
    {
      return m_ResultItemsTable;
    }
    
    private AResultItem[][] m_ResultItemsTable;
  }

  /**
   * type entry for accessing type name and type number
   */
  private static class ATypeEntry
  {
    private String m_sTypeName;
    private int m_iTypeNum;

    /**
     * new ATypeEntry constructor
     * @param p_sTypeName name of type
     * @param p_iTypeNum number of type
     */
    ATypeEntry (String p_sTypeName, int p_iTypeNum)
    {
      m_iTypeNum = p_iTypeNum;
      m_sTypeName = p_sTypeName;
    }

    /**
     * @return type name as string
     */
    public String toString ()
    {
      return m_sTypeName;
    }

    /**
     * @return type num
     */
    int getTypeNum ()
    {
      return m_iTypeNum;
    }
  }

  /**
   * keeps track of the column order changed by the user
   */
  private class TableColumnMoveListener implements TableColumnModelListener
  {
    public TableColumnMoveListener()
    {
      super();
      // read user registry property only once, so the
      // current settings are not lost for a new result
      if (!m_columnPositionsInitialized)
      {
        // The flag is static, so only the first listener created after class loading reads the
        // registry. Later panels start from whatever order the static arrays already hold.
        m_columnPositionsInitialized = true;
          
        String origColumnProperty =
          getRegistry().getStringProperty (AUserSectionType.SEARCH,
              AUserPropertyType.TEXTSEARCH_RESULT_COLUMN_POSITIONS,
              "");
          
        if (origColumnProperty != null &&
            origColumnProperty.length() > 0) 
        {
          // Expects the format dispose writes: four ';'-separated sections for model, group,
          // object and equally named results, each a ','-separated list of integers, e.g.
          // "0,1,2,3,4;0,1,2,3,4;0,1,2,3,4;0,1,2". Each section needs at least as many integers as
          // its positions array.
          String[] arrayOfModelOrderedColumns = origColumnProperty.split(";");
          String[] savedOrderModel = arrayOfModelOrderedColumns[0].split(",");  
          for(int i = 0; i < m_modelColumnPositions.length; i++){
              m_modelColumnPositions[i] = Integer.parseInt(savedOrderModel[i]);
          }
          for (int i = 0; i < m_modelColumnNames.length; i++) {
              // Inverts the loaded positions into header keys. Stored model positions "1,0,2,3,4"
              // give names {Type, Name, Standardsymbol, Group, Identifier}. The positions must be
              // a permutation of 0..4 for every name to be filled.
              m_modelColumnNames[m_modelColumnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
           }
          String[] savedOrderGroup = arrayOfModelOrderedColumns[1].split(",");
          for(int i = 0;  i < m_groupColumnPositions.length; i++){
              m_groupColumnPositions [i] = Integer.parseInt(savedOrderGroup[i]);
          }
          for (int i = 0; i < m_groupColumnNames.length; i++) {
              m_groupColumnNames[m_groupColumnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
          }
          String[] savedOrderObject = arrayOfModelOrderedColumns[2].split(",");
          for(int i = 0; i < m_objectColumnPositions.length; i++){
              m_objectColumnPositions[i] = Integer.parseInt(savedOrderObject[i]);
          }
          for (int i = 0; i < m_objectColumnNames.length; i++) {
              m_objectColumnNames[m_objectColumnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
          }
          String[] savedOrderOCC = arrayOfModelOrderedColumns[3].split(",");
          for(int i = 0; i < m_occColumnPositions.length; i++){
              m_occColumnPositions [i] = Integer.parseInt(savedOrderOCC[i]);
          }
          for (int i = 0; i < m_occColumnNames.length; i++) {
              m_occColumnNames[m_occColumnPositions[i]] = COL_HEADER_PROPS_KEYS_OBJS_DEFAULT[i];
          }
        }
      }
    }

    /**
     * fill the column positions for the result table
     * @param model - the tablemodel to use
     */
    public void setColumnPositions (AResultTableModel model){
      
        // Must run after m_iResultKind is set and, for the two-dimensional model, after
        // m_ResultItemsTable is assigned, because both decide which positions array applies.
        // COL_HEADER_PROPS_KEYS becomes the static names array itself, not a copy, so later column
        // moves change this model's header keys directly.
        if(m_iResultKind == 10005) { // models
              model.COL_IDX_NAME=m_modelColumnPositions[0];
              model.COL_IDX_TYPE=m_modelColumnPositions[1];
              model.COL_IDX_STANDARDSYMBOL=m_modelColumnPositions[2];
              model.COL_IDX_GROUP=m_modelColumnPositions[3];
              model.COL_IDX_IDENTIFIER=m_modelColumnPositions[4];
              model.COL_HEADER_PROPS_KEYS = m_modelColumnNames;
        } else if(m_iResultKind == 10003) { // groups
             model.COL_IDX_NAME=m_groupColumnPositions[0];
             model.COL_IDX_TYPE=m_groupColumnPositions[1];
             model.COL_IDX_STANDARDSYMBOL=m_groupColumnPositions[2];
             model.COL_IDX_GROUP=m_groupColumnPositions[3];
             model.COL_IDX_IDENTIFIER=m_groupColumnPositions[4];
             model.COL_HEADER_PROPS_KEYS = m_groupColumnNames;
        } else if (m_iResultKind == 10009 && model.getResultItemsTable() == null) { // objects
             model.COL_IDX_NAME=m_objectColumnPositions[0];
             model.COL_IDX_TYPE=m_objectColumnPositions[1];
             model.COL_IDX_STANDARDSYMBOL=m_objectColumnPositions[2];
             model.COL_IDX_GROUP=m_objectColumnPositions[3];
             model.COL_IDX_IDENTIFIER=m_objectColumnPositions[4];
             model.COL_HEADER_PROPS_KEYS = m_objectColumnNames;
        } else { // equally named objects
             model.COL_IDX_NAME=m_occColumnPositions[0];
             model.COL_IDX_TYPE=m_occColumnPositions[1];
             model.COL_IDX_COUNT=m_occColumnPositions[2];
             model.COL_HEADER_PROPS_KEYS_OBJS = m_occColumnNames;
        }
         
    }
    
    /**
     * notification for added columns within the table
     */
    public void columnAdded(TableColumnModelEvent e) {
    }
    
    /**
     * notification for removed columns within the table
     */
    public void columnRemoved(TableColumnModelEvent e) {
    }

    /**
     * moves the column at the source index to the target index and shifts
     * the positions in between, then updates the column names accordingly
     * 
     * @param oldPositionArray - the column positions to update
     * @param sourceIndex - the index the column is moved from
     * @param targetIndex - the index the column is moved to
     */
    private void setColumnPositionsWithSymbol (int[] oldPositionArray,int sourceIndex,int targetIndex){
                if (sourceIndex >= oldPositionArray.length || targetIndex >= oldPositionArray.length) {
                    return;
                }
         
                // Applies one column move to a positions array indexed by default column. The
                // moved entry takes the target index, and every entry between source and target
                // shifts one step toward the source. Example: {0,1,2,3,4} with a move from 1 to 3
                // gives {0,3,1,2,4}; a move from 3 to 1 gives {0,2,3,1,4}.
                for (int i = 0; i < oldPositionArray.length; i++) {
                
                //set the column position
                if (oldPositionArray[i] == sourceIndex) {
                    oldPositionArray[i] = targetIndex;
                
                } else {

                    //before the target
                    if (oldPositionArray[i] < targetIndex) {

                        if (oldPositionArray[i] >= sourceIndex) {
                            if (oldPositionArray[i] > sourceIndex) {
                                oldPositionArray[i] = oldPositionArray[i] -1;
                            }
                        }

                    } else {
                        //at the target
                        if (oldPositionArray[i] == targetIndex) {
                            if (oldPositionArray[i] < sourceIndex) {
                                oldPositionArray[i] = oldPositionArray[i] +1;
                            } else if (oldPositionArray[i] > sourceIndex) {
                                oldPositionArray[i] = oldPositionArray[i] -1;
                            }

                        } else {
                            //after the target
                            if (oldPositionArray[i] > targetIndex) {
                                if (oldPositionArray[i] < sourceIndex) {
                                    oldPositionArray[i] = oldPositionArray[i] +1;
                                } else if (oldPositionArray[i] > sourceIndex) {

                                }

                            }
                        }

                    }

                }
            }
            
            // Rebuilds the names array as the inverse of the positions: the header key of default
            // column i is stored at its current position. With {0,3,1,2,4} this gives {Name,
            // Standardsymbol, Group, Type, Identifier}. The names array chosen here has to match
            // the positions array columnMoved picked for the same kind.
            if(m_iResultKind == 10009 && m_TableModel.getResultItemsTable() == null) {
                for (int i = 0; i < m_objectColumnNames.length; i++) {
                    m_objectColumnNames[oldPositionArray[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
                }
            } else {
                for (int i = 0; i < m_occColumnNames.length; i++) {
                    m_occColumnNames[oldPositionArray[i]] = COL_HEADER_PROPS_KEYS_OBJS_DEFAULT[i];
                }
            }
                     
    } 

    /**
     * moves the column at the source index to the target index and shifts
     * the positions in between, skipping the hidden standard symbol column
     * at index 2, then updates the column names accordingly
     * 
     * @param oldPositionArray - the column positions to update
     * @param sourceIndex - the index the column is moved from
     * @param targetIndex - the index the column is moved to
     */
    private void setColumnPositionsWithoutSymbol (int[] oldPositionArray,int sourceIndex,int targetIndex){
                if (sourceIndex >= oldPositionArray.length || targetIndex >= oldPositionArray.length) {
                    return;
                }
         
                // Entry 2 is the standard symbol slot, which run() removes from the view for
                // models and groups. It keeps its stored position, and any shifted value that
                // lands on 2 is pushed past it. Example for models starting at {0,1,2,3,4}: a view
                // drag from 1 to 2 arrives here as 1 to 3. Entry 1 becomes 3, entry 3 drops to 2
                // and is pushed on to 1, and entry 4 stays. The result is {0,3,2,1,4}, with names
                // {Name, Group, Standardsymbol, Type, Identifier}, shown as Name, Group, Type,
                // Identifier.
                for (int i = 0; i < oldPositionArray.length; i++) {
                
                    //for models and groups the standard symbol entry at index 2 keeps its position
                    if (((m_iResultKind != 10005) && (m_iResultKind != 10003)) || i != 2) {
                        //set the column position
                        if (oldPositionArray[i] == sourceIndex) {
                            oldPositionArray[i] = targetIndex;

                        } else {

                            //before the target
                            if (oldPositionArray[i] < targetIndex) {
                                if (oldPositionArray[i] >= sourceIndex) {
                                    if (oldPositionArray[i] > sourceIndex) {
                                        oldPositionArray[i] = oldPositionArray[i] -1;
                                        if (oldPositionArray[i] == 2) {
                                            oldPositionArray[i]++;
                                        }
                                    }
                                }

                            } else {
                                //at the target
                                if (oldPositionArray[i] == targetIndex) {
                                    if (oldPositionArray[i] < sourceIndex) {
                                        oldPositionArray[i] = oldPositionArray[i] +1;
                                        if (oldPositionArray[i] == 2) {
                                            oldPositionArray[i]++;
                                        }
                                    } else if (oldPositionArray[i] > sourceIndex) {
                                        oldPositionArray[i] = oldPositionArray[i] -1;
                                        if (oldPositionArray[i] == 2) {
                                            oldPositionArray[i]--;
                                        }
                                    }
                                } else {
                                    //after the target
                                    if (oldPositionArray[i] > targetIndex) {
                                        if (oldPositionArray[i] < sourceIndex) {
                                            oldPositionArray[i] = oldPositionArray[i] +1;
                                            if (oldPositionArray[i] == 2) {
                                                oldPositionArray[i]--;
                                            }

                                        } else if (oldPositionArray[i] > sourceIndex) {

                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            
            if(m_iResultKind == 10005) {
                for (int i = 0; i < m_modelColumnNames.length; i++) {
                    m_modelColumnNames[oldPositionArray[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
                } 
            } else if(m_iResultKind == 10003) {
                    for (int i = 0; i < oldPositionArray.length; i++) {
                        m_groupColumnNames[oldPositionArray[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
                    }
                }
                     
    } 

    /**
     * notification for moved columns within the table
     */
    public void columnMoved(TableColumnModelEvent e){
        int fromIndex = e.getFromIndex();
        int toIndex = e.getToIndex();
        // The Swing column model also reports drag steps that stay on the same index; these change
        // nothing.
        if(fromIndex == toIndex){
            return;
        }

        // For models and groups the view has one column fewer than the stored layout, because
        // run() removes the column at index 2. View indices from 2 upward are therefore raised by
        // one to address the stored slots, so a drag from view column 3 to 2 is handled as 4 to 3.
        if (m_iResultKind == 10005) {
            //the standard symbol column at index 2 is not shown for models
            if (fromIndex >= 2) {
                fromIndex = fromIndex +1;
            }
            if (toIndex >= 2) {
                toIndex = toIndex +1;
            }
            setColumnPositionsWithoutSymbol(m_modelColumnPositions,
                                            fromIndex,
                                            toIndex);
        } else if (m_iResultKind == 10003) {
            //the standard symbol column at index 2 is not shown for groups
            if (fromIndex >= 2) {
                fromIndex = fromIndex +1;
            }
            if (toIndex >= 2) {
                toIndex = toIndex +1;
            }
            setColumnPositionsWithoutSymbol(m_groupColumnPositions,
                                            fromIndex,
                                            toIndex);
        } else if (m_iResultKind == 10009 && m_TableModel.getResultItemsTable() == null) {
            setColumnPositionsWithSymbol(m_objectColumnPositions,
                                         fromIndex,
                                         toIndex);
        } else {
            setColumnPositionsWithSymbol(m_occColumnPositions,
                                         fromIndex,
                                         toIndex);
        }
        
        // Pushes the updated indices and names array into the current model, so later lookups by
        // column index follow the user's order.
        setColumnPositions(m_TableModel);
    }
    
        
    public void columnMarginChanged(ChangeEvent e) {}
    
    public void columnSelectionChanged(ListSelectionEvent e) {}
  
  }
  
  /**
   * Index i in every positions array refers to the key at index i here.
   */
  private final String[] COL_HEADER_PROPS_KEYS_DEFAULT = {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
  private final String[] COL_HEADER_PROPS_KEYS_OBJS_DEFAULT = {"Name", "Type", "Count"};

    
    /**
     * Has to stay below COL_HEADER_PROPS_KEYS_DEFAULT. Instance initializers run in textual order,
     * and the listener constructor reads that array while rebuilding the names; declared earlier,
     * it would see null.
     */
    private final TableColumnMoveListener m_columnMoveListener = new TableColumnMoveListener();

    /** flag whether column positions in this table were already initialized from the user registry or not */
    private static boolean m_columnPositionsInitialized = false;

    //column order for model results
    private static final int[] m_modelColumnPositions = new int[] {0, 1, 2, 3, 4};
    //column order for group results
    private static final int[] m_groupColumnPositions = new int[] {0, 1, 2, 3, 4};
    //column order for object results
    private static final int[] m_objectColumnPositions = new int[] {0, 1, 2, 3, 4};
    //column order for equally named object results
    private static final int[] m_occColumnPositions = new int[] {0, 1, 2};
    /**
     * Each names array is the inverse of its positions array: entry p holds the header key of the
     * default column now at position p. All of these arrays are static and changed in place. Every
     * panel therefore shares one column order per result kind, and the value dispose writes covers
     * all panels.
     */
    private static final String[] m_modelColumnNames = new String[] {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
    private static final String[] m_groupColumnNames = new String[] {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
    private static final String[] m_objectColumnNames = new String[] {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
    private static final String[] m_occColumnNames = new String[] {"Name", "Type", "Count"};

}
