/*
 * Pairs information about one database with the access manager used to open, lock and transact on
 * it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;

public interface IDatabaseProvider {

  public IDatabaseInformation getDatabaseInformation();

  public IDatabaseAccessManager getDatabaseAccessManager();
}
