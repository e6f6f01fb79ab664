package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;

/**
 * Reads class ID 10009 through use case 38006. It starts with no OIDs, so execute reads nothing
 * until setOIDParams supplies some.
 */
public class AObjDefFromObjOccReader extends AOIDReader {
	public AObjDefFromObjOccReader(final long lTransactionType) {
		super(lTransactionType);
	}

	protected AAttrMaintainException getReadException() {
		return AAttrMaintainExceptionFactory.createException(3018, getGUILocale());
	}

	protected int getCLSID() {
		return 10009;
	}

	protected int getUseCaseID() throws AException {
		return 38006;
	}
}
