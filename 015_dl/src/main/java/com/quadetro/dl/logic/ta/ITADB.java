/*
 * The database identity the transaction layer needs: numeric id, name and schema name.
 */
package com.quadetro.dl.logic.ta;

public interface ITADB
{
    int getDBID();

    String getName();

    String getDBMSSchemaName();

}
