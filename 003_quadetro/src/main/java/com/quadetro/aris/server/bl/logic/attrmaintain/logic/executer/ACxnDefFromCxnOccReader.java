/*
 * Reader that collects objects of class ID 10008 from the net loaded by use case 38015. It has no
 * preset params, so it reads only after setOIDParams supplies a non-empty selection, and read
 * failures surface as code 3016.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;

public class ACxnDefFromCxnOccReader extends AOIDReader {
	public ACxnDefFromCxnOccReader(final long lTransactionType) {
		super(lTransactionType);
	}

	protected AAttrMaintainException getReadException() {
		return AAttrMaintainExceptionFactory.createException(3016, getGUILocale());
	}

	protected int getCLSID() {
		return 10008;
	}

	protected int getUseCaseID() throws AException {
		return 38015;
	}
}
