/*
 * Checked exception holding an error code and its own message field; any cause is wrapped before
 * it is attached.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ReportBaseException extends Exception implements ITLObject {
	public int nError;
	public String message;
	
	public ReportBaseException() {
		super();
	}
	
	public ReportBaseException(String msg, int nErrorP, String message) {
		super(msg);
		nError = nErrorP;
		this.message = message;
	}
	
	public ReportBaseException(int nErrorP, String message) {
		super();
		nError = nErrorP;
		this.message = message;
	}
	
	/**
	 * A null cause is ignored rather than stored. Otherwise the cause is wrapped by
	 * AException.createException, and any failure, such as a second call once a cause is set,
	 * returns this unchanged.
	 */
	public synchronized Throwable initCause(Throwable t) {
		if (t != null) {
			try {
				return super.initCause(AException.createException(t));
			}
			catch (Throwable thr) {
				return this;
			}
		}
		else
			return this;
	}

}
