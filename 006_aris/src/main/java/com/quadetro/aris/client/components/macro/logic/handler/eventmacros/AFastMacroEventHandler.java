/*
 * Runs each event script that is allowed for the given nodes through the first node's server
 * mapper and applies any veto text to the event.
 */
package com.quadetro.aris.client.components.macro.logic.handler.eventmacros;

import com.quadetro.aris.client.components.macro.logic.handler.AMacroEventHandler;
import com.quadetro.aris.client.components.macro.logic.handler.IEventMapper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;

/**
 * Fuehrt <i>Post-,</i> bzw. <i>Vetomacros</i> aus.
 */
public class AFastMacroEventHandler extends AMacroEventHandler {

  /**
   * {@inheritDoc}
   */
  protected boolean executeEventMacros(IClientEvent event,
                                       boolean isConsumable,
                                       INodeId[] nodeIDs, AEventScriptInfo[] scripts) {
    // All nodes are taken to share the first node's server, and the mapper must be an
    // AFastEventMapper for the cast below.
    IEventMapper mapper = this.getEventMapper(nodeIDs[0].getServerContext().getServerName());

    for (int j=0; j<scripts.length; j++) {
      // Scripts with no allowed nodes are skipped.
      INodeId eventNodeIDs[] = getAllowedNodesForMacro(scripts[j], nodeIDs);
      if (eventNodeIDs.length > 0) {
        // Vetolevel
        // --------------
        String strVetoText = ((AFastEventMapper)mapper).executeEventMacro(event, eventNodeIDs, scripts[j]);
        if (event instanceof IVetoableClientEvent) {
          // Any non-null text, even an empty one, rejects the event and marks it consumable; later
          // scripts still run.
          if (strVetoText != null) {
            // Event wurde vetoed
            ((IVetoableClientEvent)event).reject(strVetoText);
            isConsumable = true;
          }
        }
      }
    }

    // Returns the flag unchanged when no script vetoes.
    return isConsumable;
  }

}
