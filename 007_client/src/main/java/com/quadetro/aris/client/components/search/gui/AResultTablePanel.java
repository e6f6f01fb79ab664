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
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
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
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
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
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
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
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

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

public class AResultTablePanel extends ALayoutablePanel implements IEventHandler, IHasDebugId, ISearchComponentConstants {
  private static final String RES_KEY = "ID_RESULT_TABLE_PANEL.";
  private static final String STRING_SUFFIX = ".STR";
  private static final String TABLE_STRING_SUFFIX = ".TBT";
  private static final String ITEM_STRING_SUFFIX = ".TBI";
  // result kinds
  private static final int RESULT_KIND_GROUPS = 10003;
  private static final int RESULT_KIND_MODELS = 10005;
  private static final int RESULT_KIND_OBJECTS = 10009;
  private final String[] COL_HEADER_PROPS_KEYS_DEFAULT = new String[] { "Name", "Type", "Standardsymbol", "Group", "Identifier" };
  private final String[] COL_HEADER_PROPS_KEYS_OBJS_DEFAULT = new String[] { "Name", "Type", "Count" };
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
   * Set by the first TableColumnMoveListener so the registry is read only once.
   */
  private static boolean m_columnPositionsInitialized = false;

  private TableColumnMoveListener m_columnMoveListener = new TableColumnMoveListener();

  /**
   * Static, so every panel shares these arrays. Index i holds the position of the column with
   * default key i: COL_HEADER_PROPS_KEYS_DEFAULT for the first three arrays,
   * COL_HEADER_PROPS_KEYS_OBJS_DEFAULT for the last. Column moves never change entry 2 of the
   * model and group arrays.
   */
  private static final int[] m_modelColumnPositions = {0, 1, 2, 3, 4};
  private static final int[] m_groupColumnPositions = {0, 1, 2, 3, 4};
  private static final int[] m_objectColumnPositions = {0, 1, 2, 3, 4};
  private static final int[] m_occColumnPositions = {0, 1, 2};

  /**
   * Column keys in their current order, always the inverse of the position arrays above.
   * setColumnPositions hands these arrays to the model by reference, so a later move also reorders
   * the keys of the model already shown.
   */
  private static final String[] m_modelColumnNames = {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
  private static final String[] m_groupColumnNames = {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
  private static final String[] m_objectColumnNames = {"Name", "Type", "Standardsymbol", "Group", "Identifier"};
  private static final String[] m_occColumnNames = {"Name", "Type", "Count"};
  
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------

  /**
   * Creates a new result table panel.
   * 
   * @param p_ClientComponent client component
   * @param p_ParentFrame parent frame (may be null)
   * @param p_Bundle resource bundle
   * @param p_Method method with which the search is implemented (not null)
   */
  public AResultTablePanel(IClientComponent p_ClientComponent, Frame p_ParentFrame, IResourceBundle p_Bundle,
      IMethod p_Method) {
    // The parent frame may be null; it is only handed to AResultNode.
    if ( (p_ClientComponent == null) || (p_Bundle == null) || (p_Method == null)) {
      throw new IllegalArgumentException();
    }

    m_Bundle = p_Bundle;
    m_ClientComponent = p_ClientComponent;

    // The interface locale drives the collator used for sorting and all date, time and number
    // formatting.
    m_InterfaceLocale = ASearchCompGUIHelper.getGUILocale(m_ClientComponent);
    m_Collator = ATextHelper.getCollator(m_InterfaceLocale);

    m_Method = p_Method;
    m_ParentFrame = p_ParentFrame;

    // Only search components take event handlers; dispose unregisters in the same way.
    if (m_ClientComponent instanceof ASearchComponent) {
      ( (ASearchComponent)m_ClientComponent).registerEventHandler(this);
    }

  }

  // --------------------------------------------------------------------------
  // interface
  // --------------------------------------------------------------------------

  /**
   * Returns AResultNode instances of selected result items.
   * 
   * @return array of AResultNode instances, or null if no nodes are selected
   */
  public INodeId[] createResultNodes() {
    return createResultNodes(getSelectedItems());
  }

  /**
   * Returns the contained table.
   * 
   * @return table of result panel
   */
  public Component getTable() {
    return m_Table;
  }

  /**
   * Releases all resources.
   */
  public void dispose() {
    // UNLISTEN
    if (m_ClientComponent instanceof ASearchComponent) {
      ( (ASearchComponent)m_ClientComponent).unregisterEventHandler(this);
    }

    // disable drag
    if (m_Table != null) {
      disableDrag(m_ClientComponent, m_Table);
      m_Table = null;
    }

    // clear result data
    m_ResultItemsList = null;

    // clear table model data
    if (m_TableModel != null) {
      m_TableModel.dispose();
      m_TableModel = null;
    }

    // write column positions into registry
    String columnPositions = "";
    for (int i = 0; i < m_modelColumnPositions.length; i++) {
      columnPositions += m_modelColumnPositions[i];
      if (i < m_modelColumnPositions.length - 1) {
        columnPositions += ",";
      }
    }
    columnPositions += ";";
    for (int i = 0; i < m_groupColumnPositions.length; i++) {
      columnPositions += m_groupColumnPositions[i];
      if (i < m_groupColumnPositions.length - 1) {
        columnPositions += ",";
      }
    }
    columnPositions += ";";
    for (int i = 0; i < m_objectColumnPositions.length; i++) {
      columnPositions += m_objectColumnPositions[i];
      if (i < m_objectColumnPositions.length - 1) {
        columnPositions += ",";
      }
    }
    columnPositions += ";";
    for (int i = 0; i < m_occColumnPositions.length; i++) {
      columnPositions += m_occColumnPositions[i];
      if (i < m_occColumnPositions.length - 1) {
        columnPositions += ",";
      }
    }
    getRegistry().setProperty(AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_RESULT_COLUMN_POSITIONS,
        columnPositions);
    m_columnMoveListener = null;
  }

  /**
   * Returns a description of this component, used for debugging.
   */
  public String getDebugId() {
    return "result table panel";
  }

  /**
   * Updates the displayed results when result nodes are renamed or removed.
   */
  public void processEvent(IClientEvent p_Event) {
    // Null before the first result and while equally named results are shown; in both cases every
    // event is ignored.
    if (m_ResultItemsList == null) {
      return;
    }

    INodeId[] modNodes = p_Event.getSelectedNodes();
    if ( (modNodes != null) && (modNodes.length != 0)) { // not null
      // extract language (may be null)
      Object objLang = p_Event.getArguments().getValue("LANGUAGE");
      INodeId langID = null;
      // Anything that is not an INodeId counts as no language, which applies renames in every
      // language.
      if (objLang instanceof INodeId) {
        langID = (INodeId)objLang;
      }
      // Event 2019 is applied as a rename only to object and group results, and 3016 only to model
      // results. Event 3026 removes the given nodes from any kind. Other ids are ignored.
      switch (p_Event.getID()) {
      case 2019:
        if ( (m_iResultKind == RESULT_KIND_OBJECTS) || (m_iResultKind == RESULT_KIND_GROUPS)) {
          handleResultRenamed(modNodes, langID);
        }
        break;

      case 3016:
        if (m_iResultKind == RESULT_KIND_MODELS) {
          handleResultRenamed(modNodes, langID);
        }
        break;

      case 3026:
        handleResultRemoved(modNodes);
        break;
      }
    }
  }

  /**
   * Displays the result items in the panel.
   */
  private void addComponent(boolean p_bPresortByName, int p_iResultCount) {
    // remove old components
    removeAll();
    if (m_TableModel.getRowCount() > 0)

    {
      initTable(p_bPresortByName);
      String countString;
      // A negative count, -1 from equally named results, falls back to the number of rows.
      if (p_iResultCount >= 0) {
        countString = Integer.toString(p_iResultCount);
      }
      else {
        countString = Integer.toString(m_TableModel.getRowCount());
      }
      String msgString = ATextHelper.FormatString(getString("ResultsFound", STRING_SUFFIX), new String[] {countString,
          getResultsKindString()});
      ARow row = new ARow();
      row.add(new ALabel(msgString), AResizing.NONE, AAnchor.NORTHWEST);
      add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);
      add(new AScrollPane(m_Table), AResizing.BOTH);
    }
    else {
      addNoResultsLabel();
    }
  }

  private void addNoResultsLabel() {
    String msgString = ATextHelper.FormatString(getString("NoResultsFound", STRING_SUFFIX), getResultsKindString());
    ARow row = new ARow();
    row.add(new ALabel(msgString), AResizing.NONE, AAnchor.NORTHWEST);
    add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);
    ARow rowEmpty = new ARow();
    rowEmpty.add(new APanel(), AResizing.BOTH);
    add(rowEmpty);
  }

  /**
   * Creates AResultNode instances of the given result items (which may be null).
   * 
   * @param p_SelectedItems selected result items
   * @return array of AResultNode instances, or null if p_SelectedItems is null
   */
  private INodeId[] createResultNodes(INodeId[] p_SelectedItems) {
    if (null != m_TableModel.getResultItemsTable()) {
      // equally named objects: nodes are used as they are
      return p_SelectedItems;
    }

    if (p_SelectedItems == null) {
      return null;
    }
    // Each node is wrapped with the parent frame, which may be null.
    AResultNode[] ret = new AResultNode[p_SelectedItems.length];
    for (int i = 0; i < p_SelectedItems.length; i++) {
      ret[i] = new AResultNode(p_SelectedItems[i], m_ParentFrame);
    }
    return ret;
  }

