/*
 * Checked exception carrying an int error code and a copied OID for the reason. The constructor
 * builds a fresh OID through the server runtime's OID factory rather than keeping the caller's
 * object.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AMTExecutionFailedException extends Exception {

	private static final long serialVersionUID = 1L;
	public IOID m_oidReason;
	public int m_iErrorCode;

	public AMTExecutionFailedException(int iErrorCode) {
		this(iErrorCode, null);
	}

	public AMTExecutionFailedException(int iErrorCode, IOID oidReason) {
		this.m_iErrorCode = iErrorCode;
		try {
			if (oidReason == null) {
				// A null reason is replaced by an OID created from zero values, so m_oidReason is
				// not null as long as creation succeeds.
				m_oidReason = AServerRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, (short) 0);
			}

			else {
				// Copies the four parts into a new OID instead of storing the caller's instance.
				m_oidReason = AServerRuntime.theInstance().getOIDFactory().createOID(oidReason.getLVal(), oidReason.getHVal(), oidReason.getTableID(), oidReason.getSwcv());
			}
		}

		catch (AOIDCreationException e) {
			// Creation failure is only logged, so the constructor never throws it and m_oidReason
			// then stays null.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "OID Creation failed", e);
		}

	}
}
