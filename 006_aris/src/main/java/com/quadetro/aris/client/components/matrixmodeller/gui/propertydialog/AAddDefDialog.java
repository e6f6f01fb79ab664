/*
 * Lets the user pick object definitions in an explorer tree on the left and collect them in a
 * read-only two-column table in the center, registering each one with the header passed to the
 * constructor. The explorer pane shows groups, plus object defs whose type number is allowed for
 * the header's orientation (rows or columns), or every type the method allows when the filter
 * checkbox is ticked; that checkbox state lives in a static field so later dialogs start with it.
 * Selecting only object defs enables the add button, and the button or a double-click calls
 * addExtObj, which adds a table row only when the header accepts the object. Delete removes the
 * selected rows from the table and, by the same index, from the header's entries, so table rows
 * and header entries must stay in the same order. OK is refused while the table is empty, and
 * showDialog returns the header's list of added entries.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.AObjEntry;
import com.quadetro.aris.client.components.matrixmodeller.gui.ARowHeader;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.table.AReadOnlyTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Dialog used to insert objects to a matrix
 */
public class AAddDefDialog extends AInsertDefDialog {

   /**
    * Explorer panel that hosts the browser control and acts as its handler, deciding which nodes
    * the tree shows and enabling the add button from the current selection.
    */
   private class AExplorerTreePane extends JPanel implements IBrowserControlHandler {
      /**
       * Last selection reported by the browser control; null until the first selectionChanged
       * call.
       */
      private INodeId[] m_selection = null;

      private ABrowserControl m_browserControl;

      /**
       * may be used to add External Objects to the table of objects to Add.
       */
      private JButton m_btnAddExtObj = null;
      private ACheckBox m_cbFilter;
      /**
       * Type numbers whose object defs the tree shows; recomputed by initVisibleTypeNums whenever
       * m_showAll changes.
       */
      private Collection<Integer> m_visibleObjSymbolTypeNums;
      private boolean m_showAll = false;
      /**
       * True only while the constructor runs, so the fallback to all types in initVisibleTypeNums
       * applies just to the first computation.
       */
      private boolean m_init = true;

      /**
       * Order matters: the type numbers must exist before initUI builds the checkbox (which may
       * recompute them) and before a browser control is created, because its isVisible callbacks
       * read m_visibleObjSymbolTypeNums. When initUI restores a remembered state it already builds
       * a control, and the call here replaces it with another one.
       */
      private AExplorerTreePane() {
         initVisibleTypeNums();
         initUI();
         updateUIInternal();
         m_init = false;
      }

      /**
       * Rebuilds the browser control from scratch so the tree is filtered by the current type
       * numbers; the old control is removed first so only one occupies the center, and the
       * invalidate/validate pair re-lays out the panel.
       */
      private void updateUIInternal() {
         invalidate();

         if (m_browserControl != null) {
            remove(m_browserControl);
         }

         m_browserControl = new ABrowserControl(m_container.getMatrixComponent(), this, m_container.getMatrix().getMatrixModel().getDatabaseContext());
         m_browserControl.setPreferredSize(new Dimension(250, 250));
         add(m_browserControl, BorderLayout.CENTER);

         validate();
      }

      /**
       * Example: during construction with m_showAll false, if the header's visible infos yield no
       * type numbers, m_showAll flips to true and the checkbox created afterwards in initUI starts
       * ticked. After construction an empty set is kept, so unticking can leave a tree that shows
       * groups but no object defs.
       */
      private void initVisibleTypeNums() {
         Collection<Integer> visibleObjSymbolTypeNums = getAllowedObjTypeNums(m_showAll);

         // check if no objects are allowed at all
         if (m_init && !m_showAll && visibleObjSymbolTypeNums.isEmpty()) {
            m_showAll = true;
            visibleObjSymbolTypeNums = getAllowedObjTypeNums(m_showAll);
         }
         m_visibleObjSymbolTypeNums = visibleObjSymbolTypeNums;
      }

