/*
 * Resolves the service types header of a software service into the one service type that the
 * software service realizes. It acts on a ServiceViewNodeId of kind SOA_SERVICETYPES whose parent
 * element is a SOASoftwareServiceType. It returns a single node for the realized type, or an empty
 * array when there is none, when the identifier does not match, or when the lookup fails. Table
 * children are always empty.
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
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import javax.swing.tree.ExpandVetoException;

public class ServiceTypeNodeProviderHandler implements INodeProviderHandler
{

  public ServiceTypeNodeProviderHandler()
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
    if (!(id instanceof ServiceViewNodeId))
    {
      return children;
    }
    ServiceViewNodeId si = (ServiceViewNodeId) id;
    // Only the service types header kind is handled; other kinds give no children.
    if(si.getKind() == ANodeKind.SOA_SERVICETYPES)
    {
      SOABaseElement ps = si.getParent();
      // A parent that is missing or is not a software service leaves the result empty.
      if(ps != null && ps instanceof SOASoftwareServiceType)
      {
        // An SOAException is printed, and the header shows no children.
        try
        {
          SOASoftwareServiceType softwareService = (SOASoftwareServiceType) ps;
          SOAServiceType serviceType = softwareService.getRealizedServiceType();
          // A software service without a realized type yields an empty array rather than a node.
          if(serviceType != null)
          {
            children = new AExplorerNode[1];
            // idx stays at 0 because there is at most one realized type.
            int idx = 0;
            AExplorerNode node = new AExplorerNode();
            // The software service taken from the parent, not the identifier's service, is passed
            // as the second argument.
            ServiceViewNodeHandler subHandler = new ServiceViewNodeHandler(serviceType,softwareService);
            node.registerHandler(subHandler);
            // Expansion is switched off, so the realized type appears as a leaf under this header.
            subHandler.setCanExpand(false);
            children[idx] = node;
          }
        }catch(SOAException ex)
        {
          ex.printStackTrace();
        }
      }
    }
    return children;
  }

}
