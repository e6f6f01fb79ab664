/*
 * Decides whether the indentation of the single selected row in a profile tab can be decreased
 * and, when invoked, decreases it. getState first replaces the stored node selection with the
 * event's nodes. It then hides the action while the module is inactive, and otherwise enables it
 * only when isValidSelection accepts the current tab and row. isValidSelection requires that no
 * nodes are selected, that the designer's selected tab is a writable profile tab, and that its
 * transformation or semcheck table has exactly one selected row passing the reference-number
 * check. execute repeats the tab and table lookup and hands the row index to the table handler's
 * moveLeft.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileViewTable;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

/**
 * An action to move a profileView(like the profile of pattern or semcheck) row to left
 */
public class AMTMoveLeftAction extends AMTAdminBaseAction {
	
    
	/**
	 * Creates a new AMTMoveLeftAction.
	 * @param selectedNodes
	 * @param actionInput
	 */
	public AMTMoveLeftAction(INodeId[] selectedNodes,
			IActionInput actionInput) {
		super(selectedNodes, actionInput);
	}
    
    
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.IGuiAction#execute()
	 */
	@Override
	public void execute() {
        AMTDesignerComponent component =getClientComponent();
        // execute repeats the panel and tab checks itself, so calling it with no panel or tab
        // selected does nothing.
        if(component.getSelectedPanelIndex()!=-1 && component.getSelectedTab()!=null) {
            IMTDesignerTabItem selectedTab = component.getSelectedTab();
            if (selectedTab instanceof AProfileTabItem) {
                AProfileTabItem tabItem = (AProfileTabItem)selectedTab;
                AProfileViewTable table = null;
                // The transformation table is checked first; if neither table is marked selected,
                // table stays null and the method returns.
                if (tabItem.isTransformationTableSelected()) {
                    table = tabItem.getTable();
                } 
                else if (tabItem.isSemCheckTableSelected()){
                    table = tabItem.getSemCheckTable();
                }
                if (table == null) return;
                int[] selectedRows = table.getSelectedRows();
                // Only a single-row selection is moved; an empty or multi-row selection leaves the
                // table unchanged.
                if(selectedRows != null && selectedRows.length == 1) {
                    int adjacentRowId = selectedRows[0];                                
                    table.getTableHandler().moveLeft(adjacentRowId);
                }
            }
        }
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.mtdesigner.actions.AMTAdminBaseAction#isValidSelection()
	 */
	@Override
	protected boolean isValidSelection() {
		INodeId[] selectedNodes = getSelectedNodes();
		// Any selected node makes the selection invalid; only a row selection inside the designer
		// tab counts.
		if (selectedNodes.length>0) {
			return false;
		}
		AMTDesignerComponent component = getClientComponent();
		if(component.getSelectedPanelIndex()!=-1 && component.getSelectedTab()!=null) {
			IMTDesignerTabItem selectedTab = component.getSelectedTab();
			if (selectedTab instanceof AProfileTabItem) {
				// A read-only profile tab never allows the move, whatever row is selected.
				if (selectedTab.isReadonly()) 
                    return false;
                	
				return isValidProfileSelection((AProfileTabItem)selectedTab);
			}
		}
		return false;
	}
	
    
	/**
	 * checks if a valid profileRow has been selcted to move the indentation
	 * @param tabItem the selected AProfileTabItem of the components
	 * @return true if a profile row is selected which can be moved left
	 * else false
	 */ 
	private boolean isValidProfileSelection(AProfileTabItem tabItem) {	    
		AProfileViewTable table = null;
		if (tabItem == null) return false;
		if (tabItem.isTransformationTableSelected()){	            
			table = tabItem.getTable();
			if(table!=null) {
				int[] selectedRow = table.getSelectedRows();
				// A missing selection or more than one selected row is rejected.
				if(selectedRow == null || selectedRow.length != 1) return false;                	
				ArrayList profileRows = table.getTableHandler().getProfileRows();
				// When the index lies inside the handler's row list, the row's reference number
				// decides: -1 rejects and any other value accepts. An index past the end is
				// accepted unless it is 0.
				if (profileRows.size()>selectedRow[0]) {
					return (((AProfileRow)profileRows.get(selectedRow[0])).getReferenceNumber().intValue() != -1 );
				}
				else 
					return selectedRow[0] != 0;
			}
		} else if(tabItem.isSemCheckTableSelected()) {
			table = tabItem.getSemCheckTable();
			if(table!=null) {
				int[] selectedRow = table.getSelectedRows();
				if(selectedRow == null || selectedRow.length != 1) return false;
				ArrayList profileRows = table.getTableHandler().getProfileRows();
				if (profileRows.size()>selectedRow[0]) {
					// The semcheck branch also rejects row 0 even when its reference number is not
					// -1, so row 0 with reference 5 is rejected here but accepted in the
					// transformation branch.
					return (((AProfileRow)profileRows.get(selectedRow[0])).getReferenceNumber().intValue() != -1 && selectedRow[0]!=0);	        	        		
				}
				else 
					return selectedRow[0] != 0;  
			}	            	            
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
