package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

/**
 * This is a unique script identifier.
 * It is used by the {@link IBrowserProxy} to create nodes representing the script.
 * Nodes are used in the Browser Mainframe, on the Browser Docking Port
 * but also on the picture itself.
 * To allow this, the Start Node has to be embedded into a transferable
 * object.
 */
public class AScriptNodeId extends AScriptBaseNodeId implements IHasASN
{
  private AScriptInfo  m_scriptInfo;
  private String       m_sCode;
  private boolean      m_bOpen;
  private IArchiveSequenceInfo m_ArchiveSequenceInfo;

  /**
   * Create Objectid for node only using script info.
   * Sequence info will be read from script info assuming only releases are handled.
   * @param p_scriptInfo represented script
   */
  public AScriptNodeId(AScriptInfo p_scriptInfo, IServerContext p_context)
  {
    this(p_scriptInfo, p_context, null);
  }

  /**
   * Creates the object id handling versions of script.
   * @param p_scriptInfo represented script
   * @param p_archiveSequenceInfo information on version of script
   */
  public AScriptNodeId(AScriptInfo p_scriptInfo, IServerContext p_context,
          IArchiveSequenceInfo p_archiveSequenceInfo)
  {
    // The base fields stay at 0 and "", because name and type are read from the script info
    // instead.
    super(new AStringObjectId(p_scriptInfo.getID()), getNodeKind(p_scriptInfo), p_context);
    m_bOpen = false;
    m_scriptInfo = p_scriptInfo;
    m_sCode = "";
    // Fixed at construction; modifyScriptInfo does not change it.
    m_ArchiveSequenceInfo = getArchiveSequenceInfo(p_archiveSequenceInfo, p_scriptInfo);
  }
  
  /**
   * Get given {@link IArchiveSequenceInfo} or create a new one from scriptID.
   * @param p_ArchiveSequenceInfo may be null
   * @param p_scriptInfo information on script
   * @return container containing given {@link IArchiveSequenceInfo}
   */
  private IArchiveSequenceInfo getArchiveSequenceInfo(IArchiveSequenceInfo p_ArchiveSequenceInfo, AScriptInfo p_scriptInfo)
  {
    return getArchiveSequenceInfo(p_ArchiveSequenceInfo, p_scriptInfo.getID());
  }

  private static ANodeKind getNodeKind(AScriptInfo p_scriptInfo)
  {
    int iComponentId = p_scriptInfo.getComponentID();
    ANodeKind kind = null;

    // determine the nodeKind from the scripts language
    // in this case, it seems to be a used file
    if (-1 == p_scriptInfo.getScriptLanguage() &&
        iComponentId != 10)
    {
      kind = ANodeKind.REPORT_USEDFILE;
    }
    else
    {
      // determine the nodeKind from the component
      switch (iComponentId)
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
      case 6:
        kind = ANodeKind.REPORT;
        break;
      case 7:
        kind = ANodeKind.CLIENT_SCRIPT;
        break;
      case 8:
        kind = ANodeKind.TRANSFORMATION;
        break;
      case 10:
        
        // The part after the first backslash in the category picks the kind, case-sensitively:
        // "x\\html" gives "html". With no backslash, indexOf returns -1 and the whole category is
        // compared.
        int iBackslashPos = p_scriptInfo.getCategory().indexOf("\\");
        String sSub = p_scriptInfo.getCategory().substring(
            iBackslashPos + 1, p_scriptInfo.getCategory().length());
        if (sSub.equals("html"))
        {
          kind = ANodeKind.WEBPUBLISHER_HTML;
        }
        else if (sSub.equals("images"))
        {
          kind = ANodeKind.WEBPUBLISHER_IMAGES;
        }
        else if (sSub.equals("treeview"))
        {
          kind = ANodeKind.WEBPUBLISHER_TREE_VIEW;
        }
        else
        {
          kind = ANodeKind.WEBPUBLISHER_SCRIPT;
        }
        break;
        
      default:
        kind = ANodeKind.REPORT;
        break;
      }
    }
    
    return kind;
  }

  // overwritten by IHasNodeName
  @Override
  public String getNodeName()
  {
    // Name and type follow the current script info, so they change after modifyScriptInfo.
    return m_scriptInfo.getTitle();
  }

  // overwritten by IHasNodeType
  @Override
  public int getNodeType()
  {
    return m_scriptInfo.getComponentID();
  }

  /**
   * Replaces the script info of this id.
   * @param p_scriptInfo Info used to init
   * @return   <code>true</code> if info was set
   */
  public boolean modifyScriptInfo(AScriptInfo p_scriptInfo)
  {
    // Always returns true. The node's own object ID and archive info are not updated.
    m_scriptInfo = p_scriptInfo;
    return true;
  }

  /**
   * Sets whether the script is opened in an editor.
   */
  public void setOpenedInEditor(boolean p_bOpen)
  {
    m_bOpen = p_bOpen;
  }

  public boolean isOpenedInEditor()
  {
    return m_bOpen;
  }

  /**
   * returns the scriptInfo
   * @return scriptinfo
   */
  public AScriptInfo getScriptInfo()
  {
    return m_scriptInfo;
  }

  public void setCode(String p_code)
  {
    m_sCode = p_code;
  }

  public String getCode()
  {
    return m_sCode;
  }

  // overwritten by IHasASN
  @Override
  public IArchiveSequenceInfo getArchiveSequenceInfo()
  {
    return m_ArchiveSequenceInfo;
  }
}
