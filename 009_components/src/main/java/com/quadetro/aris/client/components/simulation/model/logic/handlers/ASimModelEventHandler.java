/*
 * Routes simulation-model client events by numeric id to the owning ISimModelComponent, to the
 * macro designer helper, or to the event controller. Two ids turn the component's
 * fill-all-attributes mode on or off for the object definitions among the selected nodes. One id
 * re-sends a new event from the component, three ids close the designer, and two call refresh or
 * dialog methods on the component. The only state is the component passed in, and ids not listed
 * fall through the switch and are ignored.
 */
package com.quadetro.aris.client.components.simulation.model.logic.handlers;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.components.simulation.model.ISimModelComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

public class ASimModelEventHandler implements IEventHandler
    {
      /**
       * Target of every case except the designer shutdown, and also the source of the container,
       * the module controller and the event controller.
       */
      private final ISimModelComponent component;

      public ASimModelEventHandler(ISimModelComponent component)
          {
            this.component = component;
          }

      @Override
      public void processEvent(IClientEvent event)
          {
            switch(event.getID())
              {
                // selected object definitions: fill all attributes
                case 3037:
                {
                    INodeId[] row = event.getSelectedNodes();
                    // Acts only when at least one node is selected and the simulation module is
                    // the selected module; otherwise the event is dropped without calling the
                    // component.
                    if (row.length > 0 && component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION))
                    {
                	List<IObjDef> macroobjectsList = new ArrayList<IObjDef>(row.length);
                	for (int x = 0; x < row.length; x++)
                	{
                	    // Keeps only nodes whose item kind equals that of OBJDEF. For three
                	    // selected nodes of which two are object definitions, the list gets two
                	    // entries; row.length serves only as an upper bound for the capacity.
                	    if (row[x].getKind().getItemKind() == ANodeKind.OBJDEF.getItemKind())
                	    {
                		macroobjectsList.add((IObjDef)AMacroObjectFactory.createObject(row[x]));
                	    }
                	}
                	// Called even when the filter left the list empty, so the component receives
                	// true with zero objects if none of the selected nodes were object
                	// definitions.
                	component.setFillAllAttrsForObjects(true, macroobjectsList);
                    }
                    break;
                }
                // selected object definitions: stop filling all attributes
                case 3038:
                {
                    INodeId[] row = event.getSelectedNodes();
                    if (row.length > 0 && component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION))
                    {
                	List<IObjDef> macroobjectsList = new ArrayList<IObjDef>(row.length);
                	for (int x = 0; x < row.length; x++)
                	{
                	    if (row[x].getKind().getItemKind() == ANodeKind.OBJDEF.getItemKind())
                	    {
                		macroobjectsList.add((IObjDef)AMacroObjectFactory.createObject(row[x]));
                	    }
                	}
                	// Uses the same selection filter as above, but passes false so the mode is
                	// cleared for those objects.
                	component.setFillAllAttrsForObjects(false, macroobjectsList);
                	}
                    break;
                }
                case 7601:
                  {
                    // Answers this id by firing event 7620 through the container's event
                    // controller, with the component as the event source and its component id
                    // attached.
                    component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
                                new EventObject(component), 7620,
                                component.getComponentId()));
                    break;
                  }
                case 7605:
                {
                	ASimMacroDesignerHelper.terminateDesigner();
                    break;
                }
                case 7606:
                {
                	ASimMacroDesignerHelper.terminateDesigner();
                    break;
                }
                case 7622:
                {
                    ASimMacroDesignerHelper.terminateDesigner();
                    break;
                }
                case 7626:
                {
                    component.refreshAnimOptions();
                    break;
                }
                case 7630:
                {
                    component.showOptionsForSelectedObjectsDialog();
                    break;
                }    
              }
          }
    }
