/*
 * Backs the rules table on the table-mapping tab. It supplies the column headers and cell values,
 * and it reacts to edits, selection, double clicks and context-menu actions while keeping a dirty
 * flag. Each row pairs a source level (symbol, object or connection), a source type of that level
 * and a target type. getTableValue turns a row into list values whose selected index comes from
 * getPosition, and the set…Column methods write a choice back into the shared row list. Popup
 * actions insert, delete or swap rows, adjust order numbers and refresh through mTable.updateData.
 * Each row stores its conditions as marshalled ObjectConditions XML, which showCondition edits
 * through AMTConditionDialog.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.options.dialog.AMTConditionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;
import com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem;
import com.quadetro.aris.client.components.mtdesigner.logic.tablemapping.ATableMappingRow;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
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
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JComponent;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Serves as definition, selection and editor handler for one ATableMappingTable. The row list
 * passed in is stored by reference, so every row change here also changes the caller's list.
 */
public class ATableMappingTableHandler implements ITableDefHandler, ITableSelectionHandler, ITableEditorHandler {

    // columns of the mappings table
    private final int ORDERCOLUMN = 0;
    /**
     * These indices follow the order in which createHeader adds the four headers, and
     * getTableValue, prepareForCellEditing, doubleClick and the popup menu test against them.
     */
    private final int LEVELCOLUMN = 1;
    private final int SOURCECOLUMN = 2;
    private final int TARGETCOLUMN = 3;

    // the values for the source column
    private IMTMethodItem[] mSourceSymbolTypes;
    /**
     * The three source lists are chosen by row level: symbol types for level 0, object types for
     * level 1, connection types for level 2.
     */
    private IMTMethodItem[] mSourceObjectTypes;
    private IMTMethodItem[] mSourceConnectionTypes;

    // the values for the target column
    private IMTMethodItem[] mTargetElementTypes;

    // the levels for the source level column
    private final String[] mSourceLevels;

    private IResourceBundle mBundle;

    private ArrayList<IColumnHeader> mTableHeader; // to store the column header

    /**
     * Rows are held in display order; order numbers are shifted on insert and delete and exchanged
     * on swap.
     */
    private ArrayList<ATableMappingRow> m_listMappingRows;

    private ATableMappingTable mTable;
    private AMTDesignerActionHandler mActionHandler;

    private ATableMappingTabItem mTableMappingTab;

    /**
     * Becomes true on level, type and condition changes and on row swaps; cleared by a successful
     * save or by updateData and setMappingChanged.
     */
    private boolean mIsChanged = false; // flag, if mapping is changed

    /**
     * Provides the source and target type lists and the method used for condition lookups.
     */
    AMTMethodProvider m_MethodProvider;

    // constructor
    public ATableMappingTableHandler(ArrayList<ATableMappingRow> entryList,
                                     ATableMappingTable table,
                                     AMTDesignerActionHandler actionHandler, ATableMappingTabItem tableMappingTab, boolean isChanged, AMTMethodProvider methodProvider) {

        // Stored by reference, not copied, and shared with whoever created this handler.
        m_listMappingRows = entryList;
        mTable = table;
        mActionHandler = actionHandler;
        mBundle = mActionHandler.getBundle();

        mTableMappingTab = tableMappingTab;

        mIsChanged = isChanged;

        m_MethodProvider = methodProvider;

        // Must run after mBundle is assigned, because the column titles are read from it.
        createHeader();

        // Level names are indexed by level number 0 to 2, so getLevelString(level) and getPosition
        // on this array give back the same index.
        mSourceLevels = new String[] {
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_SYMBOL.DBI"),
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_OBJECT.DBI"),
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_CONNECTION.DBI")
        };

        // the values for the source types cells
        mSourceSymbolTypes = m_MethodProvider.getSourceSymbolTypes();
        mSourceObjectTypes = m_MethodProvider.getSourceObjectTypes();
        mSourceConnectionTypes = m_MethodProvider.getSourceConnectionsTypes();

        // the values for the target types cells
        int intConnCount = m_MethodProvider.getTargetConnectionsTypes().length;
        int intSymbolCount = m_MethodProvider.getTargetSymbolTypes().length;

        // The target list holds all target symbol types first and then all target connection
        // types. For example, 3 symbols and 2 connections give 5 entries, with the connections at
        // indices 3 and 4. Entry 0 is the default target in createMappingObject.
        mTargetElementTypes = new IMTMethodItem[intConnCount + intSymbolCount];
        System.arraycopy(m_MethodProvider.getTargetSymbolTypes(), 0, mTargetElementTypes, 0, intSymbolCount);
        System.arraycopy(m_MethodProvider.getTargetConnectionsTypes(), 0, mTargetElementTypes, intSymbolCount,
                intConnCount);

    }

