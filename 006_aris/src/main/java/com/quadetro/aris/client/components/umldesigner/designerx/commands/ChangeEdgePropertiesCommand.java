/*
 * Changes the line color, thickness and font of one UML edge using values from a properties
 * object, and restores the edge's earlier values on undo. The constructor records the edge's
 * current state, so undo returns to the state at construction time.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.IEdgeProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.EdgeProperties;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

public class ChangeEdgePropertiesCommand extends SingleCommand{
	
	private IUmlEdgePresentationElement iUmlEdgePresentationElement;
	private IEdgeProperties oldEdgeProperties;
	private IEdgeProperties newEdgeProperties;
	
	public ChangeEdgePropertiesCommand(IUmlEdgePresentationElement elm, IEdgeProperties EdgeProperties)
	{
		this.iUmlEdgePresentationElement = elm;
		this.newEdgeProperties = EdgeProperties;
		
		this.oldEdgeProperties = new EdgeProperties();
		this.oldEdgeProperties.setLineColor(this.iUmlEdgePresentationElement.getForegroundColor());
		this.oldEdgeProperties.setLineThickness(new Integer(this.iUmlEdgePresentationElement.getLineThickness()));
		this.oldEdgeProperties.setRightAngles(new Boolean(this.iUmlEdgePresentationElement.isOrthogonal()));
		this.oldEdgeProperties.setUmlFontDescriptor(this.iUmlEdgePresentationElement.getFontDescriptor());
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.commands.ICommand#execute()
	 */
	public boolean execute() throws Exception
	{
		// A null field in the new properties means the edge keeps its current value, so callers
		// can change one setting and leave the others as they are.
		if (newEdgeProperties.getLineColor()!=null) this.iUmlEdgePresentationElement.setForegroundColor(newEdgeProperties.getLineColor());
		if (newEdgeProperties.getLineThickness()!=null) this.iUmlEdgePresentationElement.setLineThickness(newEdgeProperties.getLineThickness().intValue());
		if (newEdgeProperties.getUmlFontDescriptor()!=null) this.iUmlEdgePresentationElement.setFontDescriptor(newEdgeProperties.getUmlFontDescriptor());		
		
		return true;
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo() throws Exception
	{
		// All three recorded values are written back whether or not execute changed them. Any
		// change that other code made to these settings after construction is overwritten as well.
		this.iUmlEdgePresentationElement.setForegroundColor(this.oldEdgeProperties.getLineColor());
		this.iUmlEdgePresentationElement.setLineThickness(this.oldEdgeProperties.getLineThickness().intValue());
		this.iUmlEdgePresentationElement.setFontDescriptor(this.oldEdgeProperties.getUmlFontDescriptor());
	}

	
	
	
}
