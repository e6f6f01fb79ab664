/*
 * Changes or tests one administration password, reporting failures as AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IConfigAdminPasswordAccessHandler {

	public abstract void changeConfigAdminPassword(String s)
			throws AAdminException;

	public abstract boolean testConfigAdminPassword(String s)
			throws AAdminException;
}