    /**
     * Replaces the dirty flag and returns this handler so the call can be chained.
     */
    public ATableMappingTableHandler updateData(boolean isChanged) {
        mIsChanged = isChanged;

        return this;

    }

    /**
     * Rebinds the table that refresh, editing-stop and editability calls go to.
     */
    public void setTable(ATableMappingTable table) {
        mTable = table;

    }

    // returns the method provider with the symbol, object and connection types
    public AMTMethodProvider getMethodLoader() {
        return m_MethodProvider;
    }

    // creates the column headers with id, title and width
    private void createHeader() {
        // Widths are 32 for the order column and 150 for the others. No column is sortable, and
        // the last flag is false only for the order column.
        mTableHeader = new ArrayList<>(4);
        mTableHeader.add(new ADefaultColumnHeader("ID_ORDER",
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_COLUMN_ORDER.DBI"), 32, APossibleSortOrder.NOT_SORTABLE,
            false));
        mTableHeader.add(new ADefaultColumnHeader("ID_SOURCE_LEVEL",
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_COLUMN_SOURCE_LEVEL.DBI"), 150,
            APossibleSortOrder.NOT_SORTABLE, true));
        mTableHeader.add(new ADefaultColumnHeader("ID_SOURCE_ELEMENT",
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_COLUMN_SOURCE.DBI"), 150, APossibleSortOrder.NOT_SORTABLE,
            true));
        mTableHeader.add(new ADefaultColumnHeader("ID_TARGET_ELEMENT",
            mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_COLUMN_TARGET.DBI"), 150, APossibleSortOrder.NOT_SORTABLE,
            true));
    }

    public IColumnHeader getColumn(int columnIndex) {
        // Returns null for an index outside the header list instead of throwing.
        return columnIndex < 0 || columnIndex >= mTableHeader.size() ? null
            : mTableHeader.get(columnIndex);
    }

    public int getColumnCount() {
        return mTableHeader.size();
    }

    public int getRowCount() {
        return m_listMappingRows.size();
    }

    /**
     * Returns the live row list, so changes to it affect this handler directly.
     */
    public ArrayList<ATableMappingRow> getData() {
        return m_listMappingRows;
    }

    // retrieve the item number by the API name in the current list
    private int getPosition(Object[] list, String apiName, int type) {
        // Type 1 compares apiName with the entries themselves (level strings); types 2 and 3
        // compare it with each IMTMethodItem's API name. Any other type, or no match, yields 0, so
        // an unknown name shows the first entry as selected. apiName must be non-null, since
        // equals is called on it.
        if (type == 1) {
            for (int i = 0; i < list.length; i++) {
                if (apiName.equals(list[i])) {
                    return i;
                }

            }

        } else if (type == 2 || type == 3) {
            for (int i = 0; i < list.length; i++) {
                if (apiName.equals(((IMTMethodItem) list[i]).getAPIName())) {
                    return i;
                }

            }

        }

        return 0;
    }

