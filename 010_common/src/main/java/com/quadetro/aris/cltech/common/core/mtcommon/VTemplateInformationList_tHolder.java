/*
 * Wraps an array of VTemplateInformation in a serializable object; the array is kept by reference,
 * and null or empty arrays are accepted.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateInformationList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8343411691712549019L;

	public VTemplateInformation[] value;

	public VTemplateInformationList_tHolder() {
	}

	public VTemplateInformationList_tHolder(final VTemplateInformation[] value) {
		this.value = value;
	}
}
