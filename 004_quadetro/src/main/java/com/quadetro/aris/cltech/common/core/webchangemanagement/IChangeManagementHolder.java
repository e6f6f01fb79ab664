package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for IChangeManagementBI
 */
public class IChangeManagementHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders keep matching this class. A new value makes
	 * older streams fail with InvalidClassException.
	 */
	static final long serialVersionUID = 7592550708354270227L;
	/**
	 * Holder of the interface.
	 */
	public IChangeManagementBI value;

	/**
	 * Constructor for IChangeManagementHolder, initializes value and sets it to null.
	 */
	public IChangeManagementHolder() { }


	/**
	 * Constructor for IChangeManagementHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public IChangeManagementHolder(IChangeManagementBI pValue)	{ value = pValue;	}
}
