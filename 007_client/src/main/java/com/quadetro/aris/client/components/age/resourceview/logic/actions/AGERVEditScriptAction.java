/*
 * Sends stored nodes on as script activity nodes and decides whether that operation is offered.
 * getState looks only at the first node of the event's selection. An object occurrence or
 * definition that resolves to an object definition of type 105 is traced to its service through
 * the macro designer, and the operation is active only when that service has the required type
 * attribute. execute uses no designer: it rebuilds each node id given at construction and fires
 * event 6000 with the component as source.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AGERVEditScriptAction implements IOperationHandler {

	/** The client container. */
	protected final IClientContainer m_container;

	/** The client component. */
	protected final IClientComponent m_comp;

	/** The selected nodes. */
	protected final INodeId[] m_seNodes;

	/**
	 * Instantiates a new edit script action.
	 *
	 * @param comp the comp
	 * @param container the container
	 * @param nodes the se nodes
	 */
	public AGERVEditScriptAction(IClientComponent comp, IClientContainer container, INodeId[] nodes) {
		m_comp = comp;
		m_container = container;
		m_seNodes = nodes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute() {
		IEventController eventController = m_container.getEventController();
		// Without an event controller the method does nothing, not even the id conversion.
		if(eventController != null)
		{
			// rebuild the selected node ids as script activity nodes for the editor
			INodeId[] nodesToSend = new INodeId[m_seNodes.length];
			for (int i = 0; i < nodesToSend.length; i++) {
				// Each new id keeps the object id, database context and server context of the
				// original and only swaps the kind. Two selected nodes therefore give two script
				// activity ids in the same order.
				nodesToSend[i] = ANodeIdFactory.createNodeId(
						m_seNodes[i].getObjectId(), 
						ANodeKind.AGE_SCRIPT_ACTIVITY, 
						m_seNodes[i].getDatabaseContext(), 
						m_seNodes[i].getServerContext());
			}
			
			// The ids sent are those given to the constructor; the selection that getState checks
			// is not consulted here.
			eventController.sendEvent(AClientEventFactory.createEvent(6000, m_comp, nodesToSend));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int[] getEventsForUpdate() {
		return new int[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AGuiActionState getState(IClientEvent event) {

		INodeId[] selNodes = event.getSelectedNodes();
		// A null or empty selection falls through to the last INVISIBLE, and with several nodes
		// only the first one decides.
		if (selNodes != null && selNodes.length > 0) {
			ANodeKind nodeKind = selNodes[0].getKind();

			if (nodeKind == ANodeKind.OBJOCC || ANodeKind.OBJDEF==nodeKind) {
				AMacroObject macroObject = AMacroObjectFactory.createObject(selNodes[0]);
				// only object definitions of type 105 qualify
				IAttrDefObject realSE = ((Object) macroObject instanceof AMacroObjDef && ((AMacroObjDef)(Object)macroObject).getType() == 105) ? (IAttrDefObject)macroObject : null;
				// realSE is null when the object is not an AMacroObjDef or has another type, which
				// ends in INVISIBLE below.
				if (realSE != null) {
					// This designer is destroyed in the finally block on every path, including the
					// early ACTIVE return.
					IDesigner macrodesigner = AMacroDesignerHelper.getMacroDesigner (m_container);
					try {
						// A service lookup that yields null, a missing attribute or a value that
						// is not a Number all leave the try and end as INVISIBLE. For example, an
						// Integer 5825 gives ACTIVE, while the String "5825" does not.
						IObjDef service = AGEServiceDataController.getServiceFromOperation(macrodesigner, (IObjDef) realSE);
						if (service != null) {
							// active only if the service's attribute 3724 holds the value 5825
							IAttribute serviceType = macrodesigner.getAttribute(service, 3724, null);
							if (serviceType != null) {
								Object serviceTypeValue = serviceType.getValue();
								if ((serviceTypeValue instanceof Number) && (((Number) serviceTypeValue).intValue() == 5825)) {
									return AGuiActionState.ACTIVE;
								}
							}
						}
					} catch (AMacroException e) {
						// A macro failure hides the operation instead of propagating.
						return AGuiActionState.INVISIBLE;
					} finally {
						AMacroDesignerHelper.destroy(macrodesigner);

					}
				}
				return AGuiActionState.INVISIBLE;
			}
			return AGuiActionState.INVISIBLE;
		}
		return AGuiActionState.INVISIBLE;
		
	}
}
