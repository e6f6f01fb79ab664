/*
 * Presentation controller that adds presentations the default way and also indexes each one by its
 * UML diagram element, so it can be looked up from the model side.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.util.HashMap;

public class UmlDesignerPresentationController extends
        DefaultPresentationController
{
	/**
	 * The map is keyed by diagram element, so a second presentation for the same element replaces
	 * the first.
	 */
	private final HashMap m_presentationsMap = new HashMap();

	public UmlDesignerPresentationController(final DesignerDocument document)
	{
		super(document);
	}

	@Override
	public void addPresentation(final Presentation presentation,
	        final IAddPresentationOptions addOption)
	{
		final IUmlDiagramElement diagramElement = UmlDesignerUtilities
		        .getDiagramElement(presentation);
		// The map entry is written before the superclass adds the presentation.
		m_presentationsMap.put(diagramElement, presentation);
		super.addPresentation(presentation, addOption);
	}

	public final Presentation getPresentation(
	        final IUmlDiagramElement diagramElement)
	{
		// Returns null when no presentation was added for the element.
		return (Presentation) m_presentationsMap.get(diagramElement);
	}
}
