/*
 * Changes an edge presentation's line color, thickness and font as an undoable command. The
 * constructor records the edge's current values into a fresh EdgeProperties object. Execute copies
 * over only the new values that are non-null, and undo writes all recorded values back
 * unconditionally.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.IEdgeProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.EdgeProperties;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

public class ChangeEdgePropertiesCommand extends SingleCommand {
	private IEdgeProperties newEdgeProperties;
	private IEdgeProperties oldEdgeProperties;
	private IUmlEdgePresentationElement iUmlEdgePresentationElement;

	public ChangeEdgePropertiesCommand(IUmlEdgePresentationElement presentationElement, IEdgeProperties newEdgeProperties) {
		iUmlEdgePresentationElement = presentationElement;

		this.newEdgeProperties = newEdgeProperties;

		// Old values are captured at construction, so the command has to be created before
		// anything else alters the edge if undo is to restore the right state.
		oldEdgeProperties = new EdgeProperties();
		oldEdgeProperties.setLineColor(iUmlEdgePresentationElement.getForegroundColor());
		oldEdgeProperties.setLineThickness(new Integer(iUmlEdgePresentationElement.getLineThickness()));
		oldEdgeProperties.setRightAngles(new Boolean(iUmlEdgePresentationElement.isOrthogonal()));
		oldEdgeProperties.setUmlFontDescriptor(iUmlEdgePresentationElement.getFontDescriptor());
	}

	@Override
	public boolean execute() throws Exception {
		// A null property means leave it unchanged; for example, a new set holding only a line
		// thickness of 3 changes thickness alone, while color and font stay as they are.
		if (newEdgeProperties.getLineColor() != null)
			iUmlEdgePresentationElement.setForegroundColor(newEdgeProperties.getLineColor());
		if (newEdgeProperties.getLineThickness() != null)
			iUmlEdgePresentationElement.setLineThickness(newEdgeProperties.getLineThickness());
		if (newEdgeProperties.getUmlFontDescriptor() != null)
			iUmlEdgePresentationElement.setFontDescriptor(newEdgeProperties.getUmlFontDescriptor());
		return true;

	}

	@Override
	public void undo() throws Exception {
		iUmlEdgePresentationElement.setForegroundColor(oldEdgeProperties.getLineColor());
		iUmlEdgePresentationElement.setLineThickness(oldEdgeProperties.getLineThickness());
		iUmlEdgePresentationElement.setFontDescriptor(oldEdgeProperties.getUmlFontDescriptor());
	}

}
