package com.quadetro.aris.server.arisom.aris;

/**
 * Interface to refresh the in memory cache of access rights. ARIS has several levels to cache its access rights in order to provide a better 
 * performance. Because of this it can happen, that an assertion of has*Access() is not working, because the access rights
 * themselves have changed. In this case this interface helps to refresh the caches.
 */
public interface IAccessRightsRefresh {
   /**
    * Refreshes the access rights caches
    */
   public void refreshAccessRights();
}
