/*
 * Supplies the top two levels of the business service explorer. A parent that is not a
 * ServiceViewNodeId gets a single repository root node of kind SOA_SERVICE_REPOSITORY, with a
 * label taken from the controller's resource bundle. Expanding that root returns one node per
 * service type that the controller reports, in the controller's order. Any other ServiceViewNodeId
 * kind gets an empty array. Table children are never provided.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.BusinessServiceViewController;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class RootNodeProviderHandler implements INodeProviderHandler {

  /**
   * Source of the service list and, through its resource bundle, of the root label.
   */
  private BusinessServiceViewController businessServiceViewcontroller;
  private IResourceBundle resourceBundle;

  public RootNodeProviderHandler(BusinessServiceViewController businessServiceViewcontroller) {
    this.businessServiceViewcontroller = businessServiceViewcontroller;
    // The bundle is fetched once at construction, so the controller must already provide it at
    // this point.
    this.resourceBundle = businessServiceViewcontroller.getResourceBundle();
  }

  public AExplorerSection getSection() {
    // These nodes are registered for the root section of the explorer, not the data section.
    return AExplorerSection.SECTION_ROOT;
  }


  public AExplorerNode[] getTableChildren(IIdentifier parent) throws ExpandVetoException {
    return new AExplorerNode[0];
  }


  public AExplorerNode[] getTreeChildren(IIdentifier parent) throws ExpandVetoException {
    AExplorerNode[] nodes = new AExplorerNode[0];
    if (parent instanceof ServiceViewNodeId) {
      final ServiceViewNodeId id = (ServiceViewNodeId) parent;
      if (id.getKind() == ANodeKind.SOA_SERVICE_REPOSITORY) {
        // The list is fetched on each expansion, so the children reflect the controller's current
        // services; an empty list leaves the zero-length array.
        List<SOAServiceType> myServices = businessServiceViewcontroller.getServiceTypes();
        int size = myServices.size();
        if (size > 0) {
          nodes = new AExplorerNode[size];
          int i = 0;
          for (SOAServiceType service : myServices) {
            AExplorerNode node = new AExplorerNode();
            // The service is passed as both the element and its owning service. Expansion is not
            // switched off here, so service nodes can be opened into their child groups.
            node.registerHandler(new ServiceViewNodeHandler(service, service));
            nodes[i] = node;
            i++;
          }
        }
      }
    }
    else {
      // This branch is reached for any parent that is not a ServiceViewNodeId, including null,
      // since instanceof is false for null.
      AExplorerNode node = new AExplorerNode();
      ServiceViewNodeHandler handler = new ServiceViewNodeHandler(businessServiceViewcontroller,
                                        resourceBundle.getString("SERVICE_VIEW.ROOT.DBI"),
                                        ANodeKind.SOA_SERVICE_REPOSITORY);
      // The repository root is drawn without an icon.
      handler.setIconIsShown(false);
      node.registerHandler(handler);
      nodes = new AExplorerNode[] { node };
    }
    return nodes;
  }


}
