/*
 * Serializable box whose public field holds one report exception, which may be null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ReportBaseExceptionHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4012678341063391910L;

	public ReportBaseException value;

	public ReportBaseExceptionHolder() {
	}

	/**
	 * Stores the given reference as is; no copy is made.
	 */
	public ReportBaseExceptionHolder(ReportBaseException value) {
		this.value = value;
	}

}
