/*
 * Maps exceptions into OLExceptions: a locked-record error becomes OLRecordLockedException 20018,
 * and other data-layer errors become OLException. OLExceptions pass through unchanged.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ol.OLRecordLockedException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;

public class AOLExceptionFactory {

	public final static OLException createOLException(Exception ex) {

		if (ex instanceof DLRecordLockedException) {
			return new OLRecordLockedException(20018, (DLRecordLockedException) ex);
		}
		else if(ex instanceof DLException) {
			return new OLException((DLException)ex);
		} else if (ex instanceof OLException) {
			return (OLException) ex;
		} else {
			// Any other exception, including runtime ones, becomes error 20014 with the original
			// kept as its cause.
			return new OLException(20014, ex);
		}
	}

	public final static OLException createOLException(int errorCode, String errorText) {
		return new OLException(errorCode, errorText);
	}

}
