/*
 * Maps a database folder to the JDBC URL used to connect to it.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

public interface IURLOfDatabaseProvider {
    String getURL(String dbDir);
}
