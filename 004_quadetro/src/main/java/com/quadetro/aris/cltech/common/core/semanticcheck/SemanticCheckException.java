/*
 * Checked exception that carries an int error number and a message string in public fields, apart
 * from the Throwable message set from _info. Any cause is wrapped through AException before it is
 * recorded.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class SemanticCheckException extends java.lang.Exception implements ICLObject {
	public int nError;
	public String message;
	public SemanticCheckException() {
	}
	public SemanticCheckException(String _info, int nError_, String message_) {
		super(_info);
		nError = nError_;
		message = message_;
	}
	public SemanticCheckException(int nError_, String message_) {
		nError = nError_;
		message = message_;
	}
	/**
	 * A null cause is ignored. If wrapping or recording throws, for example because a cause is
	 * already set, the error is swallowed and this is still returned.
	 */
	public synchronized Throwable initCause(Throwable throwable) {
		if (throwable == null)
			return this;
		try {
			return super.initCause (AException.createException(throwable));
		} catch (Throwable e) {
			return this;
		}
	}
}
