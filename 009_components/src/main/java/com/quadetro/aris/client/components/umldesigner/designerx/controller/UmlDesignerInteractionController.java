/*
 * Interaction controller for the UML designer pane that installs the default interactions in its
 * constructor and draws exactly as the default controller does.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultInteractionController;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class UmlDesignerInteractionController extends
        DefaultInteractionController
{
	private final UmlDesignerComponent m_designerComponent;

	public UmlDesignerInteractionController(
	        final UmlDesignerComponent designerComponent)
	{
		super(designerComponent.getDesignerComponent().getDesignerPane());

		m_designerComponent = designerComponent;
		// This is called once per instance, after the superclass has been set up with the designer
		// pane.
		registerDefaultInteractions();
	}

	@Override
	public void draw(AGraphics g)
	{
		super.draw(g);
	}
}
