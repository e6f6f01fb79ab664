/*
 * Reader that collects objects of class ID 10021 from the net loaded by use case 38033. It starts
 * with no params, so nothing is read until setOIDParams gives a non-empty selection, and read
 * failures surface as code 3017.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;

public class AExtCxnDefFromExtCxnOccReader extends AOIDReader {
	public AExtCxnDefFromExtCxnOccReader(final long lTransactionType) {
		super(lTransactionType);
	}

	protected AAttrMaintainException getReadException() {
		return AAttrMaintainExceptionFactory.createException(3017, getGUILocale());
	}

	protected int getCLSID() {
		return 10021;
	}

	protected int getUseCaseID() throws AException {
		return 38033;
	}

}