    public ITableValue getTableValue(int rowIndex, int columnIndex) {
        // Builds a new value object on every call from the row's current state; rowIndex must be
        // within the row list.
        ATableMappingRow aEntry = m_listMappingRows.get(rowIndex);

        switch (columnIndex) {
            case ORDERCOLUMN:
                return new ALongValue(Integer.valueOf(aEntry.getOrderNum()));
            // The row level is mapped to its display string and looked up again. Level 1, for
            // example, yields the object string and selected index 1. Each list value gets this
            // handler and the action handler.
            case LEVELCOLUMN:
                // create the source levels combobox list
                int temp = getPosition(mSourceLevels, getLevelString(aEntry.getLevel()), 1);
                return new ATableMappingListValue(mSourceLevels, temp, this, mActionHandler);

            case SOURCECOLUMN:
                // create the source type combobox list
                switch (aEntry.getLevel()) {
                    // The candidate list depends on the row level, and the selected index is the
                    // position of the row's source API name in that list.
                    case 0: {
                        temp = getPosition(mSourceSymbolTypes, aEntry.getSourceAPIName(), 2);
                        return new ATableMappingListValue(mSourceSymbolTypes, temp, this, mActionHandler);
                    }
                    case 1: {
                        temp = getPosition(mSourceObjectTypes, aEntry.getSourceAPIName(), 2);
                        return new ATableMappingListValue(mSourceObjectTypes, temp, this, mActionHandler);
                    }
                    case 2: {
                        temp = getPosition(mSourceConnectionTypes, aEntry.getSourceAPIName(), 2);
                        return new ATableMappingListValue(mSourceConnectionTypes, temp, this, mActionHandler);
                    }

                }

            // Target candidates are the combined symbol-then-connection list built in the
            // constructor.
            case TARGETCOLUMN:
                // create the target element combobox list
                temp = getPosition(mTargetElementTypes, aEntry.getTargetAPIName(), 3);
                return new ATableMappingListValue(mTargetElementTypes, temp, this, mActionHandler);
        }

        // Reached only for a column index outside the four known columns.
        return null;
    }

    // update the rows, if source change
    public void setSourceColumn(int row, int level) {
        // On a level change the row gets the first type of the new level as its source. Its
        // condition is cleared, because showCondition edits conditions against the source
        // element's kind and type.
        ATableMappingRow changedEntry = m_listMappingRows.get(row);

        changedEntry.setLevel(level);
        changedEntry.setCondition("");

        // The chosen source list must be non-empty, since element 0 is read.
        if (level == 2) {
            changedEntry.setSourceAPIName(mSourceConnectionTypes[0].getAPIName());
            changedEntry.setSourceValue(mSourceConnectionTypes[0].getName());

        } else if (level == 1) {
            changedEntry.setSourceAPIName(mSourceObjectTypes[0].getAPIName());
            changedEntry.setSourceValue(mSourceObjectTypes[0].getName());

        } else if (level == 0) {
            changedEntry.setSourceAPIName(mSourceSymbolTypes[0].getAPIName());
            changedEntry.setSourceValue(mSourceSymbolTypes[0].getName());

        }

        mIsChanged = true;

        // Refreshes the table, because the source cell's candidate list depends on the level just
        // set.
        mTable.updateData(this, mActionHandler, row);

    }

    // update the rows, if a source type were selected
    public void setSourceTypeColumn(int row, IMTMethodItem element) {
        // Clears the condition just as a level change does. Unlike setSourceColumn, no table
        // refresh is requested here.
        ATableMappingRow changedEntry = m_listMappingRows.get(row);

        changedEntry.setSourceAPIName(element.getAPIName());
        changedEntry.setSourceValue(element.getName());
        changedEntry.setCondition("");

        mIsChanged = true;

    }

