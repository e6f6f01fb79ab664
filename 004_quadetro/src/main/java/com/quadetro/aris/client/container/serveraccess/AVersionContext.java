/*
 * Identifies one version of a database by changelist number plus a workspace flag. The flag is
 * decided once, at construction, by a shared helper plugin.
 */
package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.serveraccess.IVersionContext;

public class AVersionContext implements IVersionContext {

    /** indicates whether this versioncontext points to an arisdb-workspace */
    private boolean m_isWorkspace;
    private int m_asn;

    /**
     * Looked up once from the plugin manager and shared by all instances.
     */
    private static IVersionContextHelper g_versionContextHelper;

    public AVersionContext(int changelistNumber) {
        m_isWorkspace = getVersionContextHelper().isWorkspace(changelistNumber);
        m_asn = changelistNumber;
    }

    public boolean isWorkspace() {
        return m_isWorkspace;
    }

    public int getChangelistNumber() {
        return m_asn;
    }

    /**
     * Any IVersionContext with the same flag and number is equal; other objects fall back to
     * identity.
     */
    public boolean equals(Object obj) {
        if (obj instanceof IVersionContext) {
            return (((IVersionContext)obj).isWorkspace() == isWorkspace() && ((IVersionContext)obj).getChangelistNumber() == getChangelistNumber());
        }
        return super.equals(obj);
    }

    /**
     * For example, changelist 5 with the workspace flag set hashes to 31*5+1 = 156.
     */
    public int hashCode() {
        return 31 * getChangelistNumber() + (isWorkspace() ? 1 : 0);
    }

    static IVersionContextHelper getVersionContextHelper(){
        if(g_versionContextHelper == null){
            g_versionContextHelper =
                AClientRuntime.theInstance().getPluginManager().getPlugin(IVersionContextHelper.class);
        }
        return g_versionContextHelper;
    }
}
