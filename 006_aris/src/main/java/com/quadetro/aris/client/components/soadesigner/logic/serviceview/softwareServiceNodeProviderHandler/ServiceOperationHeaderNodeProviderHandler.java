/*
 * Lists the operations of a software service under its operations header node in the service view
 * tree. It acts only on a ServiceViewNodeId of kind SOA_SOFTWAREOPERATIONS whose parent element is
 * a SOASoftwareServiceType. For that identifier it reads the service's operation types, sorts them
 * and returns one expandable node per operation. Anything else, including a failed read, yields an
 * empty array, and table children are always empty.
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
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ServiceOperationHeaderNodeProviderHandler implements INodeProviderHandler
{

  public ServiceOperationHeaderNodeProviderHandler()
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
    // An identifier of any other kind gives an empty array.
    if(si.getKind() == ANodeKind.SOA_SOFTWAREOPERATIONS)
    {
      SOABaseElement ps = si.getParent();
      // A parent that is missing or is not a software service gives no children.
      if(ps != null && ps instanceof SOASoftwareServiceType)
      {
        try
        {
          List ops = ((SOASoftwareServiceType) ps).getSoftwareServiceOperationTypes();
          // Sorts the list returned by the service in place, by the operations' natural ordering,
          // so the nodes follow that order rather than storage order; the elements must be
          // Comparable.
          Collections.sort(ops);
          if (!ops.isEmpty())
          {
            // The array length equals the operation count, and idx walks it in sorted order; two
            // operations fill slots 0 and 1.
            children = new AExplorerNode[ops.size()];
            int idx = 0;
            for (SOASoftwareServiceOperationType op : (List<SOASoftwareServiceOperationType>)ops)
            {
              AExplorerNode node = new AExplorerNode();
              // Each operation node keeps the identifier's service and is marked expandable, so
              // its own children can be requested later.
              ServiceViewNodeHandler subHandler = new ServiceViewNodeHandler(op,si.getService());
              node.registerHandler(subHandler);
              subHandler.setCanExpand(true);
              children[idx++] = node;
            }
          }
        }catch(SOAException ex)
        {
          // The exception is printed and the result stays empty, because children is replaced only
          // after the list has been read.
          ex.printStackTrace();
        }
      }
    }
    return children;
  }

}
