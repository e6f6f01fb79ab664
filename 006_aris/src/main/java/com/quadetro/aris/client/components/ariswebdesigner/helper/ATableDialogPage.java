/*
 * Builds a dialog page that lists object-connection-object combinations in a six-column table.
 * Column 0 is an editable check flag for each row; the other five are read-only and show an
 * existence marker, the selected symbol, the connection type, the connected object type and the
 * connected symbol. The constructors record the checkbox states, and initializeDialog fills m_data
 * through setDataFromRows, sorts the rows with ATableComparator and wraps them with the headers
 * from getHeader in a table handler. It then lays out the message, the table and the checkboxes. A
 * context menu on the table sets or clears the flag column, either for all rows or for rows that
 * share a connected object type with the selected rows.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Class implements the advanced options dialog page.
 * The advanced options to hide or show assignments of a method /
 * to hide or show non assignment connections for a method or a model are displayed in a dialog page table.
 *
 */
public class ATableDialogPage extends ADefaultPage {

    // Table data model
    private AAbstractTableValue m_data[][];
	// number of header columns
    private final int m_iHEADER_LENGTH = 6;
    /**
     * Used only to reach the resource controller that supplies the symbol icons for columns 2 and
     * 5.
     */
    private ADesignerComponent m_designer;
    /**
     * Supplies the symbol, connection type and object type names shown in columns 2 to 5.
     */
    private IMethod m_method;
    /**
     * Interface locale, used both for loading the resource bundle and for comparing rows during
     * the sort.
     */
    private Locale m_locale;
    /**
     * Loaded lazily by getBundle on the first text lookup.
     */
    private IResourceBundle m_bundle;
    /**
     * Holds the checkbox state: set once in the constructor, then kept current by the action
     * listener that initializeDialog adds.
     */
    private boolean m_bIsCreateAlwaysNewOccACheckBoxSelected;
    /**
     * Stays false in the constructor that has no layout checkbox; otherwise it is tracked by a
     * listener added in the second constructor.
     */
    private boolean m_bIsLayoutCheckBoxSelected;
    private AInputTable myInputTable;
    /**
     * Built once by getPopupMenu on the first popup trigger and reused after that.
     */
    private JPopupMenu m_popupMenu;
    private JMenuItem m_CheckAll;
    private JMenuItem m_UncheckAll;
    private String m_helpID;

    /**
     * Variant without a layout checkbox. It builds the same page, and m_bIsLayoutCheckBoxSelected
     * keeps its default of false.
     */
    public ATableDialogPage(
        String p_Title,
        String p_Message,
        ADesignerComponent p_designer,
        IMethod p_method,
        Set<ASelectedObjCxnConnectedObjDialogItem> p_SetDialogItems,
        ACheckBox p_createAlwaysNewOccCheckBox,
        boolean p_bUseHideTableColumText,
        String p_helpID) {
        super(p_Title);
        // The initial state is captured before initializeDialog attaches a listener, so the getter
        // is correct even if the user never clicks the checkbox.
        m_bIsCreateAlwaysNewOccACheckBoxSelected = p_createAlwaysNewOccCheckBox.isSelected();
        initializeDialog(
            p_SetDialogItems,
            p_designer,
            p_method,
            p_Title,
            p_Message,
            p_createAlwaysNewOccCheckBox,
            p_bUseHideTableColumText);
        this.m_helpID = p_helpID;
    }

