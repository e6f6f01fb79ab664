/*
 * Backs a table of default-connection mappings: it supplies five column headers and builds a cell
 * value for each row from a row list it shares with its caller. It changes that list in place from
 * popup-menu actions and cell setters. The source, target and connection cells are choice lists
 * picked by the row's level, and the current item is found by its API name. Connection choices
 * come from the method provider for the row's source, target and level. Edits set a change flag
 * and usually ask the table to refresh with a row to select. Saving is passed to the tab item and
 * clears the flag.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;
import com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem;
import com.quadetro.aris.client.components.mtdesigner.logic.defaultConnections.ADefaultConnectionsRow;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JComponent;

public class ADefaultConnectionsTableHandler implements ITableDefHandler, ITableSelectionHandler, ITableEditorHandler {
   private ArrayList<IColumnHeader> mTableHeader;
   /**
    * Row list shared with the caller: add, delete and swap change it directly, and getData returns
    * this same list, so its order is the table's row order.
    */
   private ArrayList<ADefaultConnectionsRow> m_listMappingRows;
   private ADefaultConnectionsTable mTable;
   private final int ORDERCOLUMN = 0;
   private final int SOURCECOLUMN = 2;
   private final int TARGETCOLUMN = 3;
   private final int CONNECTIONCOLUMN = 4;
   /**
    * Index 0 is the object level and index 1 the symbol level, matching the level numbers stored
    * in rows and switched on in getTableValue.
    */
   private String[] mLevelTypes;
   private IMTMethodItem[] mSourceObjectTypes;
   private IMTMethodItem[] mTargetObjectTypes;
   private IMTMethodItem[] mSourceSymbolTypes;
   private IMTMethodItem[] mTargetSymbolTypes;
   private IMTMethodItem[] mConnectionTypes;
   private AMTDesignerActionHandler mActionHandler;
   private IResourceBundle mBundle;
   private ADefaultConnectionsTabItem mDefaultConnectionsTab;
   /**
    * Change flag: set by the item setters, level changes and row swaps, cleared by saveMapping,
    * and overwritten by updateData or setMappingChanged.
    */
   private boolean mIsChanged = false;
   AMTMethodProvider m_MethodProvider;

   public ADefaultConnectionsTableHandler(ArrayList<ADefaultConnectionsRow> m_listMappingRows, ADefaultConnectionsTable mTable, AMTDesignerActionHandler mActionHandler, ADefaultConnectionsTabItem mDefaultConnectionsTab, boolean mIsChanged, AMTMethodProvider m_MethodProvider) {
      this.m_listMappingRows = m_listMappingRows;
      this.mTable = mTable;
      this.mActionHandler = mActionHandler;
      // The bundle must be set before createHeader runs, because createHeader reads the column
      // titles from it.
      this.mBundle = this.mActionHandler.getBundle();
      this.mDefaultConnectionsTab = mDefaultConnectionsTab;
      this.mIsChanged = mIsChanged;
      this.m_MethodProvider = m_MethodProvider;
      this.createHeader();
      this.mLevelTypes = new String[]{this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_LEVEL_OBJECT.DBI"), this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_LEVEL_SYMBOL.DBI")};
      // Each list is copied into its own array; the source arrays are filled by the same provider
      // calls as the target arrays, so source and target offer the same choices.
      ArrayList sourceObjectList = new ArrayList();
      sourceObjectList.addAll(Arrays.asList(this.m_MethodProvider.getTargetObjectTypes()));
      this.mSourceObjectTypes = (IMTMethodItem[])sourceObjectList.toArray(new IMTMethodItem[sourceObjectList.size()]);
      ArrayList sourceSymbolList = new ArrayList();
      sourceSymbolList.addAll(Arrays.asList(this.m_MethodProvider.getTargetSymbolTypes()));
      this.mSourceSymbolTypes = (IMTMethodItem[])sourceSymbolList.toArray(new IMTMethodItem[sourceSymbolList.size()]);
      ArrayList targetObjectList = new ArrayList();
      targetObjectList.addAll(Arrays.asList(this.m_MethodProvider.getTargetObjectTypes()));
      this.mTargetObjectTypes = (IMTMethodItem[])targetObjectList.toArray(new IMTMethodItem[targetObjectList.size()]);
      ArrayList targetSymbolList = new ArrayList();
      targetSymbolList.addAll(Arrays.asList(this.m_MethodProvider.getTargetSymbolTypes()));
      this.mTargetSymbolTypes = (IMTMethodItem[])targetSymbolList.toArray(new IMTMethodItem[targetSymbolList.size()]);
      // These connection types only seed new rows; the connection column asks the provider for the
      // allowed items of each row.
      this.mConnectionTypes = this.m_MethodProvider.getTargetConnectionsTypes();
   }

   public void setTable(ADefaultConnectionsTable mTable) {
      this.mTable = mTable;
   }

   /**
    * Returns the handler itself so the call can be used inline.
    */
   public ADefaultConnectionsTableHandler updateData(boolean mIsChanged) {
      this.mIsChanged = mIsChanged;
      return this;
   }

   public IResourceBundle getBundle() {
      return this.mActionHandler.getBundle();
   }

   private void createHeader() {
      // Five headers in the column order that getTableValue switches on: 0 order, 1 level, 2
      // source, 3 target, 4 connection. None of them is sortable.
      this.mTableHeader = new ArrayList(4);
      this.mTableHeader.add(new ADefaultColumnHeader("ID_ORDER", this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_ORDER.DBI"), 32, APossibleSortOrder.NOT_SORTABLE, false));
      this.mTableHeader.add(new ADefaultColumnHeader("ID_LEVEL", this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_LEVEL.DBI"), 100, APossibleSortOrder.NOT_SORTABLE, true));
      this.mTableHeader.add(new ADefaultColumnHeader("ID_SOURCE_ELEMENT", this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_SOURCE.DBI"), 150, APossibleSortOrder.NOT_SORTABLE, true));
      this.mTableHeader.add(new ADefaultColumnHeader("ID_TARGET_ELEMENT", this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_TARGET.DBI"), 150, APossibleSortOrder.NOT_SORTABLE, true));
      this.mTableHeader.add(new ADefaultColumnHeader("ID_CONNECTION", this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_COLUMN_CONNECTION.DBI"), 150, APossibleSortOrder.NOT_SORTABLE, true));
   }

   /**
    * An index out of range yields null instead of throwing.
    */
   public IColumnHeader getColumn(int column) {
      return column >= 0 && column < this.mTableHeader.size() ? this.mTableHeader.get(column) : null;
   }

   public int getColumnCount() {
      return this.mTableHeader.size();
   }

   public int getRowCount() {
      return this.m_listMappingRows.size();
   }

   public ArrayList<ADefaultConnectionsRow> getData() {
      return this.m_listMappingRows;
   }

   public AMTMethodProvider getMethodLoader() {
      return this.m_MethodProvider;
   }

   /**
    * Linear search by API name that returns 0 both when nothing matches and when column is outside
    * 2 to 4, so a stale name shows the first choice. Example: for items named a, b, c, the name c
    * gives 2 and the name d gives 0. Every element must be an IMTMethodItem, and apiName must not
    * be null because equals is called on it.
    */
   private int getPosition(Object[] items, String apiName, int column) {
      if (column == 2 || column == 3 || column == 4) {
         for(int index = 0; index < items.length; ++index) {
            if (apiName.equals(((IMTMethodItem)items[index]).getAPIName())) {
               return index;
            }
         }
      }

      return 0;
   }

   /**
    * Builds a new value object on every call from the row at rowIndex; the row's level decides
    * whether the object list or the symbol list backs the source and target cells.
    */
   public ITableValue getTableValue(int rowIndex, int column) {
      ADefaultConnectionsRow row = this.m_listMappingRows.get(rowIndex);
      int position;
      int level;
      // an unknown level falls through to the lookup of the next column
      switch (column) {
         case 0:
            return new ALongValue(Integer.valueOf(row.getOrderNum()));
         case 1:
            level = row.getLevel();
            return new ADefaultConnectionsListValue(this.mLevelTypes, level, this);
         case 2:
            switch (row.getLevel()) {
               case 0:
                  position = this.getPosition(this.mSourceObjectTypes, row.getSourceAPIName(), 2);
                  return new ADefaultConnectionsListValue(this.mSourceObjectTypes, position, this);
               case 1:
                  position = this.getPosition(this.mSourceSymbolTypes, row.getSourceAPIName(), 2);
                  return new ADefaultConnectionsListValue(this.mSourceSymbolTypes, position, this);
            }
         case 3:
            switch (row.getLevel()) {
               case 0:
                  position = this.getPosition(this.mTargetObjectTypes, row.getTargetAPIName(), 3);
                  return new ADefaultConnectionsListValue(this.mTargetObjectTypes, position, this);
               case 1:
                  position = this.getPosition(this.mTargetSymbolTypes, row.getTargetAPIName(), 3);
                  return new ADefaultConnectionsListValue(this.mTargetSymbolTypes, position, this);
            }
         case 4:
            // Allowed connections depend on the row's current source, target and level, so this
            // list is fetched again on every read and follows any change to those fields.
            IMTMethodItem[] allowedConnectionItems = this.m_MethodProvider.getAllowedConnectionItems(row.getSourceAPIName(), row.getTargetAPIName(), row.getLevel());
            position = this.getPosition(allowedConnectionItems, row.getConnectionAPIName(), 4);
            return new ADefaultConnectionsListValue(allowedConnectionItems, position, this);
         default:
            return null;
      }
   }

   public int getAutoResizeMode() {
      return 4;
   }

   public int getSelectionMode() {
      return 0;
   }

   public boolean getReorderingAllowed() {
      return false;
   }

   public Locale getInterfaceLocale() {
      return null;
   }

   /**
    * Swaps both the list positions and the order numbers, so each order number stays with its
    * position. Example: rows at 2 and 3 with orders 2 and 3 end with the former row 3 at index 2
    * holding order 2. The table is then refreshed with secondIndex, the moved row's new index.
    */
   public boolean switchRows(int firstIndex, int secondIndex) {
      ADefaultConnectionsRow firstRow = this.m_listMappingRows.get(firstIndex);
      ADefaultConnectionsRow secondRow = this.m_listMappingRows.get(secondIndex);
      int orderNum = firstRow.getOrderNum();
      firstRow.setOrderNum(secondRow.getOrderNum());
      secondRow.setOrderNum(orderNum);
      this.m_listMappingRows.set(secondIndex, firstRow);
      this.m_listMappingRows.set(firstIndex, secondRow);
      this.mIsChanged = true;
      this.mTable.updateData(this, this.mActionHandler, secondIndex);
      return true;
   }

   public void selectionChanged(int[] oldSelection, int[] newSelection) {
      // Every selection change is forwarded as a client event with id 3000 for the designer
      // component, whatever the old and new selections are.
      this.mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, this.mActionHandler.getComponent()));
   }

   private boolean isEditable() {
      return this.mTable.isEditable();
   }

   /**
    * In an editable table, column 0 gets add, and a data row there also gets remove plus move up
    * and down where a neighbour exists; an editable header row also gets save. The row is final so
    * each listener uses the clicked index when it is chosen later.
    */
   public void showPopupMenu(final int row, int column, MouseEvent event) {
      // Consumed first so that other listeners see the click as already handled.
      event.consume();
      IResourceBundle bundle = ((AMTDesignerComponent)this.mActionHandler.getComponent()).getBundle();
      APopupMenu menu = new APopupMenu();
      AMenuItem item;
      if (this.isEditable() && column == 0) {
         item = new AMenuItem(this.mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.MNI"));
         item.setToolTipText(this.mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.TTP"));
         item.setIcon(AIconType.NEW.getIcon());
         AGuiHelper.setMnemonic(item, bundle.getMnemonic(this.mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.MNI.MNE")));
         item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
               ADefaultConnectionsTableHandler.this.addMapping(row);
            }
         });
         menu.add(item);
         if (!this.isHeaderRow(row)) {
            item = new AMenuItem(this.mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.MNI"));
            item.setToolTipText(this.mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.TTP"));
            item.setIcon(AIconType.DELETE.getIcon());
            AGuiHelper.setMnemonic(item, bundle.getMnemonic(this.mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.MNI.MNE")));
            item.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent actionEvent) {
                  ADefaultConnectionsTableHandler.this.deleteMapping(row);
               }
            });
            menu.add(item);
            // Moving needs at least two rows; up is left out for the first row and down for the
            // last.
            if (this.m_listMappingRows != null && this.m_listMappingRows.size() > 1) {
               if (row > 0) {
                  item = new AMenuItem(this.mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI"));
                  item.setToolTipText(this.mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.TTP"));
                  item.setIcon(AIconType.MT_MOVE_UP.getIcon());
                  AGuiHelper.setMnemonic(item, bundle.getMnemonic(this.mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI.MNE")));
                  item.addActionListener(new ActionListener() {
                     public void actionPerformed(ActionEvent actionEvent) {
                        ADefaultConnectionsTableHandler.this.switchRows(row, row - 1);
                     }
                  });
                  menu.add(item);
               }

               if (row < this.m_listMappingRows.size() - 1) {
                  item = new AMenuItem(this.mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI"));
                  item.setToolTipText(this.mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.TTP"));
                  item.setIcon(AIconType.MT_MOVE_DOWN.getIcon());
                  AGuiHelper.setMnemonic(item, bundle.getMnemonic(this.mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI.MNE")));
                  item.addActionListener(new ActionListener() {
                     public void actionPerformed(ActionEvent actionEvent) {
                        ADefaultConnectionsTableHandler.this.switchRows(row, row + 1);
                     }
                  });
                  menu.add(item);
               }
            }
         }
      }

      if (this.isEditable() && this.isHeaderRow(row)) {
         item = new AMenuItem(this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING.MNI"));
         item.setToolTipText(this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING.TTP"));
         item.setIcon(AIconType.SAVE.getIcon());
         AGuiHelper.setMnemonic(item, bundle.getMnemonic(this.mBundle.getString("MTADMIN_DEFAULTCONNECTIONVIEW_TABLE_MENU_SAVE_MAPPING.MNI.MNE")));
         item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
               ADefaultConnectionsTableHandler.this.saveMapping();
            }
         });
         menu.add(item);
      }

      // Nothing is shown when no item applies, for example in a read-only table, or on a data row
      // in a column other than 0.
      if (menu.getComponentCount() != 0) {
         menu.show((JComponent)event.getSource(), event.getX(), event.getY());
      }

   }

   public void doubleClick(MouseEvent event) {
   }

   /**
    * Changing the level resets source and target to the first entry of the matching object or
    * symbol list, because the old API names belong to the other list. A level other than 0 or 1
    * only stores the level. The connection is left unchanged and the table is refreshed for this
    * row. The lists for the chosen level must not be empty.
    */
   public void setSourceAndTargetColumn(int rowIndex, int level) {
      ADefaultConnectionsRow row = this.m_listMappingRows.get(rowIndex);
      row.setLevel(level);
      if (level == 0) {
         row.setSourceAPIName(this.mSourceObjectTypes[0].getAPIName());
         row.setSourceValue(this.mSourceObjectTypes[0].getName());
         row.setTargetAPIName(this.mTargetObjectTypes[0].getAPIName());
         row.setTargetValue(this.mTargetObjectTypes[0].getName());
      } else if (level == 1) {
         row.setSourceAPIName(this.mSourceSymbolTypes[0].getAPIName());
         row.setSourceValue(this.mSourceSymbolTypes[0].getName());
         row.setTargetAPIName(this.mTargetSymbolTypes[0].getAPIName());
         row.setTargetValue(this.mTargetSymbolTypes[0].getName());
      }

      this.mIsChanged = true;
      this.mTable.updateData(this, this.mActionHandler, rowIndex);
   }

   /**
    * Unlike the level change, this asks for no table refresh.
    */
   public void setSourceItem(int rowIndex, IMTMethodItem item) {
      ADefaultConnectionsRow row = this.m_listMappingRows.get(rowIndex);
      row.setSourceAPIName(item.getAPIName());
      row.setSourceValue(item.getName());
      this.mIsChanged = true;
   }

   public void setTargetItem(int rowIndex, IMTMethodItem item) {
      ADefaultConnectionsRow row = this.m_listMappingRows.get(rowIndex);
      row.setTargetAPIName(item.getAPIName());
      row.setTargetValue(item.getName());
      this.mIsChanged = true;
   }

   /**
    * Stores the given connection. With null it takes the first allowed item for the row's source,
    * target and level, so that list must not be empty, and only this fallback refreshes the table.
    */
   public void setConnectionItem(int rowIndex, IMTMethodItem item) {
      ADefaultConnectionsRow row = this.m_listMappingRows.get(rowIndex);
      int level = row.getLevel();
      if (item == null) {
         // no explicit choice: fall back to the first allowed connection type
         IMTMethodItem[] allowedConnectionItems = this.m_MethodProvider.getAllowedConnectionItems(row.getSourceAPIName(), row.getTargetAPIName(), level);
         row.setConnectionAPIName(allowedConnectionItems[0].getAPIName());
         row.setConnectionValue(allowedConnectionItems[0].getName());
         this.mTable.updateData(this, this.mActionHandler, rowIndex);
      } else {
         row.setConnectionAPIName(item.getAPIName());
         row.setConnectionValue(item.getName());
      }

      this.mIsChanged = true;
   }

   // a negative row index stands for the table header
   private boolean isHeaderRow(int rowIndex) {
      return rowIndex < 0;
   }

   /**
    * Inserts a new row just below rowIndex with order number rowIndex + 1, then raises the order
    * number of each later row by one. Example: rowIndex 1 in a list of four puts the new row at
    * index 2 with order 2 and bumps indices 3 and 4. From the header row (-1) the new row goes to
    * index 0 with order 0. It is appended only when rowIndex is at or past the end.
    */
   private void addMapping(int rowIndex) {
      if (rowIndex + 1 > this.m_listMappingRows.size()) {
         this.m_listMappingRows.add(this.createNewRow(rowIndex + 1));
      } else {
         this.m_listMappingRows.add(rowIndex + 1, this.createNewRow(rowIndex + 1));

         for(int index = rowIndex + 2; index < this.m_listMappingRows.size(); ++index) {
            ADefaultConnectionsRow row = this.m_listMappingRows.get(index);
            int orderNum = row.getOrderNum();
            ++orderNum;
            row.setOrderNum(orderNum);
         }
      }

      // The new row's index is passed so the table can select it.
      this.mTable.updateData(this, this.mActionHandler, rowIndex + 1);
   }

   /**
    * A new row starts at level 0 with the first object source and target types and the first
    * connection type, with empty strings in the other three text fields; each of these arrays must
    * be non-empty.
    */
   private ADefaultConnectionsRow createNewRow(int orderNum) {
      IMTMethodItem sourceItem = this.mSourceObjectTypes[0];
      IMTMethodItem targetItem = this.mTargetObjectTypes[0];
      IMTMethodItem connectionItem = this.mConnectionTypes[0];
      return new ADefaultConnectionsRow(orderNum, 0, sourceItem.getName(), sourceItem.getAPIName(), "", targetItem.getName(), targetItem.getAPIName(), "", connectionItem.getName(), connectionItem.getAPIName(), "");
   }

   /**
    * Removes the row and lowers the order number of each row that moved up, closing the gap:
    * deleting index 1 from orders 0, 1, 2, 3 leaves 0, 1, 2. The row above is passed for
    * selection, which is -1 after deleting the first row.
    */
   private void deleteMapping(int rowIndex) {
      this.m_listMappingRows.remove(rowIndex);

      for(int index = rowIndex; index < this.m_listMappingRows.size(); ++index) {
         ADefaultConnectionsRow row = this.m_listMappingRows.get(index);
         int orderNum = row.getOrderNum();
         --orderNum;
         row.setOrderNum(orderNum);
      }

      this.mTable.updateData(this, this.mActionHandler, rowIndex - 1);
   }

   /**
    * The flag is cleared only once the tab's save has returned.
    */
   private void saveMapping() {
      this.mDefaultConnectionsTab.save();
      this.mIsChanged = false;
   }

   /**
    * Every column except the order column (0) may be edited.
    */
   public boolean prepareForCellEditing(ITableValue value, int row, int column) {
      return column != 0;
   }

   /**
    * Left empty; this handler stores edits only through its level and item setters.
    */
   public void changeTableValue(ITableValue value, Object newValue, int row, int column) {
   }

   public boolean isMappingChanged() {
      return this.mIsChanged;
   }

   public void setMappingChanged(boolean mIsChanged) {
      this.mIsChanged = mIsChanged;
   }
}
