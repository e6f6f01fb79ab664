/*
 * Serializable holder for a single StubHolder, kept in a public mutable field that stays null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IReportHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4200886090202864348L;
	public StubHolder value;
	public IReportHolder() {}
	public IReportHolder(StubHolder value) {
		this.value = value;
	}
}
