/*
 * Base page for picking one object definition from a searchable table. The constructor stores the
 * input, bundle, button title keys and objects to ignore, then builds a search row and a table row
 * and calls fillData so subclasses can load rows. Table events go to overridable hooks: a
 * selection change passes the first selected row and column to handleSelectionChanged, and a
 * double-click closes the dialog with OK only when getObjDef returns non-null. Searching scans the
 * columns returned by getSearchableRows and selects the first matching row.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAADataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public abstract class ABaseListPage extends ADefaultPage {
    protected final IExtensionDialogInput m_input;
    protected final IResourceBundle m_bundle;
    private final String m_addButtonTitleID;
    private final String m_importButtonTitleID;
    /**
     * Kept for subclasses to use when loading data; this class does not read it.
     */
    protected final IObjDefInfo[] m_objDefsToIgnore;

    protected ADefaultTableDefHandler m_tabHandler;
    protected ASelectionTable m_table;
    protected ITextField m_searchField;

    public ABaseListPage(IExtensionDialogInput input, String addButtonTitleID, String importButtonTitleID, IObjDefInfo[] objDefsToIgnore) {
        super();

        m_bundle = input.getBundle();
        m_input = input;
        m_addButtonTitleID = addButtonTitleID;
        m_importButtonTitleID = importButtonTitleID;
        m_objDefsToIgnore = objDefsToIgnore;

        // init runs inside this constructor, so a subclass's fillData runs before the subclass
        // constructor body and can rely only on the fields set here and on m_tabHandler and
        // m_table.
        init();
    }

    /**
     * Returning null means nothing is chosen, so in this base class a double-click never closes
     * the dialog.
     */
    public IObjDefInfo getObjDef() {
        return null;
    }

    /**
     * The table row must be built before fillData, because subclasses fill m_tabHandler and
     * refresh m_table there.
     */
    protected void init() {
        m_Panel.add(createSearchRow());
        m_Panel.add(createTableRow());
        fillData();
    }

    /**
     * Subclasses fill the table here.
     */
    protected void fillData() {
    }

    private IGuiFrameworkRow createSearchRow() {
        IGuiFrameworkRow searchRow = AGuiFramework.createRow();

        ILabel infoLabel = AGuiFramework.createLabel(m_bundle.getString("BROWSE_DIALOG.SEARCH.DBI"),
                m_bundle.getMnemonic("BROWSE_DIALOG.SEARCH.DBI"), null);
        m_searchField = AGuiFramework.createTextField(null, "", 20);
        infoLabel.setLabelFor(m_searchField.getJComponent());

        IButton searchButton = AGuiFramework.createButton();
        searchButton.setIcon(AOracleIconFactory.getFactory().getIcon("aasearch.png"));
        searchButton.getJComponent().setToolTipText(m_bundle.getString("BROWSE_DIALOG.START_SEARCH.TTP"));

        // One listener serves both the search button and pressing Enter in the text field.
        ActionListener searchActionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleSearch();
            }
        };
        searchButton.addActionListener(searchActionListener);
        ((JTextField) m_searchField.getJComponent()).addActionListener(searchActionListener);

        searchRow.add(infoLabel, 0);
        searchRow.add(m_searchField, 0);
        searchRow.add(searchButton, 0);

        IGuiFrameworkRow buttonRow = AGuiFramework.createRow();
        buttonRow.add(AGuiFramework.createLayoutablePanel(), 2);
        createAddButton(buttonRow);
        createImportButton(buttonRow);

        searchRow.add(buttonRow);

        return searchRow;
    }

    private void createAddButton(IGuiFrameworkRow buttonRow) {
        // A null title key means no add button; createImportButton treats a null key the same way,
        // so each subclass chooses which buttons exist.
        if (null != m_addButtonTitleID) {
            IButton addButton = AGuiFramework.createButton(m_bundle.getString(m_addButtonTitleID), m_bundle.getMnemonic(m_addButtonTitleID));
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ABaseListPage.this.handleAddButtonPressed();
                }
            });
            addButton.setIcon(AOracleIconFactory.getFactory().getIcon("htadd.png"));

            buttonRow.add(addButton, 0);
        }
    }

    private void createImportButton(IGuiFrameworkRow buttonRow) {
        if (null != m_importButtonTitleID) {
            IButton importButton = AGuiFramework.createButton(m_bundle.getString(m_importButtonTitleID), m_bundle.getMnemonic(m_importButtonTitleID));
            importButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ABaseListPage.this.handleImportButtonPressed();
                }
            });
            buttonRow.add(importButton, 0);
        }
    }

    private IGuiFrameworkRow createTableRow() {
        IGuiFrameworkRow tabRow = AGuiFramework.createRow();
        tabRow.add(0, (m_table = createTable()), 1);

        return tabRow;
    }

    private ASelectionTable createTable() {
        // The handler starts with no rows, which subclasses add in fillData; the columns come from
        // the subclass through createColumnHeaders.
        m_tabHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createColumnHeaders());
        m_table = new ASelectionTable("orc_aa_data", m_tabHandler);

        ITableSelectionHandler tableSelectionHandler = new ITableSelectionHandler() {
            public void showPopupMenu(int x, int y, MouseEvent e) {
            }

            public void doubleClick(MouseEvent e) {
                handleDoubleClick();
            }

            // Only the first selected row and the first selected column are passed on. The column
            // is -1 when none is reported, and nothing is passed on when no row is reported.
            public void selectionChanged(int[] ia_rows, int[] ia_columns) {
                int column = -1;
                if (null != ia_columns && ia_columns.length > 0) {
                    column = ia_columns[0];
                }
                if (null != ia_rows && ia_rows.length > 0) {
                    final int selected_row = ia_rows[0];
                    handleSelectionChanged(selected_row, column);
                }
            }
        };

        m_table.registerHandler(tableSelectionHandler);

        return m_table;
    }

    private void handleDoubleClick() {
        if (null != getObjDef()) {
            closeDialogByOk();
        }
    }

    protected abstract ADefaultColumnHeader[] createColumnHeaders();

    protected ITableValue[] createTableValueFromEntry(IAADataModelEntry entry) {
        return new ITableValue[]{};
    }

    protected void handleSelectionChanged(int row, int column) {

    }

    protected void handleAddButtonPressed() {

    }

    protected void handleImportButtonPressed() {

    }

    /**
     * handleSearch uses these indexes as column indexes; with the empty default every search ends
     * with the not-found message.
     */
    protected int[] getSearchableRows() {
        return new int[]{};
    }

    /**
     * Columns are scanned in the order returned and rows top to bottom within each, so a match in
     * an earlier column wins. For columns {0, 3} and a text found in row 5 of column 0 and in row
     * 2 of column 3, row 5 is selected.
     */
    private void handleSearch() {
        ListSelectionModel lsm = ((ASelectionTable) m_table.getJComponent()).getTable().getSelectionModel();
        String searchString = m_searchField.getText();
        for (int column : getSearchableRows()) {
            for (int row = 0; row < m_tabHandler.getRowCount(); row++) {
                ITableValue rowValue = m_tabHandler.getTableValue(row, column);
                // The test is a case-sensitive substring match; an empty search text is contained
                // in every value, so the first row is selected whenever the table has rows.
                if (rowValue.toString().contains(searchString)) {
                    lsm.setSelectionInterval(row, row);
                    return;
                }
            }
        }

        // Reached only when no searched cell contains the text.
        AOptionPane.showMessageDialog(getContentPane(), m_bundle.getString("BROWSE_DIALOG.NOT_FOUND.INF"),
                m_bundle.getString("BROWSE_DIALOG.INFORMATION.DBT"), 1);
    }

    /**
     * Shows content in a read-only scroll pane with a single OK button; the title is the bundle
     * text for titleBase, a space, then string.
     */
    protected void showStringContent(String titleBase, String content, String string) {
        ITextArea textArea = AGuiFramework.createTextArea(content);
        IScrollPane scrollPane = AGuiFramework.createScrollPane(textArea, EScrollPaneTypes.DEFAULT);
        String ok = m_bundle.getString("BROWSE_DIALOG.OK.BTN");
        String title = m_bundle.getString(titleBase) + ' ' + string;
        // An ATextArea is made read-only through setEditable; any other text area has its
        // component disabled instead.
        if (textArea instanceof ATextArea) {
            ((ATextArea) textArea).setEditable(false);
        } else {
            textArea.getJComponent().setEnabled(false);
        }
        AOptionPane.showOptionDialog(AOptionPane.getFrameForComponent(getContentPane()), scrollPane,
                title, -1, -1, null, new Object[]{ok}, ok,
                ADialogPageSize.LARGE, true);
    }
}
