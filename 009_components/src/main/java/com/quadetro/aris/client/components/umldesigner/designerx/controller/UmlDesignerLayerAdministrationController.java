/*
 * Layer administration controller bound to the UML designer's pane; draw and drawOverview only
 * forward to the superclass.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLayerAdministrationController;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class UmlDesignerLayerAdministrationController extends
        DefaultLayerAdministrationController
{
	private final UmlDesignerComponent m_designerComponent;

	public UmlDesignerLayerAdministrationController(
	        final UmlDesignerComponent designerComponent)
	{
		// The pane comes from the designer component, which must be non-null here because it is
		// dereferenced before the field is set.
		super(designerComponent.getDesignerComponent().getDesignerPane());
		m_designerComponent = designerComponent;
	}

	@Override
	public void draw(final AGraphics g)
	{
		super.draw(g);
	}

	@Override
	public void drawOverview(final AGraphics g)
	{
		super.drawOverview(g);
	}
}
