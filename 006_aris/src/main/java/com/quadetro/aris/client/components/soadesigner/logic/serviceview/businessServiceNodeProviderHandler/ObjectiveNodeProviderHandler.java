/*
 * Supplies the children of a service's objectives node in the explorer tree. Each SOAObjective of
 * the service becomes one non-expandable leaf with a ServiceViewNodeHandler holding the objective
 * and the service. Unlike its sibling providers, it takes the service from id.getService() rather
 * than from the parent element. Nodes are built only when the id kind is SOA_OBJECTIVES and that
 * object is an SOAServiceType. Table children are always empty.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAObjective;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ObjectiveNodeProviderHandler implements INodeProviderHandler{
  public AExplorerSection getSection() {
    // Objective nodes go into the data section of the explorer.
    return AExplorerSection.SECTION_DATA;
  }


  public AExplorerNode[] getTableChildren(IIdentifier parent) throws ExpandVetoException {
    return new AExplorerNode[0];
  }


  public AExplorerNode[] getTreeChildren(IIdentifier parent) throws ExpandVetoException {
    // This is the result whenever no objectives are listed, so an unmatched parent or an empty
    // list gives a zero-length array.
    AExplorerNode[] nodes = new AExplorerNode[0];
    if (parent instanceof ServiceViewNodeId) {
      final ServiceViewNodeId id = (ServiceViewNodeId) parent;
      if (id.getKind() == ANodeKind.SOA_OBJECTIVES) {
        // The owning object is read through getService() and typed as SOAObject; it only counts if
        // it is actually an SOAServiceType.
        final SOAObject parentElement = id.getService();
        if (parentElement != null && parentElement instanceof SOAServiceType) {

          try {
            SOAServiceType service = (SOAServiceType) parentElement;
            List<SOAObjective> objectivList = service.getObjectives();

            if (!objectivList.isEmpty()) {
              // The sort runs only for a non-empty list and reorders it in place into the
              // objectives' natural order.
              Collections.sort(objectivList);
              nodes = new AExplorerNode[objectivList.size()];
              int i = 0;
              for (SOAObjective objective : objectivList) {
                AExplorerNode node = new AExplorerNode();
                ServiceViewNodeHandler handler = new ServiceViewNodeHandler(objective, service);
                node.registerHandler(handler);
                // Objectives are leaves, so expansion is disabled on their handler.
                handler.setCanExpand(false);
                nodes[i] = node;
                i++;
              }
            }
          } catch (SOAException e) {
            // The trace is printed and the method falls through to return nodes, still empty if
            // getObjectives failed.
            e.printStackTrace();
          }
        }
      }
    }
    return nodes;
  }
}
