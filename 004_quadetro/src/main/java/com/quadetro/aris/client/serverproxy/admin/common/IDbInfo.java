/*
 * Exposes only a name, which the database create calls take as input.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IDbInfo {
    public abstract String getName();
}
