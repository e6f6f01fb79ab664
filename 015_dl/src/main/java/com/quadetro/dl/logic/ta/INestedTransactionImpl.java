package com.quadetro.dl.logic.ta;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * abstraction of behavior when a nested transaction (savepoint) is started, commited and rollback.
 *
 */
public interface INestedTransactionImpl 
{

    /**
     * invoked when a nested transaction (savepoint) is starting up
     * @param nLevel
     * @param connection the connection to be used
     * @throws DLException
     */
    public ISavepointToken onBeginNestedDatabaseTransaction( 
                                                      int nLevel,
                                                      Connection connection
                                                    ) throws DLException;
    
    /**
     * invoked when a nested transaction (savepoint) is being committed 
     * @param savepoint
     * @param connection the connection to be used
     * @throws DLException
     */
    public void onCommitNestedDatabaseTransaction(ISavepointToken savepoint, Connection connection) throws DLException;
        
    /**
     * invoked when a nested transaction (savepoint) is being rolled back  
     * @param savepoint
     * @param connection the connection to be used
     * @throws DLException
     */
    public void onRollbackNestedDatabaseTransaction(ISavepointToken savepoint, Connection connection) throws DLException;

}