    // update the rows, if a target type were selected
    public void setTargetTypeColumn(int row, IMTMethodItem element) {
        // The condition is kept, because showCondition derives the dialog's item kind and type
        // from the source side only.
        ATableMappingRow changedEntry = m_listMappingRows.get(row);

        changedEntry.setTargetAPIName(element.getAPIName());
        changedEntry.setTargetValue(element.getName());

        mIsChanged = true;

    }

    // retrieve level name by a given integer value 
    private String getLevelString(int level) {
        // Level must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
        return mSourceLevels[level];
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

    // switching two rows with each other
    public boolean switchRows(int rowIndexFrom, int rowIndexTo) {
        // Finishes any pending cell edit before the rows move.
        mTable.stopCellEditing();

        ATableMappingRow entry1 = m_listMappingRows.get(rowIndexFrom);
        ATableMappingRow entry2 = m_listMappingRows.get(rowIndexTo);

        // Order numbers are exchanged along with the positions. For example, swapping index 2
        // (order 3) with index 3 (order 4) leaves order 3 at index 2 and order 4 at index 3.
        int number = entry1.getOrderNum();

        entry1.setOrderNum(entry2.getOrderNum());
        entry2.setOrderNum(number);

        m_listMappingRows.set(rowIndexTo, entry1);
        m_listMappingRows.set(rowIndexFrom, entry2);

        mIsChanged = true;

        // The destination index is passed, since the row that was moved now sits there.
        mTable.updateData(this, mActionHandler, rowIndexTo);
        mTable.revalidate();
        mTable.repaint();

        return true;
    }

    // notify the component about a changed row selection
    public void selectionChanged(int[] newSelection, int[] oldSelection) {
        // Every selection change sends client event 3000 for the designer component; the old and
        // new selections are not passed on.
        mActionHandler.getContainer().getEventController()
            .sendEvent(AClientEventFactory.createEvent(3000, mActionHandler.getComponent()));

    }

    private boolean isEditable() {
        return mTable.isEditable();

    }

    // popup menu at the table
    public void showPopupMenu(final int row, int column, MouseEvent evt) {
        // Consumes the mouse event so it is not handled further.
        evt.consume();

        // Mnemonics are resolved through the designer component's bundle, while texts, tooltips
        // and mnemonic keys come from the action handler's bundle.
        IResourceBundle ggtBundle = ((AMTDesignerComponent) mActionHandler.getComponent()).getBundle();

        APopupMenu popup = new APopupMenu();

        final int currentRow = row;

        // Row-editing entries appear only in the order column of an editable table; a negative row
        // means the click hit no data row.
        if (isEditable() && column == ORDERCOLUMN) {
            // menu entry: add mapping
            AMenuItem menuItem = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.MNI"));
            menuItem.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.TTP"));
            menuItem.setIcon(AIconType.NEW.getIcon());
            AGuiHelper.setMnemonic(menuItem,
                ggtBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_ADD_ROW.MNI.MNE")));
            menuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e_) {
                    // Inserts below the clicked row. From a click on no row (row -1), the new row
                    // goes in at index 0.
                    addMapping(currentRow);

                }

            });
            popup.add(menuItem);

            // Remove, condition and move entries need an actual data row.
            if (!isHeaderRow(currentRow)) {
                // menu entry: remove mapping
                AMenuItem menuItem1 = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.MNI"));
                menuItem1.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.TTP"));
                menuItem1.setIcon(AIconType.DELETE.getIcon());
                AGuiHelper.setMnemonic(menuItem1,
                    ggtBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_REMOVE_ROW.MNI.MNE")));
                menuItem1.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e_) {
                        deleteMapping(currentRow);

                    }

                });
                popup.add(menuItem1);

