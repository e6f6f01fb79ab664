/*
 * Pairs a display name with the locale id it belongs to.
 */
package com.quadetro.aris.common.config.filter;

public interface IUserName {

	public int getLocaleId();
	
	public String getName();
}
