package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.HashMap;

/**
 * The {@link AScriptProxyHelper} provides some
 * functionality to access ScriptAdmin-specific data.
 */
public class AScriptProxyHelper
{

  public static final ANodeKind                         SCRIPT_DB_OBJECT           = ANodeKind.AGE_SCRIPT_ACTIVITY;
  /**
   * map of IScriptAdminProxyFactory that controls different node ids depending on different NodeKinds
   */
  private static HashMap<ANodeKind,IScriptAdminProxyFactory> m_mapIndividualAdminProxy = new HashMap<ANodeKind,IScriptAdminProxyFactory>();

  /**
   * Add IScriptAdminProxyFactory if the current proxy cannot handle the 
   * kind of given {@link INodeId} correctly.
   * @param p_NodeKinf {@link ANodeKind} for which this {@link IScriptAdminProxyFactory}
   * shall be responsible
   * @param p_sFactory valid instance of {@link IScriptAdminProxyFactory}.
   */
  public static void addScriptAdminFactory(ANodeKind p_NodeKinf, IScriptAdminProxyFactory p_sFactory)
  {
    m_mapIndividualAdminProxy.put(p_NodeKinf, p_sFactory);
  }
  
  /**
   * Static helper function for aquiring a {@see IReportProxy}
   * on your nodeId.
   * @param p_objectId theId of your scripted object
   * @return the {@see IReportProxy} for the given id
   */
  public static IReportProxy getReportProxy(INodeId p_objectId)
  {
    // The proxy must be an AReportProxy, or the cast throws ClassCastException.
    return (AReportProxy) p_objectId.getServerContext().getProxy(AServerProxyType.REPORT);
  }

  /**
   * Static helper function for aquiring a {@see IScriptAdminProxy}
   * on your nodeId.
   * @param p_objectId the id of your scripted object
   * @return the {@see IScriptAdminProxy} for the given id
   */
  public static IScriptAdminProxy getScriptAdminProxy(INodeId p_objectId)
  {
    // Ids without a real database context always get the server's script admin proxy; registered
    // factories apply only to ids with a database context.
    if (p_objectId.getDatabaseContext() == null
        || p_objectId.getDatabaseContext() == ANodeIdFactory.NULL_DATABASE)
    {
      // Standard implementation in case of nodeIds only describing AServer
      return (AScriptAdminProxy) p_objectId.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
    }
    
    // if two plugins try to implement the same ANodeKind,
    // only the last of them will be taken!
    IScriptAdminProxyFactory sProxy = m_mapIndividualAdminProxy.get(p_objectId.getKind());
    if (sProxy != null)
    {
      return sProxy.getScriptAdminProxy(p_objectId);
    }

    return (AScriptAdminProxy) p_objectId.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
  }

  public static String getScriptID(INodeId p_objectId)
  {
    // Returns an empty string when there is no real server context, and also when a
    // NullPointerException occurs anywhere in the lookup.
    if (p_objectId.getServerContext() == null
        || p_objectId.getServerContext() == ANodeIdFactory.NULL_SERVER)
    {
      return "";
    }

    try
    {
      return getScriptAdminProxy(p_objectId).getScriptID(p_objectId);
    }
    catch (NullPointerException ex)
    {
      return "";
    }
  }

  /**
   * Static helper function for aquiring a {@see IScriptAdminProxy}
   * on your nodeId.
   * @param p_objectId the id of your scripted object
   * @return the {@see IScriptAdminProxy} for the given id
   * @deprecated use getScriptAdminProxy where possible
   */
  @Deprecated
  public static IScriptAdminProxy getScriptAdminProxy(IServerContext p_objectId)
  {
      return (AScriptAdminProxy) p_objectId.getProxy(AServerProxyType.SCRIPTADMIN);
  }

  /**
   * Extract fileid from scriptid
   * @param p_sScriptID script id
   * @return file id
   */
  public static String getFileIdFromScriptId(String p_sScriptID)
  {
     // Returns the segment after the last slash or backslash: "cat\\sub/f.js" gives "f.js". An id
     // with no separator is returned whole.
     p_sScriptID = p_sScriptID.replace('\\', '/');
     int iPos = p_sScriptID.lastIndexOf("/");
     String result = (iPos >= 0 ? p_sScriptID.substring(iPos + 1) 
                           : p_sScriptID);
     return result;
  }

  /**
   * Extract the leading category from the given ScriptID.
   * Backslashes are treated as slashes.
   * @param p_scriptID scriptID to extract category from
   * @return the part before the first slash followed by a slash,
   * or an empty string if the id does not contain a category
   */
  static String getCategoryFromScriptIdInternal(String p_scriptID)
  {
    // Example: "cat\\x/y" gives "cat/". A separator at index 0 gives "".
    p_scriptID = p_scriptID.replace('\\','/');
    
    String sCategory = "";
    int nPos = p_scriptID.indexOf(AScriptAdminProxyBase.CATEGORY_SEPARATOR_STR);
    if(nPos > 0)
    {
      sCategory += p_scriptID.substring(0, nPos);
      sCategory += AScriptAdminProxyBase.CATEGORY_SEPARATOR_STR;
    }
    return sCategory;
  }

  /**
   * Create a {@link INodeId} for a script on the server of the given script info.
   * @param p_scriptInfo script info for which to create the {@link INodeId}
   * @param p_clientContainer client container providing the server context
   * @return the created id
   */
  public static INodeId createServerScriptId(AScriptInfo p_scriptInfo, IClientContainer p_clientContainer)
  {
    // The server context is looked up from the server named in the script info.
    return new AScriptNodeId(p_scriptInfo, p_clientContainer.getServerAccessController().getServerContext(p_scriptInfo.getServer()));
  }
  
}
