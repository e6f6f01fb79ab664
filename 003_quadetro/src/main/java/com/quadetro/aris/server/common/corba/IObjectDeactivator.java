package com.quadetro.aris.server.common.corba;

import java.io.Serializable;

/**
 * Interface for object deactivation at the server.
 */
public interface IObjectDeactivator extends Serializable
{
	/**
	 * Method for deactivating a server exported object,
	 * e.g., calls _deactivate on it.
	 */
	public void deactivate();
}
