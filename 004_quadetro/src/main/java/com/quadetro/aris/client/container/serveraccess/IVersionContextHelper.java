package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.versioning.IArchiveConstants;

/**
 * Plugin fetched through the plugin manager by AVersionContext. It decides how a changelist number
 * is treated.
 */
public interface IVersionContextHelper extends IArchiveConstants, IPluginBase {

    /**
     * check whether the given changelist number denotes the workspace
     *
     * @param asn - the changelistnumber (set) of the archiveversion
     */
    public boolean isWorkspace(int asn);

    /**
     * check whether the configuration supports archive-connections in a "main-database" connection context.
     * @param asn - the changelistnumber (set) of the archiveversion
     * @return true if the configuration supports this combination and false otherwise
     */
    public boolean canHaveSubDatabaseContext(int asn);

}
