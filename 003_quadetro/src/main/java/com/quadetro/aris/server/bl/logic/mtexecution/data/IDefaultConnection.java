/*
 * Read-only view of a default connection: its priority plus the API names of the source and target
 * objects, the symbols and the connection.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data;

public interface IDefaultConnection {

    int getPriority();

    String getSourceObjectApiName();

    String getTargetObjectApiName();

    String getSourceSymbolApiName();

    String getTargetSymbolApiName();

    String getConnectionApiName();
}
