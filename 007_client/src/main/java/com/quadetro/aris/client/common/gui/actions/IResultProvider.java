package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Defines a contract for components that can return a result value.
 */
public interface IResultProvider {
	/**
	 * The result is typed as IGUID, so providers can return only an identifier.
	 */
	public IGUID getResult();
}
