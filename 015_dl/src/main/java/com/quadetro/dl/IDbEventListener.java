package com.quadetro.dl;

/**
 * Listener for DB events.
 */
public interface IDbEventListener {

  /**
   * Called when the database list of the server with this UUID changed.
   */
  public void onDbListChanged(String serverUuid);
}
