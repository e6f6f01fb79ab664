/*
 * Checked exception that reports a user name and a client name in public fields, alongside the
 * Throwable message taken from _info. The two-argument constructor leaves that message null.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class SemanticCheckLockException extends java.lang.Exception implements ICLObject {
	public String m_sUser;
	public String m_sClientname;
	public SemanticCheckLockException() {
	}
	public SemanticCheckLockException(String _info, String m_sUser_, String m_sClientname_) {
		super(_info);
		m_sUser = m_sUser_;
		m_sClientname = m_sClientname_;
	}
	public SemanticCheckLockException(String m_sUser_, String m_sClientname_) {
		m_sUser = m_sUser_;
		m_sClientname = m_sClientname_;
	}
	/**
	 * Passes any non-null cause through AException.createException before recording it. A null
	 * cause, or any failure while wrapping or recording, leaves the cause unchanged and returns
	 * this.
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
