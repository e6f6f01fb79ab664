/*
 * Implements the designer plugin hooks with fixed behaviour. Loading needs no preparation, and a
 * constant type number is reported for connection info. Lock messages are read from the
 * exception's cause chain, and model linking is handed to the connector.
 */
package com.quadetro.aris.server.xil.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.webdesigner.IDesignerPlugin;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.utils.resource.IResourceBundle;

/*
 * Implementation of designer plugin.
 * 
 */
public class AXiDesignerPlugin implements IDesignerPlugin {

	public void beforeLoad(ABLExecuter ctx, long timeoutMin, IOID id, boolean readOnly)
			throws ServerException {
	}

	public int getCxnInfoForObjDefUCID() {
		return 2089;
	}

	public String getULLockedExcMsg(IResourceBundle bundle, ServerException e) {
		String result = null;
		// The walk starts at the cause, so the message of e itself is never used. If e has no
		// cause, the result is null.
		Throwable t = e.getCause();
		// take the message of the deepest cause in the chain that still has one
		while (t != null) {
			// Example: causes A("locked"), then B with no message, then C("busy") give "locked",
			// because the walk stops at B and never reaches C.
			if (t.getLocalizedMessage() != null) {
				result = t.getLocalizedMessage();
			} else {
				break;
			}
			t = t.getCause();
		}
		return result;
	}

	public void linkModel(IConnectableDef connector, IModel connectedModel, boolean checkAccess) throws AULException {
		connector.linkModel(connectedModel, checkAccess);
	}

}
