/*
 * Shows the revisions of one node as a read-only table that allows multiple selections, and
 * forwards popup and double-click gestures on it as client events. initializePage builds the table
 * once from the node provider's children for the stored node id. It keeps those children in
 * m_nodes, in the order the rows were built, and getSelectedNodes maps selected row numbers back
 * through that array to node ids. initializePage must run before getSelectedNodes, showPopupMenu
 * or doubleClick, because they read m_Table and m_nodes, which stay null until then.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.revision;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ANodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;

import javax.swing.ListSelectionModel;

public class ARevisionTablePropertyPage extends
                                        ADefaultPropertyAndOptionPage implements
                                                                      ITableSelectionHandler {
   
   /**
    * Created in initializePage and null before then.
    */
   private ASelectionTable m_Table;
   /**
    * The explorer nodes backing the rows. Row i was filled from m_nodes[i], so getSelectedNodes
    * indexes this array with the selected row numbers.
    */
   private AExplorerNode[] m_nodes;
   private IResourceBundle m_bundle;
   private IClientComponent m_component;
   private ARevisionNodeProvider m_nodeProvider;
   
   private INodeId m_nodeId;
   

   public ARevisionTablePropertyPage(final INodeId nodeId,
                                     IResourceBundle bundle,
                                     IClientComponent component,
                                     ARevisionNodeProvider nodeProvider) {
      // The page title is looked up in the bundle before any field is set, so the bundle argument
      // must be non-null.
      super(bundle.getString("ID_REVISION_TABLE_REVISIONS.DBT")); //$NON-NLS-1$ 
      m_component = component;
      m_bundle = bundle;
      m_nodeProvider = nodeProvider;
      m_nodeId = nodeId;
   }


   public String getPageId() {
      return "ID_REVISIONS_PROPERTIES_PAGE"; //$NON-NLS-1$
   }

   public void initializePage() {
      ARow row = new ARow();
      m_Table = createTable(m_nodeId);
      // Registering this page as the table's selection handler lets the table call back into
      // showPopupMenu, doubleClick and selectionChanged here.
      m_Table.registerHandler(this);
      // Multiple-interval mode allows non-adjacent rows to be selected together. doubleClick still
      // acts only when exactly one row is selected.
      m_Table.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      row.add(m_Table, AResizing.BOTH);
      m_Panel.add(row);
   }

   public INodeId[] getSelectedNodes() {
      // The result has one entry per selected row. If getSelectedRows returns no rows, the result
      // is an empty array rather than null.
      int[] rowNumbers = m_Table.getSelectedRows();
      INodeId[] result = new INodeId[rowNumbers.length];
      for (int i = 0; i < rowNumbers.length; i++) {
         assert (rowNumbers[i] < m_nodes.length);
         // For example, selected rows {0, 2} yield the ids of m_nodes[0] and m_nodes[2], in that
         // order. The cast requires each node handler's id to be an INodeId.
         result[i] = (INodeId)m_nodes[rowNumbers[i]].getNodeHandler().getID();
      }
      return result;
   }

   public String getHelpId() {
      return getString("HID_VERSIONING_EXPL_TAB_HISTORY.HLP");
   }

   /**
    * Nothing needs to happen here, because the selection is read on demand through
    * getSelectedNodes.
    */
   public void selectionChanged(int[] addIndex, int[] removeIndex) {
      
   }

   private ASelectionTable createTable(INodeId nodeId) {
      // Each of the eight headers lines up with one of the eight cells read per row below: header
      // j shows cell j of each node's table handler.
      IColumnHeader[] columns = new IColumnHeader[8];
      
      columns[0] = new ADefaultColumnHeader("REVISION", getString("ID_CHANGE_LIST_INFO_REVISION.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                     10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[1] = new ADefaultColumnHeader("MODEL_NAME", getString("ID_REVISION_TABLE_MODEL_NAME.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[2] = new ADefaultColumnHeader("CHANGE_LIST_NUMBER", getString("ID_REVISION_TABLE_CHANGE_LIST_NUMBER.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[3] = new ADefaultColumnHeader("TIMESTAMP", getString("ID_REVISION_TABLE_TIMESTAMP.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[4] = new ADefaultColumnHeader("USER", getString("ID_REVISION_TABLE_USER.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[5] = new ADefaultColumnHeader("DESCRIPTION", getString("ID_REVISION_TABLE_DESCRIPTION.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[6] = new ADefaultColumnHeader("GROUP", getString("ID_REVISION_TABLE_GROUP.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[7] = new ADefaultColumnHeader("ACTION", getString("ID_REVISION_TABLE_ACTION.TBT"), //$NON-NLS-1$ //$NON-NLS-2$
                                      10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

      // Children are requested with a first-time-visible event of kind TABLE_REVISION, so this
      // page gets rows from the same provider logic as the explorer table. The result is kept in
      // m_nodes for later selection lookup.
      m_nodes = m_nodeProvider.getTableChildren(nodeId, new ANodeProviderEvent(INodeProviderEvent.EventType.firsttime_visible,ANodeKind.TABLE_REVISION));
                                                              
      ITableValue[][] values = new ITableValue[m_nodes.length][];
      // With no children, the values array has zero rows and the table shows no entries.
      if (m_nodes.length > 0) {
         for (int i = 0; i < values.length; i++) {
            // Every row gets exactly eight cells, matching the column count, so each node's table
            // handler must supply cells 0 to 7.
            values[i] = new ITableValue[8];
            for (int jColumn = 0; jColumn < values[i].length; jColumn++) {
               ITableCell cell = m_nodes[i].getTableNodeHandler().getTableCell(jColumn);
               AStringValue value = new AStringValue(cell.getText());
               value.setIcon(cell.getIcon());
               // Each cell's text, icon and tooltip are copied into a non-editable string value,
               // so the page shows the values as read when the table was built.
               value.setEditable(false);
               value.setTooltipText(cell.getToolTipText());
               values[i][jColumn] = value;
            }
         }
      }

      ADefaultTableDefHandler defHandler = new ADefaultTableDefHandler(values, columns);
      return new ASelectionTable("ID_REVISIONTABLE", defHandler); //$NON-NLS-1$
   }

   private String getString(String key) {
      return m_bundle.getString(key);
   }

   /**
    * Acts only when the mouse event is a popup trigger. It then sends a client event, built from
    * the mouse event and the current selection, through the component container's event
    * controller.
    */
   private void createPopup(MouseEvent event) {
      if (event.isPopupTrigger()) {
         INodeId[] selection = getSelectedNodes();
         if (selection != null) {
            IClientEvent popup = AClientEventFactory.createEvent(event, 1004, selection);
            m_component.getContainer().getEventController().sendEvent(popup);
         }
      }
   }

   public void showPopupMenu(int row, int col, MouseEvent e) {
      createPopup(e);
   }

                     

   /**
    * Sends the event only when exactly one row is selected and its id is non-null. A double-click
    * with zero or several rows selected does nothing.
    */
   public void doubleClick(MouseEvent mouseEvent) {
      INodeId[] selectedNodes = getSelectedNodes();
      if (selectedNodes != null && selectedNodes.length ==1 && selectedNodes[0]  != null) {
         IClientEvent event =
            AClientEventFactory.createEvent(6407, 1003, selectedNodes);
         m_component.getContainer().getEventController().sendEvent(event);
      }
   }
}
