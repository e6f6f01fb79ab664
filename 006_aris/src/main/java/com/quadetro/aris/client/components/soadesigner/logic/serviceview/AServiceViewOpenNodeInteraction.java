/*
 * Handles a double-click on a service view node. A node that cannot expand is opened with an
 * open-node event. A model node tied to a service type or software service type also has the
 * service's object occurrence located in that model. The lookup uses a macro designer obtained
 * from the service's client environment, which is destroyed after a failed node-id lookup, after a
 * macro error and after a finished search. A found occurrence is then sent as a client event
 * through the selected component's container.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.AOpenNodeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation.DefaultOpenNodeInteraction;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.awt.event.MouseEvent;

public class AServiceViewOpenNodeInteraction extends DefaultOpenNodeInteraction {

  @Override
  public boolean mouseReleased(MouseEvent mouseEvent) {
    // Returns true for any double-click on a node, even when nothing is opened, and false
    // otherwise.
    if (getExplorerNode(mouseEvent) != null && isDoubleClick(mouseEvent)) {
      INodeHandler node = getExplorerNode(mouseEvent).getNodeHandler();
      if (node instanceof ServiceViewNodeHandler) {
        IIdentifier id = node.getID();
        if (id instanceof ServiceViewNodeId) {
          ServiceViewNodeId sId = (ServiceViewNodeId) id;
          // Leaf nodes are opened by event, while expandable nodes skip this and reach only the
          // model lookup below, and only if they are models.
          if (!node.canExpand()) {
            getEnvironmentController().sendEvent(new AOpenNodeEvent(getSelectionController()));
          }

          if (sId.getKind() == ANodeKind.MODEL) {
            SOAObject obj = sId.getService();
            // Only service types and software service types get the occurrence lookup, and both
            // checks also exclude a null service.
            if ((obj != null && obj instanceof SOAServiceType) || (obj != null && obj instanceof SOASoftwareServiceType)) {
              SOAClientEnvironment baseEnv = (SOAClientEnvironment) obj.getEnvironment().getBaseEnvironment();
              if (sId.getSoaElement() instanceof SOAModel) {
                IDesigner iDesigner = Utils.getMacroDesigner(baseEnv.getContainer());

                // The model macro object is created from the whole service view id, not from the
                // service.
                IModel iModel = (IModel) AMacroObjectFactory.createObject(sId);

                INodeId nodeId;
                try {
                  nodeId = baseEnv.getNodeId(obj);
                } catch (SOAException ex) {
                  // Without the service's node id there is nothing to match, so the designer is
                  // released and false is returned, unlike the true returned on a macro error.
                  AMacroDesignerHelper.destroy(iDesigner);
                  return false;
                }

                IObjDef serviceDef = Utils.getDefinitionFromBaseObject(iDesigner, AMacroObjectFactory.createObject(nodeId));
                IObjOcc objOcc = null;

                // find the occurrence of the service definition in the model
                try {
                  // The loop does not stop at a match, so when the service occurs several times in
                  // the model, the last matching occurrence is used.
                  for (IOcc occ : iDesigner.getOccs(iModel)) {
                    if (occ instanceof IObjOcc) {
                      IObjDef objDef = (IObjDef) iDesigner.getDefinition(occ);
                      if (objDef.equals(serviceDef)) {
                        objOcc = (IObjOcc) occ;
                      }
                    }
                  }

                } catch (AMacroException ex) {
                  ICommonLogger.Logger.warning(ex, ex.getLocalizedMessage());
                  AMacroDesignerHelper.destroy(iDesigner);
                  return true;
                }

                // Released before the event is built, because only the occurrence's node id is
                // needed afterwards.
                AMacroDesignerHelper.destroy(iDesigner);
                if (objOcc != null) {
                  INodeId occNodeId = AObjectAccessor.getNodeId(objOcc);
                  IClientComponent selectedComponent = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();
                  // The event carries the single occurrence node id and targets the component
                  // selected in the first client container.
                  IClientEvent event = AClientEventFactory.createEvent(2017, selectedComponent, new INodeId[]{occNodeId});
                  selectedComponent.getContainer().getEventController().sendEvent(event);
                }
              }
            }
          }
        }
      }
      return true;
    }
    return false;
  }
}
