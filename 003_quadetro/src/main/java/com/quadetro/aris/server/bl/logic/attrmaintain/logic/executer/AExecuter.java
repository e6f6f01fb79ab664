/*
 * Base for the attribute-maintenance executers. It gives AExecuterWithDbSession its error objects
 * for a lost connection, a login failure, an execution failure, a missing object, a release
 * failure and other UL failures. AAttrMaintainExceptionFactory builds each one in the GUI locale,
 * with its own code from 3019 to 3024.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.common.AExecuterWithDbSession;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;

public abstract class AExecuter extends AExecuterWithDbSession {
	public AExecuter(final long lTransactionType) {
		super(lTransactionType);
	}

	protected AException getDatabaseConnectLostException() {
		return AAttrMaintainExceptionFactory.createException(3019, getGUILocale());
	}

	protected AException getLoginException(final AException nestedException) {
		return AAttrMaintainExceptionFactory.createException(3020, nestedException, getGUILocale());
	}

	/**
	 * Takes a plain Exception, unlike the other hooks; the factory logs the nested exception's
	 * stack trace but does not attach it as the cause.
	 */
	protected AException getExecuteException(final Exception nestedException) {
		return AAttrMaintainExceptionFactory.createException(3021, nestedException, getGUILocale());
	}

	protected AException getObjectNotInNetException(final AException nestedException) {
		return AAttrMaintainExceptionFactory.createException(3022, nestedException, getGUILocale());
	}

	protected AException getReleaseTransactionException(final AException nestedException) {
		return AAttrMaintainExceptionFactory.createException(3023, nestedException, getGUILocale());
	}

	protected AException getUnknownULException(final AException nestedException) {
		return AAttrMaintainExceptionFactory.createException(3024, nestedException, getGUILocale());
	}
}
