/*
 * Forwards designer notifications to the client event controller. The base class handles each
 * event first. Selection changes in presentations or lanes are then sent on as a client event
 * carrying the selected nodes. Popup requests are sent on as a client event built from the mouse
 * event.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ILaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class ADMEnvironmentController extends DefaultEnvironmentController
{
	/**
	 * Modeler whose container receives the forwarded events and whose current selection is
	 * attached to them.
	 */
	private ADFlowModeler m_adFlowModeler;

	public ADMEnvironmentController(ADFlowModeler adFlowModeler, DesignerDocument designerDocument) 
	{
		// The base controller needs the modeler's interface locale, so the modeler must be
		// non-null when the controller is built.
		super(designerDocument, adFlowModeler.getInterfaceLocale());
		m_adFlowModeler = adFlowModeler;
	}
	
	@Override
	public void notifyEvent(INotifyEvent notifyEvent)
	{
		// Base handling runs for every event type, before any forwarding below.
		super.notifyEvent(notifyEvent);
            // The selection is read once for each event, even when neither branch below uses it,
            // and both branches send this same array.
            INodeId[] selectionAsNodes = m_adFlowModeler.getSelectionAsNodes();
        
		if (notifyEvent instanceof PresentationSelectionChangeEvent || (notifyEvent instanceof ILaneSelectionChangeEvent))
		{
			// 3000: selection changed event
			m_adFlowModeler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, m_adFlowModeler.getDataflowModelerComponent(), selectionAsNodes));
		}

		// Mousclick
		if (notifyEvent instanceof IPopupEvent)
		{
			// Unlike the selection event, the popup event takes the component id rather than the
			// component itself.
			MouseEvent mouseEvent = ((IPopupEvent) notifyEvent).getMouseEvent();
			m_adFlowModeler.getContainer().getEventController()
			    .sendEvent(AClientEventFactory.createEvent(mouseEvent, m_adFlowModeler.getDataflowModelerComponent().getComponentId(), selectionAsNodes));
		}	
	}
    
}
