/*
 * Base for read-only KPI info table models: subclasses supply the column names and row arrays for
 * a node, and update rebuilds the whole model from them. Ratio nodes that subclasses lock through
 * addLockedRatioNode are tracked and unlocked each time the model is rebuilt or cleared. The last
 * node shown also decides which cube getCube returns.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.components.boinfo.properties.ABOInfoBundle;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.DefaultTableModel;

/**
 * Base table model for the KPI info tables
 */
public abstract class ABOAbstractInfoKPITableModel extends DefaultTableModel implements IBOInfoListener {

	private final ABOInfoSubComponent m_clientComponent;
	private IResourceBundle m_bundle = null;
	private INodeId m_LastnodeID = null;
	/**
	 * Each entry carries one lock taken by addLockedRatioNode and given back in
	 * releaseLockedRatioNodes.
	 */
	private ArrayList m_lockedRatioNodes = new ArrayList();
	
	// locale dependent collator used for sorting
	protected final Collator m_collator;
	
	/**
	 * basic constructor to initialize the object
	 * 
	 * @param source The component which owns the model.
	 */
	public ABOAbstractInfoKPITableModel(ABOInfoSubComponent source) {
		m_collator = ATextHelper.getCollator(source.getContainer().getLocaleController().getInterfaceLocale());
		m_clientComponent = source;
		initialize();
	}
	
	public INodeId getLastnodeID() {
		return m_LastnodeID;
	}	
	
	/**
	 * initialize the model. this method is called during the instantiation 
	 */
	private void initialize() {
		initBundle();
	}
	
	private void initBundle() {
		if (m_bundle == null) {
			m_bundle = ABOInfoBundle.getBundle(m_clientComponent.getContainer().getLocaleController().getInterfaceLocale());
		}
	}

	/**
	 * updates the model for the selected node.
	 * 
	 * @param p_nodeID target node
	 */
	void update(INodeId p_nodeID) {	    
	    // Locks from the previous node are released before getTableRows can take fresh ones for
	    // the new node.
	    releaseLockedRatioNodes();
		// Stored before the rows are built, so getCube in subclasses resolves the new node's cube.
		m_LastnodeID = p_nodeID;
		clearContents();		
		
		if (p_nodeID == null) {
			return;
		}
	    
		// Columns go in first because DefaultTableModel sizes each added row to the current column
		// count.
		String[] columns = getTableColumnNames(p_nodeID);
		for (int i=0; i < columns.length; i++) {
			addColumn(columns[i]);
		}
	
		Object[][] rows = getTableRows(p_nodeID);
		// A null row array leaves a table with headers but no rows.
		if (rows != null) {
			for (int i=0; i < rows.length; i++) {
				addRow(rows[i]);
			}
		}
	}

    /**
     * Rebuilds from the last node; without a node it does nothing.
     */
    public void refresh() {
        if (m_LastnodeID != null) {
            update(m_LastnodeID);
        }
    }	
	
	protected void resetLastNode() {
		m_LastnodeID = null;	
	}
	/**
	 * Only selection is supported and the table is not editable.
	 */
	public boolean isCellEditable(int row, int column) {
		return false;
	}	
	
	/**
	 * Empties the rows and column identifiers in place, sets both counts to zero and unlocks any
	 * held ratio nodes; update calls this before filling in a new node.
	 */
	public void clearContents() {
		dataVector.clear();
		setRowCount(0);
	
		columnIdentifiers.clear();
		setColumnCount(0);		
		releaseLockedRatioNodes();
	}

	public abstract String[] getTableColumnNames(INodeId nodeId);
	public abstract Object[][] getTableRows(INodeId nodeId);
	
	
	/**
	 * Returns the localized strings in the same order as the keys.
	 */
	protected String[] getStringsFromResourceBundle(String[] keys) {
		String[] strings = new String[keys.length];
		for (int i=0; i<keys.length; i++) {
			strings[i] = m_bundle.getString(keys[i]);
		}
		
		return strings;
	}	
	
	public IResourceBundle getBundle() {
		return m_bundle;
	}
	
	public ABOInfoSubComponent getClientComponent () {
		return m_clientComponent;
	}

	private void releaseLockedRatioNodes() {
		Iterator it = m_lockedRatioNodes.iterator();		
		while (it.hasNext()) {
			IBORatioNode ratioNode = (IBORatioNode) it.next();
			ratioNode.releaseLock();
		}
		m_lockedRatioNodes.clear();		
	}
	
	/**
	 * The lock is taken before the node is recorded and stays held until the next update or
	 * clearContents.
	 */
	protected void addLockedRatioNode(IBORatioNode cubeRatioNode) {
		cubeRatioNode.addLock();
		m_lockedRatioNodes.add(cubeRatioNode);
	}
	
	protected IBOClientCube getCube() {
		// Returns null before any node is shown or after resetLastNode; otherwise it returns the
		// cube for the last node's server and database context.
		if (m_LastnodeID == null) return null;
		
		IBOCubeProxy cubeProxy = AServerProxyFactory.getBOCubeProxy(m_LastnodeID.getServerContext());
		return cubeProxy.getCube(m_LastnodeID.getDatabaseContext());
	}
}
