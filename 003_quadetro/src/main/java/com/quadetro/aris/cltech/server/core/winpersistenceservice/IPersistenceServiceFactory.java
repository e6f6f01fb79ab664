/*
 * Builds an IPersistenceServiceBI adapter by wrapping a target in an IPersistenceServiceDelegate
 * and passing that delegate to the ACLManager singleton, then casts the returned object back to
 * the service interface.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IPersistenceServiceFactory
{
    public static IPersistenceServiceBI createAdapter(String key, IPersistenceServiceBI delegate, boolean produce_copies)
    { IPersistenceServiceDelegate adapter = new IPersistenceServiceDelegate(key, delegate, produce_copies);
      return (IPersistenceServiceBI)ACLManager.theInstance().createAdapter(adapter); }

    /**
     * Shorthand that passes false as produce_copies.
     */
    public static IPersistenceServiceBI createAdapter(String key, IPersistenceServiceBI delegate)
    { return createAdapter(key, delegate, false); }

}
