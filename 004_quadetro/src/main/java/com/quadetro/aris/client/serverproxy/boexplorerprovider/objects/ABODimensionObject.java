/*
 * Represents a dimension node whose position among its siblings comes from an order number held in
 * its cached node data. Creating one passes the node's enabled flag from the server data to the
 * explorer proxy. A move swaps order numbers with a neighbour, sorts the sibling array, renumbers
 * the siblings from 1 and then asks the server to change the order.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.common.ADebug;

import java.util.Arrays;

public class ABODimensionObject extends ABOExplorerObject implements IHasOrderNum,ICanChangeOrder {

	public ABODimensionObject(INodeId id, ABOCachedObject cacheobj) {
		super(id, cacheobj);
		// The cached data is cast to VBODimensionNode, so a dimension object must be built from
		// dimension node data.
		setEnabled(id, cacheobj.getBlNode());
	}

	private void setEnabled(INodeId nodeid, VBONodeData node) {
		getExplorerProxy(nodeid).setEnabled(null, new INodeId[] {getID()},
				((VBODimensionNode) node).m_isEnable, false);
	}

	private IBOExplorerProxy getExplorerProxy(INodeId id) {
		return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
	}

	@Override
	public int getOrderNum() {
		return getCacheObject().getOrderNum();
	}

	@Override
	public void moveUp() {
		moveUpOrDown(-1);
	}

	@Override
	public void moveDown() {
		moveUpOrDown(1);
	}

	@Override
	public void moveToBottom() {
		int count = getParent().getChildren().length;
		// Each move renumbers the siblings from 1 to their count, so stepping down until the
		// number reaches the count puts this node last.
		while (getOrderNum() < count) {
			moveDown();
		}
	}

	@Override
	public void moveToTop() {
		while (getOrderNum() > 1) {
			moveUp();
		}
	}

	private void moveUpOrDown(int direction) {
		IBOExplorerObject[] objects = getParent().getChildren();
		// The array is copied and each sibling's number saved before any change, so the catch
		// block can restore the old numbers on the same objects.
		IBOExplorerObject[] previous = objects.clone();
		int[] previousnums = new int[objects.length];
		for (int i = 0; i < objects.length; i++) {
			previousnums[i] = objects[i].getCachedObject().getOrderNum();
		}

		for (int i = 0; i < objects.length; i++) {
			if (objects[i] == this) {
				// Nothing is swapped when the node is already first and moving up, or last and
				// moving down, but the siblings are still renumbered and the server is still
				// called.
				if (i > 0 && direction == -1) {
					IBOExplorerObject o1 = objects[i - 1];
					exchangeordernum(getCacheObject(), o1.getCachedObject());
				} else if (i < objects.length - 1 && direction == 1) {
					IBOExplorerObject o1 = objects[i + 1];
					exchangeordernum(getCacheObject(), o1.getCachedObject());
				}
			}
		}
		Arrays.sort(objects);
		for (int i = 0; i < objects.length; i++) {
			objects[i].getCachedObject().setOrderNum((i + 1));
		}
		try {
			// The server is told only after the local renumbering. A server error is logged and
			// the previous local numbers are restored.
			getExplorerProxy(getID()).changeOrder(getID(), direction);
			getParent().sortChildren();
			sortChildren();
		} catch (AServerAccessException e) {
			ADebug.printStackTrace(e);
			for (int i = 0; i < previous.length; i++) {
				previous[i].getCachedObject().setOrderNum(previousnums[i]);
			}
			getParent().sortChildren();
		}

	}
	
	private void exchangeordernum(ABOCachedObject o1, ABOCachedObject o2) {

		int connumber = o1.getOrderNum();
		o1.setOrderNum(o2.getOrderNum());
		o2.setOrderNum(connumber);

	}
}
