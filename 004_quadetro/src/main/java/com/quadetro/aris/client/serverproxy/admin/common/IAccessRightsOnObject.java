/*
 * Pairs the explicit and the absolute access right held on one object.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IAccessRightsOnObject {
	
	public AAccessRightsEnum getExplicitRights();
	
	public AAccessRightsEnum getAbsoluteRights();

}
