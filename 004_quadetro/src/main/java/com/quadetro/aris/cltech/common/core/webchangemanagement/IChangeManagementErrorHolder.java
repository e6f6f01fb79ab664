package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for IChangeManagementErrorBI
 */
public class IChangeManagementErrorHolder implements Serializable, ICLObject {
	/**
	 * A fixed serialVersionUID keeps the serialized form stable. Changing it makes previously
	 * written streams fail with InvalidClassException.
	 */
	static final long serialVersionUID = -4664510117882965349L;
	/**
	 * Holder of the interface.
	 */
	public IChangeManagementErrorBI value;

	/**
	 * Constructor for IChangeManagementErrorHolder, initializes value and sets it to null.
	 */
	public IChangeManagementErrorHolder() { }

	/**
	 * Constructor for IChangeManagementErrorHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public IChangeManagementErrorHolder(IChangeManagementErrorBI pValue)	{value = pValue;}
}
