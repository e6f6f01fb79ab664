package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.dl.ls.core.IDestroySessionNotify;

/**
 * Destroy callback that deactivates the objects of the session servant.
 */
class ADestroySessionNotify implements IDestroySessionNotify
{
    private ASessionServant m_Servant;

    public void setServant(ASessionServant servant)
    {
        m_Servant = servant;
    }

    public void onDestroy()
    {
        // Null until setServant runs, and a destroy before that deactivates nothing.
        if (m_Servant != null)
            m_Servant.deactivateObjs();
    }

}
