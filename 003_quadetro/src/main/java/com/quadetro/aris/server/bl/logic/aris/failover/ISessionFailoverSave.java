/*
 * Server plugin contract with one save hook each for session, database session and transaction
 * records.
 */
package com.quadetro.aris.server.bl.logic.aris.failover;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface ISessionFailoverSave extends IServerPlugin 
{
   public void saveSession(ASessionInfo sessionInfo);
   public void saveDbSession(ADbSessionInfo dbSessionInfo);
   public void saveTransaction(ATransactionInfo transactionInfo);
}
