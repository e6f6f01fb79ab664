/*
 * Factory the proxy uses to build ALotusNotesLinkInfo values, returned as the interface type.
 */
package com.quadetro.aris.client.components.lotusnotes.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AObjectCreator
{
  public static ILotusNotesLinkInfo createLotusNotesLinkInfo(INodeId nodeId, String title, String link)
  {
    return new ALotusNotesLinkInfo(nodeId, title, link);
  }
}
