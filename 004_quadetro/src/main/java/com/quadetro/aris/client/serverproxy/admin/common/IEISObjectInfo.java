/*
 * Exposes four strings for one object: its distinguished name, current name, identifier and ARIS
 * name.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IEISObjectInfo {

	public String getDistinguishedName();

	public String getCurrentName();

	public String getIdentifier();

	public String getArisName();
}
