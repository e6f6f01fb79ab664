/*
 * Reader for the root group. It overrides the param and precondition hooks so that use case 38028
 * runs with no params, and it then expects exactly one object of class ID 10003 in the result.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.Set;

public class AGetRootGroup extends AOIDReader {

	public AGetRootGroup(final long lTransactionType) {
		super(lTransactionType, new IOID[] {});
	}

	public IOID getOIDRootGroup() throws AAttrMaintainException {
		// check result (root group gives one item)
		final Set oidItems = getItemOIDs();
		// A null set, or a size other than one (say zero or two groups), throws code 3002; errors
		// raised while executing arrive first as code 3040 from getItemOIDs.
		if ((null != oidItems) && (1 == oidItems.size())) {
			// success
			return (IOID) oidItems.iterator().next();
		}
		throw getReadException();
	}

	protected AAttrMaintainException getReadException() {
		return AAttrMaintainExceptionFactory.createException(3002, getGUILocale());
	}

	protected boolean isExecutionPossible() {
		// root group needs no input
		return true;
	}

	protected AUCParam[] getParams() {
		// to read the root group, no params are needed
		return new AUCParam[] {};
	}

	protected int getUseCaseID() throws AException {
		return 38028;
	}

	protected int getCLSID() {
		return 10003;
	}
}
