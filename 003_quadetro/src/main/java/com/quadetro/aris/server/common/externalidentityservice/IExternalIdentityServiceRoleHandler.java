/*
 * Adds nothing to the shared lookup and search operations and only gives role handlers their own
 * type.
 */
package com.quadetro.aris.server.common.externalidentityservice;

public interface IExternalIdentityServiceRoleHandler extends IExternalIdentityServiceObjectHandler
{

}
