package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;

import java.sql.Connection;

public interface IConnectionFactory 
{
    /**
     * Values for the connectionType argument of createConnection: 0 for a usual connection, 1 for
     * a skipjack connection.
     */
    public static final int USUAL_CONNECTION = 0;
    public static final int SKIPJACK_CONNECTION = 1;

    /**
     * creates a new connection to the specified database having the specified transaction type
     *
     * @param database
     * @param transactionType
     *            specifies the transaction semantics of the transaction for this connection
     * @param connectionType
     *            specifies the type of the connection (skipjack or not)
     *
     * @return java.sql.Connection
     */
    public Connection createConnection(ITADB database, ATransactionType transactionType, int connectionType) throws DLException;

}
