package com.quadetro.aris.server.bl.logic.aris.failover;

/**
 * Default implementation that ignores every save call and keeps nothing.
 */
public class ASessionFailoverSave implements ISessionFailoverSave {

  public void saveSession(ASessionInfo info) {
    // nothing to do
  }

  public void saveDbSession(ADbSessionInfo info) {
    // nothing to do
  }

  public void saveTransaction(ATransactionInfo info) {
    // nothing to do
  }

}
