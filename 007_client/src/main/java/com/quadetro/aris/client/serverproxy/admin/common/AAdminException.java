/*
 * Reports admin failures with a message and optional cause. When built from a ServerException or
 * AServerAccessException, it copies that exception's error code and message and keeps it as the
 * cause.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;

 public class AAdminException extends AException {
		 public AAdminException(String message)
		 {
			  super(message);
		 }
		 
		 public AAdminException(String message, Throwable cause)
		 {
			  super(message, cause);
		 }
		 
		 public AAdminException(ServerException ex)
		 {
			  super(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
		 }

		 public AAdminException(AServerAccessException ex)
		 {
			super(ex.getErrorCode(), ex.getMessage(), ex);
		 }
}
