/*
 * Supplies the child nodes of the explorer tree for servers in ESR mode. getTreeChildren, which
 * also serves table children, first checks the login handler's static check, the server mode and
 * the selected module, and then branches on the node kind. An unconnected server is logged in
 * first, and the outcome is announced by a connected or disconnected event. Server, database and
 * group nodes are expanded by the createChildNodes overloads. These fetch explorer objects through
 * the server's explorer proxy, descend into the SWCV group when they meet it, and turn main-group
 * entries into nodes filtered by a static name list. Proxy and login failures become
 * ExpandVetoException.
 */
package com.quadetro.aris.client.components.esrwebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerObjectHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.components.esrwebexplorer.AESRExplorerProviderComponent;
import com.quadetro.aris.client.components.esrwebexplorer.logic.AESRExplorerNodeFactory;
import com.quadetro.aris.client.container.login.esr.AESRLoginHandler;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

public class AESRExplorerNodeExpandHandler implements INodeProviderHandler
{
  private AESRExplorerProviderComponent m_component;
  /**
   * SWCV_GROUP_OID begins with MAIN_GROUP_OID. Both are compared with the string form of a child's
   * object id in createChildNodes.
   */
  private static final String SWCV_GROUP_OID = "0#####0#####k##-2##";
  private static final String MAIN_GROUP_OID = "0#####0#####k##";
  /**
   * The model and object visibility of this profile decides the load mode for group nodes.
   */
  private AExplorerProfileType m_explorerProfileType;
  /**
   * Names of SWCV entries that are hidden. isAllowedSwcv matches them as case-insensitive
   * prefixes.
   */
  private final static Collection<String> m_colForbiddenSWCVs = new ArrayList<String>();
  static
  {
    m_colForbiddenSWCVs.add("AP_A1S_Models");
    m_colForbiddenSWCVs.add("SAP Global Model");
    m_colForbiddenSWCVs.add("SAPGlobal Model");
    m_colForbiddenSWCVs.add("SAP GLOBAL Model");
    m_colForbiddenSWCVs.add("SAPGLOBAL Model");
    m_colForbiddenSWCVs.add("SAP GLOBAL MODEL");
    m_colForbiddenSWCVs.add("SAPGLOBAL MODEL");
    m_colForbiddenSWCVs.add("SAP Global");
    m_colForbiddenSWCVs.add("SAPGlobal");
    m_colForbiddenSWCVs.add("SAPGLOBAL");
    m_colForbiddenSWCVs.add("SAP GLOBAL");
  }

  /**
   * Returns false when the original name, upper-cased, starts with any listed name upper-cased.
   * For example "ap_a1s_models_x" becomes "AP_A1S_MODELS_X", which starts with "AP_A1S_MODELS", so
   * it is rejected. An empty original name never matches and is allowed.
   */
  private static boolean isAllowedSwcv(IExplorerObject explorerProviderObject)
  {
    Iterator<String> itSwcv = m_colForbiddenSWCVs.iterator();
    while (itSwcv.hasNext())
    {
      String sForbiddenName = itSwcv.next();
      if (explorerProviderObject.getOriginalName().length() > 0)
      {
        if (explorerProviderObject.getOriginalName().toUpperCase().startsWith(sForbiddenName.toUpperCase()))
          return false;
      }
    }
    return true;
  }

  public AESRExplorerNodeExpandHandler(AESRExplorerProviderComponent component, AExplorerProfileType explorerProfileType)
  {
    m_component = component;
    m_explorerProfileType = explorerProfileType;
  }

  /**
   * Table and tree views get the same children.
   */
  public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
  {
    return getTreeChildren(id);
  }

