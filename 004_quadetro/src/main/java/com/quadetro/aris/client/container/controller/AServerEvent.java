/*
 * Small static helpers that build server events and send them through the container's event
 * controller. Each event carries one SERVER node ID made from the context. The vetoable overload
 * returns the controller's answer, which disconnectServer uses to cancel a disconnect.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

class AServerEvent {
	
	static void sendEvent(IClientContainer container, IClientEvent event) {
		container.getEventController().sendEvent(event);
	}
	
	static boolean sendEvent(IClientContainer container, IVetoableClientEvent event) {
		return container.getEventController().sendEvent(event);
	}
	
	static IVetoableClientEvent createPrepareServerDisconnectEvent(IServerContext context) {
		// Event 6204 is the vetoable notice sent before a server is disconnected.
		return AClientEventFactory.createVetoableEvent(6204, 0, createServerNodeIds(context));
	}
	
	static IClientEvent createServerEvent(int nEventIdx, IServerContext context) {
		return AClientEventFactory.createEvent(nEventIdx, 0, createServerNodeIds(context));
	}
	
	private static INodeId[] createServerNodeIds(IServerContext context) {
		return new INodeId[] {ANodeIdFactory.createNodeId(ANodeKind.SERVER, context)};
	}	
}
