/*
 * Sets up a separate designer component that shows a preview copy of a designer's current diagram.
 * The constructor builds the preview diagram through UmlPreviewDiagrams and gives it a new
 * designer component whose container wraps the original one. It lays the preview out once if the
 * original designer pane supplies a graphics context. Callers read the results through the two
 * getters and call dispose to close the preview component.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.UmlDiagramDrawer;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.framework.graphics.implementation.AGraphics;

public final class UmlPreviewDiagramDrawing
{
	private final UmlDesignerComponent m_previewDesignerComponent;

	private final UmlPreviewDiagram m_previewDiagram;

	//---------------------------------------------------------------------------------------------------

	public UmlPreviewDiagramDrawing(final UmlDesignerComponent theDesignerComponent)
	{
		ADebug.Assert(theDesignerComponent != null, "Parameter darf nicht null sein!");

		m_previewDiagram = UmlPreviewDiagrams.createPreviewDiagram(theDesignerComponent.getDiagram());
		m_previewDesignerComponent = new UmlDesignerComponent(m_previewDiagram, new UmlPreviewDesignerContainer(theDesignerComponent.getContainer()));

		// Layout des Vorschaudiagramms berechnen, sofern ein Grafikkontext vorhanden ist
		AGraphics grapics = theDesignerComponent.getDesignerComponent().getDesignerPane().getAGraphics();
		if (grapics != null) {
			// Without a graphics context no layout is computed at construction.
			UmlDiagramDrawer.recalcLayout(m_previewDiagram, grapics);
		}
	}

	//---------------------------------------------------------------------------------------------------

	public final UmlDesignerComponent getPreviewDesignerComponent()
	{
		return m_previewDesignerComponent;
	}

	//---------------------------------------------------------------------------------------------------

	public final IUmlDiagram getPreviewDiagram()
	{
		return m_previewDiagram;
	}

	//---------------------------------------------------------------------------------------------------

	public final void dispose()
	{
		// Closes only the preview component; the original designer component and its diagram are
		// not touched here.
		m_previewDesignerComponent.close();
	}

	//---------------------------------------------------------------------------------------------------
}
