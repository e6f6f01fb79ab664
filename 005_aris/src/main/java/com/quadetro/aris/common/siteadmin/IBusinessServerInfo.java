/*
 * Gives the host name of the business server a session is attached to.
 */
package com.quadetro.aris.common.siteadmin;

public interface IBusinessServerInfo
{
    String getHostName();
}
