/*
 * A mutable box for a CoReportDefinitionInfoS array. The value field is public, and the
 * one-argument constructor stores the passed array itself rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoListSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3452661119484823279L;
	public CoReportDefinitionInfoS value[];

	public CoReportDefinitionInfoListSHolder() {
	}

	public CoReportDefinitionInfoListSHolder(CoReportDefinitionInfoS[] value) {
		this.value = value;
	}
}
