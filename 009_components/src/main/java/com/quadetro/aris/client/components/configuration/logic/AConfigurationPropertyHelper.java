/*
 * Decides from a client event whether the selection is exactly one node whose ANodeKind is one of
 * six listed kinds, giving true only in that case.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AConfigurationPropertyHelper
{
  public static boolean isConfigurationPropertyType(IClientEvent event)
  {
    INodeId[] selectedNodeIds = event.getSelectedNodes();
    
    //Only for single selection...
    if(selectedNodeIds != null && selectedNodeIds.length == 1)
    {
      ANodeKind kind = selectedNodeIds[0].getKind();
      // Only these six kinds count, so a single node of any other kind gives false.
      return kind.equals(ANodeKind.ATTRTYPES) || kind.equals(ANodeKind.ATTRGROUPS) || 
             kind.equals(ANodeKind.CXNTYPES) || kind.equals(ANodeKind.MODELTYPES) ||
             kind.equals(ANodeKind.OBJECTTYPES) || kind.equals(ANodeKind.SYMBOLS);
    }
    // Reached when the selection is null, empty or holds more than one node.
    return false;
  }
}
