/*
 * Fills a two-column table for a selected BO node: each KPI group found among the node's cockpit
 * KPIs, and a localized yes or no telling whether that group is included in the cockpit.
 * getTableRows fetches the cockpit-filtered user types from the explorer proxy and takes the KPIs
 * of the user type whose number matches the node. It keeps those with a visible, readable
 * definition in the cube and collects their distinct group names. Each group's explorer object
 * then supplies the access rights that decide the second column. Any other node kind empties the
 * table, and sorting reorders whole row vectors.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoCokpitSubComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class ABOInfoCockpitTableModel extends ABOAbstractInfoKPITableModel implements ISortableTableModel {

	/**
	 * Resolved through the bundle in column order: group first, visibility second.
	 */
	private static final String[] COLUMN_NAMES_KEYS = {
		"BO_INFO_COCKPIT.Table.Column.Group.TBT", 
		"BO_INFO_COCKPIT.Table.Column.Visibility.TBT",
	};	

	
	/**
	 * basic constructor to initialize the object
	 * 
	 * @param source The component which owns the model.
	 */
	public ABOInfoCockpitTableModel(ABOInfoSubComponent source) {
		super(source);		
	}


	public String[] getTableColumnNames(INodeId nodeId) {
		return getStringsFromResourceBundle(COLUMN_NAMES_KEYS);
	}

	public Object[][] getTableRows(INodeId nodeId) {
		ArrayList rows = new ArrayList();
		
		ArrayList visibleKPIs = findVisibleKPIs(nodeId);
		// Group names come from a HashSet, so rows appear in no defined order until the table is
		// sorted.
		Iterator it = findGroupNames(visibleKPIs, nodeId).iterator();
		while (it.hasNext()) {
			Object[] row = new Object[2];
			Object groupName = it.next(); 
			row[0] = groupName;
			row[1] = getCockpitVisibility(nodeId, groupName.toString());
			rows.add(row);
		}
		
		return to2DimArray(rows);
	}
	
	private Set findGroupNames(ArrayList kpis, INodeId nodeId) {
		Set groupNames = new HashSet();
		
		for (int i=0; i<kpis.size(); i++) {			
			VBOKPI kpi = (VBOKPI) kpis.get(i);
			
			// Built in the selected node's database context; several KPIs sharing a group add the
			// name only once.
			INodeId kpiNodeId = ANodeIdFactory.createNodeId(kpi.m_nodeId, ANodeKind.BO_KPI_DEFINITION, nodeId.getDatabaseContext());
			IBOKPIDef kpiDef =  getCube().getKPIDefinition(kpiNodeId);
			if (kpiDef != null) {
				groupNames.add(kpiDef.getGroupName());
			}
		}
		
		return groupNames;
	}
	
	private String getCockpitVisibility(INodeId nodeID, String groupName) {
		IBOExplorerObject explorerInfoObject = ABOInfoCokpitSubComponent.getKPIGroup(nodeID, groupName);
		// Stays at the No text when no explorer object exists for the group.
		String visible = getBundle().getString("BO_INFO_COCKPIT.Table.Included.No.TBI");
		
		if (explorerInfoObject != null) {
			int grpRights = explorerInfoObject.getCachedObject ().getAccessRights () ;
			
			// Example: rights 33 have bit value 32 set and give Yes; rights 31 do not and give No.
			if ((grpRights & 0x20) == 32) { //2^5=32: group is visible in the cockpit
				visible = getBundle().getString("BO_INFO_COCKPIT.Table.Included.Yes.TBI");	
			} else {
				visible = getBundle().getString("BO_INFO_COCKPIT.Table.Included.No.TBI");
			}
		} 
		
		return visible;
	}
	
	private ArrayList findVisibleKPIs(INodeId nodeID) {
		VBOKPI[] kpis = getKPIs(nodeID);
		ArrayList visibleKPIs = new ArrayList();
		
		for (int i=0; i<kpis.length; i++) {
			INodeId kpiNodeId = ANodeIdFactory.createNodeId(kpis[i].m_nodeId, ANodeKind.BO_KPI_DEFINITION, nodeID.getDatabaseContext());
			IBOKPIDef kpiDef =  getCube().getKPIDefinition(kpiNodeId);
			if (kpiDef != null && kpiDef.isVisible() && isKPIReadable(kpiDef)) {
				visibleKPIs.add(kpis[i]);
			}
		}				
		
		return visibleKPIs;
	}


    /**
     * Example: rights of -1 make a KPI readable whatever flag 1 holds.
     */
    private boolean isKPIReadable(IBOKPIDef kpiDef) {
        // flag 1: read access, -1: unrestricted
        return AFlagHelper.getFlag(kpiDef.getAccessRights(), 1) || kpiDef.getAccessRights() == -1;
    }
    
    protected static IBOCubeProxy getCubeProxy(INodeId p_nodeId) {
        return AServerProxyFactory.getBOCubeProxy(p_nodeId.getServerContext());
    }
	
	/**
	 * Returns the KPIs of the first user type whose number equals the node's type; with no match
	 * or a server error the result is empty, which leaves the table without rows.
	 */
	private VBOKPI[] getKPIs(INodeId nodeID) {
		try {
			IBOExplorerProxy explProxy = getExplorerProxy(nodeID);
			VBOUserType[] userTypes = explProxy.getCockpitFilteredUserTypes(nodeID.getDatabaseContext());
			
			for (int i=0; i<userTypes.length; i++) {
			    if (userTypes[i].m_typeNum == ANodeIdHelper.getNodeType(nodeID)) {
			        return userTypes[i].m_kpidata;
			    }
			}
		} catch (AServerAccessException e) {
			ADebug.printStackTrace(e);
		}
		
		return new VBOKPI[0];
	}
	
	private static IBOExplorerProxy getExplorerProxy(INodeId nodeID) {
		return AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext());
	}
	
	private Object[][] to2DimArray(ArrayList rows) {
		// Sizing the target array to the list lets toArray fill it in place, each element being a
		// two-cell row.
		Object[][] rowarray2d = new Object[rows.size()][];
		rows.toArray(rowarray2d);

		return rowarray2d;				
	}
	
	/**
	 * Sheet changes need no rebuild here.
	 */
	public void activeSheetChanged(INodeId sheetId) {		
	}


	public void selectionChanged(INodeId nodeID) {
		// Only BO nodes get content; update(null) releases locks and clears the table for anything
		// else.
		if ((nodeID == null) || (nodeID.getKind() != ANodeKind.BO_NODE)) {
			update(null);			
		} else {
			update(nodeID);		
		}
	}
	

	/**
	 * every column is sortable
	 */
	public int columnSortable (int column) {
        return 1;
	}
	
	/**
	 * sort the table by a columnIndex.
	 * @param columnIndex the index of the column to sort by
	 * @param sortModel -1 for no sorting, 0 for ascending order
	 */
	public void sortByColumn(int columnIndex, int sortModel) {
		// Out-of-range columns and sortModel -1 leave the order unchanged; sortModel 0 sorts
		// ascending, and any other value passes false to the sorter.
		if (columnIndex < 0) {
			return;			
		}
		
		if (columnIndex >= getColumnCount()) {
			return;			
		}

		if (sortModel == -1) {
			return;
		}

		final int rowCount = getRowCount();
		// Every wrapper captures its row vector before any position is overwritten, so the
		// write-back loop cannot lose a row. Example: rows [B, A] sorted ascending become [A, B]
		// by storing the two existing vectors in swapped positions.
		ABOCockpitRow[] rowVecs = new ABOCockpitRow[rowCount];
		for (int i = 0; i < rowCount; i++) {
			rowVecs[i] = new ABOCockpitRow(i);
		}
		
		ARowSorter.sortByColumn(rowVecs, getColumnCount(), columnIndex, 
								sortModel == 0, m_collator);						

		for (int i = 0, len = rowVecs.length; i < len; i++) {
            ABOCockpitRow row = rowVecs[i];
            dataVector.set(i, row.getRowVec());
        }
	}
	
	/**
	 * Exposes a data row to ARowSorter through IRow, holding the row vector as it was when the
	 * wrapper was made.
	 */
	private class ABOCockpitRow implements IRow {
		int m_row;
		Vector m_rowVec;
		
		public ABOCockpitRow(int row) {
			m_row = row;
			m_rowVec = dataVector.elementAt(m_row);
		}
		
		public Object getElementAt(int element) {
			return m_rowVec.elementAt(element);
		}
		
		public Vector getRowVec() {
			return m_rowVec;
		}
	}
}
