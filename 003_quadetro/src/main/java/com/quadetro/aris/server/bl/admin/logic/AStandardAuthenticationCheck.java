/*
 * Authentication check whose usesJAAS always answers true.
 */
package com.quadetro.aris.server.bl.admin.logic;

public class AStandardAuthenticationCheck implements IUserAuthenticationCheck {

	public boolean usesJAAS() {
		return true;
	}
}