    /**
     * Variant that also adds a layout checkbox in its own row, placed after the
     * create-new-occurrence checkbox row, and tracks its state the same way.
     */
    public ATableDialogPage(
        String p_Title,
        String p_Message,
        ADesignerComponent p_designer,
        IMethod p_method,
        Set<ASelectedObjCxnConnectedObjDialogItem> p_SetDialogItems,
        ACheckBox p_createAlwaysNewOccCheckBox,
        ACheckBox p_LayoutCheckBox,
        boolean p_bUseHideTableColumText,
        String p_helpID) {
        super(p_Title);
        this.m_bIsCreateAlwaysNewOccACheckBoxSelected = p_createAlwaysNewOccCheckBox.isSelected();
        this.m_bIsLayoutCheckBoxSelected = p_LayoutCheckBox.isSelected();
        this.initializeDialog(
            p_SetDialogItems,
            p_designer,
            p_method,
            p_Title,
            p_Message,
            p_createAlwaysNewOccCheckBox,
            p_bUseHideTableColumText);
        this.m_helpID = p_helpID;
        // This row is added after initializeDialog has finished, so the layout checkbox comes last
        // in the panel.
        ARow row = new ARow(p_LayoutCheckBox);
        m_Panel.add(row);
        p_LayoutCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Keeps the field in step with each user toggle, since callers read the field and
                // not the checkbox.
                m_bIsLayoutCheckBoxSelected = p_LayoutCheckBox.isSelected();
            }
        });
    }

    private void initializeDialog(
        Set<ASelectedObjCxnConnectedObjDialogItem> p_SetDialogItems,
        ADesignerComponent p_designer,
        IMethod p_method,
        String p_Title,
        String p_Message,
        ACheckBox p_createAlwaysNewOccCheckBox,
        boolean p_bUseHideTableColumText) {
        // The set must be non-null, because setDataFromRows calls size() and iterator() on it.
        ADebug.Assert(p_SetDialogItems != null);

        // m_method and m_designer must be set before setDataFromRows, which uses them for names
        // and icons. m_locale must be set before getHeader and the sort, which read it through
        // getBundle and ATableComparator.
        this.m_designer = p_designer;
        this.m_method = p_method;
        m_locale = ALocale.getInterfaceLocale(null);

        // The table id is built from the page title, so two pages with the same title get the same
        // id.
        String id = p_Title + "_Input_Table_ID";
        this.myInputTable = new AInputTable(id, true);

        // Must run before the sort and before the handler is created, because both read m_data.
        setDataFromRows(p_SetDialogItems);

        // MouseListener für Context Menu
        // MouseListener for the context menu
        this.myInputTable.getTable().addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                checkPopupMenu(e);
            }

            @Override
            public void mousePressed(MouseEvent e) {
                checkPopupMenu(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                checkPopupMenu(e);
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });

        // sort m_data with own comparator
        Arrays.sort(this.m_data, new ATableComparator());

        // create header
        ADefaultTableDefHandler handler = new ADefaultTableDefHandler(
            this.m_data,
            getHeader(p_bUseHideTableColumText));

        // register handler
        this.myInputTable.registerHandler(handler);

        // no selection of whole column suported.
        this.myInputTable.getTable().setColumnSelectionAllowed(false);

        // create a preceding text label
        ATextArea area = new ATextArea(p_Message);
        // Read-only and painted in the panel's background colour, so the message looks like a
        // label above the table.
        area.setEditable(false);
        area.setBackground(m_Panel.getBackground());
        APanel panel = new APanel();
        panel.add(area);
        ARow row = new ARow(area, AResizing.HORIZONTAL);

        m_Panel.add(row);

        // add Table
        row = new ARow();
        // The table row resizes in both directions, so the table takes up any extra space in the
        // dialog.
        row.add(myInputTable, AResizing.BOTH);

        m_Panel.add(row, ASpace.NONE, ASpace.NONE);

        panel = new APanel();
        panel.setBorder(BorderFactory.createEmptyBorder(5, 2, 2, 2));

        // Checkbox
        row = new ARow(p_createAlwaysNewOccCheckBox);
        m_Panel.add(row);
        // Updates the tracked flag on every toggle of the create-new-occurrence checkbox.
        p_createAlwaysNewOccCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_bIsCreateAlwaysNewOccACheckBoxSelected = p_createAlwaysNewOccCheckBox.isSelected();
            }
        });
    }

    /**
     * The header order and count must match the six columns that setDataFromRows builds, and
     * m_iHEADER_LENGTH. Only the title of column 0 changes: it uses the hide text when the flag is
     * true and the show text otherwise. The other five titles come from fixed bundle keys.
     */
    private ADefaultColumnHeader[] getHeader(boolean p_bUseHideTableColumText) {
        String firstColumSTring;

        if (p_bUseHideTableColumText) {
            firstColumSTring = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.hideColumn.TBT");
        } else {
            firstColumSTring = getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.showColumn.TBT");
        }

        return new ADefaultColumnHeader[]{
                    new ADefaultColumnHeader("SHOW_COLUMN_ID0", // name
                    firstColumSTring, // text
                    60, // width
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, // possible sort order
                    true), // editable
                    new ADefaultColumnHeader("SHOW_COLUMN_ID1", // name
                    getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.availableConnections.TBT"), // text
                    120, // width
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, // possible sort order
                    true), // editable
                    new ADefaultColumnHeader("SELECTED_OBJECTS_COLUMN_ID2", // name
                    getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.selectedSymbolColumn.TBT"), // text
                    120, // width
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, // possible sort order
                    true), // editable
                    new ADefaultColumnHeader("CONNECTION_TYPE_COLUMN_ID3", // name
                    getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.connectionTypeColumn.TBT"), // text
                    120, // width
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, // possible sort order
                    true), // editable
                    new ADefaultColumnHeader("CONNECTED_OBJECTS_COLUMN_ID4", // name
                    getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.connectedObjectType.TBT"), // text
                    120, // width
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, // possible sort order
                    true), // editable
                    new ADefaultColumnHeader("CONNECTED_OBJECTS_COLUMN_ID5", // name
                    getPropertyString("ID.CLIENT.SHOWRELATIONSHIPS.DIALOG.connectedSymbolColumn.TBT"), // text
                    120, // width
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, // possible sort order
                    true) // editable
                };
    }

    /**
     * Set the data for the dialog items.
     * @param p_SetDialogItems
     */
    public void setDataFromRows(Set<ASelectedObjCxnConnectedObjDialogItem> p_SetDialogItems) {
        // One row per item and m_iHEADER_LENGTH (6) columns, which matches the six headers from
        // getHeader.
        AAbstractTableValue data[][] = new AAbstractTableValue[p_SetDialogItems.size()][m_iHEADER_LENGTH];

        // The iterator advances once per row, so rows start in the set's iteration order;
        // initializeDialog sorts them afterwards.
        Iterator it = p_SetDialogItems.iterator();

        for (int row = 0; row < p_SetDialogItems.size(); row++) {
            ASelectedObjCxnConnectedObjDialogItem Obj = (ASelectedObjCxnConnectedObjDialogItem) it.next();
            if (Obj != null) {
                for (int column = 0; column < data[row].length; column++) {
                    switch (column) {
                        case 0: {
                            Boolean bTemp = Boolean.TRUE;
                            // The flag defaults to TRUE. A value stored in the shared map under
                            // the key (selected symbol number, connection type number, connected
                            // symbol number) replaces that default.
                            if (AShowAssignmentHelper.g_MapSelectedDialogRowsForShowAssignment.containsKey(new AMultiIntKey(Obj.getiSelectedObjSymbolNum(), Obj.getiCxnTypeNum(), Obj.getiConnectedObjSymbolNum()))) {
                                bTemp = AShowAssignmentHelper.g_MapSelectedDialogRowsForShowAssignment.get(new AMultiIntKey(Obj.getiSelectedObjSymbolNum(), Obj.getiCxnTypeNum(), Obj.getiConnectedObjSymbolNum()));
                            }
                            // The cell keeps a reference to its item, so a caller reading getData
                            // can map each flag back to its object-connection-object combination.
                            MyBooleanValue value = new MyBooleanValue(bTemp, Obj);
                            value.setResizable(true);
                            data[row][column] = value;
                            break;
                        }
                        case 1: {
                            // A single space marks a new combination. An existing one gets two
                            // spaces and a green check icon, so the texts differ and the first
                            // sort key separates the two groups.
                            AStringValue value = new AStringValue(" ");
                            if (Obj.isbIsExistingObjCxnObjItem()) {
                                value.setValue("  ");
                                value.setIcon(AIconType.CHECK_GREEN.getIcon());
                            }
                            value.setEditable(false);
                            data[row][column] = value;
                            break;
                        }
                        case 2: {
                            int iObjTypNum = Obj.getiSelectedObjSymbolNum();
                            String symbolName = this.m_method.getSymbolName(Obj.getiSelectedObjSymbolNum());
                            AStringValue value = new AStringValue(symbolName);
                            // getIconForSymbol returns null when the designer container has no
                            // resource controller.
                            value.setIcon(getIconForSymbol(iObjTypNum, m_designer, m_method));
                            value.setEditable(false);
                            data[row][column] = value;
                            break;
                        }
                        case 3: {
                            int iCxnTypeNum = Obj.getiCxnTypeNum();
                            // active or passive connection
                            String strCxnType = "";
                            // The shown name depends on the direction: the active name when
                            // isActive() is true, otherwise the passive name for the same
                            // connection type number.
                            if (Obj.isActive()) {
                                strCxnType = this.m_method.getOriginalCxnBaseTypeActiveName(iCxnTypeNum);
                            } else {
                                strCxnType = this.m_method.getOriginalCxnBaseTypePassiveName(iCxnTypeNum);
                            }
                            AStringValue value = new AStringValue(strCxnType);
                            value.setEditable(false);
                            data[row][column] = value;
                            break;
                        }
                        case 4: {
                            int iConnectedObjTypNum = Obj.getiConnectedObjSymbolNum();
                            // Column 4 shows the object type rather than the symbol, so the
                            // connected symbol number is first mapped to its object type number.
                            int iObjTNFromSymTN = AHideShowAssignmentAndRelationshipsHelper.getObjTNFromSymTN(iConnectedObjTypNum, this.m_method);
                            String strObjType = this.m_method.getObjTypeName(iObjTNFromSymTN);
                            AStringValue value = new AStringValue(strObjType);
                            value.setEditable(false);
                            data[row][column] = value;
                            break;
                        }
                        case 5: {
                            int iObjTypNum = Obj.getiConnectedObjSymbolNum();
                            String symbolName = this.m_method.getSymbolName(Obj.getiConnectedObjSymbolNum());
                            AStringValue value = new AStringValue(symbolName);
                            value.setIcon(getIconForSymbol(iObjTypNum, m_designer, m_method));
                            value.setEditable(false);
                            data[row][column] = value;
                            break;
                        }
                        default:
                            // Not reached while every row is built with exactly six columns.
                            ADebug.Assert(false);
                    }
                }
            }
        }

        // Only initializeDialog sorts m_data and builds the table handler from it, so a later
        // public call changes getData's result but not the handler created from the earlier array.
        this.m_data = data;
    }

    /**
     * Boolean cell that carries the dialog item for its row, so a checked state can be traced back
     * to its combination.
     */
    public static class MyBooleanValue extends ABooleanValue {

        private final ASelectedObjCxnConnectedObjDialogItem m_ObjCxnObjTriples;

        public MyBooleanValue(Boolean bool, ASelectedObjCxnConnectedObjDialogItem ObjCxnObjTriples) {
            super(bool);
            this.m_ObjCxnObjTriples = ObjCxnObjTriples;
        }

        public void setValue(Boolean b) {
            super.setValue(b);
        }

        /**
         * Same as the other constructor, but passes an extra string to the parent value.
         */
        public MyBooleanValue(Boolean bool, String s, ASelectedObjCxnConnectedObjDialogItem ObjCxnObjTriples) {
            super(bool, s);
            this.m_ObjCxnObjTriples = ObjCxnObjTriples;
        }

        public ASelectedObjCxnConnectedObjDialogItem getObjCxnObjTriples() {
            return m_ObjCxnObjTriples;
        }
    }

    @Override
    public ADialogPageSize getPreferredSize() {
        // Always asks for the large page size, which gives room for the six-column table.
        return ADialogPageSize.LARGE;
    }

    /**
     * Fetches a 16-pixel icon for the symbol number through the designer container's resource
     * controller. It returns null when there is no controller.
     */
    public static Icon getIconForSymbol(int iSymTN, ADesignerComponent designer, IMethod method) {
        IResourceController iResourceController = designer.getContainer().getResourceController();
        if (null != iResourceController) {
            return iResourceController.getIcon(method, iSymTN, 16, false, false, null);
        }

        return null;
    }

    @Override
    public String getHelpId() {
        return m_helpID;
    }

    /**
     * Loads the common bundle for m_locale on the first call and caches it, so m_locale must be
     * set before the first text lookup.
     */
    private IResourceBundle getBundle() {
        if (m_bundle == null) {
            m_bundle = ACommonBundle.getBundle(m_locale);
        }
        return m_bundle;
    }

    public boolean isbIsCreateAlwaysNewOccACheckBoxSelected() {
        return m_bIsCreateAlwaysNewOccACheckBoxSelected;
    }

    public boolean isbIsLayoutCheckBoxSelected() {
        return m_bIsLayoutCheckBoxSelected;
    }

    /**
     * Returns the same field as isbIsLayoutCheckBoxSelected.
     */
    public boolean isM_bIsLayoutCheckBoxSelected() {
        return m_bIsLayoutCheckBoxSelected;
    }

    /**
     * Changes only the tracked value, not the checkbox itself, and the next toggle of the checkbox
     * overwrites it.
     */
    public void setM_bIsLayoutCheckBoxSelected(boolean m_bIsLayoutCheckBoxSelected) {
        this.m_bIsLayoutCheckBoxSelected = m_bIsLayoutCheckBoxSelected;
    }

