/*
 * Routes statistic-table client events to the component it was built with, and ignores every event
 * id it does not recognize. Each recognized id triggers one component call. The two save events
 * turn on a wait cursor on the component's parent frame before the call and turn it off after the
 * call returns. The selection event is not handled here but answered with a new event sent through
 * the component's container.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.handlers;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.EventObject;

/**
 * Event handler of the statistic table
 *
 */
public class ASimStatsTableEventHandler implements IEventHandler, IHasDebugId {

  private final ISimStatsTableComponent component;
  private ISimulationOptionsInfo optionsInfo;
  private ISimulationOptionsControl optionsControl;
  private INodeId[] m_aNodeId;

  /**
   * Constructor. Initialization of the component.
   * 
   * @param statisticTableComponent
   */
  public ASimStatsTableEventHandler(ISimStatsTableComponent statisticTableComponent) {
    component = statisticTableComponent;
  }

  @Override
  public void processEvent(IClientEvent event) {
    switch (event.getID()) {
    // synchronize table selection with the tree
    case 7601:
      // Sends a follow-up event with id 7620 through the container's event controller, using the
      // component as the event source and carrying its component id.
      component.getContainer().getEventController()
          .sendEvent(
              AClientEventFactory.createEvent(new EventObject(component),
                  7620,
                  component.getComponentId()));
      break;

    // save statistic data
    case 7614:
      AGuiHelper.setWaitCursor(component.getParentFrame(), true);
      component.saveStatisticData();
      AGuiHelper.setWaitCursor(component.getParentFrame(), false);
      break;

    // save statistic
    case 7615:
      AGuiHelper.setWaitCursor(component.getParentFrame(), true);
      component.saveStatistic();
      AGuiHelper.setWaitCursor(component.getParentFrame(), false);
      break;

    // reset statistics
    case 7616:
		// Reset runs without a wait cursor, unlike the two save cases above.
		component.reset();
		break;

    // close the active tab
    case 7631:
        component.closeActiveTabWithFocus();
        break;
    default:
      // do nothing
    }
  }

  @Override
  public String getDebugId() {
    // Fixed label that identifies this handler in debug output.
    return "(Business Simulator) Statistic table event handler";
  }
}
