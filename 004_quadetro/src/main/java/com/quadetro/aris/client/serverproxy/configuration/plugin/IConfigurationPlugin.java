/*
 * Declares a plugin that, beyond the IPluginBase contract, creates an archive-state database
 * session from database and server handlers plus filter meta information.
 */
package com.quadetro.aris.client.serverproxy.configuration.plugin;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IConfigurationPlugin extends IPluginBase {
   /**
    * Returns the new session ID as a long; server access failures surface as
    * AServerAccessException.
    */
   long createArchiveStateDBSessionID(IDatabaseAccessHandler databaseHandler, IServerAccessHandler serverHandler, IFilterMetaInformation filterInfo) throws AServerAccessException;
}
