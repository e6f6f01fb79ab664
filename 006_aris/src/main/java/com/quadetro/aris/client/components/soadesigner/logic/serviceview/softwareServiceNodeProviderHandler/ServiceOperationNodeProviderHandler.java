/*
 * Supplies the two fixed header children of a software service operation in the service view tree:
 * a capabilities header and a technical operations header. It acts only when the identifier is a
 * ServiceViewNodeId whose element's type number equals the ARIS type of
 * SOFTWARE_SERVICE_OPERATION_TYPE; every other case gives an empty array. Labels come from the
 * resource bundle, and both headers carry the operation as their element, their own node kind and
 * the identifier's service.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.tree.ExpandVetoException;

public class ServiceOperationNodeProviderHandler implements INodeProviderHandler
{

  public ServiceOperationNodeProviderHandler()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
   */
  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_DATA;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTableChildren
   * (com.quadetro.aris.client.common.logic.IIdentifier)
   */
  public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
  {
    return new AExplorerNode[0];
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTreeChildren
   * (com.quadetro.aris.client.common.logic.IIdentifier)
   */
  public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
  {
    AExplorerNode[] children = new AExplorerNode[0];
    // Without a ServiceViewNodeId that holds an element there is nothing to classify, so there are
    // no children.
    if (!(id instanceof ServiceViewNodeId) || ((ServiceViewNodeId) id).getSoaElement() == null)
    {
      return children;
    }
    ServiceViewNodeId si = (ServiceViewNodeId) id;
    SOABaseElement se = si.getSoaElement();
    // Matching is by numeric ARIS type rather than by Java class, so any element that reports this
    // type number qualifies.
    if (se.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE_OPERATION_TYPE.getArisType())
    {
      // The bundle is fetched again on each call, from the client container at index 0.
      IResourceBundle resBundle = SoaDesignerUtils.getBundle(AARISClientContainer.getContainer(0));
      // Exactly two slots: index 0 holds capabilities and index 1 holds technical operations.
      children = new AExplorerNode[2];

      AExplorerNode capaNode = new AExplorerNode();
      ServiceViewNodeHandler capaHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_CAPABILITIES.DBI"), se, ANodeKind.SOA_CAPABILITIES,si.getService());
      // Header nodes hide their icon, unlike the element nodes in this package that set it shown.
      capaHandler.setIconIsShown(false);
      capaNode.registerHandler(capaHandler);
      children[0] = capaNode;

      AExplorerNode techOpsNode = new AExplorerNode();
      ServiceViewNodeHandler techOpsHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_TECHNICALOPERATIONS.DBI"), se, ANodeKind.SOA_TECHNICALOPERATIONS,si.getService());
      techOpsHandler.setIconIsShown(false);
      techOpsNode.registerHandler(techOpsHandler);
      children[1] = techOpsNode;
    }
    return children;
  }

}
