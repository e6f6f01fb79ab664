/*
 * Wraps one AReportResult in a public field, so a receiver can place the finished result in value
 * and the caller reads it from the holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AReportResult by reference
 */
public class AReportResultHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 4091725345332571389L;
	
	public AReportResult value;

	public AReportResultHolder() {
	}

	public AReportResultHolder(AReportResult _value) {
		this.value = _value;
	}

}
