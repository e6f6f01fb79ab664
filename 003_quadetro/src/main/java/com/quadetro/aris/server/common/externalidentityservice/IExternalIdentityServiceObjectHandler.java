/*
 * Joins lookup and search into one handler type, which the user, group and role handlers extend.
 */
package com.quadetro.aris.server.common.externalidentityservice;

public interface IExternalIdentityServiceObjectHandler extends ILookupExternalIdentityService, ISearchExternalIdentiyService
{
}