                if (m_listMappingRows != null) {
                    if (m_listMappingRows.size() > 0 && !isHeaderRow(currentRow)) {
                        // menu entry: set condition
                        AMenuItem menuItem3 = new AMenuItem(mBundle.getString("MTADMIN_ACTION_CHANGE_CONDITIONS.MNI"));
                        menuItem3.setToolTipText(mBundle.getString("MTADMIN_ACTION_CHANGE_CONDITIONS.TTP"));
                        menuItem3.setIcon(AIconType.MT_CONDITIONS.getIcon());
                        AGuiHelper.setMnemonic(menuItem3,
                            ggtBundle.getMnemonic(mBundle.getString("MTADMIN_ACTION_CHANGE_CONDITIONS.MNI.MNE")));
                        menuItem3.addActionListener(new ActionListener() {

                            public void actionPerformed(ActionEvent e_) {
                                showCondition(currentRow);
                            }

                        });
                        popup.add(menuItem3);
                    }

                    // Moving needs at least two rows. Up is offered on every row but the first,
                    // and down on every row but the last.
                    if (m_listMappingRows.size() > 1) {
                        if (currentRow > 0) {
                            // menu entry: shift up
                            AMenuItem menuItem2 = new AMenuItem(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI"));
                            menuItem2.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.TTP"));
                            menuItem2.setIcon(AIconType.MT_MOVE_UP.getIcon());
                            AGuiHelper.setMnemonic(menuItem2,
                                ggtBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_UP_ROW.MNI.MNE")));
                            menuItem2.addActionListener(new ActionListener() {

                                public void actionPerformed(ActionEvent e_) {
                                    switchRows(currentRow, currentRow - 1);

                                }

                            });
                            popup.add(menuItem2);
                        }

                        if (currentRow < m_listMappingRows.size() - 1) {
                            // menu entry: shift down
                            AMenuItem menuItem2 = new AMenuItem(
                                mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI"));
                            menuItem2.setToolTipText(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.TTP"));
                            menuItem2.setIcon(AIconType.MT_MOVE_DOWN.getIcon());
                            AGuiHelper.setMnemonic(menuItem2,
                                ggtBundle.getMnemonic(mBundle.getString("MTADMIN_TABLE_MENU_SHIFT_DOWN_ROW.MNI.MNE")));
                            menuItem2.addActionListener(new ActionListener() {

                                public void actionPerformed(ActionEvent e_) {
                                    switchRows(currentRow, currentRow + 1);

                                }

                            });
                            popup.add(menuItem2);

                        }
                    }
                }
            }
        }

        // Save is offered in any column, but only when the click hit no data row.
        if (isEditable() && isHeaderRow(row)) {
            // menu entry: save mappings
            AMenuItem menuItem = new AMenuItem(mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING.MNI"));
            menuItem.setToolTipText(mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING.TTP"));
            menuItem.setIcon(AIconType.SAVE.getIcon());
            AGuiHelper.setMnemonic(menuItem,
                ggtBundle.getMnemonic(mBundle.getString("MTADMIN_TABLEMAPPING_TABLE_MENU_SAVE_MAPPING.MNI.MNE")));
            menuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e_) {
                    saveMapping();
                }

            });
            popup.add(menuItem);
        }

        // Nothing is shown when no entry applies, for example in a read-only table.
        if (popup.getComponentCount() != 0) {
            popup.show((JComponent) evt.getSource(), evt.getX(), evt.getY());

        }
    }

    // indentify a header row
    private boolean isHeaderRow(int row) {
        // Any negative index counts as a click outside the data rows.
        return row < 0 ? true : false;
    }

    // adds a row and renewal of the row order
    private void addMapping(int currentRow) {

        // Appends only when currentRow + 1 exceeds the row count. Otherwise the new row is
        // inserted at currentRow + 1, and the loop adds 1 to the order number of every row from
        // that index on, the new row included. With rows ordered 1,2,3 and currentRow 1, the new
        // row is created with 2 and becomes 3, and the former third row becomes 4.
        if ((currentRow + 1) > m_listMappingRows.size()) {
            m_listMappingRows.add(createMappingObject(currentRow + 1));

        } else {
            m_listMappingRows.add(currentRow + 1, createMappingObject(currentRow + 1));

            for (int i = currentRow + 1; i < m_listMappingRows.size(); i++) {
                ATableMappingRow changedEntry = m_listMappingRows.get(i);
                int number = changedEntry.getOrderNum();
                number = number + 1;
                changedEntry.setOrderNum(number);

            }

        }

        mTable.updateData(this, mActionHandler, currentRow + 1);

    }

