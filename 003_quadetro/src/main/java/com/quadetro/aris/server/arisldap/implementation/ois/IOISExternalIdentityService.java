/*
 * Adds to the external identity service contract a getter for a role handler.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceRoleHandler;

public interface IOISExternalIdentityService
	extends IExternalIdentityService
{
	IExternalIdentityServiceRoleHandler getRoleHandler();
}
