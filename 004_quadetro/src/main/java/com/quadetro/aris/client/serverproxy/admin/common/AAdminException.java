/*
 * Wraps administration failures in one exception type, built from a registry key alone or from a
 * server or server-access exception whose error code and message are copied and which is kept as
 * the cause.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;

public class AAdminException extends AException {

	public AAdminException(String registryKey) {
		super(registryKey);
	}

	public AAdminException(ServerException ex) {
		super(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
	}

	public AAdminException(AServerAccessException ex) {
		super(ex.getErrorCode(), ex.getMessage(), ex);
	}
}
