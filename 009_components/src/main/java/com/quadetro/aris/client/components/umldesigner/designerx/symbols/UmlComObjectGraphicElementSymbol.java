/*
 * Represents a diagram node that embeds a COM object, matching any graphic element that implements
 * IUmlComObjectGraphicElement. A new node is created by running the OLE create-or-modify dialog
 * through AComAccess, then building the element from the resulting BLOB, metafile and link, sized
 * from its metafile. Copying skips the dialog and reuses the source element's data and bounds.
 * Each presentation of such an element gets a COM handler and a NoEditDirectEditHandler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.olejni.AComAccess;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.NoEditDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlComObjectGraphicElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;

import java.awt.Dimension;
import java.awt.Rectangle;

public final class UmlComObjectGraphicElementSymbol extends UmlGraphicElementSymbol {

	/**
	 * instanceof also yields false for a null argument, so null is never claimed by this symbol.
	 */
	protected final boolean isSymbolForGraphicElement(IUmlGraphicElement graphicElement) {
		return graphicElement instanceof IUmlComObjectGraphicElement;
	}
	
	/**
	 * The superclass initialisation runs first, and then the two handlers are registered.
	 */
	protected final void initPresentationImpl(Presentation presentation, IUmlDiagramElement element) {
		super.initPresentationImpl(presentation, element);
		ADebug.Assert(presentation instanceof NodePresentation, "COM-Elemente müssen mit einer KnotenPresentation dargestellt werden!");
		// Both casts are unchecked: a presentation that is not a NodePresentation, or an element
		// that is not a COM graphic element, causes a ClassCastException here.
		presentation.registerHandler(new UmlComObjectGraphicElementHandler((NodePresentation)presentation, (IUmlComObjectGraphicElement)element));
		presentation.registerHandler(new NoEditDirectEditHandler(presentation));
	}
	
	/**
	 * Returns null when the user cancels the dialog, so callers must treat null as "nothing
	 * created" rather than as an error.
	 */
	protected final IUmlDiagramElement createNewNodeElement(UmlDesignerComponent designerInstance, INodePresentationCreateData createData) throws UmlDesignerException {
		final AComAccess newCOMAccess = new AComAccess();
		// The dialog is parented to the designer's frame and uses the designer's locale; on
		// success it leaves the object data in newCOMAccess.
		int errorCode = AComAccess.CreateOrModifyOLEObject(designerInstance.getContainer().getParentFrame(),
			designerInstance.getLocale(), newCOMAccess, true);
		// Cancellation is checked before the error test, so a cancelled dialog returns null and
		// never raises an exception.
		if (AComAccess.isCanceled(errorCode)) {
			return null;
		}

		// Any other error code becomes a UmlDesignerException carrying a message localized to the
		// designer's locale.
		if (AComAccess.isError(errorCode)) {
			throw new UmlDesignerException(AComAccess.getErrorMessage(errorCode, designerInstance.getLocale()));
		}

		// The element is created from the three values the dialog produced, under this symbol's
		// settings key.
		final IUmlComObjectGraphicElement newElement = designerInstance.getPresentationElementFactory().createComObjectGraphicElement(designerInstance.getDiagram(),
			getSettingsKey(), newCOMAccess.getBLOB(), newCOMAccess.getWMF(), newCOMAccess.getLink());
		final Dimension size = newElement.getMetafile().getSize(true);
		// The top-left corner is the point of the creating event. For example, a click at (100,
		// 50) with a 200×80 metafile gives bounds x=100, y=50, width 200, height 80.
		newElement.setBounds(new Rectangle(createData.getEvent().getPoint(), size));
		return newElement;
	}

	/**
	 * The copy gets the same COM data, metafile data and link as the source, and no dialog is
	 * shown.
	 */
	public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent designerInstance, IUmlDiagramElement diagramElement) throws UmlDesignerException {
		final IUmlComObjectGraphicElement sourceElement = (IUmlComObjectGraphicElement) diagramElement;
		final IUmlComObjectGraphicElement newElement = designerInstance.getPresentationElementFactory().createComObjectGraphicElement(designerInstance.getDiagram(),
			getSettingsKey(), sourceElement.getComData(), sourceElement.getMetafileData(), sourceElement.getLink());
		// The copy gets its own Rectangle with the source's bounds, so it sits at the same
		// position with no offset.
		newElement.setBounds(new Rectangle(diagramElement.getBoundingRect()));
		return newElement;
	}
}
