/*
 * Designer component view for the lane header. The container and the owning designer come straight
 * from the wrapped UmlDesignerComponent. The selection is the set of vertical lanes selected in
 * the designer document's lane controller, each wrapped as a UmlDesignerLaneItem.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link IUmlDesignerComponent} for the lane header.<br>
 * 
 */
public final class UmlDesignerLaneHeaderComponent implements IUmlDesignerComponent {
	
	private final UmlDesignerComponent m_designerComponent;

	public UmlDesignerLaneHeaderComponent(UmlDesignerComponent designerComponent){
		ADebug.Assert(designerComponent != null, "Parameter darf nicht nicht null sein!");
		m_designerComponent = designerComponent;
	}
	
	public final IUmlDesignerContainer getContainer() {
		return m_designerComponent.getContainer();
	}

	public final List getSelectedItems() {
		ILane [] lanes = 
			m_designerComponent.getDesignerComponent().getDesignerDocument().getLaneController().getSelectedLanes(LaneOrientation.VERTICAL);
		// A null or empty selection returns the shared immutable Collections.EMPTY_LIST, so
		// callers must not add to the result.
		if (lanes == null || lanes.length == 0 ) {
			return Collections.EMPTY_LIST;
		}
		// Otherwise a new list is built on each call, with one item per lane in the controller's
		// order; two selected lanes give a two-element list.
		ArrayList ladders = new ArrayList(lanes.length);
		for (int i = 0; i < lanes.length; i++) {
			ladders.add(new UmlDesignerLaneItem(lanes[i]));
		}
		return ladders;
	}

	public final UmlDesignerComponent getUmlDesignerComponent() {
		return m_designerComponent;
	}


	
	
}
