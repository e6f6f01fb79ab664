package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;

/**
 * 
 * Helper class
 * 
 */
public class ABOInfoHelper {

	/**
	 * 
	 * Is a node of the given kind contained
	 * 
	 * @param iDs
	 * @param kind
	 * @return True if contained
	 */
	public static boolean containsKind(INodeId[] iDs, ANodeKind kind) {
		// Returns on the first match; an empty array yields false, and a null element throws.
		for (INodeId id : iDs) {
			if (id.getKind() == kind) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 
	 * Get the explorer proxy
	 * 
	 * @param id
	 * @return Explorer proxy
	 */
	public static IBOExplorerProxy getExplorerProxy(INodeId id) {
		return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
	}

	/**
	 * 
	 * Contains element?
	 * 
	 * @param aObjects
	 * @param aID
	 * @return True if contained
	 */
	public static boolean arrayContainsElement(Object[] aObjects, INodeId aID) {
		// Compares with each element's own equals, so a null element throws and the result depends
		// on that element's equals implementation.
		for (Object object : aObjects) {
			if (object.equals(aID)) {
				return true;
			}
		}

		return false;
	}

}