///////////////////////////////////////////////////////////////////////////
// Inner Classes
///////////////////////////////////////////////////////////////////////////

    /**
     * Inner Comparator class.
     */
    private class ATableComparator implements Comparator<AAbstractTableValue[]> {

        /**
         * Compares rows by key in this order: existence marker (column 1) ascending, then selected
         * symbol (2), connected symbol (5), connected object type (4) and connection type (3),
         * each descending, using m_locale. The first non-zero result decides. For example, two new
         * rows with the same selected symbol are ordered by their connected symbol name. Column 0
         * is never compared, so the check state does not affect the order.
         */
        @Override
        public int compare(AAbstractTableValue[] o1, AAbstractTableValue[] o2) {
            int order[] = {1, 2, 5, 4, 3};
            int result;
            for (int col : order) {
                result = o1[col].compare(
                    o2[col],
                    (col == 1) ? ASortOrder.SORT_ALPHA_ASCENDING
                        : ASortOrder.SORT_ALPHA_DESCENDING,
                    m_locale);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }
    }

    /**
     * Action class for de/select all listeners for the table.
     */
    private class ACheckAction implements ActionListener {

        private boolean m_bCheckValue;

        ACheckAction(boolean bCheckValue) {
            this.m_bCheckValue = bCheckValue;
        }

        /**
         * Sets the flag column of every row, selected or not, then repaints the table so the
         * changed cells show.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            for (AAbstractTableValue[] row : m_data) {
                if (this.m_bCheckValue) {
                    row[0].setValue(Boolean.TRUE);
                } else {
                    row[0].setValue(Boolean.FALSE);
                }
            }
            myInputTable.repaint();
        }
    }

    /**
     * Action class for the Check all selected connected object types (nodetypes) items.
     */
    private class ACheckSelectedObjTypesAction implements ActionListener {

        private boolean m_bCheckValue;
        private final int connectedObjTypColumNum = 4;
        private final int showColumnNum = 0;

        ACheckSelectedObjTypesAction(boolean bCheckValue) {
            this.m_bCheckValue = bCheckValue;
        }

        /**
         * For each selected row, this reads the connected object type text from column 4 and sets
         * the flag of every row whose column 4 text is equal. For example, selecting one row of
         * type X changes all X rows, including unselected ones; selecting rows of two types
         * changes the rows of both types. Selected row indices are used directly as indices into
         * m_data.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // get selected rows
            int[] selectedRows = myInputTable.getSelectedRows();

            // iterate over the selected rows
            for (Integer selRowIndex : selectedRows) {
                // get title of the selected item of the connected object type
                String connectedObjType = ((AStringValue) m_data[selRowIndex][connectedObjTypColumNum]).getValue().toString();
                // iterate over the table rows
                for (AAbstractTableValue[] row : m_data) {
                    // match with the selected connected object type and the connected object type of the table row
                    if (((AStringValue) row[connectedObjTypColumNum]).getValue().toString().equals(connectedObjType)) {
                        if (this.m_bCheckValue) {
                            row[this.showColumnNum].setValue(Boolean.TRUE);
                        } else {
                            row[this.showColumnNum].setValue(Boolean.FALSE);
                        }
                    }
                }
            }
            myInputTable.repaint();
        }
    }

    /**
     * Called via mouse event.
     * @param e
     */
    private void checkPopupMenu(MouseEvent e) {
        // Checked before the trigger test, so a disabled page never shows the menu.
        if (!isEnabled()) {
            // the dialog is disabled -> no popup menu
            return;
        }

        if (e.isPopupTrigger()) {
            getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Builds the menu once, with check all and uncheck all, a separator, then check and uncheck
     * for the connected object types of the selection; later calls reuse it.
     */
    protected JPopupMenu getPopupMenu() {
        if (m_popupMenu == null) {
            this.m_popupMenu = new JPopupMenu();

            // all
            this.m_CheckAll = new AMenuItem(getPropertyString("ID.CLIENT.HIDESHOWASSIGNMENT.DIALOG.dialogMouseContextMenuCheckAll.MNI"));
            m_CheckAll.addActionListener(new ACheckAction(true));
            m_popupMenu.add(m_CheckAll);

            this.m_UncheckAll = new AMenuItem(getPropertyString("ID.CLIENT.HIDESHOWASSIGNMENT.DIALOG.dialogMouseContextMenuUncheckAll.MNI"));
            m_UncheckAll.addActionListener(new ACheckAction(false));
            m_popupMenu.add(m_UncheckAll);

            m_popupMenu.addSeparator();

            // connected object types of selection
            JMenuItem menuItem3 = new AMenuItem(getPropertyString("ID.CLIENT.HIDESHOWASSIGNMENT.DIALOG.dialogMouseContextMenuCheckAllSameConnectedObjType.MNI"));
            menuItem3.addActionListener(new ACheckSelectedObjTypesAction(true));
            m_popupMenu.add(menuItem3);

            JMenuItem menuItem4 = new AMenuItem(getPropertyString("ID.CLIENT.HIDESHOWASSIGNMENT.DIALOG.dialogMouseContextMenuUncheckAllSameConnectedObjType.MNI"));
            menuItem4.addActionListener(new ACheckSelectedObjTypesAction(false));
            m_popupMenu.add(menuItem4);
        }

        // Both all-rows items are enabled again on every call, before the menu is returned.
        m_CheckAll.setEnabled(true);
        m_UncheckAll.setEnabled(true);

        return m_popupMenu;
    }

    /**
     * Get the string property.
     * @param sKey
     * @return
     */
    private String getPropertyString(String sKey) {
        // Looks up a localized text by key in the bundle for m_locale.
        return getBundle().getString(sKey);
    }

    /**
     * Returns the array itself rather than a copy, so its rows are in sorted order and each column
     * 0 cell shows the flag as currently set.
     */
    public AAbstractTableValue[][] getData() {
        return m_data;
    }
}
