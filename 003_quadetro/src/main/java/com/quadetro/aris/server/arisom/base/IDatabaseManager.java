/*
 * Lists and looks up databases and context factories, with each call scoped by a user ID.
 */
package com.quadetro.aris.server.arisom.base;

public interface IDatabaseManager {

    public IDatabase[] getDatabases(String userId);

    public IDatabase getDatabase(String databaseName, String userId);

    public IContextFactory getContextFactory(String userId);


}
