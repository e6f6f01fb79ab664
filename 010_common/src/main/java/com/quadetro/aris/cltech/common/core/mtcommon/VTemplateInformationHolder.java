/*
 * Wraps one VTemplateInformation in a serializable object whose public value field is null after
 * the no-arg constructor and can be replaced.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * @see com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation
 */
public class VTemplateInformationHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 4630544456978195636L;

	public VTemplateInformation value;

	public VTemplateInformationHolder() {
	}

	public VTemplateInformationHolder(final VTemplateInformation value) {
		this.value = value;
	}
}
