/*
 * Extends the KPI table model with a linked partner model whose rows and per-row renderers match
 * this model's rows by index. sortByColumn reorders this model's cells, its renderers and the
 * partner's data rows and renderers in one pass, so each pair stays aligned. It also decides
 * whether a KPI group is visible by matching the group's position in the server's group list
 * against the indices that the owning KPI sub-component marks visible.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.container.AIntArray;

import java.util.Vector;

import javax.swing.table.TableCellRenderer;

public abstract class ABOBaseInfoKPIListTableModel extends ABOAbstractInfoKPITableModel implements
	IBOLinkedModel, ISortableTableModel {

	private IBOLinkedModel m_linkedModel = null;
	/**
	 * One renderer per row, indexed like the data rows; sorting permutes it together with the
	 * rows.
	 */
	private TableCellRenderer[] m_renderers = null;
	
	/**
	 * basic constructor to initialize the object
	 * 
	 * @param source The component which owns the model.
	 */
	public ABOBaseInfoKPIListTableModel(ABOInfoSubComponent source) {
		super(source);
	}
	
	public TableCellRenderer[] getRenderers () {
		return m_renderers;
	}
	
	/**
	 * Sets the renderer array, holding one renderer per row.
	 */
	public void setRenderers (TableCellRenderer[] renderers) {
		m_renderers = renderers;
	}

	public IBOLinkedModel getLinkedModel() {
		return m_linkedModel;
	}

	public void setLinkedModel(IBOLinkedModel linkedModel) {
		m_linkedModel = linkedModel;
	}
	
	public AIntArray getSuspendedRows() {
		return null;
	}	

	public void sortByColumn(int column, int sortModel) {
	    // The linked model is dereferenced, so one must be set before sorting; sorting is skipped
	    // when it has fewer rows than this model. The renderer arrays of both models need an entry
	    // for every row.
	    if (column < 0 || getLinkedModel().getDataVector().size() < getRowCount()) return;
	    if (column >= getColumnCount()) return;
	    // -1: no sorting
	    if (sortModel == -1) return;
	    
	    final int rowCount = getRowCount();
	    KPIRow[] rows = new KPIRow[rowCount];
	    // Each row is bundled with its partner data row and both renderers, so the sorter moves
	    // them as one unit.
	    for (int row = 0; row < rowCount; row++) {
	        rows[row] = new KPIRow(dataVector.elementAt(row), 
	                               (Vector) getLinkedModel().getDataVector().elementAt(row),
	                               m_renderers[row],
	                               getLinkedModel().getRenderers()[row]);
	    }
	    
	    // 0: ascending order
	    ARowSorter.sortByColumn(rows, getColumnCount(), column, sortModel == 0, m_collator);                    
	
	    // Writes the sorted order back: this model's cells are overwritten inside the existing row
	    // vectors, while the partner's row vectors and both renderer arrays get whole elements at
	    // each position.
	    for (int row = 0, max = rows.length; row < max; row++) {
	        Vector dataRow = dataVector.elementAt(row);
	        KPITableCellContents[] contents = rows[row].getRowData();            
	        for (int i = 0, len = contents.length; i < len; i++) {
	            dataRow.setElementAt(contents[i].getCellData(), i);
	        }
	        m_renderers[row] = rows[row].getRenderer();
	        getLinkedModel().getRenderers()[row] = rows[row].getAssociatedRenderer();
	        getLinkedModel().getDataVector().setElementAt(rows[row].m_associatedData, row);
	    }
	}

	/**
	 * tests if the specified group is enabled within the information component
	 * @param nodeID the nodeID to that the group belongs
	 * @param kpiGroupName an exsiting kpi group name
	 * @return true if the group name is empty or the group is enabled in the KPI information component
	 */
    protected boolean isKPIGroupVisible (INodeId nodeID, String kpiGroupName)
    {
    	ABOInfoSubComponent comp = getClientComponent();
    	// Any other sub-component type yields false, even for an empty group name.
    	if (!(comp instanceof ABOInfoKPISubComponent)) return false;

        if (kpiGroupName.length() == 0)
        {
            return true;
        }
        try
        {
            	// A group counts as visible when its index in the server's group name list is
            	// among the visible indices. Example: groups [X, Y, Z] with visible indices [0, 2]
            	// make Z visible and Y hidden; a name missing from the list is hidden.
            	String kpiGroups[] = getCubeProxy 
            	(nodeID).getKPIGroupNames (
            			nodeID.getDatabaseContext ());

                for (int groupIndex = 0; groupIndex < kpiGroups.length; groupIndex++)
                {
                    if (kpiGroups[groupIndex].compareTo (kpiGroupName) == 0)
                    {
                        int visibleGroupIndices[] = 
                        	((ABOInfoKPISubComponent)comp).getVisibleGroupIndices(); 
                            
                        for (int visibleIndex = 0; visibleIndex < visibleGroupIndices.length; visibleIndex++)
                        {
                            if (visibleGroupIndices[visibleIndex] == groupIndex)
                            {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
        catch (AServerAccessException serverAccessExc)
        {
            // Server access failures are logged and treated as hidden.
            ADebug.printStackTrace (serverAccessExc);
            return false;
        }
    }
    
    protected static IBOCubeProxy getCubeProxy(INodeId p_nodeId) {
    	return AServerProxyFactory.getBOCubeProxy(p_nodeId.getServerContext());
    }    
}
