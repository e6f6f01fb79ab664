package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * Base class id a unique script identifier.
 * If you want to identify a {@link AScriptInfo}: Take {@link AScriptNodeId}.
 */
public class AScriptBaseNodeId extends ANodeId implements IHasNodeName, IHasNodeType
{
  /**
   * Also returned as the node type, and part of equals and hashCode.
   */
  private final int    m_nComponentID;
  private final String m_sNodeName;

  /**
   * Creates a new {@link AScriptBaseNodeId} using the given parameters
   * @param p_nodeId id of the script node
   * @param p_nodeKind kind of the script node
   * @param p_nComponentID id of the script component
   * @param p_sNodeName name of the script node
   * @param p_context the serverContext
   */
  public AScriptBaseNodeId(IObjectId p_nodeId, ANodeKind p_nodeKind, int p_nComponentID, String p_sNodeName, IServerContext p_context)
  {
    super(p_nodeId, p_nodeKind, ANodeIdFactory.NULL_DATABASE, p_context);
    m_nComponentID = p_nComponentID;
    m_sNodeName = p_sNodeName;
  }

  /**
   * Gives component ID 0 and an empty node name.
   */
  AScriptBaseNodeId(IObjectId p_nodeId, ANodeKind p_nodeKind, IServerContext p_serverContext)
  {
    super(p_nodeId, p_nodeKind, ANodeIdFactory.NULL_DATABASE, p_serverContext);
    m_nComponentID = 0;
    m_sNodeName = "";
  }
  
  /**
   * Get given {@link IArchiveSequenceInfo} or create a new one from scriptID.
   * @param p_ArchiveSequenceInfo may be null
   * @param p_sScriptID script ID
   * @return container containing given {@link IArchiveSequenceInfo}
   */
  protected IArchiveSequenceInfo getArchiveSequenceInfo(IArchiveSequenceInfo p_ArchiveSequenceInfo, String p_sScriptID)
  {
    // A given info always wins. Otherwise the archive ID is the number after the first '#': "s#12"
    // gives 12, no '#' or '#' at index 0 gives 0, and a non-numeric or empty suffix gives -1. The
    // second argument is always 1.
    IArchiveSequenceInfo result = null;
    if (p_ArchiveSequenceInfo != null)
    {
      result = p_ArchiveSequenceInfo;
    }
    else
    {
      int lArchiveID = 0;
      
      int pos = p_sScriptID != null ? p_sScriptID.indexOf("#") : -1;
      if (pos > 0)
      {
        try
        {
          lArchiveID = Integer.parseInt(p_sScriptID.substring(pos + 1, p_sScriptID.length()));
        }
        catch (NumberFormatException ex)
        {
          lArchiveID = -1;
        }
      }
      result = new AArchiveSequenceInfo(lArchiveID, 1);
    }
    return result;
  }

  /**
   * Language 0 means a used file, whatever the component. Unknown component IDs fall back to
   * REPORT.
   */
  public static ANodeKind getNodeKind(int p_iComponentID, int p_iScriptLanguage)
  {
    ANodeKind kind;

    // in this case, it seems to be a used file
    if (0 == p_iScriptLanguage)
    {
      kind = ANodeKind.REPORT_USEDFILE;
    }
    else
    {
      switch (p_iComponentID)
      {
      case 0:
        kind = ANodeKind.COMMONFILE;
        break;
      case 1:
        kind = ANodeKind.REPORT;
        break;
      case 2:
        kind = ANodeKind.REPORT;
        break;
      case 3:
        kind = ANodeKind.SEMANTICCHECK;
        break;
      case 7:
        kind = ANodeKind.CLIENT_SCRIPT;
        break;
      case 8:
        kind = ANodeKind.TRANSFORMATION;
        break;
      case 10:
        kind = ANodeKind.WEBPUBLISHER_SCRIPT;
        break;
      default:
        kind = ANodeKind.REPORT;
        break;
      }
    }

    return kind;
  }
  
  // specified by IHasNodeName
  public String getNodeName()
  {
    return m_sNodeName;
  }

  // specified by IHasNodeType
  public int getNodeType()
  {
    return m_nComponentID;
  }

  @Override
  public boolean equals(Object p_object)
  {
    // The component ID is compared only when both sides are AScriptBaseNodeId; hashCode adds it so
    // that equal ids hash alike.
    boolean bResult = super.equals(p_object);
    if (bResult && p_object instanceof AScriptBaseNodeId)
    {
      bResult = m_nComponentID == ((AScriptBaseNodeId) p_object).m_nComponentID;
    }
    return bResult;
  }

  @Override
  public int hashCode()
  {
    return super.hashCode() + m_nComponentID;
  }
}
