/*
 * Represents the database at the top of the business-object explorer tree and builds its child
 * nodes from the root data the explorer proxy returns. Children are created lazily on the first
 * getChildren call, filtered by access rights, given this node as parent, and registered in the
 * proxy's explorer-object cache. Reload first removes them from that cache and then loads again.
 * While disconnected, getChildren returns an empty array without contacting the server. The
 * database node is always enabled, reports access rights -1 and has no cached object.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBORootData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;

/**
 * Databasenode for business objects (BO) cube
 */
public class ABODatabase extends ABOBaseExplorerObject {

	private final IDatabaseAccessHandler m_databaseAccess;
	private final INodeId m_nodeId;
	private IBOExplorerObject m_parent = null;
	private IBOExplorerObject[] m_children = null;
	/**
	 * Set after the first successful load, so the server is not asked again until reload or
	 * clearChildren. A failed attempt is tried again on the next call.
	 */
	private boolean m_childrenLoaded = false;
	/**
	 * Mode value passed to getRoot when the root items are requested.
	 */
	private static final int EXPLORER_MODE = 1;

	public ABODatabase(IDatabaseAccessHandler db) {
		m_databaseAccess = db;
		m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, db);
	}

	@Override
	public INodeId getID() {
		return m_nodeId;
	}

	@Override
	public String getOriginalName() {
		return m_databaseAccess.getDatabaseName();
	}
	

	@Override
	public String getDisplayableName() {
		return getOriginalName();
	}

	@Override
	public IBOExplorerObject[] getChildren() {
		if (!isLoggedOn()) {
			return new IBOExplorerObject[0];
		}

		ensureChildrenLoaded();
		return m_children != null ? m_children : new IBOExplorerObject[0];
	}
	
	private boolean isLoggedOn() {
        return m_databaseAccess.isConnected();
    }
	
	private void ensureChildrenLoaded() {
		// Loads at most once per reload. A server error is logged and the load is tried again
		// later; a null item list creates nothing. In both cases getChildren returns an empty array.
		if (!m_childrenLoaded && m_databaseAccess.isConnected()) {
			try {
				IBOExplorerProxy explProxy = getExplorerProxy();
				VBORootData root = explProxy.getRoot(getDatabaseAccess(),EXPLORER_MODE);
				createChildren(root.m_Items);
				m_childrenLoaded = true;
			} catch (AServerAccessException e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	private void createChildren(VBONodeData[] nodes) {
		if (nodes==null)
			return;
		
		ArrayList<IBOExplorerObject> children = new ArrayList<IBOExplorerObject>();
		for (int i = 0; i < nodes.length; i++) {
			// create only those children where we have visible flag or "no restrictions"
			if (nodes[i].m_accessRights == -1 || AFlagHelper.getFlag(nodes[i].m_accessRights, 1)) {
				// Each kept node gets a cached object that the proxy builds from the node data and
				// this database's access handler, and an id whose kind is mapped from the node's
				// BO item kind.
				IBOExplorerObject item = ABOExplorerObject.createExplorerObject(
						getExplorerProxy().createCachedObject(nodes[i], m_databaseAccess), createNodeId(nodes[i]));
				item.setParent(this);
				children.add(item);
			}
		}

		// m_children is replaced only after the loop finishes, and the children are then
		// registered in the proxy cache as one batch.
		m_children = new IBOExplorerObject[children.size()];
		children.toArray(m_children);
		getExplorerProxy().addToExplorerObjectsCache(m_children);
	}

	IBOExplorerProxy getExplorerProxy() {
		return AServerProxyFactory.getBOExplorerProxy(m_databaseAccess.getServerContext());
	}

	private INodeId createNodeId(VBONodeData node) {
		return ANodeIdFactory.createNodeId(node.m_nodeId, ANodeKind.getFromBOTypeNum(node.m_iItemKind), getDatabaseAccess());
	}

	/**
	 * Reports only what is already loaded and never starts a load, so it is false before the first
	 * successful getChildren call.
	 */
	public boolean hasChildren() {
		return (m_children != null && m_children.length > 0);
	}

	public IDatabaseAccessHandler getDatabaseAccess() {
		return m_databaseAccess;
	}

	@Override
	public boolean isEnabled() {
		return true; // the database is always enabled
	}

	public void setEnabled(boolean state, boolean rec) {
	} // the database is always enabled

	@Override
	public IBOExplorerObject getParent() {
		return m_parent;
	}

	@Override
	public void setParent(IBOExplorerObject parent) {
		this.m_parent = parent;
	}
	
	@Override
    public String toString() {
        return getDisplayableName();
    }
	
	@Override
	public int getAccessRights(){
		return -1;
	}

	@Override
	public void reload() {
		// Each old child is removed from the proxy cache with its descendants before the array is
		// dropped. The fresh load then runs at once, but only if the database is still connected.
		if (m_children != null) {
			IBOExplorerProxy proxy = AServerProxyFactory
					.getBOExplorerProxy(getID().getServerContext());
			for (int i = 0; i < m_children.length; i++) {
				proxy.removeFromExplorerCacheRecursively(m_children[i].getID());
			}
		}
		m_children = null;
		m_childrenLoaded = false;
		ensureChildrenLoaded();
	}

	@Override
	public IBOExplorerObject[] getLoadedChildren() {
		// May be null when nothing is loaded, unlike getChildren, which never returns null and may
		// start a load.
		return m_children;
	}

	public boolean isEnabled(INodeId node) {
		return (getExplorerProxy().isEnabled(node));
	}
	
	@Override
	public ABOCachedObject getCachedObject() {
		return null;  // DB has no Cache Object
	}

    @Override
    public void sortChildren() {
    }

    /**
     * Unlike reload, this leaves the old children in the proxy cache and loads nothing; the next
     * getChildren call fetches them again.
     */
    public void clearChildren() {
        m_children=null;
        m_childrenLoaded=false;
    }

}
