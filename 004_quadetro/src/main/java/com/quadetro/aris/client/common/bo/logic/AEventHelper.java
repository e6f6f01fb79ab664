package com.quadetro.aris.client.common.bo.logic;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.AWTEvent;

/**
 * Helper class for creating client events and sending them to the event controller of a given client container or
 * a component.
 */
public class AEventHelper {


  /**
   * Holds only static helpers and is never instantiated.
   */
  private AEventHelper() {
  }

  /**
   * creates an event object and sends the event to the event controller of the given container
   * 
   * @param component - component where event was generated
   * @param eventId - event ID
   * @param dataNodeIds - node ids affected by the change
   */
  public static void sendEvent(final IClientComponent component,
                               final int eventId,
                               final INodeId[] dataNodeIds) {

    // This variant passes the component itself to the factory. The AWT variant passes only the
    // component id.
    IClientEvent event = AClientEventFactory.createEvent(eventId, 
                                                         component, 
                                                         dataNodeIds);
    // The component must already belong to a container with an event controller, because otherwise
    // this chain has no target.
    component.getContainer()
             .getEventController()
             .sendEvent(event);
  }


  /**
   * One shared empty array, so an event without affected nodes carries an empty array, never null.
   */
  private static final INodeId[] EMPTY_NODE_IDS = new INodeId[0];


  /**
   * creates an event object and sends the event to the event controller of the given container
   * 
   * @param component - component where event was generated
   * @param eventId - event ID
   */
  public static void sendEvent(final IClientComponent component,
                               final int eventId) {

    sendEvent(component,
        eventId,
        EMPTY_NODE_IDS);
  }


  /**
   * creates an event object and sends the event to the event controller of the given container
   * 
   * @param component - component where event was generated
   * @param eventId - event ID
   * @param dataNodeId - node id affected by the change
   */
  public static void sendEvent(final IClientComponent component,
                               final int eventId,
                               final INodeId dataNodeId) {

    // A null dataNodeId yields a one-element array holding null, not an empty array.
    sendEvent(component,
              eventId,
              singleton(dataNodeId));
  }


  /**
   * creates an event from the given awt event and sends it to the event controller of the given container
   */
  public static void sendEvent(final IClientComponent component,
      final AWTEvent event,
      final INodeId dataNodeId) {

    sendEvent(component,
        event,
        singleton(dataNodeId));
  }


  private static void sendEvent(final IClientComponent component,
      final AWTEvent event,
      final INodeId[] dataNodeIds) {

    // The client event is built from the AWT event and the component id, not from an event id.
    IClientEvent clientEvent = AClientEventFactory.createEvent(event,
        component.getComponentId(),
        dataNodeIds);
    component.getContainer().getEventController().sendEvent(clientEvent);
  }  


  private static INodeId[] singleton(final INodeId nodeId) {

    return new INodeId[] {nodeId};
  }

}
