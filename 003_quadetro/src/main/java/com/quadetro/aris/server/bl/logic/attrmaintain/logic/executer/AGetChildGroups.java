/*
 * Reader for objects of class ID 10003 under use case 38029, taking its selection in the
 * constructor. Execution is skipped when that selection is null or empty, and read failures
 * surface as code 3004.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;

public class AGetChildGroups extends AOIDReader {
	public AGetChildGroups(final long lTransactionType, final IOID[] oidSelection) {
		super(lTransactionType, oidSelection);
	}

	protected AAttrMaintainException getReadException() {
		return AAttrMaintainExceptionFactory.createException(3004, getGUILocale());
	}

	protected int getCLSID() {
		return 10003;
	}

	protected int getUseCaseID() throws AException {
		return 38029;
	}
}
