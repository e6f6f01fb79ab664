/*
 * Backs the fixed nodes of the UMC explorer tree: one root per server and its three category nodes
 * for persons, roles and org units. Each handler creates a node id and registers it with the
 * component under its server context and node type. Only the root can expand, and getChildren
 * builds the three category handlers from it, sharing the same component and server context. Icons
 * follow the node type, and every node is permanent and not editable.
 */
package com.quadetro.aris.client.components.age.umcui.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class AUmcUINodeHandler extends DefaultNodeHandler implements IHelpHandler, IObjectId
{

  private final AUmcUIComponent m_component;
  private final AUmcUINodeType m_nodeType;
  protected final INodeId m_id;
  private IServerContext m_serverContext;
  private final String m_helpId;

  public AUmcUINodeHandler(AUmcUIComponent component, AUmcUINodeType nodeType, String name, String helpId, IServerContext context)
  {
    m_component = component;
    m_serverContext = context;
    m_nodeType = nodeType;
    m_helpId = helpId;
    // The id is registered under the pair of context and node type, so the component can find, for
    // example, the ROLES node of a given server.
    m_id = ANodeIdFactory.createNodeId(this, ANodeKind.UMCUI_CATEGORY, context);
    m_component.registerNodeId(context, nodeType, m_id);

    this.setName(name);
    setEditable(false);
  }

  /**
   * Children are built only when the given parent is a UMC root, giving PERSONS, ROLES and
   * ORG_UNITS in that order; any other parent yields an empty list.
   */
  public List<AExplorerNode> getChildren(AUmcUINodeHandler parentNode)
  {

    List<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
    IResourceBundle bundle = m_component.getBundle();
    if(parentNode.getNodeType() == AUmcUINodeType.UMC_ROOT)
    {
      AUmcUINodeHandler personNode = new AUmcUINodeHandler(m_component,
                                                             AUmcUINodeType.PERSONS,
                                                             bundle.getString("UMC_UI.EXPLORER.PERSONS.DBI"),
                                                             bundle.getString("HID.AGE.UMC_UI.VIEW.PERSONS.HLP"),
                                                             m_serverContext);
      // Each category node gets a delete handler that refuses deletion, so none of the three can
      // be removed from the tree.
      nodes.add(AGEUtil.UI.explorerNode(personNode, new AUmcUINodeDeleteHandler()));

      // The child handlers take this handler's component and server context, not the parent's, so
      // the two are expected to be the same.
      AUmcUINodeHandler roleNode = new AUmcUINodeHandler(m_component,
                                                             AUmcUINodeType.ROLES,
                                                             bundle.getString("UMC_UI.EXPLORER.ROLES.DBI"),
                                                             bundle.getString("HID.AGE.UMC_UI.VIEW.ROLES.HLP"),
                                                             m_serverContext);
      nodes.add(AGEUtil.UI.explorerNode(roleNode, new AUmcUINodeDeleteHandler()));

      AUmcUINodeHandler orgUnitNode = new AUmcUINodeHandler(m_component,
                                                             AUmcUINodeType.ORG_UNITS,
                                                             bundle.getString("UMC_UI.EXPLORER.ORG_UNITS.DBI"),
                                                             bundle.getString("HID.AGE.UMC_UI.VIEW.ORGUNITS.HLP"),
                                                             m_serverContext);
      nodes.add(AGEUtil.UI.explorerNode(orgUnitNode, new AUmcUINodeDeleteHandler()));
    }
    return nodes;
  }

  @Override
  public Icon getIcon(boolean open)
  {
    // Each of the four known node types maps to a fixed icon, whatever the value of open.
    switch(m_nodeType)
    {
      case UMC_ROOT:
      {
        return AIconType.UMC_UI_NODE_ROOT.getIcon();
      }
      case PERSONS:
      {
        return AIconType.USER.getIcon();
      }
      case ROLES:
      {
        return AIconType.UMC_UI_NODE_ROLE.getIcon();
      }
      case ORG_UNITS:
      {
        return AIconType.UMC_UI_NODE_ORGUNIT.getIcon();
      }
    }
    // Reached only for a node type outside the four cases above, and then the default handler's
    // icon applies.
    return super.getIcon(open);
  }

  public INodeId getID()
  {
    return m_id;
  }

  public boolean canExpand()
  {
    // Limiting expansion to the root matches the login controller, which acts only when a UMC root
    // expands.
    return (m_nodeType == AUmcUINodeType.UMC_ROOT);
  }

  public boolean hasChildren()
  {
    // Reports children exactly when the node can expand, so category nodes show no expand handle.
    return canExpand();
  }

  public IIdentifier getTargetID()
  {
    // These nodes refer to no target object, so the target id is always null.
    return null;
  }

  public boolean isPermanent()
  {
    return true;
  }

  public AUmcUINodeType getNodeType()
  {
    return m_nodeType;
  }

  public IServerContext getServerContext()
  {
    return m_serverContext;
  }

  public String getHelpId(AHelpSetType helpsetType)
  {
    // The same help id is returned for any help set type, and getHelpType always names the
    // designer help set.
    return m_helpId;
  }

  public AHelpSetType getHelpType()
  {
    return AHelpSetType.AGEDESIGNER;
  }
}
