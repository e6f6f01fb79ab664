/*
 * Holds a node id, link title and raw link text, with no setters. getDescription extracts the text
 * between the first <REM> and the first </REM>.
 */
package com.quadetro.aris.client.components.lotusnotes.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ALotusNotesLinkInfo
  implements ILotusNotesLinkInfo
{
  private INodeId m_nodeID;
  private String m_title;
  private String m_link;

  public ALotusNotesLinkInfo(INodeId nodeId, String title, String link)
  {
    m_nodeID = nodeId;
    m_title = title;
    m_link = link;
  }

  public INodeId getNodeId()
  {
    return m_nodeID;
  }

  public String getTitle()
  {
    return m_title;
  }

  public String getLink()
  {
    return m_link;
  }

  public String getDescription()
  {
    // Example: link "<NDL><REM>Memo</REM></NDL>" gives "Memo"; if either tag is missing the result
    // is an empty string.
    int startPos = getLink().indexOf("<REM>");
    int endPos = getLink().indexOf("</REM>");
    return ((startPos >= 0) && (endPos >= 0)) ? getLink().substring(startPos + "<REM>".length(), endPos) : "";
  }
}
