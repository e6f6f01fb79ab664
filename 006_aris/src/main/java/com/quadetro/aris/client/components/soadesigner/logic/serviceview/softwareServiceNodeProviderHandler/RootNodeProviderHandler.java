/*
 * Builds the top two levels of the software service view tree. Asked for the children of an
 * identifier that is not a ServiceViewNodeId, it returns a single repository node labelled from
 * the resource bundle. Asked for the children of that repository node, it returns one node per
 * software service listed by the controller. The controller's resource bundle is read once, at
 * construction. A ServiceViewNodeId of any other kind gets no children, and no table children are
 * ever produced.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.SoftwareServiceViewController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class RootNodeProviderHandler implements INodeProviderHandler
{

  /**
   * Source of the software service list, which is read again on every expansion of the repository
   * node.
   */
  private SoftwareServiceViewController softwareServiceViewController;
  private IResourceBundle               resourceBundle;

  public RootNodeProviderHandler(SoftwareServiceViewController softwareServiceViewController)
  {
    this.softwareServiceViewController = softwareServiceViewController;
    this.resourceBundle = softwareServiceViewController.getResourceBundle();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
   */
  @Override
  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_ROOT;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTableChildren
   * (com.quadetro.aris.client.common.logic.IIdentifier)
   */
  @Override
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
  @Override
  public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
  {
    AExplorerNode[] childNodes = new AExplorerNode[0];
    if (id instanceof ServiceViewNodeId)
    {
      // The repository node created by the else branch below carries this kind, so expanding that
      // node lands here.
      if (((ServiceViewNodeId) id).getKind() == ANodeKind.SOA_SERVICE_REPOSITORY)
      {
        List services = softwareServiceViewController.getSoftwareServices();
        int servicesCount = services.size();
        // An empty service list leaves the zero-length array, so the repository node shows no
        // children.
        if(servicesCount > 0)
        {
          childNodes = new AExplorerNode[servicesCount];
          int idx = 0;
          // The raw list is assumed to hold only SOASoftwareServiceType elements; idx fills the
          // array in list order, so three services fill slots 0, 1 and 2.
          for(SOASoftwareServiceType service: (List<SOASoftwareServiceType>)services)
          {
            AExplorerNode groupNode = new AExplorerNode();

            // Each service is passed in both constructor positions, as the node's element and as
            // its service.
            ServiceViewNodeHandler handlerService = new ServiceViewNodeHandler(service,service);
            groupNode.registerHandler(handlerService);
            childNodes[idx++] = groupNode;
          }
        }
      }
    }
    else
    {
      // Nodes nr. 1
      AExplorerNode databaseRootNode = new AExplorerNode();
      // The label comes from the SERVICE_VIEW.ROOT.DBI key, and the SOA_SERVICE_REPOSITORY kind is
      // what the branch above tests for when this node is expanded.
      ServiceViewNodeHandler handlerSoa = new ServiceViewNodeHandler(softwareServiceViewController,
          resourceBundle.getString("SERVICE_VIEW.ROOT.DBI"), ANodeKind.SOA_SERVICE_REPOSITORY);
      databaseRootNode.registerHandler(handlerSoa);

      childNodes = new AExplorerNode[] { databaseRootNode };
    }
    return childNodes;
  }

}
