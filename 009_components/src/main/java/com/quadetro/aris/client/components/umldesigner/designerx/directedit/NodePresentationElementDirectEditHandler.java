/*
 * Decides which editable item, if any, a direct-edit request on a UML node symbol yields. The
 * entry override asks the designer's selection controller whether the presentation has a
 * sub-selection. If it has, the item comes from the clicked, focused or single selected inline
 * sub-item. Otherwise it comes from the node's rename data provider, and a mouse event must also
 * fall inside the provider's name area. Comments and constraints get a non-replaceable item, and
 * the constructor and each node lookup assert that the presentation shows a node presentation
 * element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerInteractionUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.EventObject;
import java.util.List;

public class NodePresentationElementDirectEditHandler extends DirectEditHandler {

	public NodePresentationElementDirectEditHandler(Presentation presentation) {
		super(presentation);
		// The same assertion is repeated in getNodePresentationElement just before its cast.
		ADebug.Assert(UmlDesignerUtilities.getPresentationElement(presentation) instanceof IUmlNodePresentationElement,
				"Presentation muss ein 'IUmlNodePresentationElement' darstellen!");
	}

	@Override
	protected final DirectEditableBaseItem getDirectEditableBaseItem(EventObject invokeEvent) {
		// Only one path runs, so a null from the inline path is returned as is and the default
		// rename path is never tried.
		if (hasPresentationSubSelection()) {
			return getUmlInlineEditingItem(invokeEvent);
		} else {
			return getDefaultDirectEditiableItem(invokeEvent);
		}
	}

	private IUmlNodePresentationElement getNodePresentationElement() {
		IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(getPresentation());
		ADebug.Assert(presentationElement instanceof IUmlNodePresentationElement,
				"Presentation muss ein 'IUmlNodePresentationElement' darstellen!");
		return (IUmlNodePresentationElement)presentationElement;
	}

	private DirectEditableBaseItem getDefaultDirectEditiableItem(EventObject event) {
		RenameDataProvider renameDataProvider = getRenameDataProvider();
		// A missing provider, or one that refuses editing, ends the request before any hit test.
		if (renameDataProvider == null || !renameDataProvider.canEdit()) {
			return null;
		}
		// Any other event type skips the bounds check and edits whenever the provider allows it.
		if (event instanceof DesignerMouseEvent) {
			// beim Klick auf das Symbol nur dann starten, wenn der Klick in den
			// Name-Bereich erfolgt
			UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(getPresentation());
			if (designerComponent == null) {
				return null;
			}
			AGraphics graphics = designerComponent.getDesignerComponent().getDesignerPane().getAGraphics();
			Rectangle bounds = renameDataProvider.getBoundsForDirectEdit(graphics);
			// Null bounds leave nothing to test, so the click is accepted; for bounds
			// (10,10,80,20), a click at (30,15) passes and one at (5,15) returns null.
			if (bounds != null && !bounds.contains(((DesignerMouseEvent)event).getPoint())) {
				return null;
			}
		}
		boolean replaceable = isReplaceable();
		return new DefaultDirectEditableItem(getPresentation(), renameDataProvider, replaceable, false);
	}

	private final boolean isReplaceable() {
		IUmlModelElement modelElement = getNodePresentationElement().getModelElement();
		// Comments and constraints are not replaceable; every other model element, including a
		// null one, is.
		if ((modelElement instanceof IUmlComment) || (modelElement instanceof IUmlConstraint)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Protected so subclasses can supply another provider; the default path uses it both for the
	 * canEdit check and for the name-area bounds.
	 */
	protected RenameDataProvider getRenameDataProvider() {
		return getNodePresentationElement().getRenameDataProvider();
	}

	private DirectEditableBaseItem getUmlInlineEditingItem(EventObject event) {
		if (event instanceof DesignerMouseEvent) {
			DesignerMouseEvent designerMouseEvent = (DesignerMouseEvent)event;
			// A mouse event only uses the sub-item under the click; if none is hit, the result is
			// null even when a focus item exists.
			UmlInlineSubItem subItem = UmlDesignerInteractionUtilities
					.getClickedSubItem(getPresentation(), designerMouseEvent);
			if (subItem != null) {
				return subItem.getDirectEditableItem();
			}
		} else {
			IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(getPresentation());
			if (subItemHandler != null && subItemHandler.hasSubItems()) {
				// kein Maus-Event -> Focus-Item als aktiv gelten lassen
				UmlInlineSubItem focusItem = subItemHandler.getSubItemContainer().getSelectionHandler().getFocusItem();
				// The focus item takes precedence over the selection list.
				if (focusItem != null) {
					return focusItem.getDirectEditableItem();
				}
				// falls FocusItem nicht gesetzt, aber ein einziges ausgewaehltes
				// Item vorhanden ist, dieses Item uebernehmen.
				List selected = subItemHandler.getSubItemContainer().getSelectionHandler().getSelectedItems();
				// Zero selected items, or two or more, fall through to null.
				if (selected.size() == 1) {
					return ((UmlInlineSubItem)selected.get(0)).getDirectEditableItem();
				}
			}
		}
		return null;
	}

	private boolean hasPresentationSubSelection() {
		Presentation presentation = getPresentation();
		// The designer component is looked up from the presentation, and its selection controller
		// decides whether the inline sub-item path applies.
		return UmlDesignerUtilities
				.getSelectionController(UmlDesignerUtilities.getDesignerComponent(presentation))
				.isPresentationWithSubSelection(presentation);
	}
}
