/*
 * Forwards a database list change as the text "COMMAND: " plus the database name to an event
 * channel found by a fixed name in the server's configured private name service.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.cl.framework.core.AEventChannelHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.dl.IDbEventListener;

public class AARISDbEventPusher implements IDbEventListener {
  public void onDbListChanged(String dbName) {
    try {
    String channelName = "QuadeTro.ARIS71.Site.DBEventChannel";
    // A failure in lookup or push is swallowed, so the caller never sees it and nothing is
    // retried.
    AEventChannelHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService())
        .lookup(channelName)).push("COMMAND: "+dbName);
    }
    catch (Exception e) {
      // notification failures are ignored
    }
  }

}
