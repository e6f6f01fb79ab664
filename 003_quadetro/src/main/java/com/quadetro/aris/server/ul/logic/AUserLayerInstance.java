package com.quadetro.aris.server.ul.logic;

import com.quadetro.aris.server.ul.IUserLayerManager;

/**
 * AUserLayer gewaehrt Zugriff auf eine feste Instanz des AUserLayerManager.
 *
 */
public final class AUserLayerInstance
{
    private static AUserLayerManager g_UserLayerManager = null;

    /**
     * Creates the manager on the first call and returns that same object afterwards. startUp is
     * not called here.
     */
    public static IUserLayerManager theInstance()
    {
        if (g_UserLayerManager == null)
            g_UserLayerManager = new AUserLayerManager();

        return g_UserLayerManager;
    }
}