      /**
       * Builds the layout: add button centred vertically on the east, checkbox on the south, and
       * the browser control in the center via updateUIInternal.
       */
      private void initUI() {
         // clear the panel before building it
         removeAll();

         setLayout(new BorderLayout());

         createAddButton();
         Box box = Box.createVerticalBox();
         box.add(Box.createVerticalGlue());
         box.add(m_btnAddExtObj);
         box.add(Box.createVerticalGlue());
         add(box, BorderLayout.EAST);

         m_cbFilter = new ACheckBox(getString("ShowAlsoInvisible"), m_showAll);
         // Restores the checkbox state remembered from an earlier dialog, but only when that state
         // yields at least one allowed type number; otherwise the value chosen by
         // initVisibleTypeNums stands.
         if (bLastCalledState != null && getAllowedObjTypeNums(bLastCalledState).size() != 0) {
            m_cbFilter.setSelected(bLastCalledState);
            m_showAll = bLastCalledState;
            initVisibleTypeNums();
            updateUIInternal();
         }
         // Toggling updates this pane and the static remembered state, then recomputes the filter
         // and rebuilds the tree.
         m_cbFilter.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               m_showAll = m_cbFilter.isSelected();
               bLastCalledState = m_cbFilter.isSelected();
               initVisibleTypeNums();
               updateUIInternal();
            }
         });
         add(m_cbFilter, BorderLayout.SOUTH);
      }

      /**
       * Starts disabled; selectionChanged enables it once the selection is non-empty and made up
       * only of object defs.
       */
      private void createAddButton() {
         m_btnAddExtObj = new JButton(AIconType.ADD_RIGHT.getIcon());
         m_btnAddExtObj.setEnabled(false);
         m_btnAddExtObj.setBorder(new EmptyBorder(2, 2, 2, 2));
         m_btnAddExtObj.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               addExtObj();
            }
         });
      }

      /**
       * @see IBrowserControlHandler#getSelectionMode()
       */
      @Override
      public AExplorerSelectionMode getSelectionMode() {
         return AExplorerSelectionMode.MULTI;
      }

      /**
       * @see IBrowserControlHandler#getViewType()
       */
      @Override
      public ABrowserViewType getViewType() {
         return ABrowserViewType.GROUP_OBJECT;
      }

      /**
       * @see IBrowserControlHandler#isLeaf(com.quadetro.aris.client.framework.identification.INodeId)
       */
      @Override
      public boolean isLeaf(INodeId node) {
         // Only groups can be expanded; object defs and every other kind are leaves.
         return node.getKind() != ANodeKind.GROUP;
      }

      /**
       * Returns <code>true</code> for groups and for object defs of a visible type.
       */
      @Override
      public boolean isVisible(INodeId node) {
         if (node.getKind() == ANodeKind.GROUP) {
            return true;
         } else if (node.getKind() == ANodeKind.OBJDEF && node instanceof IHasNodeType) {
            return isVisibleObjTypeNum(((IHasNodeType) node).getNodeType());
         } else {
            // for all other node kinds like ANodeKind.MODELDEF we return false
            return false;
         }
      }

      /**
       * Linear scan comparing the int with each Integer by unboxing.
       */
      private boolean isVisibleObjTypeNum(int objTypeNum) {
         for (Integer num : m_visibleObjSymbolTypeNums) {
            if (objTypeNum == num) {
               return true;
            }
         }
         return false;
      }

      @Override
      public void selectionChanged(INodeId[] selection) {
         // Kept for getSelection; a group plus an object def in one selection leaves the button
         // disabled.
         m_selection = selection;
         if (null != m_btnAddExtObj) {
            m_btnAddExtObj.setEnabled(m_selection != null && m_selection.length > 0 &&
                  allObjDefs(m_selection));
         }
      }

      private boolean allObjDefs(INodeId[] selection) {
         for (INodeId selItem : selection) {
            if (selItem.getKind() != ANodeKind.OBJDEF) {
               return false;
            }
         }
         return true;
      }

      public INodeId[] getSelection() {
         return m_selection;
      }

      /**
       * The clicked node is ignored: addExtObj reads the stored selection and adds it only if
       * every selected node is an object def.
       */
      @Override
      public void mouseDblClicked(INodeId selection) {
         addExtObj();
      }

      @Override
      public boolean isStateValid(INodeId[] nodes) {
         return true;
      }
   }

   /**
    * Table model backed by two parallel lists, where index i of both forms row i: column 0 holds
    * the name string and column 1 the AObjInfo drawn by AObjectTableRenderer.
    */
   private class AObjectTableModel extends AbstractTableModel implements ICustomTableModel {

      private String[] m_headers = new String[]{ getString("InsertNewObjectTable.Header1"), getString("InsertNewObjectTable.Header2")};
      private ArrayList<Object> m_names;
      private ArrayList<Object> m_types;

      /**
       * @see AbstractTableModel#getColumnCount()
       */
      @Override
      public int getColumnCount() {
         return m_headers.length;
      }

      /**
       * @see AbstractTableModel#getRowCount()
       */
      @Override
      public int getRowCount() {
         return m_names.size();
      }

      /**
       * @see AbstractTableModel#getColumnName(int)
       */
      @Override
      public String getColumnName(int column) {
         return m_headers[column];
      }

      /**
       * @see AbstractTableModel#getColumnClass(int)
       */
      @Override
      public Class<?> getColumnClass(int nColumn) {
         // Derived from the value in row 0, so the type column reports the AObjInfo class and gets
         // the renderer registered for it.
         return getValueAt(0, nColumn).getClass();
      }

      /**
       * @see AbstractTableModel#getValueAt(int, int)
       */
      @Override
      public Object getValueAt(int nRow, int nColumn) {
         switch (nColumn) {
            case 0:
               return m_names.get(nRow);
            case 1:
               return m_types.get(nRow);
            default:
               return "";
         }
      }

      @Override
      public boolean isCellEditable(int row, int column) {
         return false;
      }

      @Override
      public void setValueAt(Object aValue, int nRow, int nColumn) {
         switch (nColumn) {
            case 0:
               m_names.set(nRow, aValue);
               break;
            case 1:
               m_types.set(nRow, aValue);
               break;
         }
         fireTableCellUpdated(nRow, nColumn);
      }

      public AObjectTableModel() {
         m_names = new ArrayList<Object>();
         m_types = new ArrayList<Object>();
      }

      /**
       * Appends to both lists together so they stay the same length and aligned.
       */
      public void addValue(Object name, Object type) {
         m_names.add(name);
         m_types.add(type);
         fireTableDataChanged();
      }

      /**
       * removes the selected rows from the table of objects to add
       */
      public void removeSelectedRows() {
         // The selected indices are captured up front, so the reselection done inside the loop
         // does not change which rows are removed.
         final int[] selectedRows = m_tblObjsToInsert.getSelectedRows();
         if (selectedRows.length == 0) {
            return;
         }

         // Removes from the highest index down so lower indices still to be processed keep
         // pointing at their rows; with {1, 3}, removing 3 then 1 hits the intended rows, whereas
         // removing 1 first would shift the old row 3 to 2.
         for (int i = selectedRows.length - 1; i >= 0; i--) {
            final int nSelectedRow = selectedRows[i];
            removeSelectedRow(nSelectedRow);
         }
         fireTableDataChanged();
      }

      /**
       * Removes the row from both lists, the entry at the same index from the header, then moves
       * the selection to a neighbouring row.
       */
      private void removeSelectedRow(int nSelectedRow) {
         removeRow(nSelectedRow);
         removeEntryForCreating(nSelectedRow);
         resetSelection(nSelectedRow);
      }

      private void removeRow(final int nSelectedRow) {
         m_names.remove(nSelectedRow);
         m_types.remove(nSelectedRow);
      }

      private void removeEntryForCreating(final int nSelectedRow) {
         m_header.removeEntryForCreating(nSelectedRow);
      }

      private void resetSelection(final int nSelectedRow) {
         // Keeps the selection at the same index, or at the new last row: removing index 2 of 3
         // rows leaves 2 rows and selects row 1.
         int nSelectRow = Math.min(nSelectedRow, m_tblObjsToInsert.getRowCount() - 1);
         m_tblObjsToInsert.getSelectionModel().setSelectionInterval(nSelectRow, nSelectRow);
      }
   }

   /**
    * Renders an AObjInfo cell as its icon and symbol type name, reusing the one label for every
    * cell and marking selected cells with a border.
    */
   private static class AObjectTableRenderer extends JLabel implements TableCellRenderer {

      @Override
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                     boolean hasFocus, int row, int column) {
         setEntryToRenderer(this, value, isSelected);
         return this;
      }
   }

   /**
    * Center panel; the constructor creates the table before initUI wraps it in a scroll pane.
    */
   private class ACellEditPanel extends JPanel {
      private ACellEditPanel() {
         initializeTable();
         initUI();
      }

      private void initUI() {
         setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
         add(Box.createHorizontalBox());
         add(Box.createVerticalStrut(3));
         add(createTableToInsertPane());
      }

      private JScrollPane createTableToInsertPane() {
         JScrollPane scr = new JScrollPane(m_tblObjsToInsert);
         scr.setPreferredSize(new Dimension(300, 250));
         return scr;
      }

      private void initializeTable() {
         m_tblObjsToInsert = new AReadOnlyTable(new AObjectTableModel());
         m_tblObjsToInsert.setDefaultRenderer(AObjInfo.class, new AObjectTableRenderer());
         registerTableKeyboardActions();
      }

      /**
       * Delete removes the selected rows whenever focus is on the table or inside it.
       */
      private void registerTableKeyboardActions() {
         m_tblObjsToInsert.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               getTableModel().removeSelectedRows();
            }
         }, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      }
   }

   /**
    * Lets the dialog reach addValue and removeSelectedRows through getTableModel without naming
    * the model class.
    */
   private interface ICustomTableModel {
      void addValue(Object name, Object type);
      void removeSelectedRows();
   }
   
   /**
    * Created by ACellEditPanel; its row count decides whether OK is accepted and whether
    * showDialog returns a result.
    */
   private JTable m_tblObjsToInsert = null;

   private AMatrixContainer m_container = null;

   private AHeader m_header = null;
   /**
    * Chooses between the wizard's visible row and visible column infos when the filter is off.
    */
   private boolean m_rowHeader = false;

   private AExplorerTreePane m_explorerTreePane;
   /**
    * Shared by all instances of this dialog; null until the checkbox is first toggled, then its
    * last state.
    */
   private static Boolean bLastCalledState = null;

   /**
    * The fields are set before createGUI because the explorer pane's constructor reads m_container
    * and m_rowHeader through getAllowedObjTypeNums.
    */
   public AAddDefDialog(AMatrixContainer container, AHeader header) {
      super(container.getMatrixComponent());
      m_header = header;
      m_container = container;
      m_rowHeader = isRowHeader(m_header);
      setTitle(getString("InsertObjects"));
      registerHelp();
      createGUI();
   }

   private static boolean isRowHeader(AHeader header) {
      return header instanceof ARowHeader;
   }

   private void registerHelp() {
      setHelpId(getBundle().getString("HID_ADD_DEFINITION_DIALOG.HLP"));
   }

   private void createGUI() {
      setPreferedPageSize(ADialogPageSize.LARGE);

      drawCellEditPanel();
      drawExplorerPanel();
   }

   private void drawCellEditPanel() {
      add(new ACellEditPanel(), BorderLayout.CENTER);
   }

   private void drawExplorerPanel() {
      m_explorerTreePane = new AExplorerTreePane();
      add(m_explorerTreePane, BorderLayout.WEST);
      m_explorerTreePane.setVisible(true);
   }

   /**
    * displays the dialog and returns the list of entries to be added to the
    * header or <code>null</code> in case the user has cancelled the dialog
    * or no objects were added
    */
   @Override
   public List<AObjEntry> showDialog() {
      // Returns null when the dialog is not confirmed or no row was added; otherwise the header's
      // list, filled by addObjToList.
      if (!show("AddDefDialog")) {
         return null;
      }
      if (isNoObjectsAdded()) {
         return null;
      }

      return m_header.getLstAddObjs();
   }

   private ICustomTableModel getTableModel() {
      return (ICustomTableModel) m_tblObjsToInsert.getModel();
   }

   private boolean isNoObjectsAdded() {
      return m_tblObjsToInsert.getRowCount() == 0;
   }

   /**
    * Shared by all renderers; the colour comes from the UIManager key, and the empty border keeps
    * unselected cells the same size.
    */
   private final static Border selectionBorder = BorderFactory.createLineBorder(
           UIManager.getColor("A_CONTROL_SELECTION_COLOR"), 2);
   private final static Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

   private static void setEntryToRenderer(JLabel aRenderer, Object object, boolean isSelected) {

      // The cast holds because the renderer is registered only for AObjInfo cells.
      AObjInfo itemToRender = (AObjInfo) object;

      aRenderer.setIcon(itemToRender.getIcon());
      aRenderer.setText(itemToRender.getSymbolTypeName());
      aRenderer.setBorder(isSelected ? selectionBorder : emptyBorder);
   }

   /**
    * returns an array of obj defs currently selected in the explorer panel
    */
   private INodeId[] getSelectedObjs() {
      // Checks the selection again instead of relying on the button state, returning null unless
      // it is non-empty and every node is an object def.
      INodeId[] selection = m_explorerTreePane.getSelection();
      if (selection == null || selection.length == 0) {
         return null;
      }
      for (INodeId iNodeId : selection) {
         if (iNodeId.getKind() != ANodeKind.OBJDEF) {
            return null;
         }
      }
      return selection;
   }

   /**
    * @see AMatrixDialog#pressedOKButton()
    */
   @Override
   protected boolean pressedOKButton() {
      // Keeps the dialog open with an information message while the table has no rows.
      if (isNoObjectsAdded()) {
         AOptionPane.showMessageDialog(m_container,
               getString("ObjectNameEmpty", "STR"),
               getString("ObjectNameEmpty", "DBT"),
               JOptionPane.INFORMATION_MESSAGE);
         return false;
      }
      return true;
   }

   /**
    * With showAll, every object info the wizard's method allows; otherwise only the visible row or
    * column infos matching the header's orientation.
    */
   private Collection<AObjInfo> getVisibleObjInfos(boolean showAll) {
      if (showAll) {
         return m_container.getWizard().getMethod().getAllowedObjInfos();
      } else {
         if (m_rowHeader) {
            return m_container.getWizard().getVisibleRowsInfo();
         } else {
            return m_container.getWizard().getVisibleColumnsInfo();
         }
      }
   }

   private Collection<Integer> getAllowedObjTypeNums(boolean showAll) {
      return extractTypeNums(getVisibleObjInfos(showAll));
   }

   /**
    * Keeps order and duplicates: infos with type numbers 22, 22 and 7 give [22, 22, 7].
    */
   private Collection<Integer> extractTypeNums(Collection<AObjInfo> allowedObjInfos) {
      Collection<Integer> objTypeNums = new ArrayList<Integer>(allowedObjInfos.size());

      for (AObjInfo info : allowedObjInfos) {
         objTypeNums.add(info.getTypeNum());
      }

      return objTypeNums;
   }

   private void addObjToList(INodeId obj) {
      // A table row is added only when the header accepts the object, which keeps table rows and
      // header entries aligned for removal by index.
      if (m_header.addObjToList(obj)) {
         AObjInfo type = m_container.getObjInfo(obj);
         getTableModel().addValue(getName(obj), type);
      }
   }

   /**
    * Nodes without a name get an empty name cell.
    */
   private String getName(INodeId obj) {
      if (obj instanceof IHasNodeName) {
         return ((IHasNodeName) obj).getNodeName();
      } else {
         return "";
      }
   }

   /**
    * transfers the objs selected in the explorer panel to the table and
    * the header's list
    */
   private void addExtObj() {
      INodeId[] objs = getSelectedObjs();
      if (objs == null) {
         return;
      }

      for (INodeId obj : objs) {
         addObjToList(obj);
      }
   }

   // --- convenience methods for resource string loading ---

   private String getString(final String key) {
      // Defaults the resource field to "DBI"; the bundle key comes from createResKey with the key
      // and field.
      return getString(key, "DBI");
   }

   private String getString(final String key, final String field) {
      return getBundle().getString(createResKey(key, field));
   }
}