  /**
   * Returns an empty array for anything it does not expand. In the server branch it returns null
   * when the ESR database context is not connected or the server object has no children.
   */
  public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
  {
    // When the login handler's static check fails, every request falls through to the final empty
    // array.
    if (AESRLoginHandler.SAPFilesOk())
    {
      IServerContext serverContext = null;
      if (!(id instanceof INodeId))
      {
        return new AExplorerNode[0];
      }
      INodeId nodeId = (INodeId) id;
      if (nodeId.getServerContext().getServerMode() != AServerMode.ESR)
      {
        return new AExplorerNode[0];
      }
      // Expansion happens only while at least one of the Explorer, Designer or Home modules is
      // selected.
      if (!m_component.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)
          && !m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)
          && !m_component.getContainer().getModuleController().isModuleSelected(AModuleType.HOME))
      {
        return new AExplorerNode[0];
      }
      if (nodeId.getKind() == ANodeKind.SERVER)
      {
        serverContext = nodeId.getServerContext();
        // A server that is not connected is logged in on expansion. When the static isDisconnect
        // flag is set, no login is tried, so the test below sends the disconnected event and the
        // node gets no children.
        if (!serverContext.isConnected())
        {
          AESRLoginHandler loginHandler = new AESRLoginHandler(m_component.getContainer());
          try
          {
            if (!AESRLoginHandler.isDisconnect)
              loginHandler.login(serverContext, true);

            // The login is judged only by the context's connection state afterwards, not by a
            // return value.
            if (!serverContext.isConnected())
            {
              sendEvent(createServerDisconnectedEvent(serverContext));
            }
            else
            {
              // MainGroup laden
              sendEvent(createServerConnectedEvent(serverContext));
              // load the dependent objects (the Swcv main group)
              IExplorerObject dbObj = getExplorerObject(nodeId);
              // The server object must be loaded before hasChildren and getChildren are read.
              dbObj.ensureLoaded();
              try
              {
                // The ARIS database context named "ESR" decides whether anything is expanded. The
                // first child of the server object is taken as the main group and expanded through
                // the one-argument createChildNodes.
                IDatabaseContext aris = serverContext.getDatabaseContext(ADatabaseType.ARIS, "ESR");
                if (aris.isConnected())
                {
                  if (!dbObj.hasChildren())
                    return null;
                  return createChildNodes(dbObj.getChildren()[0].getNodeId()); // main group
                }
                return null;
              }
              catch (AServerAccessException e)
              {
                ADebug.printStackTrace(e);
              }
              // Reached only when looking up the database context throws. The error is printed and
              // the node is left empty.
              return new AExplorerNode[0];
            }
          }
          catch (AServerAccessException e)
          {
            // Login failures, including a user cancel, veto the expansion and keep the original
            // exception as the cause.
            throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
          }
          catch (AUserCancelException e)
          {
            throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
          }
          return new AExplorerNode[0];
        }
        else
        {
          // MainGroup laden
          // load the dependent objects (the Swcv main group)
          IExplorerObject dbObj = getExplorerObject(nodeId);
          dbObj.ensureLoaded();
          try
          {
            // This is the same check as on the freshly connected path, but no event is sent here
            // and a lookup error returns an empty array directly.
            IDatabaseContext aris = serverContext.getDatabaseContext(ADatabaseType.ARIS, "ESR");
            if (aris.isConnected())
            {
              if (!dbObj.hasChildren())
                return null;
              return createChildNodes(dbObj.getChildren()[0].getNodeId()); // main group
            }
            return null;
          }
          catch (AServerAccessException e)
          {
            ADebug.printStackTrace(e);
            return new AExplorerNode[0];
          }
        }
      }
      else if (nodeId.getKind() == ANodeKind.DATABASE)
      {
        // A database node whose context is not connected falls through to the final empty array.
        if (nodeId.getDatabaseContext().isConnected())
        {
          return createChildNodes(nodeId);
        }
      }
      else
      {
        if (nodeId.getKind() == ANodeKind.GROUP)
        {
          // Groups load with the mode chosen from model and object visibility. Every other kind
          // loads with mode 0.
          return createChildNodes(nodeId, getModeToLoad());
        }
        else
        {
          return createChildNodes(nodeId, 0);
        }
      }
    }

    return new AExplorerNode[0];
  }

  // load mode: 3 = models and objects, 2 = models, 1 = objects
  private int getModeToLoad()
  {
    // Falls back to 2 when neither models nor objects are visible. For example, models hidden and
    // objects visible gives 1.
    if (this.m_component.getNetwork().isModelVisible(this.m_explorerProfileType))
    {
      if (this.m_component.getNetwork().isObjectVisible(this.m_explorerProfileType))
        return 3;
      return 2;
    }
    if (this.m_component.getNetwork().isObjectVisible(this.m_explorerProfileType))
      return 1;
    return 2;
  }

  /**
   * Proxy failures are printed and rethrown as ExpandVetoException with the proxy exception as the
   * cause, which refuses the tree expansion.
   */
  private IExplorerObject getExplorerObject(INodeId nodeId) throws ExpandVetoException
  {
    try
    {
      IExplorerObject eObj = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getExplorerObject(nodeId);
      return eObj;
    }
    catch (AExplorerProxyException e)
    {
      ADebug.printStackTrace(e);
      throw (ExpandVetoException) new ExpandVetoException(null).initCause(e);
    }
  }

  /**
   * Loads the object with the no-argument ensureLoaded and builds one node per child. The result
   * holds only the SWCV nodes when at least one passes the filter, and otherwise the array of
   * other nodes, which keeps the children's indices.
   */
  private AExplorerNode[] createChildNodes(INodeId nodeId) throws ExpandVetoException
  {
    IExplorerObject dbObj = getExplorerObject(nodeId);
    dbObj.ensureLoaded();
    IExplorerObject[] eobs = dbObj.getChildren();
    AExplorerNode[] nodes = new AExplorerNode[eobs.length];

    ArrayList<AExplorerNode> swcvNodes = new ArrayList<AExplorerNode>();
    for (int x = 0; x < eobs.length; x++)
    {
      // SWCV_GROUP_OID also starts with MAIN_GROUP_OID, so this equality test has to come before
      // the prefix test. On a match, the whole result is replaced by the expansion of that group,
      // and any nodes built so far are dropped.
      if (eobs[x].getNodeId().getKind() == ANodeKind.GROUP && eobs[x].getNodeId().getObjectId().toString().equals(SWCV_GROUP_OID))
        return createChildNodes(eobs[x].getNodeId());
      // Main-group entries become SWCV nodes only if their name passes isAllowedSwcv, and they
      // take no slot in nodes.
      if (eobs[x].getNodeId().getObjectId().toString().startsWith(MAIN_GROUP_OID))
      {
        if (isAllowedSwcv(eobs[x]))
        {
          ASWCVNodeHandler nodeHandler = new ASWCVNodeHandler(eobs[x]);
          swcvNodes.add(AExplorerNodeFactory.createNode(nodeHandler));
        }
      }
      else
      {
        // The profile is EXPLORER_MULTISRV when the Explorer module is selected, and
        // DESIGNER_MULTISRV otherwise, including when only Home is selected.
        AExplorerProfileType profile = null;
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER))
          profile = AExplorerProfileType.EXPLORER_MULTISRV;
        else
          profile = AExplorerProfileType.DESIGNER_MULTISRV;
        nodes[x] = AESRExplorerNodeFactory.createNode(m_component, eobs[x], profile);
      }
    }
    // Any SWCV node replaces the whole array. For example, three children with two allowed SWCVs
    // and one other object return two nodes.
    if (swcvNodes.size() > 0)
      nodes = swcvNodes.toArray(new AExplorerNode[0]);
    return nodes;
  }

  /**
   * Works like the one-argument overload, except that the object loads with the given mode and a
   * null object gives an empty array. Descent into the SWCV group still uses the one-argument
   * overload, so that group loads without a mode.
   */
  private AExplorerNode[] createChildNodes(INodeId nodeId, int expansionMode) throws ExpandVetoException
  {
    IExplorerObject dbObj = getExplorerObject(nodeId);
    if (dbObj == null)
    {
      return new AExplorerNode[0];
    }
    dbObj.ensureLoaded(expansionMode);
    IExplorerObject[] eobs = dbObj.getChildren();
    AExplorerNode[] nodes = new AExplorerNode[eobs.length];

    ArrayList<AExplorerNode> swcvNodes = new ArrayList<AExplorerNode>();
    for (int x = 0; x < eobs.length; x++)
    {
      if (eobs[x].getNodeId().getKind() == ANodeKind.GROUP && eobs[x].getNodeId().getObjectId().toString().equals(SWCV_GROUP_OID))
        return createChildNodes(eobs[x].getNodeId());
      if (eobs[x].getNodeId().getObjectId().toString().startsWith(MAIN_GROUP_OID))
      {
        if (isAllowedSwcv(eobs[x]))
        {
          ASWCVNodeHandler nodeHandler = new ASWCVNodeHandler(eobs[x]);
          swcvNodes.add(AExplorerNodeFactory.createNode(nodeHandler));
        }
      }
      else
      {
        AExplorerProfileType profile = null;
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER))
          profile = AExplorerProfileType.EXPLORER_MULTISRV;
        else
          profile = AExplorerProfileType.DESIGNER_MULTISRV;
        nodes[x] = AESRExplorerNodeFactory.createNode(m_component, eobs[x], profile);
      }
    }
    if (swcvNodes.size() > 0)
      nodes = swcvNodes.toArray(new AExplorerNode[0]);
    return nodes;
  }

  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_EXPL;
  }

  /**
   * Every exception or error from dispatch is swallowed, so a failed event never interrupts tree
   * expansion.
   */
  private void sendEvent(IClientEvent event)
  {
    try
    {
      m_component.getContainer().getEventController().sendEvent(event);
    }
    catch (Exception ex)
    {
      // ignore Exceptions
    }
    catch (Throwable t)
    {
      // ignore Exception
    }
  }

  // event id 6200: server connected
  private IClientEvent createServerConnectedEvent(IServerContext serverContext)
  {
    return AClientEventFactory.createEvent(6200, m_component, createServerNodeIds(serverContext));
  }

  // event id 6201: server disconnected
  private IClientEvent createServerDisconnectedEvent(IServerContext serverContext)
  {
    return AClientEventFactory.createEvent(6201, m_component, createServerNodeIds(serverContext));
  }

  /**
   * Both events carry exactly one SERVER-kind node id built from the context.
   */
  private INodeId[] createServerNodeIds(IServerContext serverContext)
  {
    return new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext) };
  }

  /**
   * Node handler for one SWCV entry. It shows the wrapped object's displayable name as both name
   * and display name, uses the SWCV icons for the open and closed states, and refuses edit and
   * delete.
   */
  private class ASWCVNodeHandler extends AExplorerObjectHandler
  {

    private IExplorerObject m_parent;

    private ASWCVNodeHandler(IExplorerObject parent)
    {
      super(AESRExplorerNodeExpandHandler.this.m_component, parent);
      m_parent = parent;
    }

    @Override
    public Icon getIcon(boolean bOpen)
    {
      return bOpen ? AIconType.ESR_SWCV_OPENED.getIcon() : AIconType.ESR_SWCV.getIcon();
    }

    @Override
    public String getName()
    {
      return m_parent.getDisplayableName();
    }

    @Override
    public String getDisplayName(AExplorerNode parentNode)
    {
      return m_parent.getDisplayableName();
    }

    @Override
    public boolean canEdit()
    {
      return false;
    }

    @Override
    public boolean canDelete()
    {
      return false;
    }
  }
}
