/*
 * Builds the explorer tree children under a service's business-objects node, with one leaf for
 * each business data item the service takes as input, produces as output or owns. getTreeChildren
 * acts only when the parent is a ServiceViewNodeId of kind SOA_BUSINESSOBJECTS whose parent
 * element is an SOAServiceType. Any other parent gets an empty array. Each child gets a
 * DataNodeHandler that holds the item, the service and a ParameterDirections value telling which
 * of the three lists the item came from. Table children are never provided.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.DataNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ParameterDirections;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class BusinessObjectsNodeProviderHandler implements INodeProviderHandler{

  /**
   * Places these nodes in the data section of the explorer.
   */
  public AExplorerSection getSection() {
    return AExplorerSection.SECTION_DATA;
  }


  public AExplorerNode[] getTableChildren(IIdentifier parent) throws ExpandVetoException {
    return new AExplorerNode[0];
  }


  public AExplorerNode[] getTreeChildren(IIdentifier parent) throws ExpandVetoException {
    // Stays empty unless all the checks below pass, so the caller gets a non-null array for a
    // non-matching parent.
    AExplorerNode[] nodes = new AExplorerNode[0];
    if (parent instanceof ServiceViewNodeId) {
      final ServiceViewNodeId id = (ServiceViewNodeId) parent;
      if (id.getKind() == ANodeKind.SOA_BUSINESSOBJECTS) {
        final SOABaseElement parentElement = id.getParent();
        if (parentElement != null && parentElement instanceof SOAServiceType) {

          try {
            SOAServiceType service = (SOAServiceType)parentElement;
            List<SOABusinessData> inputData = service.getInputData();
            // The input and output lists are sorted in place, so their nodes follow the elements'
            // natural ordering; owned data keeps the order in which the service returns it.
            Collections.sort(inputData);
            List<SOABusinessData> outputData = ((SOAServiceType) parentElement).getOutputData();
            Collections.sort(outputData);
            List<SOABusinessData> ownedData = ((SOAServiceType) parentElement).getOwnedData();
            // The sizes stay 0 for an empty list, which shrinks the array below and skips that
            // group's loop.
            int inputSize = 0;
            int outputSize = 0;
            int ownedSize = 0;

            if (!inputData.isEmpty()) {
              inputSize = inputData.size();
            }
            if (!outputData.isEmpty()) {
              outputSize = outputData.size();
            }
            if(!ownedData.isEmpty()) {
              ownedSize = ownedData.size();
            }

            // One slot per item across the three lists. With 2 inputs, 1 output and 3 owned items
            // the array has length 6, filled at indices 0-1, then 2, then 3-5, in that order.
            nodes = new AExplorerNode[inputSize + outputSize+ownedSize];
            // Shared write index that carries on across all three loops, so each group starts
            // where the previous one ended.
            int i = 0;
            if (inputSize > 0) {
              for (SOABusinessData inputDatum : inputData) {
                AExplorerNode node = new AExplorerNode();
                // The direction passed here tells the data node which relation it shows: INPUT,
                // OUTPUT or IS_OWNER_OF.
                ServiceViewNodeHandler handler = new DataNodeHandler(inputDatum, service, ParameterDirections.INPUT);
                node.registerHandler(handler);
                // Business data nodes are leaves, so expansion is switched off on their handler.
                handler.setCanExpand(false);
                nodes[i] = node;
                i++;
              }
            }

            if (outputSize > 0) {
              for (SOABusinessData outputDatum : outputData) {
                AExplorerNode node = new AExplorerNode();
                ServiceViewNodeHandler handler = new DataNodeHandler(outputDatum, service, ParameterDirections.OUTPUT);
                node.registerHandler(handler);
                handler.setCanExpand(false);
                nodes[i] = node;
                i++;
              }
            }

            if (ownedSize > 0) {
              for (SOABusinessData ownedDatum : ownedData) {
                AExplorerNode node = new AExplorerNode();
                ServiceViewNodeHandler handler = new DataNodeHandler(ownedDatum, service, ParameterDirections.IS_OWNER_OF);
                node.registerHandler(handler);
                handler.setCanExpand(false);
                nodes[i] = node;
                i++;
              }
            }



          } catch (SOAException e) {
            // The stack trace is printed and the method goes on to return nodes, which is still
            // the empty array if a model call failed before the allocation above.
            e.printStackTrace();
          }
        }
      }
    }
    return nodes;
  }
}
