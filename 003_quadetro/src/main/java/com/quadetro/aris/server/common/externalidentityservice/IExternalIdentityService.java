/*
 * Combines the connect and disconnect control of IExternalIdentityConnector with access to the
 * service settings and to separate handlers for users and user groups.
 */
package com.quadetro.aris.server.common.externalidentityservice;

/**********************************************************************************************************************
 *  An interface to an external directory service
 **********************************************************************************************************************/
public interface IExternalIdentityService extends IExternalIdentityConnector
{
   public IExternalIdentityServiceSettings getSettings();
   public IExternalIdentityServiceUserHandler getUserHandler();
   public IExternalIdentityServiceUserGroupHandler getUserGroupHandler();
}
