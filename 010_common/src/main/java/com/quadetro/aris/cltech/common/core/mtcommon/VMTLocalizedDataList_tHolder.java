/*
 * Wraps an array of VMTLocalizedData in a serializable object; the array may be null or empty, or
 * hold null elements, as nothing here checks it.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTLocalizedDataList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 6098166776373756464L;

	public VMTLocalizedData[] value;

	public VMTLocalizedDataList_tHolder() {
	}

	public VMTLocalizedDataList_tHolder(final VMTLocalizedData[] value) {
		this.value = value;
	}
}
