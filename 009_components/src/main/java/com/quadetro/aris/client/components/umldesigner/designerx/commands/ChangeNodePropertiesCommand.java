/*
 * Applies node property changes (colors, line thickness, shading, font, position and size) to a
 * node presentation as an undoable command. The constructor takes a snapshot of the node's current
 * values into a NodeProperties object. Execute applies only the non-null new values, building the
 * new bounds in a copy of the current rectangle so that unset coordinates keep their values. Undo
 * writes every snapshot value back and rebuilds the bounds from the four stored numbers.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.INodeProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.NodeProperties;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Rectangle;

public class ChangeNodePropertiesCommand extends SingleCommand {

	private INodeProperties newNodeProperties;
	private INodeProperties oldNodeProperties;

	private IUmlNodePresentationElement iUmlNodePresentationElement;

	public ChangeNodePropertiesCommand(IUmlNodePresentationElement iUmlNodePresentationElement, INodeProperties newNodeProperties) {
		this.iUmlNodePresentationElement = iUmlNodePresentationElement;
		this.newNodeProperties = newNodeProperties;

		oldNodeProperties = new NodeProperties();

		oldNodeProperties.setBackgroundBrush(iUmlNodePresentationElement.getBackgroundBrush());
		oldNodeProperties.setForegroundColor(iUmlNodePresentationElement.getForegroundColor());
		oldNodeProperties.setLineThickness(new Integer(iUmlNodePresentationElement.getLineThickness()));
		oldNodeProperties.setShaded(new Boolean(iUmlNodePresentationElement.isShaded()));
		oldNodeProperties.setLineThickness(new Integer(iUmlNodePresentationElement.getLineThickness()));
		// Width and height are stored in the scale fields and x and y in the position fields;
		// execute and undo read them back with the same mapping.
		oldNodeProperties.setSymbolScaleX(new Double(iUmlNodePresentationElement.getBounds().getWidth()));
		oldNodeProperties.setSymbolScaleY(new Double(iUmlNodePresentationElement.getBounds().getHeight()));
		oldNodeProperties.setSymbolPositionX(new Double(iUmlNodePresentationElement.getBounds().getX()));
		oldNodeProperties.setSymbolPositionY(new Double(iUmlNodePresentationElement.getBounds().getY()));
		oldNodeProperties.setUmlFontDescriptor(iUmlNodePresentationElement.getFontDescriptor());
	}

	@Override
	public boolean execute() throws Exception {
		// This is a new Rectangle copied from the current bounds, so the rectangle returned by the
		// node is not modified; the four coordinates are assembled here and then applied in one
		// setBounds call.
		Rectangle bounds = new Rectangle(iUmlNodePresentationElement.getBounds());

		if (newNodeProperties.getForegroundColor() != null)
			iUmlNodePresentationElement.setForegroundColor(newNodeProperties.getForegroundColor());
		if (newNodeProperties.getBackgroundBrush() != null)
			iUmlNodePresentationElement.setBackgroundBrush(newNodeProperties.getBackgroundBrush());
		if (newNodeProperties.getLineThickness() != null)
			iUmlNodePresentationElement.setLineThickness(newNodeProperties.getLineThickness());
		// Double values are truncated by intValue; for example, a position X of 12.9 becomes 12,
		// while a null Y keeps the current y.
		if (newNodeProperties.getSymbolPositionX() != null)
			bounds.x = newNodeProperties.getSymbolPositionX().intValue();
		if (newNodeProperties.getSymbolPositionY() != null)
			bounds.y = newNodeProperties.getSymbolPositionY().intValue();
		if (newNodeProperties.getSymbolScaleX() != null)
			bounds.width = newNodeProperties.getSymbolScaleX().intValue();
		if (newNodeProperties.getSymbolScaleY() != null)
			bounds.height = newNodeProperties.getSymbolScaleY().intValue();

		// Called even when no position or size was given; in that case it receives a rectangle
		// equal to the current bounds.
		iUmlNodePresentationElement.setBounds(bounds);

		if (newNodeProperties.getShaded() != null)
			iUmlNodePresentationElement.setShaded(newNodeProperties.getShaded());

		if (newNodeProperties.getUmlFontDescriptor() != null)
			iUmlNodePresentationElement.setFontDescriptor(newNodeProperties.getUmlFontDescriptor());

		return true;

	}

	@Override
	public void undo() throws Exception {
		iUmlNodePresentationElement.setForegroundColor(oldNodeProperties.getForegroundColor());
		iUmlNodePresentationElement.setBackgroundBrush(oldNodeProperties.getBackgroundBrush());
		iUmlNodePresentationElement.setLineThickness(oldNodeProperties.getLineThickness());
		// All four values were set from the node's bounds in the constructor, so none is null when
		// unboxed here.
		Rectangle bounds = new Rectangle(oldNodeProperties.getSymbolPositionX().intValue(),
				oldNodeProperties.getSymbolPositionY().intValue(),
				oldNodeProperties.getSymbolScaleX().intValue(),
				oldNodeProperties.getSymbolScaleY().intValue());
		iUmlNodePresentationElement.setBounds(bounds);
		iUmlNodePresentationElement.setShaded(oldNodeProperties.getShaded());
		iUmlNodePresentationElement.setFontDescriptor(oldNodeProperties.getUmlFontDescriptor());
	}

}
