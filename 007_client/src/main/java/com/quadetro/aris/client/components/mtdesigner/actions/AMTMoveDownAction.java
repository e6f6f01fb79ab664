package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections.ADefaultConnectionsTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections.ADefaultConnectionsTable;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileViewTable;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTable;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

/**
 * <p>
 * This action moves the selected source table or block one row down.
 * </p>
 * 
 */
public class AMTMoveDownAction extends AMTAdminBaseAction
{
    /**
     * Constructor.
     * 
     * @param selectedIds The selected nodes.
     * @param actionInput Additional data.
     */
    public AMTMoveDownAction(INodeId[] selectedIds, IActionInput actionInput)
    {
        super(selectedIds, actionInput);
    }

    @Override
    public void execute()
    {
        AMTDesignerComponent component = getClientComponent();
        // A panel index of -1 means no panel is selected, and then nothing is moved.
        if (component.getSelectedPanelIndex() != -1 && component.getSelectedTab() != null)
        {
            IMTDesignerTabItem activeTab = component.getSelectedTab();
            if (activeTab instanceof AProfileTabItem || activeTab instanceof ATableMappingTabItem || activeTab instanceof ADefaultConnectionsTabItem)
            {
                // profile view
                if (activeTab instanceof AProfileTabItem)
                {
                    AProfileTabItem profileTab = (AProfileTabItem) activeTab;
                    AProfileViewTable table = null;
                    // A profile tab shows either the transformation table or the semantic check
                    // table, and the move applies to whichever is selected. If neither is
                    // selected, nothing happens.
                    if (profileTab.isTransformationTableSelected())
                        table = profileTab.getTable();
                    else if (profileTab.isSemCheckTableSelected())
                        table = profileTab.getSemCheckTable();

                    if (table == null)
                        return;

                    // get all selected rows
                    int[] selectedRows = table.getSelectedRows();

                    if (selectedRows != null && selectedRows.length == 1)
                    {
                        int row = selectedRows[0];
                        ArrayList profileRows = table.getTableHandler().getProfileRows();

                        if (profileRows == null || row >= profileRows.size())
                            return;

                        // block - union single source or simple move down
                        if ((((AProfileRow) profileRows.get(row)).getReferenceNumber().intValue() == -1 && ((AProfileRow) profileRows.get(row + 1)).getReferenceNumber().intValue() == -1)
                                || (((AProfileRow) profileRows.get(row)).getReferenceNumber().intValue() != -1 && ((AProfileRow) profileRows.get(row + 1)).getReferenceNumber()
                                        .intValue() != -1))
                        {
                            // normal move down
                            if (!(((AProfileRow) profileRows.get(row)).getReferenceNumber().intValue() == -1 && ((AProfileRow) profileRows.get(row + 1)).isPartOfIntendedBlock()))
                            {
                                // A single source row followed by a row of an intended block is
                                // not swapped. It goes to the else branch and is merged into that
                                // block.
                                table.getTableHandler().switchRows(row, row + 1);
                            }

                            // merge single source row into an already existing block
                            else
                            {
                                // The second argument is the index of the next single source row
                                // after row, or -1 if there is none.
                                table.getTableHandler().switchIntendedBlocks(row, isNotLastBlock(profileRows, row), false);
                            }
                        }
                        else
                        {
                            // union single source with nearby block
                            if (((AProfileRow) profileRows.get(row)).getReferenceNumber().intValue() == -1 && ((AProfileRow) profileRows.get(row + 1)).getReferenceNumber().intValue() != -1)
                            {
                                // move single source down
                                table.getTableHandler().switchIntendedBlocks(row, isNotLastBlock(profileRows, row), false);
                            }
                        }
                    }
                }

                // table mapping
                else if (activeTab instanceof ATableMappingTabItem)
                {
                    ATableMappingTable table = ((ATableMappingTabItem) activeTab).getMappingTable();
                    // get all selected rows
                    int[] selectedRows = table.getSelectedRows();
                    if (selectedRows != null && selectedRows.length == 1)
                    {
                        int row = selectedRows[0];
                        // isValidTableMappingSelection ensures the row is not the last one, so row
                        // + 1 exists.
                        table.getHandler().switchRows(row, row + 1);
                    }
                }
                // default connections
                else
                {
                    ADefaultConnectionsTable table = ((ADefaultConnectionsTabItem) activeTab).getMappingTable();
                    // get all selected rows
                    int[] selectedRows = table.getSelectedRows();
                    if (selectedRows != null && selectedRows.length == 1)
                    {
                        int row = selectedRows[0];
                        table.getHandler().switchRows(row, row + 1);
                    }
                }
            }
        }
    }

    @Override
    public boolean isValidSelection()
    {
        // Any selected explorer node disables the action. It works only on the rows of the active
        // tab.
        if (getSelectedNodes().length > 0)
        {
            return false;
        }

        AMTDesignerComponent component = getClientComponent();
        if (component.getSelectedPanelIndex() != -1 && component.getSelectedTab() != null)
        {
            IMTDesignerTabItem activeTab = component.getSelectedTab();
            if (activeTab instanceof AProfileTabItem || activeTab instanceof ATableMappingTabItem || activeTab instanceof ADefaultConnectionsTabItem)
            {
                // not valid in context of read-only profiles
                if (activeTab.isReadonly())
                {
                    return false;
                }

                if (activeTab instanceof AProfileTabItem)
                {
                    return isValidProfileSelection((AProfileTabItem) activeTab);
                }
                else if (activeTab instanceof ATableMappingTabItem)
                {
                    return isValidTableMappingSelection((ATableMappingTabItem) activeTab);
                }

                return isValidDefaultConnectionsSelection((ADefaultConnectionsTabItem) activeTab);
            }
        }

        return false;
    }