    private ATableMappingRow createMappingObject(int orderNumber) {
        // create new default mapping
        int level = 0;
        // The new row defaults to level 0, the first source symbol type, the first target type and
        // an empty condition. Both lists must be non-empty.
        IMTMethodItem entry = mSourceSymbolTypes[0];
        IMTMethodItem targetEntry = mTargetElementTypes[0];

        ATableMappingRow newEntry = new ATableMappingRow(orderNumber, level, "", entry.getName(), entry.getAPIName(),
            "", targetEntry.getName(), targetEntry.getAPIName(), "");

        return newEntry;

    }

    // deletes a row and renewal of the row order
    private void deleteMapping(int currentRow) {
        // Every later row's order number drops by 1; removing index 1 from orders 1,2,3 leaves
        // 1,2. The refresh targets the row above, so deleting index 0 passes -1.
        m_listMappingRows.remove(currentRow);

        for (int i = currentRow; i < m_listMappingRows.size(); i++) {
            ATableMappingRow changedEntry = m_listMappingRows.get(i);
            int number = changedEntry.getOrderNum();
            number = number - 1;
            changedEntry.setOrderNum(number);

        }

        mTable.updateData(this, mActionHandler, currentRow - 1);

    }

    // save all mappings
    private void saveMapping() {
        // The dirty flag is cleared only when the tab reports that saveRules succeeded.
        if (mTableMappingTab.saveRules()) {
            mIsChanged = false;
        }
    }

    public void doubleClick(MouseEvent e) {
        // Row and column are taken from the mouse position. Only the order column of a data row
        // opens the conditions dialog; the other columns are edited in the cell (see
        // prepareForCellEditing).
        final int rowIndex = mTable.rowAtPoint(e.getPoint());
        final int columnIndex = mTable.columnAtPoint(e.getPoint());

        // check if a double click on a mapping row occurred
        if (rowIndex >= 0 && columnIndex == ORDERCOLUMN) {
            showCondition(rowIndex);
        }
    }

