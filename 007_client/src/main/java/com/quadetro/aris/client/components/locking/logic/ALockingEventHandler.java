/*
 * Keeps the registered locking filters and, on event 6202 for a connected database, updates every
 * filter whose database context equals that of the first selected node. Events with a null or
 * empty selection or a null first node are ignored.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.components.locking.logic.exlporer.filter.ALockingFilter;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.ArrayList;
import java.util.List;

public class ALockingEventHandler implements IEventHandler {

  private List<ALockingFilter> m_filters = new ArrayList<>();

  public void processEvent(IClientEvent event) {
    if (event != null 
        && event.getSelectedNodes() != null && event.getSelectedNodes().length > 0 
        && event.getSelectedNodes()[0] != null) {
      
      IDatabaseContext ctx = event.getSelectedNodes()[0].getDatabaseContext();
      if (event.getID() == 6202 && ctx.isConnected()) {
        for (ALockingFilter filter : m_filters) {
          if (filter.getDatabaseContext().equals(ctx)) {
            filter.update();
          }
        }
      }
    }
  }
  
  /**
   * Null filters are skipped; the same filter registered twice stays twice and is updated twice.
   */
  public void registerFilter(ALockingFilter filter) {
    if (filter != null) {
      m_filters.add(filter);
    }
    
  }

}
