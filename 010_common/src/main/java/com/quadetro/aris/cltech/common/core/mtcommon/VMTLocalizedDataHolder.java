/*
 * Wraps a single VMTLocalizedData in a serializable object whose public value field starts null
 * under the no-arg constructor and can be replaced freely.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * @see com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData
 */
public class VMTLocalizedDataHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8575348694538447413L;

	public VMTLocalizedData value;

	public VMTLocalizedDataHolder() {
	}

	/**
	 * Stores the reference as given, so changes to the wrapped object show through the holder.
	 */
	public VMTLocalizedDataHolder(final VMTLocalizedData value) {
		this.value = value;
	}
}
