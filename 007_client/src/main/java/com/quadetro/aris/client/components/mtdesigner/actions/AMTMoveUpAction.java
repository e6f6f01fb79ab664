/*
 * Moves the single selected row one position up in a profile, table-mapping or default-connections
 * tab, and reports whether that move is currently possible. For mapping and default-connections
 * tables, moving up swaps the row with the row above through the table's handler, and any single
 * row except the first is valid. For profile tables, the reference numbers of the selected row and
 * the row above decide between a plain row swap and a switch of whole indented blocks.
 * isNotFirstBlock finds the nearest row above with reference number -1 for both validation and
 * execution. getState combines module activity, isValidSelection and a selected panel into the
 * action state.
 */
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
 * An action to move a node up in UI below the same parent node or a block of profile statements 
 * e.g. an XPath, CompactStatements or Intended Block.
 */
public class AMTMoveUpAction extends AMTAdminBaseAction {

	
    public AMTMoveUpAction(INodeId[] selectedNodes,
            IActionInput actionInput) {
        super(selectedNodes, actionInput);
    }
    

    public void execute() {
        AMTDesignerComponent component = getClientComponent();
        if(component.getSelectedPanelIndex()!=-1 && component.getSelectedTab()!=null) {
            IMTDesignerTabItem selectedTab = component.getSelectedTab();
            // Any other tab type leaves the action without effect.
            if (selectedTab instanceof AProfileTabItem || selectedTab instanceof ATableMappingTabItem ||
            		selectedTab instanceof ADefaultConnectionsTabItem) {
                if (selectedTab instanceof AProfileTabItem) {
                    AProfileTabItem profileTabItem = (AProfileTabItem)selectedTab;
                    AProfileViewTable table = null;
                    // The transformation table is checked before the semcheck table; if neither is
                    // selected, table stays null and execute returns.
                    if (profileTabItem.isTransformationTableSelected()) {
                        table = profileTabItem.getTable();
                    } 
                    else if (profileTabItem.isSemCheckTableSelected()){
                        table = profileTabItem.getSemCheckTable();
                    }
                    if (table == null) return;
                    int[] selectedRows = table.getSelectedRows();
                    if(selectedRows != null && selectedRows.length == 1) {
                        int adjacentRowId = selectedRows[0];
                        ArrayList profileRows = table.getTableHandler().getProfileRows();
                        // The selected index must fall inside the handler's row list; otherwise
                        // nothing is moved.
                        if ((profileRows != null) && (adjacentRowId < profileRows.size())) {
                        	// The selected row is compared with the row above it. The first branch
                        	// covers pairs of the same kind, where both reference numbers are -1
                        	// or both are other than -1.
                        	if (((((AProfileRow)profileRows.get(adjacentRowId)).getReferenceNumber().intValue() == -1) && 
                        			((((AProfileRow)profileRows.get(adjacentRowId-1)).getReferenceNumber().intValue()) == -1)) ||
                        			((((AProfileRow)profileRows.get(adjacentRowId)).getReferenceNumber().intValue() != -1) &&
                                            ((((AProfileRow)profileRows.get(adjacentRowId-1)).getReferenceNumber().intValue()) != -1))) {                                		
                        		// Two adjacent -1 rows where the lower one is part of an indented
                        		// block are moved as whole blocks. Every other same-kind pair, for
                        		// example rows 4 and 3 both referencing 12, is simply swapped.
                        		if ((((AProfileRow)profileRows.get(adjacentRowId)).isPartOfIntendedBlock()
                        				&& ((((AProfileRow)profileRows.get(adjacentRowId-1)).getReferenceNumber().intValue()) == -1))) {
                        			table.getTableHandler().switchIntendedBlocks(isNotFirstBlock(profileRows, adjacentRowId), adjacentRowId, true);
                        		}
                        		else {
                        			table.getTableHandler().switchRows(adjacentRowId,adjacentRowId-1);
                        		}
                        	}
                        	else if (((((AProfileRow)profileRows.get(adjacentRowId)).getReferenceNumber().intValue() == -1) &&
                        			((((AProfileRow)profileRows.get(adjacentRowId-1)).getReferenceNumber().intValue()) != -1))) {
                        		// A -1 row directly below a referenced row triggers a block
                        		// switch, passing the nearest -1 row above it, or -1 if none, from
                        		// isNotFirstBlock. A referenced row below a -1 row matches no
                        		// branch and stays in place.
                        		table.getTableHandler().switchIntendedBlocks(isNotFirstBlock(profileRows,adjacentRowId), adjacentRowId, true);
                        	}
                        }
                    }
                }
                else if (selectedTab instanceof ATableMappingTabItem) {
                    ATableMappingTabItem mappingTabItem = (ATableMappingTabItem) selectedTab;
                    ATableMappingTable table = mappingTabItem.getMappingTable();
                    // A single selected mapping row is swapped with its predecessor;
                    // isValidTableMappingSelection rejects row 0, which has no predecessor.
                    int[] selectedRows = table.getSelectedRows();
                    if(selectedRows != null && selectedRows.length == 1) {
                        int adjacentRowId = selectedRows[0];
                        table.getHandler().switchRows(adjacentRowId,adjacentRowId-1);
                    }
                }
                else {
                	ADefaultConnectionsTabItem mappingTabItem = (ADefaultConnectionsTabItem) selectedTab;
                    ADefaultConnectionsTable table = mappingTabItem.getMappingTable();
                    // Default-connections rows follow the same swap as mapping rows;
                    // isValidDefaultConnectionsSelection rejects row 0.
                    int[] selectedRows = table.getSelectedRows();
                    if(selectedRows != null && selectedRows.length == 1) {
                        int adjacentRowId = selectedRows[0];
                        table.getHandler().switchRows(adjacentRowId,adjacentRowId-1);
                    }
                }
            }
        }
    }

    
    public boolean isValidSelection() {
        INodeId[] selectedNodes = getSelectedNodes();
        // Any selected node makes the selection invalid; only a row selection inside the designer
        // tab counts.
        if (selectedNodes.length>0) {
            return false;
        }
        AMTDesignerComponent component = getClientComponent();
        if(component.getSelectedPanelIndex()!=-1 && component.getSelectedTab()!=null) {
            IMTDesignerTabItem selectedTab = component.getSelectedTab();
            if (selectedTab instanceof AProfileTabItem || selectedTab instanceof ATableMappingTabItem 
            		|| selectedTab instanceof ADefaultConnectionsTabItem) {
                // A read-only tab of any of the three supported types never allows the move.
                if (selectedTab.isReadonly()) 
                    return false;
                
                if (selectedTab instanceof AProfileTabItem) {
                    return isValidProfileSelection((AProfileTabItem)selectedTab);
                }
                else if (selectedTab instanceof ATableMappingTabItem) {
                    return isValidTableMappingSelection((ATableMappingTabItem)selectedTab);
                }
                else {
                	return isValidDefaultConnectionsSelection((ADefaultConnectionsTabItem)selectedTab);
                }
            }            
        }
        return false;
    }

    
    private boolean isValidProfileSelection(AProfileTabItem tabItem) {
        if (tabItem == null) return false;
        AProfileViewTable table = null;
        if (tabItem.isTransformationTableSelected())
            table = tabItem.getTable(); 
        else if (tabItem.isSemCheckTableSelected()){
            table = tabItem.getSemCheckTable();
        }

        if(table!=null) {
            ArrayList profileRows = table.getTableHandler().getProfileRows();
            int[] selectedRow = table.getSelectedRows();
            // A null row list, a missing selection or several selected rows all reject the move.
            if(selectedRow == null || selectedRow.length != 1 || profileRows == null)
                return false;
            
            // Row 0 can never move up, whatever its reference number.
            boolean notFirstRow = (selectedRow[0]!=0);

            boolean notFirstValidMovableRow = false;
            // The flag stays false when the index lies beyond the row list or the row is null, so
            // such selections are rejected.
            if (selectedRow[0]<profileRows.size() && profileRows.get(selectedRow[0]) !=null) {
            	// A referenced row may move up only when the row above is also referenced. For
            	// example, rows 5 and 6 both with reference 9 allow moving row 6, while row 6
            	// below a -1 row does not.
            	if (((AProfileRow)profileRows.get(selectedRow[0])).getReferenceNumber().intValue() != -1) {
            		if (selectedRow[0]-1 >= 0) {
            			notFirstValidMovableRow = (((AProfileRow)profileRows.get(selectedRow[0]-1)).getReferenceNumber().intValue() != -1);
            		}
            	}
            	else {
            		// A -1 row may move only when another -1 row exists somewhere above it, so a
            		// row in the first block cannot move up.
            		notFirstValidMovableRow = (isNotFirstBlock(profileRows, selectedRow[0]) != -1);
            	}                
            }
            return (notFirstRow && notFirstValidMovableRow);
        }
        return false;
    }
    
    
    /**
     * The method checks if the block of the selected row is the first intended block or not
     * 
     * @param profileRows Available profile rows to check
     * @param selectedRow 
     * @return  The nearest row above the selected row with reference number -1, else -1
     */
    private int isNotFirstBlock(ArrayList<AProfileRow> profileRows, int selectedRow) {
    	// The result is a row index rather than a flag: callers treat -1 as meaning that no -1 row
    	// lies above the selection.
    	if (profileRows ==null) return -1;
    	// The scan starts at the row just above the selection, so the selected row itself is never
    	// considered. With references [-1, 3, -1, 4] and selection 2, row 0 is returned; for
    	// selection 0 the loop does not run and -1 is returned.
    	for (int row = selectedRow-1; row>=0; row--) {
    		if (profileRows.get(row).getReferenceNumber().intValue()==-1) {
    			return row;
    		}
    	}

    	return -1;       	
    }

    
    private boolean isValidTableMappingSelection(ATableMappingTabItem tabItem) {
        if (tabItem == null) return false;
        ATableMappingTable table = tabItem.getMappingTable();
        if(table!=null) {
            int[] selectedRow = table.getSelectedRows();
            if(selectedRow == null || selectedRow.length != 1)
                return false;
            // Any single mapping row except the first can move up.
            return  (selectedRow[0] != 0 );
        }
        return false;
    }
    
    
    private boolean isValidDefaultConnectionsSelection(ADefaultConnectionsTabItem tabItem) {
        if (tabItem == null) return false;
        ADefaultConnectionsTable table = tabItem.getMappingTable();
        if(table!=null) {
            int[] selectedRow = table.getSelectedRows();
            if(selectedRow == null || selectedRow.length != 1)
                return false;
            // Any single default-connections row except the first can move up.
            return  (selectedRow[0] != 0 );
        }
        return false;
    }

    
    public AGuiActionState getState(IClientEvent event) {
        // The event's nodes replace the stored selection before validation, so isValidSelection
        // sees the state the event describes.
        setSelectedNodes(event.getSelectedNodes());
        // An inactive module hides the action; otherwise it is shown, and enabled only for a valid
        // selection with a selected panel.
        if (isModuleActive() == false) return AGuiActionState.INVISIBLE;
        if(isValidSelection() && (getClientComponent().getSelectedPanelIndex()!= -1)) {
            return AGuiActionState.ACTIVE;
        }
        else {
            return AGuiActionState.INACTIVE;
        }
    }

    
    public int[] getEventsForUpdate() {
        // A new array of event codes is built on each call and returned for state updates.
        return new int[]{
                3000, 
                6218, 
                8205,
                6218,
                8206
            };
    }

}
