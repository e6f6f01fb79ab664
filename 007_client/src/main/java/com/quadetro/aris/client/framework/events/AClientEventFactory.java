/*
 * Static factory for client events, where each overload fills in defaults and ends in an
 * AClientEvent or, for the vetoable variants, an AVetoableClientEvent constructor. Missing inputs
 * are filled in the same way everywhere: no source event becomes the shared NULL_EVENT, no
 * selection becomes the shared empty NULL_SELECTION, and no arguments becomes null. AWT overloads
 * take the action id from the AWT event's getID(), and component overloads read getComponentId(),
 * so those inputs must be non-null.
 */
package com.quadetro.aris.client.framework.events;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.AWTEvent;
import java.util.EventObject;

public class AClientEventFactory
{
	/**
	 * Placeholder source for events built without one; java.util.EventObject rejects a null
	 * source, so this shared object, whose own source is a fixed string, stands in.
	 */
	private static final EventObject NULL_EVENT = new EventObject("NULL_EVENT");
	/**
	 * A single zero-length array can be shared by every caller because it has no elements that
	 * anyone could change.
	 */
	private static final INodeId[] NULL_SELECTION = new INodeId[0];

	/**
	 * Not the single entry point: several overloads below construct AClientEvent themselves
	 * instead of delegating here, so behaviour placed in this method would not reach them.
	 */
	public static IClientEvent createEvent(EventObject sourceEvent, final int actionId, final int componentId,
			final INodeId[] selectedNodes, final IClientEventArguments arguments)
	{
		return new AClientEvent(sourceEvent, actionId, componentId, selectedNodes, arguments);
	}

	/**
	 * @param actionId
	 * @param componentId
	 * @param selectedNodes
	 * @return the create {@link IClientEvent}
	 */
	public static IClientEvent createEvent(final int actionId, final int componentId,
			final INodeId[] selectedNodes, final IClientEventArguments arguments)
	{
		return AClientEventFactory.createEvent(NULL_EVENT, actionId, componentId, selectedNodes, arguments);
	}

	/**
	 * @param sourceEvent
	 * @param actionId
	 * @param componentId
	 * @param selectedNodes
	 * @return the create {@link IClientEvent}
	 */
	public static IClientEvent createEvent(EventObject sourceEvent, final int actionId, final int componentId,
			final INodeId[] selectedNodes)
	{
		return AClientEventFactory.createEvent(sourceEvent, actionId, componentId, selectedNodes, null);
	}

	public static IClientEvent createEvent(EventObject sourceEvent, final int actionId, final int componentId)
	{
		return AClientEventFactory.createEvent(sourceEvent, actionId, componentId, NULL_SELECTION);
	}

	public static IClientEvent createEvent(final AWTEvent swingEvent, final int componentId)
	{
		// Example: an AWT event whose getID() is 501 yields an event with action id 501, the given
		// component id, an empty selection and null arguments.
		return AClientEventFactory.createEvent(swingEvent, swingEvent.getID(), componentId, NULL_SELECTION);
	}

	public static IClientEvent createEvent(final AWTEvent swingEvent, final int componentId, final INodeId[] selectedNodes)
	{
		return new AClientEvent(swingEvent, swingEvent.getID(), componentId, selectedNodes, null);
	}

	public static IClientEvent createEvent(int action, IClientComponent component, INodeId[] selectedNodes)
	{
		return new AClientEvent(NULL_EVENT, action, component.getComponentId(), selectedNodes, null);
	}

	public static IClientEvent createEvent(int action, IClientComponent component, INodeId[] selectedNodes,
			IClientEventArguments arguments)
	{
		return new AClientEvent(NULL_EVENT, action, component.getComponentId(), selectedNodes, arguments);
	}

	public static IClientEvent createEvent(int action, int component, INodeId[] selectedNodes)
	{
		return new AClientEvent(NULL_EVENT, action, component, selectedNodes, null);
	}

	/**
	 * @param action
	 * @param container
	 * @param selectedNodes
	 * @return the created {@link IVetoableClientEvent}
	 */
	public static IVetoableClientEvent createVetoableEvent(int action, IClientComponent container,
			INodeId[] selectedNodes)
	{
		// The vetoable chain turns the component into its id, then defaults the arguments to null,
		// then builds AVetoableClientEvent; no vetoable overload accepts a source event, so these
		// events always carry NULL_EVENT.
		return createVetoableEvent(action, container.getComponentId(), selectedNodes);
	}

	/**
	 * @param action
	 * @param container
	 * @param selectedNodes
	 * @return the created {@link IVetoableClientEvent}
	 */
	public static IVetoableClientEvent createVetoableEvent(int action, int container, INodeId[] selectedNodes)
	{
		return createVetoableEvent(action, container, selectedNodes, null);
	}

	/**
	 * @param action
	 * @param container
	 * @param selectedNodes
	 * @param arguments
	 * @return the created {@link IVetoableClientEvent}
	 */
	public static IVetoableClientEvent createVetoableEvent(int action, int container, INodeId[] selectedNodes,
			IClientEventArguments arguments)
	{
		return new AVetoableClientEvent(NULL_EVENT, action, container, selectedNodes, arguments);
	}

	/**
	 * Passes NULL_SELECTION rather than null, so receivers of an event without selected nodes
	 * still get an empty array.
	 */
	public static IClientEvent createEvent(int action, IClientComponent component)
	{
		return createEvent(action, component, NULL_SELECTION);
	}

	public static IClientEvent createEvent(int action, IClientComponent component, IClientEventArguments arguments)
	{
		return createEvent(action, component, NULL_SELECTION, arguments);
	}
}
