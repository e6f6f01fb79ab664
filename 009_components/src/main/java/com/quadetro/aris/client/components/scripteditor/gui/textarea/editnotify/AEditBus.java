package com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit bus: registered components receive every message sent, in registration order.
 */
public class AEditBus
{
	private static final List<IEditBusComponent> s_components = new ArrayList<IEditBusComponent>();

	private AEditBus()
	{
	}

	public static synchronized void addToBus(IEditBusComponent component)
	{
		if (!s_components.contains(component))
		{
			s_components.add(component);
		}
	}

	/**
	 * Removes a component; an object that is not on the bus is ignored.
	 */
	public static synchronized void removeFromBus(Object component)
	{
		s_components.remove(component);
	}

	public static void send(AEditNotifyMessage message)
	{
		IEditBusComponent[] components;
		synchronized (AEditBus.class)
		{
			components = s_components.toArray(new IEditBusComponent[s_components.size()]);
		}
		for (IEditBusComponent component : components)
		{
			component.handleMessage(message);
		}
	}
}