  /**
   * Disables dragging from the result panel.
   * 
   * @param p_ClientComponent client component
   * @param p_Table table to disable drag for
   */
  void disableDrag(IClientComponent p_ClientComponent, ASortableTable p_Table) {
    if (! (p_ClientComponent instanceof AClientComponent)) {
      return;
    }
    ( (ASearchDragDropHandler)( (AClientComponent)p_ClientComponent).getDragDropHandler()).unregisterResultPanel(this);
    p_ClientComponent.getContainer().getDragDropController().unregisterComponent(p_Table);
  }

  /**
   * Enables dragging from the result panel.
   * 
   * @param p_ClientComponent client component
   * @param p_Table table to enable drag for
   */
  private void enableDrag(IClientComponent p_ClientComponent, ASortableTable p_Table) {
    if (! (p_ClientComponent instanceof AClientComponent)) {
      return;
    }
    AClientComponent comp = (AClientComponent)p_ClientComponent;
    // Several panels can share one search drag and drop handler. A new handler is registered only
    // when the component has none of this kind.
    if (comp.getDragDropHandler() instanceof ASearchDragDropHandler) {
      ( (ASearchDragDropHandler)comp.getDragDropHandler()).registerResultPanel(this);
    }
    else {
      comp.registerHandler(new ASearchDragDropHandler(this));
    }
    p_ClientComponent.getContainer().getDragDropController().registerComponent(p_ClientComponent, p_Table);
  }

  /**
   * Returns a string that describes the search result kind.
   * 
   * @return name of search result kind
   */
  private String getResultsKindString() {
    switch (m_iResultKind) {
    case RESULT_KIND_MODELS:
      // Singular only for exactly one row; zero rows use the plural. The group texts also cover
      // every kind other than models and objects.
      return (m_TableModel.getRowCount() == 1 ? getString("Model", STRING_SUFFIX) : getString("Models",
          STRING_SUFFIX));

    case RESULT_KIND_OBJECTS:
      return (m_TableModel.getRowCount() == 1 ? getString("Object", STRING_SUFFIX) : getString("Objects",
          STRING_SUFFIX));

    default:
      return (m_TableModel.getRowCount() == 1 ? getString("Group", STRING_SUFFIX) : getString("Groups", STRING_SUFFIX));
    }
  }

  /**
   * Returns a string from the resource file.
   */
  private String getString(String p_sKey, String p_sSuffix) {
    return m_Bundle.getString(RES_KEY + p_sKey + p_sSuffix);
  }

  /**
   * Returns the aris registry.
   * 
   * @return aris registry
   */
  private ARegistry getRegistry() {
    return ARegistry.getInstance();
  }

  /**
   * Returns the array of selected item nodes.
   * 
   * @return array with selected item nodes, or null if selection is empty
   */
  private INodeId[] getSelectedItems() {
    // Both the table and the model must exist when this is called.
    return m_TableModel.getSelectedNodes(m_Table.getSelectedRows());
  }

  /**
   * Returns a list item instance that describes the object, model, or attribute type.
   * 
   * @param p_iResultKind result kind
   * @param p_iItemTypeNum object, model, or attribute type number
   * @return string that describes the type (can be p_iItemTypeNum as a string, in case an error
   *         occurred while retrieving the name)
   */
  private ATypeEntry getTypeEntry(int p_iResultKind, int p_iItemTypeNum) {
    try {
      switch (p_iResultKind) {
      case RESULT_KIND_MODELS:
        ModelTypeTbl modTypeEntry = m_Method.getModelTypeTblEntry(p_iItemTypeNum);
        return new ATypeEntry(modTypeEntry.ModelName, p_iItemTypeNum);

      case RESULT_KIND_OBJECTS:
        ObjTypeTbl objTypeEntry = m_Method.getObjTypeTblEntry(p_iItemTypeNum);
        return new ATypeEntry(objTypeEntry.ObjTypeName, p_iItemTypeNum);

      case RESULT_KIND_GROUPS:
        return new ATypeEntry(getString("Group", TABLE_STRING_SUFFIX), p_iItemTypeNum);

      // Kind -1 from initColumnNames lands here and reads the attribute type table.
      default:
        AttrTypeTbl attrTypeEntry = m_Method.getAttrTypeTblEntry(p_iItemTypeNum);
        return new ATypeEntry(attrTypeEntry.AttrTypeName, p_iItemTypeNum);
      }
    }
    catch (AMethodException methodExc) {
      // On a lookup failure the type number itself becomes the name.
      AClientDebug.println(this, "Could not determine name for item type " + p_iItemTypeNum + " of item kind "
          + p_iResultKind);

      AClientDebug.printStackTrace(methodExc);
      return new ATypeEntry(Integer.toString(p_iItemTypeNum), p_iItemTypeNum);
    }
  }

  /**
   * Removes all result items that refer to objects, models or groups equal to p_modNodes from the
   * search results and updates the result display.
   * 
   * @param p_modNodes nodes to remove from the search result (neither null nor empty)
   */
  private void handleResultRemoved(INodeId[] p_modNodes) {
    List lst = Arrays.asList(p_modNodes);
    List newRes = new ArrayList(m_ResultItemsList.length);

    // copy surviving result items into new result list
    for (int i = 0; i < m_ResultItemsList.length; ++i) {
      // Nodes are compared with INodeId.equals.
      if ( !lst.contains(m_ResultItemsList[i].getNodeId())) {
        newRes.add(m_ResultItemsList[i]);
      }
    }
    AResultItem[] newArray = (AResultItem[])newRes.toArray(new AResultItem[newRes.size()]);

    // set new results
    setResults(new ASearchResult(m_iResultKind, newArray), false);
  }

  /**
   * Updates the names of all result items that concern the given nodes and updates the result display.
   * 
   * @param p_modNodes nodes to handle result updates for (neither null nor empty)
   * @param p_langID language in which names are updated, null means to update all
   */
  private void handleResultRenamed(INodeId[] p_modNodes, INodeId p_langID) {
    boolean isChanged = false;
    if ( (p_modNodes != null) && (p_modNodes.length > 0)) {
      // determine language of nodes
      INodeId nodeLang = null;
      // The first node's database decides the language for the whole batch.
      Object dbc = p_modNodes[0].getDatabaseContext();

      if (dbc instanceof IDatabaseAccessHandler) {
        IDatabaseAccessHandler dah = (IDatabaseAccessHandler)dbc;
        nodeLang = ANodeIdFactory.createNodeId(dah.getDbLanguage().m_langId, ANodeKind.LANGUAGE, dah);
      }
      else {
        // no database language available: ignore languages in this case
        p_langID = null;
      }
      // nodeLang is non-null whenever p_langID is, since p_langID was cleared otherwise.
      boolean updateCurrentLanguage = (p_langID == null) || nodeLang.equals(p_langID);

      if (updateCurrentLanguage) {
        for (int i = 0; i < p_modNodes.length; i++) {
          if (p_modNodes[i] instanceof IHasNodeName) {
            String newName = ( (IHasNodeName)p_modNodes[i]).getNodeName();
            // Only the first result item with this node id is renamed. The name is written into
            // its attribute array in m_ResultItemsList, and the table is then rebuilt from that
            // array.
            for (int j = 0; j < m_ResultItemsList.length; j++) {
              if (m_ResultItemsList[j].getNodeId().equals(p_modNodes[i])) {
                isChanged = true;
                updateResultName(m_ResultItemsList[j].getAttrValues(), newName);
                break;
              }
            }
          }
        }

        if (isChanged) {
          // refresh display
          setResults(new ASearchResult(m_iResultKind, m_ResultItemsList), false);
        }
      }
    }
  }

  /**
   * Initializes the result table proper.
   * 
   * @param p_bPresortByName pre-sort by name
   */
  private void initTable(boolean p_bPresortByName) {
    ADebug.Assert(m_TableModel != null);
    // The old table is unregistered from drag and drop before it is replaced.
    if (m_Table != null) {
      // exchange table
      disableDrag(m_ClientComponent, m_Table);
    }
    // create table
    m_Table = new AResultSortableTable(m_TableModel);
    m_Table.setName(ASearchDialogElementID.SEARCH_RESULT_TABLE.toString());
    // Every new table gets the shared move listener, so each header drag updates the static
    // position arrays.
    m_Table.getColumnModel().addColumnModelListener(m_columnMoveListener);

    enableDrag(m_ClientComponent, m_Table);
    
    m_Table.addMouseListener(new AResultTableMouseAdapter());
    m_Table.addKeyListener(new AResultTableKeyAdapter());
    // name column shows names with icons
    m_TableModel.getNameColumn().setCellRenderer(new ANameCellRenderer());
    // select whole rows only
    m_Table.setColumnSelectionAllowed(false);
    m_Table.setRowSelectionAllowed(true);
    // Pre-sorting is for new searches; refreshes reapply the last sort column and order.
    if (p_bPresortByName) {
      m_TableModel.sortByName();
    }
    else {
      m_TableModel.restoreLastSortOrder();
    }
  }

  /**
   * Opens the selected models, navigates to the selected groups and opens the first selected
   * object if it is an object definition.
   */
  private void openSelectedResultNode() {
    // Equally named results are not opened by double click or Enter.
    if (null != m_TableModel.getResultItemsTable()) {
      return;
    }

    INodeId[] selectedResultNodes = getSelectedItems();

    if ( (selectedResultNodes == null) || (selectedResultNodes.length == 0)) {
      return;
    }
    ANodeKind nodeKind;

    for (INodeId nodeId : selectedResultNodes) {
      nodeKind = nodeId.getKind();

      if ( (nodeKind == ANodeKind.MODEL) || (nodeKind == ANodeKind.MODELSHORTCUT)) {
        // open models
        AContainerHelper.openModel(m_ClientComponent, nodeId);
      }
      else if (nodeKind == ANodeKind.GROUP) {
        // select groups directly in tree
        m_ClientComponent.getContainer().getCommandController().gotoNode(nodeId, true);
      }
    }

    // Only the first selected node is opened, and only if it is an object definition; other
    // selected object definitions are skipped.
    INodeId nodeId = selectedResultNodes[0];
    nodeKind = nodeId.getKind();
    if ( (nodeKind == ANodeKind.OBJDEF) || (nodeKind == ANodeKind.OBJDEFSHORTCUT)) {
      AContainerHelper.openModel(m_ClientComponent, nodeId);
    }
  }

