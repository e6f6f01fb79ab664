package com.quadetro.aris.server.bl.logic.aris;

/**
 * To notify the BL that it can cleanup sessions that should not be alive any more but were not killed explicitly.
 */
interface ISessionCleanup {

  /**
   * Only for sessions that were never killed explicitly; package-private contract.
   */
  void cleanupDeadSessions();

}
