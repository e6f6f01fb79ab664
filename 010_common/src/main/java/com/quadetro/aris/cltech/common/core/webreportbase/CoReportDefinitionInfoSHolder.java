/*
 * A mutable box for one CoReportDefinitionInfoS; its public value field is null until it is set.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3404188725219882448L;
	public CoReportDefinitionInfoS value;

	public CoReportDefinitionInfoSHolder() {
	}

	public CoReportDefinitionInfoSHolder(CoReportDefinitionInfoS value) {
		this.value = value;
	}
}