  /**
   * Displays the given results in the panel.
   * 
   * @param p_Results search results
   */
  public void setResults(ASearchResult p_Results) {
    // A new search is pre-sorted by name.
    setResults(p_Results, true);
  }

  /**
   * Displays the given results in the panel.
   * 
   * @param p_Results search results
   */
  public void setResults(AObjDefSearchResult p_Results) {
    if (p_Results == null) {
      throw new IllegalArgumentException();
    }
    try {
      // On the event dispatch thread the update is only queued, and this returns before the panel
      // changes. From any other thread it blocks until the results are shown. Exceptions from the
      // setter and interruption of the waiting thread are logged.
      if (SwingUtilities.isEventDispatchThread()) {
        SwingUtilities.invokeLater(new AResultSetter(p_Results));
      }
      else {
        SwingUtilities.invokeAndWait(new AResultSetter(p_Results));
      }
    }
    catch (Throwable throwable) {
      if (throwable instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      AClientDebug.println(this, "Could not show results: " + throwable + " / " + throwable.getCause());
    }

  }

  /**
   * Displays the given results in the panel.
   * 
   * @param p_Results search results
   * @param p_bPresortByName pre-sort by name
   * 
   */
  private void setResults(ASearchResult p_Results, boolean p_bPresortByName) {
    if (p_Results == null) {
      throw new IllegalArgumentException();
    }
    try {
      // Same dispatch as the public overloads. Rename and removal refreshes pass false, so the
      // last sort order is restored instead of sorting by name.
      if (SwingUtilities.isEventDispatchThread()) {
        SwingUtilities.invokeLater(new AResultSetter(p_Results, p_bPresortByName));
      }
      else {
        SwingUtilities.invokeAndWait(new AResultSetter(p_Results, p_bPresortByName));
      }
    }
    catch (Throwable throwable) {
      if (throwable instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      AClientDebug.println(this, "Could not show results: " + throwable + " / " + throwable.getCause());
    }
  }

  /**
   * Displays the results resulting from the search.
   * 
   * @param p_bPresortByName pre-sort by name
   * @param p_iResultCount total number of results
   */
  private void showResults(boolean p_bPresortByName, int p_iResultCount) {
    addComponent(p_bPresortByName, p_iResultCount);
  }

  /**
   * Updates the result name in the given attribute values list, assuming there is an attribute
   * value with type number 1
   * 
   * @param p_AttrValues attribute values list
   * @param p_sNewName new result name
   */
  private void updateResultName(AResultAttrValue[] p_AttrValues, String p_sNewName) {
    for (int i = 0; i < p_AttrValues.length; i++) {
      // Only the first value with type number 1 is replaced; items without one keep their values.
      if (p_AttrValues[i].getTypeNum() == 1) {
        p_AttrValues[i].setValue(p_sNewName);
        break;
      }
    }
  }

  /**
   * Returns the standard symbol name which belongs to the given symbol number
   * 
   * @param p_iStandardSymbolTypeNum standard symbol number
   * @return "" if no symbol is given, else the symbol name
   */
  private String getStandardSymbolName(int p_iStandardSymbolTypeNum) {

    if (p_iStandardSymbolTypeNum == 0) { // no symbol attached
      return "";
    }

    return m_Method.getSymbolName(p_iStandardSymbolTypeNum);

  }

  // --------------------------------------------------------------------------
  // inner classes
  // --------------------------------------------------------------------------

  /**
   * Renders the name column with the icon of the result.
   */
  private class ANameCellRenderer extends ALabel implements TableCellRenderer {
    public Component getTableCellRendererComponent(JTable p_Table, Object p_Value, boolean p_bIsSelected,
        boolean p_bHasFocus, int p_iRow, int p_iColumn) {
      // One label renders every name cell, so each property is set on every call. The icon only
      // changes for ANameIconWarper values.
      if (p_Value instanceof AResultTableModel.ANameIconWarper) {
        setIcon(((AResultTableModel.ANameIconWarper)p_Value).getSecond());
      }
      setText(ATextHelper.removeCrLf(p_Value.toString()));
      if (p_bIsSelected) {
        setBackground(p_Table.getSelectionBackground());
        setForeground(p_Table.getSelectionForeground());
      }
      else {
        setBackground(p_Table.getBackground());
        setForeground(p_Table.getForeground());
      }
      setEnabled(p_Table.isEnabled());
      setFont(p_Table.getFont());
      // Opaque so the background colour set above is painted.
      setOpaque(true);
      return this;
    }
  }

  /**
   * Asynchronous result setter for AResultTablePanel, executed in the awt event handling thread.
   */
  private class AResultSetter implements Runnable {
    private ASearchResult m_SearchResult;
    private AObjDefSearchResult m_objDefSearchResult;
    private boolean m_bPresortByName;
    private int m_nSelectionMode;

    /**
     * Creates an AResultSetter.
     * 
     * @param p_objDefSearchResult search result from executeObjDefSearch
     */
    public AResultSetter(AObjDefSearchResult p_objDefSearchResult) {
      // Equally named results are always sorted by name, use single selection, and report count -1
      // so the row count is shown.
      m_objDefSearchResult = p_objDefSearchResult;
      m_bPresortByName = true;
      m_nSelectionMode = ListSelectionModel.SINGLE_SELECTION;
      m_SearchResult = null;
    }

    /**
     * Creates a new AResultSetter that sets the search result in the result table panel.
     * 
     * @param p_SearchResult search result
     * @param p_bPresortByName pre-sort by name
     */
    public AResultSetter(ASearchResult p_SearchResult, boolean p_bPresortByName) {
      // Per-item results allow multiple-interval selection.
      m_SearchResult = p_SearchResult;
      m_bPresortByName = p_bPresortByName;
      m_nSelectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
      m_objDefSearchResult = null;
    }

    /**
     * Posts the search result to the result table panel.
     */
    public void run() {
      // The kind must be set before the model is built: the model constructors read m_iResultKind
      // for column positions, type names and icons.
      m_iResultKind = getResultKind();
      m_TableModel = getResultModel();
      if (m_Table != null) {
        // Gives the existing table the new model; initTable replaces the table whenever the new
        // model has rows.
        m_Table.setModel(m_TableModel);
      }
      showResults(m_bPresortByName, getResultCount());
      // table is recreated within ShowResults()

      if (m_Table != null) {
        m_Table.setSelectionMode(m_nSelectionMode); // exists after ShowResults()

        // delete symbol column on group and model kind search
        if (getResultKind() == RESULT_KIND_MODELS || getResultKind() == RESULT_KIND_GROUPS       ) {
          int columnCount = m_Table.getColumnModel().getColumnCount();
          if (columnCount > AResultTableModel.COL_IDX_STANDARDSYMBOL_DEFAULT) {
            m_Table.removeColumn(m_Table.getColumnModel().getColumn(AResultTableModel.COL_IDX_STANDARDSYMBOL_DEFAULT));
          }
        }

      }
    }

    /**
     * Returns the result kind.
     * 
     * @return result kind
     */
    private int getResultKind() {
      // Exactly one of the two results is set, depending on the constructor.
      return (m_SearchResult != null) ? m_SearchResult.getResultKind() : m_objDefSearchResult.getResultKind();
    }

    /**
     * Returns the result count.
     * 
     * @return result count (-1 if unknown)
     */
    private int getResultCount() {
      return (m_SearchResult != null) ? m_SearchResult.getResultCount() : -1;
    }

    /**
     * Returns the result table model.
     * 
     * @return result table model
     */
    private AResultTableModel getResultModel() {
      return (m_SearchResult != null) ? new AResultTableModel(m_SearchResult.getResultItems()) : new AResultTableModel(
          m_objDefSearchResult.getResultItems());
    }
  }

  // --------------------------------------------------------------------------

  /**
   * Class for handling mouse events in result table.
   */
  private class AResultTableMouseAdapter extends MouseAdapter {
    /**
     * Opens the selected result nodes on double click.
     */
    public void mouseClicked(MouseEvent e) {
      if (e.getClickCount() == 2) {
        openSelectedResultNode();
      }
    }

    /**
     * Selects the row under a right click and causes a popup to be created if necessary.
     */
    public void mousePressed(MouseEvent e) {
      // A right click on an unselected row makes it the only selection. On an already selected row
      // it keeps the multi-row selection for the popup.
      if (SwingUtilities.isRightMouseButton(e)) {
        int row = m_Table.rowAtPoint(e.getPoint());
        if (row >= 0) {
          if ( !m_Table.isRowSelected(row)) {
            m_Table.clearSelection();
          }
          m_Table.addRowSelectionInterval(row, row);
        }
      }
      // Checked on both press and release because platforms differ on which of the two is the
      // popup trigger.
      createPopup(e);
    }

    /**
     * Causes a popup to be created if necessary.
     */
    public void mouseReleased(MouseEvent e) {
      createPopup(e);
    }

    /**
     * Causes a popup menu event to be sent in case the mouse event was a popup trigger.
     * This method is invoked from mousePressed() and mouseReleased().
     * 
     * @param p_Event triggering mouse event
     */
    private void createPopup(MouseEvent p_Event) {
      if (p_Event.isPopupTrigger()) {
        INodeId[] selectedNodes = getSelectedItems();
        // No popup for an empty selection.
        if (selectedNodes != null) {
          INodeId[] resultNodes = createResultNodes(selectedNodes);
          IClientEvent popupEvent = AClientEventFactory.createEvent(p_Event, m_ClientComponent.getComponentId(),
              resultNodes);
          m_ClientComponent.getContainer().getEventController().sendEvent(popupEvent);
        }
      }
    }
  }

  // --------------------------------------------------------------------------

  /**
   * Class for handling key events in result table.
   */
  private class AResultTableKeyAdapter extends KeyAdapter {
    /**
     * Handles pressed keys.
     * 
     * @param p_KeyEvent event
     */
    public void keyPressed(KeyEvent p_KeyEvent) {
      // Enter opens the selection and is not passed on to actions or type-ahead.
      if (p_KeyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
        openSelectedResultNode(); // opens selected nodes
        return;
      }

      KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(p_KeyEvent);
      // These are the actions the popup would offer for the current selection. With nothing
      // selected the list is empty, so every other key goes to type-ahead.
      AGuiAction[] actions = getActionsForKeyEvent(p_KeyEvent);
      IOperationHandler handler = getActionHandlerForKeyStroke(actions, keyStroke);
      // An action's handler is preferred; an action without a handler gets actionPerformed(null).
      if (handler != null) {
        handler.execute();
      }
      else {
        // if there is an explicit GUI action -> its actionPerformed() method will be called:
        AGuiAction action = getGuiActionForKeyStroke(actions, keyStroke);
        if (action != null) {
          action.actionPerformed(null);
          return;
        }
        selectViaCharKey(p_KeyEvent);
      }
    }

    /**
     * Selects the next result table entry according to a selection via char key.
     * 
     * @param p_Event event
     */
    private void selectViaCharKey(KeyEvent p_Event) {
      // Case is ignored by lowercasing both the typed character and the cell text.
      char cKeyChar = String.valueOf(p_Event.getKeyChar()).toLowerCase().charAt(0);
      int iCurSelIdx = m_Table.getSelectedRow();
      int iRowCount = m_Table.getRowCount();

      // search starting behind current selection index,not searching equality with current
      // selection, loop over table bounds without need of "modulo logic"
      int iRow = (iCurSelIdx + 1) < iRowCount ? ( (iCurSelIdx + 1)) : 0;
      boolean bSearchedPreviousPartsOfTable = false;

      while ( (iRow < iRowCount) && !bSearchedPreviousPartsOfTable || ( (iRow < iCurSelIdx) && bSearchedPreviousPartsOfTable)) {

        // get cell value from column 0
        Object oCellValue = m_Table.getValueAt(iRow, 0);

        // A null or empty cell ends the search, so rows after it are not reached.
        if (oCellValue == null) {
          break;
        }

        String sCellValue = oCellValue.toString().toLowerCase();

        if (sCellValue.length() == 0) { // stop if you reached an empty field
          break;
        }
        // check whether current char equals start char of cellValue
        if (sCellValue.charAt(0) == cKeyChar) {
          // changes selection

          m_Table.getSelectionModel().setSelectionInterval(iRow, iRow);
          scrollCellToVisible(iRow, 0);

          break;
        }
        iRow++;
        if ( (iRow == iRowCount) && !bSearchedPreviousPartsOfTable) { // search again from 0
          iRow = 0;
          bSearchedPreviousPartsOfTable = true;
        }
      } // while
    }

    /**
     * Scrolls the specified cell into view.
     */
    public void scrollCellToVisible(int row, int column) {
      Rectangle r = m_Table.getCellRect(row, column, true);
      m_Table.scrollRectToVisible(r);
    }

    /**
     * Returns an IOperationHandler for the given keystroke.
     * 
     * @param p_Actions possible GUI actions (not null)
     * @param p_KeyStroke key stroke
     * @return operation handler, or null if no operation handler could be found
     */
    private IOperationHandler getActionHandlerForKeyStroke(AGuiAction[] p_Actions, KeyStroke p_KeyStroke) {
      AGuiAction action = getGuiActionForKeyStroke(p_Actions, p_KeyStroke);
      return (null != action) ? action.getHandler() : null;
    }

    /**
     * Returns an AGuiAction for the given keystroke.
     * 
     * @param p_Actions possible GUI actions (not null)
     * @param p_KeyStroke key stroke
     * @return GUI action, or null if no GUI action could be found
     */
    private AGuiAction getGuiActionForKeyStroke(AGuiAction[] p_Actions, KeyStroke p_KeyStroke) {
      for (int i = 0; i < p_Actions.length; i++) {
        KeyStroke ks = p_Actions[i].getAccelerator();
        if ( (ks != null) && ks.equals(p_KeyStroke)) {
          return p_Actions[i];
        }
      }
      return null;
    }

    /**
     * Returns a list of GUI actions that are available for the given key event.
     * 
     * @param p_Event event
     * @return array of action instances
     */
    private AGuiAction[] getActionsForKeyEvent(KeyEvent p_Event) {
      if ( (m_Table == null) || (m_TableModel == null)) {
        return new AGuiAction[0];
      }
      INodeId[] selectedNodes = m_TableModel.getSelectedNodes(m_Table.getSelectedRows());
      if ( (selectedNodes == null) || (selectedNodes.length == 0)) {
        return new AGuiAction[0];
      }

      INodeId[] resultNodes = createResultNodes(selectedNodes);
      IClientEvent popEvent = AClientEventFactory.createEvent(p_Event, m_ClientComponent.getComponentId(), resultNodes);
      return m_ClientComponent.getContainer().getGuiAccessController().getPopupActions(popEvent);
    }
  }

  // --------------------------------------------------------------------------

  /**
   * Table model class for result table.
   */
  private class AResultTableModel extends AbstractTableModel implements ISortableTableModel {
    // default column indexes
    public static final int COL_IDX_NAME_DEFAULT = 0;
    public static final int COL_IDX_TYPE_DEFAULT = 1;
    public static final int COL_IDX_COUNT_DEFAULT = 2;
    public static final int COL_IDX_GROUP_DEFAULT = 3;
    public static final int COL_IDX_IDENTIFIER_DEFAULT = 4;
    /**
     * Shares index 2 with COL_IDX_COUNT_DEFAULT. The symbol column exists only in the five-column
     * layout, the count column only in the three-column layout.
     */
    public static final int COL_IDX_STANDARDSYMBOL_DEFAULT = 2;

    // current column indexes, adjusted to the stored column order
    public int COL_IDX_NAME = COL_IDX_NAME_DEFAULT;
    public int COL_IDX_TYPE = COL_IDX_TYPE_DEFAULT;
    public int COL_IDX_COUNT = COL_IDX_COUNT_DEFAULT;
    public int COL_IDX_GROUP = COL_IDX_GROUP_DEFAULT;
    public int COL_IDX_IDENTIFIER = COL_IDX_IDENTIFIER_DEFAULT;
    public int COL_IDX_STANDARDSYMBOL = COL_IDX_STANDARDSYMBOL_DEFAULT;

    public String[] COL_HEADER_PROPS_KEYS = COL_HEADER_PROPS_KEYS_DEFAULT;
    public String[] COL_HEADER_PROPS_KEYS_OBJS = COL_HEADER_PROPS_KEYS_OBJS_DEFAULT;
    // rows which are currently shown in the table
    private List m_TableData = new LinkedList();
    private Set m_TimeZoneDependentColumn = new HashSet();
    // names of columns
    private String[] m_ColumnNames = new String[] {};
    private String m_sFalse;
    private String m_sTrue;
    private String m_sUntitled;
    private AResultItem[][] m_ResultItemsTable;

    // --------------------------------------------------------------------------

    /**
     * Initializes the localized texts.
     */
    private AResultTableModel() {
      m_sFalse = getString("False", ITEM_STRING_SUFFIX);
      m_sTrue = getString("True", ITEM_STRING_SUFFIX);
      m_sUntitled = getString("Untitled", ITEM_STRING_SUFFIX);
    }

    /**
     * Creates a new table model.
     * 
     * @param p_ResultItems result items to display in table
     */
    public AResultTableModel(AResultItem[] p_ResultItems) {
      // Order matters. Panel state comes first, then column positions, then headers, since headers
      // are placed at the COL_IDX_* positions and getColumnCount, which sizes each row, comes from
      // the headers. An empty result returns before all of this and leaves a model with no columns
      // and no rows.
      this();
      // fire the data change event

      fireTableDataChanged();

      // This is the panel's field. Rename and removal handling work on this array, and a non-null
      // list marks per-item results.
      m_ResultItemsList = p_ResultItems;

      // nothing to show for an empty result
      if (p_ResultItems.length == 0) {
        return;
      }

      m_ResultItemsTable = null;

      m_columnMoveListener.setColumnPositions(this);

      // set data
      List colKeys = determineAdditionalAttrTypes(p_ResultItems);
      AResultItemWrapper rIW = new AResultItemWrapper();
      rIW.setResultItem(p_ResultItems[0]);
      
      initColumnNames(colKeys);

      // fill table data objects
      // each row is a separate ATableDataObject instance
      // (wrapped). columns are filled
      // by means of setValueAt() calls.
      for (int i = 0; i < p_ResultItems.length; i++) {
        AResultItem currItem = p_ResultItems[i];
        rIW.setResultItem(currItem);
        String currItemName = rIW.getName();

        ATableDataObject row = new ATableDataObject(this.getColumnCount(), currItem.getNodeId(), currItemName,
            getStandardSymbolName(currItem.getStandardSymbolTypeNum()));
        m_TableData.add(row);

        // basic attributes
        setName(i, currItemName, currItem.getTypeNum(), currItem.getStandardSymbolTypeNum());
        setType(i, getTypeEntry(m_iResultKind, currItem.getTypeNum()));
        setGroup(i, currItem.getGroup().getName());
        setIdentifier(i, rIW.getIdentifier());
        setSymbol(i, getStandardSymbolName(currItem.getStandardSymbolTypeNum()));

        // set attribute values
        setAttributes(i, rIW.getAttrValues(), colKeys);

      }
      updateUI();
    }

    /**
     * Returns an appropriate icon instance for the element type corresponding to the current
     * result kind.
     * 
     * @param p_iModelTypeNum model type number
     * @param standardSymbolTypeNum standard symbol type number
     * @return icon instance, or null for other result kinds
     */
    private Icon getNameIcon(int p_iModelTypeNum, int standardSymbolTypeNum) {
      Icon icon = null;

      switch (m_iResultKind) {
      case RESULT_KIND_MODELS:
        icon = AIconType.getModelIcon(m_Method, p_iModelTypeNum);
        break;

      case RESULT_KIND_GROUPS:
        icon = ASearchCompGUIHelper.getGroupIcon();
        break;

      case RESULT_KIND_OBJECTS:
        // Symbol number 0 means no symbol, so the generic object icon is used. That icon is also
        // the fallback when the resource controller returns none. Kinds other than the three
        // result kinds get no icon.
        if (standardSymbolTypeNum == 0) {
          icon = ASearchCompGUIHelper.getObjectIcon();
        }
        else {
          icon = m_ClientComponent.getContainer().getResourceController().getIcon(m_Method, standardSymbolTypeNum,
              12, false, false, null);
        }
        if (icon == null) {
          icon = ASearchCompGUIHelper.getObjectIcon();
        }
        break;
      }
      return icon;
    }

    /**
     * Creates a new table model using the given result items table.
     * 
     * @param p_ResultItemsTable result items table
     */
    public AResultTableModel(AResultItem[][] p_ResultItemsTable) {
      this();
      // Clearing the panel's m_ResultItemsList makes processEvent ignore rename and removal events
      // for these results.
      m_ResultItemsList = null;
      if (p_ResultItemsTable.length == 0) {
        return;
      }

      // Set before setColumnPositions so object results pick the three-column layout.
      m_ResultItemsTable = p_ResultItemsTable;

      m_columnMoveListener.setColumnPositions(this);
      initColumnNames();

      AObjDefResultItemWrapper rIW = new AObjDefResultItemWrapper();

      for (int i = 0; i < p_ResultItemsTable.length; i++) {
        AResultItem[] resultItemList = p_ResultItemsTable[i];
        rIW.setResultItems(resultItemList);
        String currItemName = rIW.getName();
        // Each inner array needs at least one item. Its first item supplies node id, symbol and
        // icon; the wrapper supplies name, type number and count.
        ATableDataObject row = new ATableDataObject(this.getColumnCount(), resultItemList[0].getNodeId(),
            currItemName, getStandardSymbolName(resultItemList[0].getStandardSymbolTypeNum()));
        m_TableData.add(row);

        // set attributes
        setName(i, currItemName, resultItemList[0].getTypeNum(), resultItemList[0].getStandardSymbolTypeNum());
        setType(i, getTypeEntry(m_iResultKind, rIW.getTypeNum()));
        setCount(i, rIW.getCount());
      }

      updateUI();
    }

    // --------------------------------------------------------------------------
    // interface AbstractTableModel
    // --------------------------------------------------------------------------

    /**
     * Indicates that the column is sortable.
     */
    public int columnSortable(int col) {
      return 1;
    }

    /**
     * Returns the number of columns.
     */

    public int getColumnCount() {
      return m_ColumnNames.length;
    }

    /**
     * Returns the name of the given column.
     */

    public String getColumnName(int column) {
      if (column < 0 || column >= m_ColumnNames.length) {
        throw new IllegalArgumentException();
      }
      return m_ColumnNames[column];
    }

    /**
     * Returns the default column width (or -1).
     */

    public int getDefaultColumnWidth(int column) {
      // Name and group default to a width of 150; all other columns return -1.
      return ( (column == this.COL_IDX_NAME) || (column == this.COL_IDX_GROUP)) ? 150 : -1;
    }

    /**
     * Returns the name column.
     */
    public TableColumn getNameColumn() {
      return m_Table.getColumnModel().getColumn(this.COL_IDX_NAME);
    }

    /**
     * Returns the selected nodes at the given row indexes.
     */
    public INodeId[] getSelectedNodes(int[] p_Rows) {
      // An empty selection gives null, not an empty array. Row indexes address m_TableData
      // directly, which sortByColumn reorders in place.
      if (p_Rows.length == 0) {
        return null;
      }
      INodeId[] ret = null;
      if (m_ResultItemsList != null) {
        ret = new INodeId[p_Rows.length];
        for (int i = 0; i < p_Rows.length; ++i) {
          int curRow = p_Rows[i];
          // A single row past the end drops the whole selection.
          if (curRow >= getRowCount()) {
            return null;
          }
          ATableDataObject row = (ATableDataObject)m_TableData.get(curRow);
          ret[i] = new AResultNodeID(row.getNodeID(), row.getName(), row.getGroup());
        }
      }
      else if (  m_ResultItemsTable != null && p_Rows.length == 1) {
        int curRow = p_Rows[0];
        ATableDataObject row = (ATableDataObject)m_TableData.get(curRow);

        INodeId nodeId = row.getNodeID();
        ret = new INodeId[] {new AEquallyNamedObjectsNode(nodeId,row.getName(),this.getEquallyNamedObjects(nodeId))};
      }
      return ret;
    }

    /**
     * Returns the value at the given row.
     */
    public Object getValueAt(int p_iRow, int p_iColumn) {
      Object returnValue;

      // value
      returnValue = ((ATableDataObject)m_TableData.get(p_iRow)).getColumnData()[p_iColumn];

      if (returnValue instanceof AResultDate) {
        AResultDate date = (AResultDate)returnValue;
        returnValue = date.toString(m_InterfaceLocale);
      }
      else if (returnValue instanceof AResultTime) {
        AResultTime time = (AResultTime)returnValue;
        returnValue = time.toString(m_InterfaceLocale);
      }
      else if (returnValue instanceof AResultTimestamp) {
        AResultTimestamp resTS = (AResultTimestamp)returnValue;

        // handle time zone dependent attributes
        if (m_TimeZoneDependentColumn.contains(p_iColumn)) {
          long time = resTS.getTime();
          int rawOfs = Calendar.getInstance().getTimeZone().getOffset(time);

          resTS = new AResultTimestamp(new ATimeStamp(time + rawOfs));
        }
        returnValue = resTS.toString(m_InterfaceLocale);
      }
      return returnValue;
    }

    /**
     * Returns the number of rows.
     */

    public int getRowCount() {
      if (m_TableData == null) {
        return 0;
      }
      else {
        return m_TableData.size();
      }
    }

    /**
     * Indicates that the cell cannot be edited.
     */

    public boolean isCellEditable() {
      return false;
    }

    /**
     * Sorts the table by the last column that was sorted. Used to restore sorting if sorting
     * information has been lost.
     */
    public void restoreLastSortOrder() {
      // The defaults 0 and 0 sort by column 0 ascending.
      sortByColumn(m_iLastSortedCol, m_iLastSortOrder);
    }

    /**
     * Sets the value at the given row and column.
     */

    public void setValueAt(Object p_Value, int p_iRow, int p_iColumn) {
      Object[] row = ((ATableDataObject)m_TableData.get(p_iRow)).getColumnData();

      // Rows are sized to the column count when created; writes past that width are dropped.
      if (p_iColumn >= row.length) {
        return; // ignore columns beyond the row
      }

      // Strings lose CR/LF so each cell shows one line. Booleans become the localised true and
      // false texts. Doubles are formatted in the interface locale, e.g. 1234.5 shows as "1.234,5"
      // under a German locale. Anything else, including the Integer from setCount, is stored
      // unchanged.
      if (p_Value instanceof String) {
        row[p_iColumn] = ATextHelper.removeCrLf(p_Value.toString());
      }
      else if (p_Value instanceof Boolean) {
        row[p_iColumn] = ( (Boolean)p_Value).booleanValue() ? m_sTrue : m_sFalse;
        // set TRUE or FALSE as entry
      }
      else if (p_Value instanceof Double) {
        // handle double values
        NumberFormat format = NumberFormat.getInstance(m_InterfaceLocale);
        row[p_iColumn] = format.format(p_Value);
      }
      else {
        row[p_iColumn] = p_Value;
      }
    }

    /**
     * Sorts the table by name column.
     */

    public void sortByName() {
      sortByColumn(this.COL_IDX_NAME, 0); // ascending
    }

    /**
     * Executes the comparison operation for <code>ARowSorter.compareToByColum</code>.
     */

    public void sortByColumn(final int p_iCol, final int p_iSortOrder) {
      // Stored on the panel, not on this model, so restoreLastSortOrder can reapply them to the
      // next model after a rename or removal refresh.
      m_iLastSortedCol = p_iCol;
      m_iLastSortOrder = p_iSortOrder;
      // Two rows reused for every comparison instead of allocating per call.
      final AResultRow row1 = new AResultRow();
      final AResultRow row2 = new AResultRow();

      Collections.sort(m_TableData, new Comparator() {
        public int compare(Object p_Obj1, Object p_Obj2) {
          row1.setElements(((ATableDataObject)p_Obj1).getColumnData());
          row2.setElements(((ATableDataObject)p_Obj2).getColumnData());
          // Sort order 0 is passed as ascending; text is ordered by the collator of the interface
          // locale.
          return ARowSorter.compareToByColum(row1, row2, getColumnCount(), p_iCol, p_iSortOrder == 0, m_Collator);
        }
      });
    }

    // --------------------------------------------------------------------------
    // implementation
    // --------------------------------------------------------------------------

    /**
     * Determines and returns all additional attribute types that must be considered in addition to
     * the name, i.e. all additional attribute types of all objects or models contained in the
     * given result items.
     * 
     * @param p_ResultItems result items to determine additional attribute types for
     * @return list of Integer instances, representing the attribute type number of all additional
     *         attributes occurring in the given list of result items
     */
    private List determineAdditionalAttrTypes(AResultItem[] p_ResultItems) {
      // result list
      List retList = new ArrayList();

      // add new attributes to the returnList
      for (AResultItem resultItem:p_ResultItems) {

        // Collects attribute types in order of first appearance, each once, skipping types 1 and
        // 55; the list index decides the column. Example: items with types {1, 7, 9} and {9, 3}
        // give [7, 9, 3].
        for (AResultAttrValue loopAttrValue:resultItem.getAttrValues()) {
          // skip the name attribute (1) and attribute type 55
          if ( (loopAttrValue.getTypeNum() != 55)
              && (loopAttrValue.getTypeNum() != 1)) {

            Integer key = loopAttrValue.getTypeNum();

            if (!retList.contains(key)) {
              retList.add(key);
            }
          }
        }
      }
      return retList;
    }

    /**
     * Returns the table column to show the attribute value of a certain type.
     * 
     * @param p_TypeNum type number of attribute value
     * @param p_ColumnKeys list of column keys
     * @return column number
     */
    private int getColForAttrValue(Integer p_TypeNum, List p_ColumnKeys) {
      // Example: with the five fixed keys and keys [7, 9, 3], type 3 is at list index 2 and goes
      // to column 2 + 5 = 7.
      return p_ColumnKeys.indexOf(p_TypeNum) + COL_HEADER_PROPS_KEYS.length;
    }

    /**
     * Returns all objects which are equally named to the given object
     * 
     * @param p_ObjectID the object for which equally named nodes are needed
     * @return equally named objects or empty array if no such can be found
     */
    private INodeId[] getEquallyNamedObjects(INodeId p_ObjectID) {
      // Matches the node id of each row's first item and returns the ids of every item in that
      // row, the first included. No match gives an empty array.
      for( AResultItem[] curRow : m_ResultItemsTable){
        if( curRow[0].getNodeId().equals(p_ObjectID)){
          INodeId[] ret = new INodeId[curRow.length];
          for( int i = 0; i < curRow.length;++i){
            ret[i] = curRow[i].getNodeId();
          }
          return ret;
        }
      }
      return new INodeId[0];
    }
    /**
     * Sets the column names
     */
    private void initColumnNames() {
      // Three columns, name, type and count, placed at the positions of the three-column layout.
      m_ColumnNames = new String[this.COL_HEADER_PROPS_KEYS_OBJS.length];
      m_ColumnNames[this.COL_IDX_NAME] = getString(this.COL_HEADER_PROPS_KEYS_OBJS[this.COL_IDX_NAME],
          TABLE_STRING_SUFFIX);
      m_ColumnNames[this.COL_IDX_TYPE] = getString(this.COL_HEADER_PROPS_KEYS_OBJS[this.COL_IDX_TYPE],
          TABLE_STRING_SUFFIX);
      m_ColumnNames[this.COL_IDX_COUNT] = getString(this.COL_HEADER_PROPS_KEYS_OBJS[this.COL_IDX_COUNT],
          TABLE_STRING_SUFFIX);
    }

    /**
     * Initializes column names from the given keys.
     * 
     * @param p_Keys keys (list of Integers)
     */
    private void initColumnNames(List p_Keys) {
      // Five fixed columns plus one per additional attribute type. Fixed headers go to the current
      // COL_IDX_* positions.
      m_ColumnNames = new String[this.COL_HEADER_PROPS_KEYS.length + p_Keys.size()];
      m_ColumnNames[this.COL_IDX_NAME] = getString(this.COL_HEADER_PROPS_KEYS[this.COL_IDX_NAME],
          TABLE_STRING_SUFFIX);
      m_ColumnNames[this.COL_IDX_TYPE] = getString(this.COL_HEADER_PROPS_KEYS[this.COL_IDX_TYPE], TABLE_STRING_SUFFIX);
      m_ColumnNames[this.COL_IDX_GROUP] = getString(this.COL_HEADER_PROPS_KEYS[this.COL_IDX_GROUP], TABLE_STRING_SUFFIX);
      m_ColumnNames[this.COL_IDX_IDENTIFIER] = getString(this.COL_HEADER_PROPS_KEYS[this.COL_IDX_IDENTIFIER],
          TABLE_STRING_SUFFIX);
      m_ColumnNames[this.COL_IDX_STANDARDSYMBOL] = getString(this.COL_HEADER_PROPS_KEYS[this.COL_IDX_STANDARDSYMBOL],
          TABLE_STRING_SUFFIX);

      // Attribute columns follow the fixed ones in key order. Headers are attribute type names;
      // kind -1 selects the attribute type table in getTypeEntry, and a failed lookup gives the
      // type number as text.
      int attrCol = this.COL_HEADER_PROPS_KEYS.length;
      for (int i = 0; i < p_Keys.size(); ++i) {
        int attrTypeNum = ((Integer)p_Keys.get(i)).intValue();
        if (AAttrMethodHelper.isAttrTimeZoneDependent(attrTypeNum)) {
          // Stored as Integer, so getValueAt's contains(int), which boxes to Integer, finds it.
          m_TimeZoneDependentColumn.add((i + attrCol));
        }

        m_ColumnNames[i + attrCol] = (getTypeEntry(-1, attrTypeNum)).toString();
      }
    }

    /**
     * Sets the values of the attribute columns of the given row.
     * 
     * @param p_iRow table row
     * @param p_AttrValues attribute values
     * @param p_colKeys column keys
     */
    private void setAttributes(int p_iRow, AResultAttrValue[] p_AttrValues, List p_colKeys) {
      for (int i = 0; i < p_colKeys.size(); i++) {
        Integer ikKey = (Integer)p_colKeys.get(i);
        // An item without this attribute gets "" here.
        Object realValue = getAttrValue(ikKey, p_AttrValues);
        int colNumOfActAttrVal = getColForAttrValue(ikKey, p_colKeys);
        try {
          // Items without attribute values leave every attribute cell at its initial empty value.
          if ( (p_AttrValues != null) && (p_AttrValues.length > 0)) {
            int attrBaseType = m_Method.getAttrTypeTblEntry(ikKey.intValue()).AttrBaseTypeNum;
            // Shows the formatted number, two spaces, then the text of the value type entry.
            // Example: 12.5 with entry "h" shows "12.5  h" in an English locale.
            if (realValue instanceof AResultCombined) {
              // combined value: number followed by its value type entry
              double value = ((AResultCombined) realValue).getdDouble();
              NumberFormat numFormat = NumberFormat.getInstance(m_InterfaceLocale);
              long valueType = ((AResultCombined) realValue).getiLong();
              String sAttrValueType = m_Method.getAttrValueTypeTblEntry(ikKey.intValue(), (int) valueType).AttrValueTypeEntry;
              
              setValueAt(numFormat.format(value) +"  " + sAttrValueType, p_iRow, colNumOfActAttrVal);
            }
            else if (attrBaseType == 3) {
              int intRealVal = 0;
              try {
                intRealVal = ( (Integer)getAttrValue(ikKey, p_AttrValues)).intValue();
              }
              catch (ClassCastException cce) {
              }
              try {
                if ( ( (ikKey.intValue() > 0) && (intRealVal > 0))) {
                  if (m_Method.getAllowedAttrValueTypeNums(ikKey.intValue()).contains(intRealVal)) {
                    setValueAt(m_Method.getAttrValueTypeTblEntry(ikKey.intValue(), intRealVal).AttrValueTypeEntry,
                        p_iRow, colNumOfActAttrVal);
                  }
                  else {
                    setValueAt(m_Bundle.getString("ID_RESULT_TABLE_PANEL.AttrValueNotFound.STR"), p_iRow,
                        colNumOfActAttrVal);
                  }
                }
                else {

                  setValueAt(getAttrValue(ikKey, p_AttrValues), p_iRow, colNumOfActAttrVal);
                }
              }
              catch (Exception e) {
              }

            }
            else if (attrBaseType == 2) {
              String sRet = "";
              if (getAttrValue(ikKey, p_AttrValues).toString().equalsIgnoreCase(Integer.toString(5))) {
                sRet = m_sTrue;
              }
              else if (getAttrValue(ikKey, p_AttrValues).toString().equalsIgnoreCase(Integer.toString(4))) {
                sRet = m_sFalse;
              }
              setValueAt(sRet, p_iRow, colNumOfActAttrVal);
            }
            else {
              setValueAt(realValue, p_iRow, colNumOfActAttrVal);
            }
          }
        }
        catch (AMethodException me) {
          setValueAt(realValue, p_iRow, colNumOfActAttrVal);
        }

      }
    }

    /**
     * Returns the attribute value having the given type number from the given attribute values
     * array.
     * 
     * @param p_TypeNum attribute value type number
     * @param p_AttrValues attribute values array
     * @return attribute value with given type number
     */
    private Object getAttrValue(int p_TypeNum, AResultAttrValue[] p_AttrValues) {
      for (int i = 0; i < p_AttrValues.length; i++) {
        AResultAttrValue loopAttrVal = p_AttrValues[i];

        if (loopAttrVal.getTypeNum() == p_TypeNum) {
          return loopAttrVal.getValue();
        }
      }

      return "";
    }

    /**
     * Sets the count value in the row at the given position.
     */
    private void setCount(int p_iPos, int p_iCount) {
      setValueAt(new Integer(p_iCount), p_iPos, this.COL_IDX_COUNT);
    }

    /**
     * Sets the group value in the row at the given position.
     */
    private void setGroup(int p_iPos, String p_sGroup) {
      setValueAt(p_sGroup, p_iPos, this.COL_IDX_GROUP);
    }

    /**
     * Sets the Identifier value in the row at the given position.
     */
    private void setIdentifier(int p_iPos, String p_sIdentifier) {
      setValueAt(p_sIdentifier, p_iPos, this.COL_IDX_IDENTIFIER);
    }

    /**
     * Sets a Symbol at the given position.
     */
    private void setSymbol(int p_iPos, String n) {
      setValueAt(n, p_iPos, this.COL_IDX_STANDARDSYMBOL);
    }

    /**
     * Sets the name value in the row at the given position.
     */
    private void setName(int p_iPos, String p_sName, int iModelType, int standardSymbolTypeNum) {
      setValueAt(new ANameIconWarper(p_sName, getNameIcon(iModelType, standardSymbolTypeNum)), p_iPos, this.COL_IDX_NAME);
    }

    /**
     * Sets the type value in the row at the given position.
     */
    private void setType(int p_iPos, ATypeEntry p_Name) {
      setValueAt(p_Name, p_iPos, this.COL_IDX_TYPE);
    }

    /**
     * Releases the table data.
     */
    public void dispose() {
      m_TableData = null;
      m_ResultItemsList = null;
      m_ColumnNames = null;
    }

    // --------------------------------------------------------------------------
    // inner classes
    // --------------------------------------------------------------------------

    /**
     * Class implementing IRow for simplified row access in comparisons.
     */
    private class AResultRow implements IRow {
      private Object[] m_Cols;

      /**
       * Creates a new row without column data.
       */
      public AResultRow() {
      }

      /**
       * Creates a new row instance with the given column data. The current instance will contain
       * references to the objects in p_Cols.
       * 
       * @param p_Cols columns
       */
      public AResultRow(Object[] p_Cols) {
        setElements(p_Cols);
      }

      /**
       * Returns an object data reference for the given column.
       */
      public Object getElementAt(int p_iColumn) {
        return m_Cols[p_iColumn];
      }

      /**
       * Sets the columns.
       */
      public void setElements(Object[] p_Cols) {
        m_Cols = p_Cols;
      }

    }

    /**
     * Class implementing node id for result table.
     */
    private class AResultNodeID extends ANodeId implements IHasNodeGroup, IHasNodeName, IHasNodeType {

      private String m_sNodeGroup;
      private String m_sNodeName;
      private int m_iNodeType;

      /**
       * Creates node id for result table. Node id stores node group and node name.
       * 
       * @param p_NodeID node id
       * @param p_sNodeName node name
       * @param p_sNodeGroup node group
       */
      AResultNodeID(INodeId p_NodeID, String p_sNodeName, String p_sNodeGroup) {
        super(p_NodeID);
        m_sNodeGroup = p_sNodeGroup;
        m_sNodeName = p_sNodeName;
        // The node type is computed once, at construction.
        m_iNodeType = ANodeIdHelper.getNodeType(p_NodeID);
      }

      /**
       * Returns node group stored in this node id.
       */
      public String getNodeGroup() {
        return m_sNodeGroup;
      }

      /**
       * Returns node name stored in this node id.
       */
      public String getNodeName() {
        return m_sNodeName;
      }

      /**
       * Returns node type.
       */
      public int getNodeType() {
        return m_iNodeType;
      }
    } // class AResultNodeID

    /**
     * Class to hold all information needed for one row.
     */
    private class ATableDataObject {
      private INodeId m_NodeID;
      private Object[] m_ColumnData;
      private String m_sName;
      private String m_SymbolTypeNum;
      private int m_iGroupCol;

      /**
       * Creates a data object with the given number of columns. This includes a node id.
       * 
       * @param p_iColumnCount number of columns
       * @param p_ID node id
       */
      public ATableDataObject(int p_iColumnCount, INodeId p_ID, String p_sName, String p_SymbolTypeNum) {
        // Every cell starts as an empty AStringValue, so no cell is null, even when never set.
        m_ColumnData = new Object[p_iColumnCount];
        m_iGroupCol = COL_IDX_GROUP;

        for (int i = 0; i < m_ColumnData.length; i++) {
          m_ColumnData[i] = new AStringValue("");
        }

        m_NodeID = p_ID;
        m_sName = p_sName;
        m_SymbolTypeNum = p_SymbolTypeNum;
      }

      /**
       * Returns column data.
       */
      public Object[] getColumnData() {
        return m_ColumnData;
      }

      /**
       * Returns the group.
       */
      public String getGroup() {
        // The group index is the one the row was filled with. In the three-column layout it is 3,
        // outside the row, so this gives null.
        return (m_ColumnData.length > m_iGroupCol ? m_ColumnData[m_iGroupCol].toString() : null);
      }

      /**
       * Returns the node name.
       */
      public String getName() {
        return m_sName;
      }

      public String getSymbolTypeNum() {
        return m_SymbolTypeNum;
      }

      /**
       * Returns node id.
       */
      public INodeId getNodeID() {
        return m_NodeID;
      }

    } // class ATableDataObject

    /**
     * Class pairing a result name with its icon.
     */
    private class ANameIconWarper extends ATypedPair<String, Icon> {
      /**
       * Creates a new icon-string pair.
       * 
       * @param p_sName name
       * @param p_Icon icon instance
       */
      private ANameIconWarper(String p_sName, Icon p_Icon) {
        // use "Untitled" for empty names
        super(p_sName.length() > 0 ? p_sName : m_sUntitled, p_Icon);
      }

      /**
       * Returns the name, or the untitled text for an empty name. The name passed in must not be
       * null, since its length is read.
       */
      public String toString() {
        return getFirst();
      }
    }

    /**
     * Returns the result items table of an equally named objects search, or null otherwise.
     */
    public AResultItem[][] getResultItemsTable() {
      return m_ResultItemsTable;
    }
  } // class AResultTableModel
  
  private class TableColumnMoveListener implements TableColumnModelListener {
    
    /**
     * The static flag lets only the first listener created read the registry. Later panels reuse
     * the static arrays, and dispose() writes them back. The stored text has four ';'-separated
     * sections: model, group, object and equally named results. Each section is a ','-separated
     * list of positions, e.g. "0,1,2,3,4;0,1,2,3,4;0,1,2,3,4;0,1,2". Fewer sections or numbers, or
     * a non-number, throws out of this constructor and so out of the panel's field initialisation.
     */
    public TableColumnMoveListener() {
      // check, if column positions were already loaded
      if(!m_columnPositionsInitialized) {
        m_columnPositionsInitialized = true;
        // read column positions from registry
        String columnPositions = getRegistry().getStringProperty(AUserSectionType.SEARCH, AUserPropertyType.TEXTSEARCH_RESULT_COLUMN_POSITIONS, "");
        if(columnPositions != null && columnPositions.length() > 0) {
          // parse columns names and positions, split code at ";"
          String[] columnDefs = columnPositions.split(";");
          
          // parse model columns
          String[] modelColumnPositions = columnDefs[0].split(",");
          for(int i = 0; i < m_modelColumnPositions.length; i++) {
            m_modelColumnPositions[i] = Integer.parseInt(modelColumnPositions[i]);
          }
          for(int i = 0; i < m_modelColumnNames.length; i++) {
            // Name arrays are kept as the inverse of the positions: names[positions[i]] is default
            // key i.
            m_modelColumnNames[m_modelColumnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
          }
          // parse group columns
          String[] groupColumnPositions = columnDefs[1].split(",");
          for(int i = 0; i < m_groupColumnPositions.length; i++) {
            m_groupColumnPositions[i] = Integer.parseInt(groupColumnPositions[i]);
          }
          for(int i = 0; i < m_groupColumnNames.length; i++) {
            m_groupColumnNames[m_groupColumnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
          }
          // parse object columns
          String[] objectColumnPositions = columnDefs[2].split(",");
          for(int i = 0; i < m_objectColumnPositions.length; i++) {
            m_objectColumnPositions[i] = Integer.parseInt(objectColumnPositions[i]);
          }
          for(int i = 0; i < m_objectColumnNames.length; i++) {
            m_objectColumnNames[m_objectColumnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
          }
          // parse occ columns
          String[] occColumnPositions = columnDefs[3].split(",");
          for(int i = 0; i < m_occColumnPositions.length; i++) {
            m_occColumnPositions[i] = Integer.parseInt(occColumnPositions[i]);
          }
          for(int i = 0; i < m_occColumnNames.length; i++) {
            m_occColumnNames[m_occColumnPositions[i]] = COL_HEADER_PROPS_KEYS_OBJS_DEFAULT[i];
          }
        }
      }      
    }
    
    /**
     * Object results shown as equally named objects (non-null result items table) use the
     * three-column arrays, as does any kind other than model, group or object. This must run after
     * m_iResultKind is set, and after m_ResultItemsTable is assigned in the table constructor.
     */
    public void setColumnPositions(AResultTableModel resultModel) {
      if(m_iResultKind == RESULT_KIND_MODELS) {
        resultModel.COL_IDX_NAME = m_modelColumnPositions[0];
        resultModel.COL_IDX_TYPE = m_modelColumnPositions[1];
        resultModel.COL_IDX_STANDARDSYMBOL = m_modelColumnPositions[2];
        resultModel.COL_IDX_GROUP = m_modelColumnPositions[3];
        resultModel.COL_IDX_IDENTIFIER = m_modelColumnPositions[4];
        resultModel.COL_HEADER_PROPS_KEYS = m_modelColumnNames;
      }
      else if(m_iResultKind == RESULT_KIND_GROUPS) {
        resultModel.COL_IDX_NAME = m_groupColumnPositions[0];
        resultModel.COL_IDX_TYPE = m_groupColumnPositions[1];
        resultModel.COL_IDX_STANDARDSYMBOL = m_groupColumnPositions[2];
        resultModel.COL_IDX_GROUP = m_groupColumnPositions[3];
        resultModel.COL_IDX_IDENTIFIER = m_groupColumnPositions[4];
        resultModel.COL_HEADER_PROPS_KEYS = m_groupColumnNames; 
      }
      else if(m_iResultKind == RESULT_KIND_OBJECTS && resultModel.getResultItemsTable() == null) {
        resultModel.COL_IDX_NAME = m_objectColumnPositions[0];
        resultModel.COL_IDX_TYPE = m_objectColumnPositions[1];
        resultModel.COL_IDX_STANDARDSYMBOL = m_objectColumnPositions[2];
        resultModel.COL_IDX_GROUP = m_objectColumnPositions[3];
        resultModel.COL_IDX_IDENTIFIER = m_objectColumnPositions[4];
        resultModel.COL_HEADER_PROPS_KEYS = m_objectColumnNames;
      }
      else {
        resultModel.COL_IDX_NAME = m_occColumnPositions[0];
        resultModel.COL_IDX_TYPE = m_occColumnPositions[1];
        resultModel.COL_IDX_COUNT = m_occColumnPositions[2];
        resultModel.COL_HEADER_PROPS_KEYS_OBJS = m_occColumnNames; 
      }
    }
    
    public void columnAdded(TableColumnModelEvent e) {
    }
    public void columnRemoved(TableColumnModelEvent e) {
    }
    
    /**
     * Entry i of columnPositions is the position of the column with default key i. The entry at
     * oldPosition moves to newPosition, and entries between the two shift by one toward the freed
     * place. Example: {0,1,2,3,4} with a move from 1 to 3 gives {0,3,1,2,4}; a move from 3 to 1
     * gives {0,2,3,1,4}.
     */
    private void setColumnPositionsWithSymbol(int[] columnPositions, int oldPosition, int newPosition) {
      for(int i = 0; i < columnPositions.length; i++) {
        if(columnPositions[i] != oldPosition) {
          if(columnPositions[i] < newPosition) {
            if(columnPositions[i] >= oldPosition && columnPositions[i] > oldPosition)
              columnPositions[i] = columnPositions[i] - 1;
          }
          else if(columnPositions[i]  == newPosition) {
            if(columnPositions[i] < oldPosition)
              columnPositions[i] = columnPositions[i] + 1;
            else if(columnPositions[i] > oldPosition)
              columnPositions[i] = columnPositions[i] - 1;
          }
          else if(columnPositions[i] > newPosition) {
            if(columnPositions[i] < oldPosition)
              columnPositions[i] = columnPositions[i] + 1;
            else if(columnPositions[i] > oldPosition)
              ;
          }
        }
        else {
          columnPositions[i] = newPosition;
        }
      }
      
      // Positions at or beyond the array length are clamped to the last position.
      for(int i = 0; i < columnPositions.length; i++) {
        if(columnPositions[i] >= columnPositions.length)
          columnPositions[i] = columnPositions.length - 1;
      }
      
      // Rebuilds the key order as the inverse of the positions: the key at position p is default
      // key i where columnPositions[i] == p. Example: {0,3,1,2,4} gives Name, Standardsymbol,
      // Group, Type, Identifier. Object results use the five default keys; all others use the
      // three keys of COL_HEADER_PROPS_KEYS_OBJS_DEFAULT.
      if(m_iResultKind == RESULT_KIND_OBJECTS && m_TableModel.getResultItemsTable() == null) {
        for(int i = 0; i < m_objectColumnNames.length; i++) {
          m_objectColumnNames[columnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
        }
      }
      else {
        for(int i = 0; i < m_occColumnNames.length; i++) {
          m_occColumnNames[columnPositions[i]] = COL_HEADER_PROPS_KEYS_OBJS_DEFAULT[i];
        }        
      }
    }

    
    /**
     * Makes the same kind of move as setColumnPositionsWithSymbol. Entry 2, the symbol column, is
     * never moved. A shifted entry that would land on position 2 is pushed one step further, so
     * the symbol keeps position 2, where run() removes it from the table. Example: {0,1,2,3,4}
     * with a move from 1 to 3 gives {0,3,2,1,4}. Once the symbol column is gone, that shows Name,
     * Group, Type, Identifier.
     */
    private void setColumnPositionsWithoutSymbol(int[] columnPositions, int oldPosition, int newPosition) {
      for(int i = 0; i < columnPositions.length; i++) {
        // columnMoved calls this only for model and group results, so in practice entry 2 is
        // always skipped.
        if(m_iResultKind != RESULT_KIND_MODELS && m_iResultKind != RESULT_KIND_GROUPS || i != 2) {
          if(columnPositions[i] != oldPosition) {
            if(columnPositions[i] < newPosition) {
              if(columnPositions[i] >= oldPosition && columnPositions[i] > oldPosition) {
                columnPositions[i] = columnPositions[i] - 1;
                if(columnPositions[i] == 2)
                  columnPositions[i] = columnPositions[i] + 1;
              }
            }
            else if(columnPositions[i]  == newPosition) {
              if(columnPositions[i] < oldPosition) {
                columnPositions[i] = columnPositions[i] + 1;
                if(columnPositions[i] == 2)
                  columnPositions[i] = columnPositions[i] + 1;
              }
              else if(columnPositions[i] > oldPosition) {
                columnPositions[i] = columnPositions[i] - 1;
                if(columnPositions[i] == 2)
                  columnPositions[i] = columnPositions[i] - 1;
              }
            }
            else if(columnPositions[i] > newPosition) {
              if(columnPositions[i] < oldPosition) {
                columnPositions[i] = columnPositions[i] + 1;
                if(columnPositions[i] == 2)
                  columnPositions[i] = columnPositions[i] - 1;
              }
              else if(columnPositions[i] > oldPosition) {}
            }
          }
          else {
            columnPositions[i] = newPosition;
          }
        }
      }
      
      for(int i = 0; i < columnPositions.length; i++) {
        if(columnPositions[i] >= columnPositions.length)
          columnPositions[i] = columnPositions.length - 1;
      }
      
      // Inverse mapping as in setColumnPositionsWithSymbol, for model and group keys only.
      if(m_iResultKind == RESULT_KIND_MODELS) {
        for(int i = 0; i < m_modelColumnNames.length; i++) {
          m_modelColumnNames[columnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
        }
      }
      else
        if(m_iResultKind == RESULT_KIND_GROUPS) {
          for(int i = 0; i < columnPositions.length; i++) {
            m_groupColumnNames[columnPositions[i]] = COL_HEADER_PROPS_KEYS_DEFAULT[i];
          }
        }
    }

    /**
     * Runs after every header drag. For model and group results run() has removed the symbol
     * column from the table, so a table index of 2 or more is one lower than the position the
     * arrays store. Both indexes are therefore raised by one first. Example: dragging the column
     * at table index 2 to index 3 becomes a move from position 3 to position 4.
     */
    public void columnMoved(TableColumnModelEvent event) {
      int oldPosition = event.getFromIndex();
      int newPosition = event.getToIndex();
      // A drop at its own index changes no position.
      if(oldPosition == newPosition)
        return;
      
      if(m_iResultKind == RESULT_KIND_MODELS) {
        if (oldPosition >= 2){
          oldPosition = oldPosition +1;
        }
        if (newPosition >= 2){
          newPosition = newPosition +1;
        }
        setColumnPositionsWithoutSymbol(m_modelColumnPositions, oldPosition, newPosition);  
      }
      else if(m_iResultKind == RESULT_KIND_GROUPS) {
        if (oldPosition >= 2){
          oldPosition = oldPosition +1;
        }
        if (newPosition >= 2){
          newPosition = newPosition +1;
        }
        setColumnPositionsWithoutSymbol(m_groupColumnPositions, oldPosition, newPosition);
      }
      else if(m_iResultKind == RESULT_KIND_OBJECTS && m_TableModel.getResultItemsTable() == null) {
        setColumnPositionsWithSymbol(m_objectColumnPositions, oldPosition, newPosition);
      }
      else {
        setColumnPositionsWithSymbol(m_occColumnPositions, oldPosition, newPosition);
      }
      // Copies the changed positions into the current model's COL_IDX_* fields, so later lookups
      // such as getDefaultColumnWidth follow the new order.
      setColumnPositions(m_TableModel);
    }

    public void columnMarginChanged(ChangeEvent e) {
    }
    public void columnSelectionChanged(ListSelectionEvent e) {
    }
    
  } // class TableColumnMoveListener

  /**
   * The type column shows this entry through toString, i.e. as the type name; the type number is
   * kept alongside.
   */
  private static class ATypeEntry {
    private String m_sTypeName;
    private int m_iTypeNum;

    ATypeEntry(String p_sTypeName, int p_iTypeNum) {
      m_iTypeNum = p_iTypeNum;
      m_sTypeName = p_sTypeName;
    }

    public String toString() {
      return m_sTypeName;
    }

    int getTypeNum() {
      return m_iTypeNum;
    }
  }

  // ---------------------------------------------------------------------------
  // end of class AResultTablePanel
  // --------------------------------------------------------------------------

}