    // display the dialog for the setting of conditions
    public void showCondition(int row) {
        // Opens the conditions dialog for the row's source element and, unless the table is
        // read-only, stores the edited conditions back into the row as XML.
        ATableMappingRow changedEntry = m_listMappingRows.get(row);

        // get the condition of the current selected row
        String condition = changedEntry.getCondition();
        ObjectConditions rules = new ObjectConditions();

        // A null or empty condition starts from an empty ObjectConditions. XML that fails to parse
        // is printed to stderr and also leaves the empty set.
        if (condition != null && !"".equals(condition)) {
            try {
                // read xml with unmarshal
                StringReader reader = new StringReader(condition);
                rules = ObjectConditions.unmarshal(reader);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        int itemType;
        Integer objectType;

        // get object type of mapping source element
        if (changedEntry.getLevel() == 2) {
            // Level 2 rows are handled as connection definitions, keyed by connection base type
            // number; all other levels are object definitions.
            itemType = ANodeKind.CXNDEF.getItemKind();

            CxnBaseTypeTbl cxnEntry = ATransformationHelper.getCxnTypeTblByAPIName(changedEntry.getSourceAPIName(),
                m_MethodProvider.getMethod());
            // If the source API name is not found in the method, the dialog is not opened at all.
            if (cxnEntry == null) {
                return;
            }

            objectType = cxnEntry.CxnBaseTypeNum;

        } else {
            itemType = ANodeKind.OBJDEF.getItemKind();

            // Symbol rows use the object type the symbol belongs to, while object rows use their
            // object type directly.
            if (changedEntry.getLevel() == 0) {
                objectType = getObjectTypeForSymbolApiName(changedEntry.getSourceAPIName());
                if (objectType == null) {
                    return;
                }

            } else {
                ObjTypeTbl objTypeEntry = ATransformationHelper.getObjTypeTblByAPIName(changedEntry.getSourceAPIName(),
                    m_MethodProvider.getMethod());
                if (objTypeEntry == null) {
                    return;
                }

                objectType = objTypeEntry.ObjTypeNum;
            }

        }

        // conditions dialog to edit the conditions
        AMTConditions c = AMTConditionsHelper.getConditions(rules, m_MethodProvider.getMethod(),
            mActionHandler.getBundle());

        AActionInput actionInput = new AActionInput(mActionHandler.getComponent(),
            new AResourceAccessHandler(mActionHandler.getBundle()));

        // In read-only mode the dialog is still shown so the conditions can be viewed.
        boolean readonly = !isEditable();
        AMTConditionDialog dialog = new AMTConditionDialog(actionInput, c, m_MethodProvider.getMethod(), itemType,
            objectType, readonly, null, true);

        dialog.showDialog();

        if (readonly) {
            return;
        }

        // Whatever the dialog returns is written back and the mapping is marked changed. In
        // read-only mode nothing is written back.
        AMTConditions result = dialog.getConditions();
        // The dialog result is converted and placed into the same rules object that was read from
        // the row.
        rules.setConditions(AMTConditionsHelper.getConditions(result, mBundle));

        // write condition xml into string
        StringWriter writer = new StringWriter();

        try {
            // On a marshalling failure the row keeps its old condition and the dirty flag is left
            // as it was.
            rules.marshal(writer);

        } catch (MarshalException e) {
            e.printStackTrace();
            return;

        } catch (ValidationException e) {
            e.printStackTrace();
            return;

        }

        changedEntry.setCondition(writer.toString());

        mIsChanged = true;

    }

    // finding the corresponding object type for a symbol type
    private Integer getObjectTypeForSymbolApiName(String apiName) {
        // Looks up the symbol table by API name first. If that fails and the name is a GUID, the
        // symbol is resolved as a user-defined symbol through the method. Null comes back when
        // neither path finds an entry or the method throws, and showCondition then skips the
        // dialog.
        SymbolTbl symbolTypeTblEntry = ATransformationHelper.getSymbolTypeTblByAPIName(apiName, m_MethodProvider.getMethod());
        if (symbolTypeTblEntry != null) {
            return symbolTypeTblEntry.ObjTypeNum;

        }

        if (ATransformationHelper.isGUID(apiName)) {
            try {
                Integer symbolTypeNum = m_MethodProvider.getMethod().getUserDefinedSymbolNum(AClientRuntime
                    .theInstance().getGUIDFactory().createGUID(apiName));

                SymbolTbl symbolTblEntry = m_MethodProvider.getMethod().getSymbolTblEntry(symbolTypeNum);
                if (symbolTblEntry == null) {
                    return null;
                }

                return symbolTblEntry.ObjTypeNum;

            } catch (AMethodException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    // changes possible in cell
    public boolean prepareForCellEditing(ITableValue value, int rowIndex, int columnIndex) {
        // Every column except order can be edited in the cell; the order column is used for the
        // popup menu and double click instead.
        return columnIndex != ORDERCOLUMN;
    }

    /**
     * Left empty; rows change only through the set…Column methods and the popup and condition
     * actions.
     */
    public void changeTableValue(ITableValue value, Object newValue, int rowIndex, int columnIndex) {
    }

    public boolean isMappingChanged() {
        return mIsChanged;
    }

    public void setMappingChanged(boolean isChanged) {
        mIsChanged = isChanged;
    }

}
