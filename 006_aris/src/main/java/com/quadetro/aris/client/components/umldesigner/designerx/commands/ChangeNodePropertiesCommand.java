/*
 * Changes the look and geometry of one UML node from a properties object and restores the node's
 * earlier state on undo. The node's colors, brush, line thickness, shading, font, position and
 * size are covered. The constructor copies the node's state into a fresh NodeProperties. Execute
 * applies only the fields the new properties set, and undo writes back every recorded field. Undo
 * therefore returns to the state at construction time.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.INodeProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.NodeProperties;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Rectangle;

public class ChangeNodePropertiesCommand extends SingleCommand{
	
	private IUmlNodePresentationElement iUmlNodePresentationElement;
	private INodeProperties oldNodeProperties;
	private INodeProperties newNodeProperties;
	
	public ChangeNodePropertiesCommand(IUmlNodePresentationElement elm, INodeProperties nodeProperties)
	{
		this.iUmlNodePresentationElement = elm;
		this.newNodeProperties = nodeProperties;
		
		this.oldNodeProperties = new NodeProperties();
		this.oldNodeProperties.setBackgroundBrush(this.iUmlNodePresentationElement.getBackgroundBrush());
		this.oldNodeProperties.setForegroundColor(this.iUmlNodePresentationElement.getForegroundColor());
		this.oldNodeProperties.setLineThickness((new Integer(this.iUmlNodePresentationElement.getLineThickness())));
		this.oldNodeProperties.setShaded(new Boolean(this.iUmlNodePresentationElement.isShaded()));
		this.oldNodeProperties.setLineThickness(new Integer(this.iUmlNodePresentationElement.getLineThickness()));
		
		// Size is stored as symbol scale and location as symbol position. For example, bounds (10,
		// 20, 100, 50) give scale 100.0 by 50.0 and position 10.0, 20.0.
		this.oldNodeProperties.setSymbolScaleX(new Double(this.iUmlNodePresentationElement.getBounds().getWidth()));
		this.oldNodeProperties.setSymbolScaleY(new Double(this.iUmlNodePresentationElement.getBounds().getHeight()));
		this.oldNodeProperties.setSymbolPositionX(new Double(this.iUmlNodePresentationElement.getBounds().getX()));
		this.oldNodeProperties.setSymbolPositionY(new Double(this.iUmlNodePresentationElement.getBounds().getY()));

		this.oldNodeProperties.setUmlFontDescriptor(this.iUmlNodePresentationElement.getFontDescriptor());
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.commands.ICommand#execute()
	 */
	public boolean execute() throws Exception
	{
		// Works on a copy of the current bounds, so each geometry field that is not set keeps its
		// present value and the node's rectangle changes only through setBounds.
		Rectangle bounds = new Rectangle(this.iUmlNodePresentationElement.getBounds());
		
		if (newNodeProperties.getForegroundColor()!=null) this.iUmlNodePresentationElement.setForegroundColor(newNodeProperties.getForegroundColor());
		if (newNodeProperties.getBackgroundBrush()!=null) this.iUmlNodePresentationElement.setBackgroundBrush(newNodeProperties.getBackgroundBrush());
		if (newNodeProperties.getLineThickness()!=null) this.iUmlNodePresentationElement.setLineThickness(newNodeProperties.getLineThickness().intValue());
		
		// intValue truncates the Double values, so a position of 12.7 becomes 12. setBounds runs
		// even when no geometry field was set, and in that case it simply reapplies the current
		// bounds.
		if (newNodeProperties.getSymbolPositionX()!=null) bounds.x=newNodeProperties.getSymbolPositionX().intValue();
		if (newNodeProperties.getSymbolPositionY()!=null) bounds.y=newNodeProperties.getSymbolPositionY().intValue();
		if (newNodeProperties.getSymbolScaleX()!=null) bounds.width=newNodeProperties.getSymbolScaleX().intValue();
		if (newNodeProperties.getSymbolScaleY()!=null) bounds.height=newNodeProperties.getSymbolScaleY().intValue();
		this.iUmlNodePresentationElement.setBounds(bounds);
		
		if (newNodeProperties.getShaded()!=null) this.iUmlNodePresentationElement.setShaded(newNodeProperties.getShaded().booleanValue());
		
		if (newNodeProperties.getUmlFontDescriptor()!=null) this.iUmlNodePresentationElement.setFontDescriptor(newNodeProperties.getUmlFontDescriptor());
		
		return true;
	}

	/**
	 * @see SingleCommand#undo()
	 */
	public void undo() throws Exception
	{
		// Every field is restored unconditionally, including those that execute left alone.
		this.iUmlNodePresentationElement.setForegroundColor(this.oldNodeProperties.getForegroundColor());
		this.iUmlNodePresentationElement.setBackgroundBrush(this.oldNodeProperties.getBackgroundBrush());
		this.iUmlNodePresentationElement.setLineThickness(this.oldNodeProperties.getLineThickness().intValue());

		// The rectangle is rebuilt from a snapshot taken from integer bounds, so the round trip
		// through Double restores the original bounds exactly.
		Rectangle bounds = new Rectangle(
			this.oldNodeProperties.getSymbolPositionX().intValue(),
			this.oldNodeProperties.getSymbolPositionY().intValue(),
			this.oldNodeProperties.getSymbolScaleX().intValue(),
			this.oldNodeProperties.getSymbolScaleY().intValue()
		);
		
		this.iUmlNodePresentationElement.setBounds(bounds);
		
		this.iUmlNodePresentationElement.setShaded(this.oldNodeProperties.getShaded().booleanValue());
		this.iUmlNodePresentationElement.setFontDescriptor(this.oldNodeProperties.getUmlFontDescriptor());
	}

	
	
	
}
