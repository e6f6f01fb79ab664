/*
 * Builds the children of a software service node in the service view tree. When the identifier's
 * element has the ARIS type number of SOFTWARE_SERVICE, it first adds one node per encompassed
 * sub-service, sorted. It then adds nine fixed header nodes: capabilities, data, service types,
 * usages, visualisations, owners, objectives, software service operations and components. Each
 * header gets its own node kind and passes the service itself in both element positions. The
 * SOA_SERVICETYPES and SOA_SOFTWAREOPERATIONS kinds are the ones ServiceTypeNodeProviderHandler
 * and ServiceOperationHeaderNodeProviderHandler test for. Any other identifier gives an empty
 * array, and table children are always empty.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class SoftwareServiceNodeProviderHandler implements INodeProviderHandler
{

  public SoftwareServiceNodeProviderHandler()
  {}

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
   */
  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_DATA;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.
   * INodeProviderHandler#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier)
   */
  public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
  {
    return new AExplorerNode[0];
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.
   * INodeProviderHandler#getTreeChildren(com.quadetro.aris.client.common.logic.IIdentifier)
   */
  public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
  {

    // An identifier of another class, or one without an element, cannot be a software service and
    // gives no children.
    if (!(id instanceof ServiceViewNodeId)
        || ((ServiceViewNodeId) id).getSoaElement() == null)
    {
      return new AExplorerNode[0];
    }
    ServiceViewNodeId si = (ServiceViewNodeId) id;
    SOABaseElement ps = si.getSoaElement();
    // The element is recognised by its numeric ARIS type, and the cast to SOASoftwareServiceType
    // below relies on this match.
    if (ps.getTypeNum() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType())
    {
      // The bundle comes from the container of the element's client environment, so the base
      // environment must be a SOAClientEnvironment or the cast fails.
      IResourceBundle resBundle = SoaDesignerUtils.getBundle(((SOAClientEnvironment) ps.getEnvironment().getBaseEnvironment()).getContainer());

      SOASoftwareServiceType service = (SOASoftwareServiceType) ps;
      // Stays null if reading the sub-services throws, and that case is treated like an empty
      // list.
      List subServices = null;
      try
      {
        subServices = service.getEncompassedSoftwareServiceTypes();
        // Sorting by natural ordering fixes the order of the sub-service nodes ahead of the
        // headers; it changes the list returned by the service in place.
        Collections.sort(subServices);
      } catch (SOAException ex)
      {
        // No getEncompassedSoftwareServiceTypes
      }
      AExplorerNode[] children;
      // idx is the next free slot and is shared by the sub-service loop and all nine headers, so
      // the headers always follow the sub-services.
      int idx = 0;
      if(subServices==null||subServices.isEmpty())
      {
        // Nine is the number of fixed header nodes added below; changing the headers means
        // changing both array sizes.
        children = new AExplorerNode[9];
      }
      else
      {
        // With two sub-services the array has length 11, holding the sub-services at 0 and 1 and
        // the headers at 2 through 10.
        children = new AExplorerNode[9 + subServices.size()];
        for(int i = 0;i<subServices.size();i++)
        {
          SOASoftwareServiceType sub = (SOASoftwareServiceType)subServices.get(i);
          AExplorerNode subNode = new AExplorerNode();
          // A sub-service node gets the sub-service as its element and the enclosing service as
          // the other argument, and it shows its icon.
          ServiceViewNodeHandler subHandler = new ServiceViewNodeHandler(sub,service);
          subHandler.setIconIsShown(true);
          subNode.registerHandler(subHandler);
          children[idx++] = subNode;
        }
      }

      // Headers hide their icon and are added in a fixed order, with capabilities first and
      // components last.
      AExplorerNode capaNode = new AExplorerNode();
      ServiceViewNodeHandler capaHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_CAPABILITIES.DBI"), ps, ANodeKind.SOA_CAPABILITIES, (SOAObject) ps);
      capaHandler.setIconIsShown(false);
      capaNode.registerHandler(capaHandler);
      children[idx++] = capaNode;

      AExplorerNode dataNode = new AExplorerNode();
      ServiceViewNodeHandler dataHandler = new ServiceViewNodeHandler(resBundle.getString("SERVICE_VIEW.TREE_DATA.DBI"), ps,
          ANodeKind.SOA_DATA, (SOAObject) ps);
      dataHandler.setIconIsShown(false);
      dataNode.registerHandler(dataHandler);
      children[idx++] = dataNode;

      AExplorerNode subServicesNode = new AExplorerNode();
      // Its SOA_SERVICETYPES kind is the one ServiceTypeNodeProviderHandler answers with the
      // realized service type.
      ServiceViewNodeHandler serviceTypeHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_SERVICETYPES.DBI"), ps, ANodeKind.SOA_SERVICETYPES, (SOAObject) ps);
      serviceTypeHandler.setIconIsShown(false);
      subServicesNode.registerHandler(serviceTypeHandler);
      children[idx++] = subServicesNode;

      AExplorerNode usagesNode = new AExplorerNode();
      ServiceViewNodeHandler usagesHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_USAGES.DBI"), ps, ANodeKind.SOA_USAGES, (SOAObject) ps);
      usagesHandler.setIconIsShown(false);
      usagesNode.registerHandler(usagesHandler);
      children[idx++] = usagesNode;

      AExplorerNode visualisationsNode = new AExplorerNode();
      ServiceViewNodeHandler visualisationsHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_VISUALISATIONS.DBI"), ps, ANodeKind.SOA_VISUALISATIONS, (SOAObject) ps);
      visualisationsHandler.setIconIsShown(false);
      visualisationsNode.registerHandler(visualisationsHandler);
      children[idx++] = visualisationsNode;

      AExplorerNode ownersNode = new AExplorerNode();
      ServiceViewNodeHandler ownersHandler = new ServiceViewNodeHandler(resBundle.getString("SERVICE_VIEW.TREE_OWNERS.DBI"), ps,
          ANodeKind.SOA_OWNERS, (SOAObject) ps);
      ownersHandler.setIconIsShown(false);
      ownersNode.registerHandler(ownersHandler);
      children[idx++] = ownersNode;

      AExplorerNode objectiveNode = new AExplorerNode();
      ServiceViewNodeHandler objectiveHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_OBJECTIVES.DBI"), ps, ANodeKind.SOA_OBJECTIVES, (SOAObject) ps);
      objectiveHandler.setIconIsShown(false);
      objectiveNode.registerHandler(objectiveHandler);
      children[idx++] = objectiveNode;

      AExplorerNode softwareServiceOperationsNode = new AExplorerNode();
      // Its SOA_SOFTWAREOPERATIONS kind is the one ServiceOperationHeaderNodeProviderHandler
      // answers with the sorted operation list.
      ServiceViewNodeHandler softwareServiceOperationsHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_SOFTWARESERVICEOPERATIONS.DBI"), ps, ANodeKind.SOA_SOFTWAREOPERATIONS, (SOAObject) ps);
      softwareServiceOperationsHandler.setIconIsShown(false);
      softwareServiceOperationsNode.registerHandler(softwareServiceOperationsHandler);
      children[idx++] = softwareServiceOperationsNode;

      AExplorerNode componentsNode = new AExplorerNode();
      ServiceViewNodeHandler componentsHandler = new ServiceViewNodeHandler(resBundle
          .getString("SERVICE_VIEW.TREE_COMPONENTS.DBI"), ps, ANodeKind.SOA_COMPONENTS, (SOAObject) ps);
      componentsHandler.setIconIsShown(false);
      componentsNode.registerHandler(componentsHandler);
      children[idx++] = componentsNode;

      // Once all nine headers are written, idx equals the array length, so no slot is left null.
      return children;
    }
    // An element with any other type number gives no children.
    return new AExplorerNode[0];
  }
}
