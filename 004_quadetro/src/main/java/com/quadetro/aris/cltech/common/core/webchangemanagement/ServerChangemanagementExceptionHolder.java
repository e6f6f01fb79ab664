package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for ServerChangemanagementException
 */
public class ServerChangemanagementExceptionHolder implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized holders stay readable. Changing it makes older streams
	 * fail with InvalidClassException on deserialization.
	 */
	static final long serialVersionUID = -666051429180024323L;
	/**
	 * Exception that is hold in this object.
	 */
	public ServerChangemanagementException value;

	/**
	 * Constructor for ServerChangemanagementExceptionHolder, initializes value and sets it to null.
	 */
	public ServerChangemanagementExceptionHolder() {}

	/**
	 * Constructor for ServerChangemanagementExceptionHolder, initializes value to pValue.
	 * @param pValue initial value
	 */
	public ServerChangemanagementExceptionHolder(ServerChangemanagementException pValue)	{ value = pValue; }
}
