/*
 * Lists the organizational owners of a software service. For a ServiceViewNodeId of kind
 * SOA_OWNERS whose parent is a SOASoftwareServiceType, getTreeChildren sorts the service's owners.
 * It returns one non-expandable node per owner, each handled by a ServiceViewNodeHandler bound to
 * that service. Other identifiers get an empty array, and an SOAException is printed rather than
 * thrown.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class OwnerNodeProviderHandler implements INodeProviderHandler {

    @Override
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_DATA;
    }

    public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
        return new AExplorerNode[0];
    }

    /**
     * Only the parent is read here; unlike the objectives provider, the identifier's own SOA
     * element is not checked.
     */
    public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
        AExplorerNode[] ownerNodes = new AExplorerNode[0];
        if (identifier instanceof ServiceViewNodeId) {
            ServiceViewNodeId nodeID = (ServiceViewNodeId) identifier;
            if (nodeID.getKind() == ANodeKind.SOA_OWNERS) {
                SOABaseElement parent = nodeID.getParent();
                if (parent != null && (parent instanceof SOASoftwareServiceType)) {
                    try {
                        SOASoftwareServiceType softwareService = (SOASoftwareServiceType) parent;
                        List<SOAOrganizationalElement> orgs = softwareService.getOwners();
                        // The owners are sorted in place by natural ordering even when there are
                        // zero or one of them, where the sort changes nothing.
                        Collections.sort(orgs);
                        if (!orgs.isEmpty()) {
                            // One slot per owner: 2 owners give length 2, filled in sorted order.
                            ownerNodes = new AExplorerNode[orgs.size()];
                            int i = 0;
                            for (SOAOrganizationalElement org : orgs) {
                                AExplorerNode node = new AExplorerNode();
                                // The handler is bound to the parent service as its context.
                                ServiceViewNodeHandler handler = 
                                    new ServiceViewNodeHandler(org, softwareService);
                                node.registerHandler(handler);
                                // Owners are leaves, and no expansion is offered below them.
                                handler.setCanExpand(false);
                                ownerNodes[i] = node;
                                i++;
                            }
                        }
                    } catch (SOAException e) {
                        // The stack trace goes to standard error, and the method then returns
                        // ownerNodes as it stands.
                        e.printStackTrace();
                    }
                }
            }
        }
        return ownerNodes;
    }
}
