package com.quadetro.aris.client.serverproxy.admin.logic;

/**
 * Simple interface which gives to possibility to identify that an object is a cache. Currently this is used to refresh all
 * caches at once.
 */
public interface ICache {
  /**
   * Forces to refresh the cache.
   */
  public void refresh();
}
