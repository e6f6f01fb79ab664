/*
 * Supplies the children of a software service's data folder in the explorer tree. When
 * getTreeChildren receives a ServiceViewNodeId of kind SOA_DATA whose parent is a
 * SOASoftwareServiceType, it reads the service's input, output and owned data and sorts each list.
 * It then wraps every item in a non-expandable AExplorerNode backed by a DataNodeHandler tagged
 * with the matching ParameterDirections value. Any other identifier gets an empty array, and the
 * table view never gets children. The handler keeps no state between calls.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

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
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOALogicalData;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class DataNodeProviderHandler implements INodeProviderHandler{

    /**
     * Reports SECTION_DATA, the same section returned by the other providers here.
     */
    @Override
    public AExplorerSection getSection() {
       return AExplorerSection.SECTION_DATA;
    }

    /**
     * The table view never gets children; the method returns an empty array rather than null.
     */
    @Override
    public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
       return new AExplorerNode[0];
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
        // Starts as an empty array, so an identifier of the wrong kind, a missing or non-service
        // parent, or an SOAException raised before allocation all give zero children instead of
        // null.
        AExplorerNode[] childNodes = new AExplorerNode[0];
        if(identifier instanceof ServiceViewNodeId){
            ServiceViewNodeId nodeID = (ServiceViewNodeId)identifier;
            if(nodeID.getKind() == ANodeKind.SOA_DATA){
                SOABaseElement parent = nodeID.getParent();
                // Children come from the identifier's parent, which must be a software service;
                // any other parent type leaves the result empty.
                if(parent!=null && (parent instanceof SOASoftwareServiceType)){
                    try {
                        SOASoftwareServiceType softwareService = (SOASoftwareServiceType) parent;
                        List<SOALogicalData> data = softwareService.getInputData();
                        List<SOALogicalData> outputData = ((SOASoftwareServiceType)parent).getOutputData(); 
                        List<SOALogicalData> ownedata = ((SOASoftwareServiceType)parent).getOwnedData();
                        // Each size stays 0 when its list is null or empty, so a missing list adds
                        // no nodes and is never iterated below.
                        int childsize = 0;
                        int outputSize = 0;
                        int ownerSize = 0;
                        
                        if(data != null && !data.isEmpty()){
                            childsize = data.size();
                            // Sorting is skipped for a single item, where it would change nothing;
                            // the sort reorders the returned list in place by the elements'
                            // natural ordering.
                            if(childsize > 1)
                                Collections.sort(data);
                        }
                        
                        if(outputData != null && !outputData.isEmpty()){
                            outputSize = outputData.size();
                            if(outputSize > 1)
                                Collections.sort(outputData);
                        }
                        if(ownedata != null && !ownedata.isEmpty()){
                            ownerSize = ownedata.size();
                            if(ownerSize > 1)
                                Collections.sort(ownedata);
                        }
                        // The array holds all three groups back to back: with 2 inputs, 1 output
                        // and 0 owned items it has length 3, with the inputs at 0 and 1 and the
                        // output at 2.
                        childNodes = new AExplorerNode[childsize + outputSize + ownerSize];
                        // One running index is shared by all three loops, so each group continues
                        // where the previous one stopped.
                        int i = 0;
                        if(childsize > 0){
                            for (SOALogicalData logicalData : data) {
                                AExplorerNode node = new AExplorerNode();
                                // All three groups use the same handler class and the same
                                // service, so the direction value is the only thing that marks an
                                // item as input, output or owned.
                                ServiceViewNodeHandler handler= new DataNodeHandler(logicalData,softwareService, ParameterDirections.INPUT);
                                node.registerHandler(handler);
                                // Data items are leaves, and no expansion is offered below them.
                                handler.setCanExpand(false);
                                childNodes[i] = node;
                                i++;   
                            }
                        }
                        if(outputSize > 0){
                            for (SOALogicalData logicalData : outputData) {
                                AExplorerNode node = new AExplorerNode();
                                ServiceViewNodeHandler handler= new DataNodeHandler(logicalData,softwareService, ParameterDirections.OUTPUT);
                                node.registerHandler(handler);
                                handler.setCanExpand(false);
                                childNodes[i] = node;
                                i++;   
                            }
                        }
                        if(ownerSize > 0){
                            for (SOALogicalData logicalData : ownedata) {
                                AExplorerNode node = new AExplorerNode();
                                ServiceViewNodeHandler handler= new DataNodeHandler(logicalData,softwareService, ParameterDirections.IS_OWNER_OF);
                                node.registerHandler(handler);
                                handler.setCanExpand(false);
                                childNodes[i] = node;
                                i++;   
                            }
                        }
                    } catch (SOAException e) {
                        // fall through to return empty array node
                    }
                }
            }
        }
        return childNodes;
    }
}
