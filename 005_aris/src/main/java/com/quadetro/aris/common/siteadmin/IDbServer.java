/*
 * Exposes only the name of a database server.
 */
package com.quadetro.aris.common.siteadmin;

public interface IDbServer
{
    String getName();
}
