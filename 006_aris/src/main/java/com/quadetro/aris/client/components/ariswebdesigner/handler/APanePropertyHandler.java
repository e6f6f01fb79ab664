/*
 * Connects the designer pane's tooltip switches and open requests to the web designer tab. Tooltip
 * flags are read from and stored in the model options of the tab's designer component, one flag
 * per tooltip kind. open first lets a double click be handled. Otherwise it takes the first opened
 * object, or the model when no presentation is given, sends a vetoable client event for it, and
 * opens the properties view when sending returns true.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AViewPropertysAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.util.EventObject;

public class APanePropertyHandler extends DefaultPanePropertyHandler {
	
	private final AWebDesignerTabItem m_tabItem;
	
	public APanePropertyHandler(DesignerPane pane, AWebDesignerTabItem tabItem) {
		super(pane);
		m_tabItem = tabItem;
	}	

	public void enableToolTips(TooltipKind kind, boolean enable) {
		AModelOption options = m_tabItem.getADesignerComponent().getOptions();
		// Kinds other than the three listed are ignored.
		switch (kind) {
			case NODES: options.setShowTooltipsNodes(enable); break;
			case EDGES: options.setShowTooltipsCxns(enable); break;
			case LANES: options.setShowTooltipsLanes(enable); break;
		}
	}
	
	public boolean areToolTipsEnabled(TooltipKind kind) {
		AModelOption options = m_tabItem.getADesignerComponent().getOptions();
		// Any kind other than NODES and EDGES reads the lane flag.
		switch (kind) {
			case NODES: return options.getShowTooltipsNodes();
			case EDGES: return options.getShowTooltipsCxns();
			default: return options.getShowTooltipsLanes();
		}
	}
	
	public void open(EventObject e, Presentation[] presentations) {

		AModel model = m_tabItem.getModel();
		
		// When the helper handles a double click, the request ends here.
		if (e instanceof DesignerMouseEvent && ADoubleClickHelper.handleDoubleClick(m_tabItem.getPane(), model, (DesignerMouseEvent) e))
			return;

		AArisObject[] objects = null;
		// With no presentations, the model itself is the target.
		if (presentations.length == 0) {
			objects = new AArisObject[] { model };
		} else {
			objects = APresentationFactory.presentationsToOccs(presentations);
		}
		
		// Only the first object is used; if the factory maps it to null, nothing opens.
		if (objects[0] != null) {
			
			INodeId[] ids = new INodeId[] { objects[0].getNodeId() };
			boolean vet = objects[0].getDesignerComponent().getContainer().getEventController()
					.sendEvent(AClientEventFactory.createVetoableEvent(6214, objects[0].getDesignerComponent(), ids));
			// The property view opens only when sending the vetoable event returns true; the
			// action receives a plain ActionEvent with id 0 and an empty command.
			if (vet) {
				AViewPropertysAction action = new AViewPropertysAction(m_tabItem);
				action.actionPerformed(new ActionEvent(this, 0, ""));
			}
		}
	}
}