    /**
     * <p>
     * Helper method to validate selected source table/block.<br>
     * Moving down is allowed when:<br>
     * <li> only one row, not last, is selected
     * <li> no row at the end of the table is selected
     * <li> the selection is not on a block, which has to be split
     * </p>
     * 
     * @param tab The tab to check.
     * @return True if moving down is allowed, false otherwise.
     */
    private boolean isValidProfileSelection(AProfileTabItem tab)
    {
        if (tab == null)
        {
            return false;
        }

        AProfileViewTable table = null;

        if (tab.isTransformationTableSelected())
        {
            table = tab.getTable();
        }
        else if (tab.isSemCheckTableSelected())
        {
            table = tab.getSemCheckTable();
        }

        if (table != null)
        {
            int[] selectedRows = table.getSelectedRows();
            ArrayList profileRows = table.getTableHandler().getProfileRows();
            if (selectedRows != null && selectedRows.length == 1 && profileRows != null)
            {
                boolean rowIntendedMovable = true;
                // The last row can never move down.
                boolean bErrorRowIsLast = selectedRows[0] == table.getRowCount() - 1;
                boolean nextRowIntendedMovable = true;

                // if selected row is a block check if next block is not last
                if (!bErrorRowIsLast && selectedRows[0] < profileRows.size() && profileRows.get(selectedRows[0]) != null)
                {
                    // check if selected is block or single source
                    rowIntendedMovable = ((AProfileRow) profileRows.get(selectedRows[0])).getReferenceNumber().intValue() != -1 ? true : false;
                    if (rowIntendedMovable)
                    {
                        // A block row can move only if the next row is also a block row. With [5,
                        // 5, -1], row 0 can move but row 1 cannot. Past the end of the list the
                        // result is true.
                        nextRowIntendedMovable = selectedRows[0] + 1 < profileRows.size() ? ((AProfileRow) profileRows.get(selectedRows[0] + 1)).getReferenceNumber().intValue() != -1
                                ? true
                                : false
                                : true;
                    }
                    else
                    {
                        // single source - check if block next to it not last
                        nextRowIntendedMovable = isNotLastBlock(profileRows, selectedRows[0]) != -1 ? true : false;
                    }
                }

                return !bErrorRowIsLast && nextRowIntendedMovable;
            }
        }

        return false;
    }

    /**
     * Returns the index of the next row after the current one with reference number -1, or -1 if there is none.
     */
    private int isNotLastBlock(ArrayList<AProfileRow> slicedProfileRows, int currentRow)
    {
        // Returns the index of the first row after currentRow with reference number -1, or -1 if
        // there is none. With [-1, 2, 2, -1] and currentRow 0, the result is 3.
        if (slicedProfileRows == null)
            return -1;

        for (int i = currentRow + 1; i < slicedProfileRows.size(); i++)
        {
            if (slicedProfileRows.get(i).getReferenceNumber().intValue() == -1)
                return i;
        }
        return -1;
    }

    /**
     * <p>
     * Helper method to validate selected table mapping.<br>
     * Moving down is allowed only when one row, not the last one, is selected.<br>
     * </p>
     * 
     * @param tab The tab to check.
     * @return True if moving down is allowed, false otherwise.
     */
    private boolean isValidTableMappingSelection(ATableMappingTabItem tab)
    {
        if (tab == null)
        {
            return false;
        }

        ATableMappingTable table = tab.getMappingTable();
        if (table != null)
        {
            int[] selectedRows = table.getSelectedRows();
            if (selectedRows != null && selectedRows.length == 1)
            {
                return selectedRows[0] != table.getRowCount() - 1;
            }
        }

        return false;
    }

    /**
     * <p>
     * Helper method to validate selected default connection.<br>
     * Moving down is allowed only when one row, not the last one, is selected.<br>
     * </p>
     * 
     * @param tab The tab to check.
     * @return True if moving down is allowed, false otherwise.
     */
    private boolean isValidDefaultConnectionsSelection(ADefaultConnectionsTabItem tab)
    {
        if (tab == null)
        {
            return false;
        }

        ADefaultConnectionsTable table = tab.getMappingTable();
        if (table != null)
        {
            int[] selectedRows = table.getSelectedRows();
            if (selectedRows != null && selectedRows.length == 1)
            {
                return selectedRows[0] != table.getRowCount() - 1;
            }
        }

        return false;
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        // The event's selection is stored first, so isValidSelection checks the nodes from this
        // event.
        setSelectedNodes(event.getSelectedNodes());

        if (!isActive())
        {
            return AGuiActionState.INVISIBLE;
        }

        // Visible but inactive when the selection does not allow a move or no panel is selected.
        return isValidSelection() && getClientComponent().getSelectedPanelIndex() != -1 ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * Returns whether the client component is in the foreground.
     */
    public boolean isActive()
    {
        return getClientComponent().getComponentStateHandler().isInForeground();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int[] getEventsForUpdate()
    {
        return new int[] { 3000, 6218, 8205, 6218, 8206 };
    }
}
