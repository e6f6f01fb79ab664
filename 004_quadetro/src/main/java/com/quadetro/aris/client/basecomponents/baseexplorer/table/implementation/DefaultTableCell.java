package com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;

import javax.swing.Icon;

/**
 * Default implementation for a table cell.
 *
 */
public class DefaultTableCell
        implements ITableCell {

    /**
     * The explorer node this table cell represents.
     */
    private final AExplorerNode m_node;

    /**
     * Creates a new default cell for a table.
     *
     * @param node The explorer node this cell refers to.
     */
    public DefaultTableCell(AExplorerNode node) {
        m_node = node;
    }

    /**
     * @return The node handler of the node represented by this cell.
     */
    protected INodeHandler getNodeHandler() {
        return m_node.getNodeHandler();
    }

    /**
     * Gets the text of this cell.
     *
     * @return The node's name.
     */
    public String getText() {
        return getNodeHandler().getName();
    }

    /**
     * Gets the tool tip text of this cell.
     *
     * @return The tool tip text.
     */
    public String getToolTipText() {
        return getNodeHandler().getTooltipText();
    }

    /**
     * Gets the icon for the table cell.
     *
     * @return The icon.
     */
    public Icon getIcon() {
        // Passes false to the handler's getIcon as given.
        return getNodeHandler().getIcon(false);
    }

    /**
     * Checks if the node can be edited.
     *
     * @return <code>true</code> if edit ability, <code>false</code> otherwise.
     */
    public boolean canEdit() {
        // Delegates straight to the node handler. Callers such as the table editor also check the
        // profile.
        return getNodeHandler().canEdit();
    }

    /**
     * Sets the new name.
     *
     * @param sText The new name.
     * @return <code>true</code> if naming was successful,
     *         <code>false</code> otherwise.
     */
    public boolean setText(String sText) {
        // Only a SUCCESS result counts. Any other rename result gives false.
        return INodeHandler.RenameReturnValue.SUCCESS == getNodeHandler().setName(sText);
    }

    /**
     * Compares content.
     *
     * @param obj The table cell to compare to.
     * @return <ul> <li>A negative value, if the current value of this object is
     *         less than the given object <li>zero if both values are
     *         equal <li>A positive value if this value is bigger than the one
     *         in the given object </ul>
     */
    public int compareTo(Object obj) {
        // Orders by cell text as String.compareTo does. The argument must be an ITableCell,
        // otherwise the cast throws.
        return getText().compareTo(((ITableCell) obj).getText());
    }
}
