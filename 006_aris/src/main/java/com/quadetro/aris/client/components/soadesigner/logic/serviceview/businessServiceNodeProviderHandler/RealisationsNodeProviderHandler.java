/*
 * Supplies the children of a service's realizations node in the explorer tree. Each SOARealization
 * of the service becomes a non-expandable leaf whose ServiceViewNodeHandler holds the realization
 * and its service. The provider matches only a ServiceViewNodeId whose kind is SOA_RELASATIONS and
 * whose parent element is an SOAServiceType. All other parents receive an empty array, and table
 * children are never produced.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOARealization;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class RealisationsNodeProviderHandler implements INodeProviderHandler{

  public AExplorerSection getSection() {
    // Realization nodes belong to the data section of the explorer.
    return AExplorerSection.SECTION_DATA;
  }


  public AExplorerNode[] getTableChildren(IIdentifier parent) throws ExpandVetoException {
    return new AExplorerNode[0];
  }


  public AExplorerNode[] getTreeChildren(IIdentifier parent) throws ExpandVetoException {
    // This is the result for unmatched parents, for services without realizations, and for a model
    // failure before allocation.
    AExplorerNode[] nodes = new AExplorerNode[0];
    if (parent instanceof ServiceViewNodeId) {
      final ServiceViewNodeId id = (ServiceViewNodeId) parent;
      if (id.getKind() == ANodeKind.SOA_RELASATIONS) {
        final SOABaseElement parentElement = id.getParent();
        if (parentElement != null && parentElement instanceof SOAServiceType) {
          try {
            SOAServiceType service = (SOAServiceType) parentElement;
            List<SOARealization> realizations = service.getRealizations();
            // The list is sorted in place, so the nodes follow the realizations' natural ordering.
            Collections.sort(realizations);
            if (!realizations.isEmpty()) {
              // One slot per realization; with two realizations the array holds nodes at 0 and 1
              // in sorted order.
              nodes = new AExplorerNode[realizations.size()];
              int i = 0;
              for (SOARealization realization : realizations) {
                AExplorerNode node = new AExplorerNode();
                ServiceViewNodeHandler handler = new ServiceViewNodeHandler( realization, service);
                node.registerHandler(handler);
                // Realizations are leaves in this tree, so expansion is switched off.
                handler.setCanExpand(false);
                nodes[i] = node;
                i++;
              }
            }
          } catch (SOAException e) {
            // The stack trace is printed, and the method still returns nodes, which is empty if
            // getRealizations threw.
            e.printStackTrace();
          }
        }
      }
    }
    return nodes;
  }
}
