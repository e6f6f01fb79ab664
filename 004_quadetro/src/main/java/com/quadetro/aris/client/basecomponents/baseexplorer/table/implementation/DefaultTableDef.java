package com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.ExplorerTableID;

import javax.swing.Icon;

/**
 * Implementation of an simple TableDef.
 */
public class DefaultTableDef
        implements ITableDef, IHelpHandler {

    /**
     * The item kind id for items showed in this table.
     */
    private final IItemKind m_kind;

    /**
     * The title of this table.
     */
    private final String m_title;

    /**
     * Tooltip text for this table.
     */
    private final String m_toolTip;

    /**
     * The columns of the table.
     */
    private final IColumnDef[] m_columnDefs;

    /**
     * The toolbar for this table.
     */
    private final IToolBarHandler m_toolBar;

    /**
     * The help set type.
     */
    private final AHelpSetType m_helpType;

    /**
     * The help id.
     */
    private final String m_helpId;

    /**
     * Test framework id of the table.
     */
    private ExplorerTableID m_id;

    /**
     * <code>true</code> if currently selected tab,else <code>false</code>.
     */
    private boolean m_bSelected = false;

    /**
     * Creates a table for all item types.
     *
     * @param title      The table title.
     * @param toolTip    The tooltip of the table.
     * @param columnDefs The definition of columns.
     * @param toolBar    The handler for the toolbar.
     */
    public DefaultTableDef(final String title,
                           final String toolTip,
                           final IColumnDef[] columnDefs,
                           final IToolBarHandler toolBar) {
        // A null kind makes this table not specific to any item kind.
        this(null, title, toolTip, columnDefs, toolBar);

    }

    /**
     * Creates a table that looks for models of a certain kind.
     *
     * @param kind       The kind of models, this table is interested in.
     * @param title      The table title.
     * @param toolTip    The tooltip of the table.
     * @param columnDefs The definition of columns.
     * @param toolBar    The handler for the toolbar.
     */
    public DefaultTableDef(final IItemKind kind,
                           final String title,
                           final String toolTip,
                           final IColumnDef[] columnDefs,
                           final IToolBarHandler toolBar) {
        // Defaults to the DESIGNER help set and no help id.
        this(kind, title, toolTip, columnDefs, toolBar, AHelpSetType.DESIGNER, null);
    }

    /**
     * Creates a <i>DefaultTableDef</i> for a non-kind-specific table without
     * a toolbar.
     *
     * @param title      The table title.
     * @param toolTip    The tooltip of the table.
     * @param columnDefs The definition of columns.
     */
    public DefaultTableDef(final String title,
                           final String toolTip,
                           final IColumnDef[] columnDefs) {
        // No toolbar is set.
        this(title, toolTip, columnDefs, null);
    }

    /**
     * Creates a non-kind-specific table using the title as tooltip.
     *
     * @param title      the title and the tooltip.
     * @param columnDefs The definition of columns.
     */
    public DefaultTableDef(final String title,
                           final IColumnDef[] columnDefs) {
        // The title doubles as the tooltip.
        this(title, title, columnDefs);
    }

    /**
     * Creates a table that looks for models of a certain kind.
     *
     * @param kind       The kind of models, this table is interested in.
     * @param title      The table title.
     * @param toolTip    The tooltip of the table.
     * @param columnDefs The definition of columns.
     * @param toolBar    The handler for the toolbar.
     * @param helpType   The help set helpType.
     * @param helpId     The help id for this table actions.
     */
    public DefaultTableDef(final IItemKind kind,
                           final String title,
                           final String toolTip,
                           final IColumnDef[] columnDefs,
                           final IToolBarHandler toolBar,
                           final AHelpSetType helpType,
                           final String helpId) {
        // The column array is kept as passed, without a copy, so later changes by the caller show
        // through getColumnDefs.
        m_kind = kind;
        m_title = title;
        m_toolTip = toolTip;
        m_columnDefs = columnDefs;
        m_toolBar = toolBar;
        m_helpType = helpType;
        m_helpId = helpId;
    }

    public IItemKind getTableKind() {
        return m_kind;
    }

    public IColumnDef[] getColumnDefs() {
        return m_columnDefs;
    }

    public String getTitle() {
        return m_title;
    }

    public String getToolTip() {
        return m_toolTip;
    }

    public Icon getIcon() {
        // This table definition never supplies an icon.
        return null;
    }

    public IHelpHandler getHelpHandler() {
        // The definition acts as its own help handler.
        return this;
    }

    /**
     * @return provides the help id of the table.
     */
    public String getHelpId(AHelpSetType helpType) {
        // The helpType argument is ignored. The id is the one given at construction, which is null
        // unless the seven-argument constructor supplied one.
        return m_helpId;
    }

    /**
     * Gets the help type.
     *
     * @return The help type.
     */
    public AHelpSetType getHelpType() {
        return m_helpType;
    }

    public IToolBarHandler getToolBar() {
        return m_toolBar;
    }

    public boolean isNodeAllowed(AExplorerNode node) {
        // Every node is accepted.
        return true;
    }

    /**
     * Gets the selection state.
     *
     * @return If this tab is currently selected <code>true</code> otherwise
     *         <code>false</code>.
     */
    public boolean isSelected() {
        return m_bSelected;
    }

    /**
     * Sets the selection state.
     *
     * @param bState The new state.
     */
    public void setSelected(boolean bState) {
        m_bSelected = bState;
    }

    /**
     * Gets the key of the persistent data.
     *
     * @return The default implementation returns <code>null</code>, so
     *         nothing is persisted.
     */
    public String getPersistenceKey() {
        // A null key means no persistence is applied for this table.
        return null;
    }

    public boolean rememberSorting() {
        // The sort order is never remembered.
        return false;
    }

    /**
     * Gets the explorer table ID.
     *
     * @return The explorer table ID.
     */
    public ExplorerTableID getTableTestID() {
        // Null until setTableTestID is called.
        return m_id;
    }

    /**
     * Sets the test table ID.
     *
     * @param id The new table ID.
     */
    public void setTableTestID(ExplorerTableID id) {
        m_id = id;
    }
}
