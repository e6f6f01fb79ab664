/*
 * Draws a binary link object, a link between two instances that also has its own object node.
 * getNewModelElement creates the IUmlLinkObject plus one link end on the source instance and one
 * on the target. createNewEdgePresentationElement lets the base class draw the link line, then
 * passes that line and its middle point to LinkObjectUtilities, which adds the object node and a
 * line joining it to the link. Sources and targets are checked by the shared
 * canUsePresentationAsInstance rule.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlEdgePresentationElementHelper;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public final class UmlBinaryLinkObjectSymbol extends LinkEdgeSymbolbase {
	public UmlBinaryLinkObjectSymbol() {
		super (Symbols.UML_SYMBOL_BINARYLINKOBJECT, 
			UmlMetaclass.fromRuntimeInterface (IUmlLinkObject.class));
	}
	
	/**
	 * Prüft zusätzlich, ob das ModelElement ein LinkObject zwischen
	 * Quelle und Ziel ist.
	 */
	protected boolean isSymbolForEdgePresentationElement (IUmlEdgePresentationElement edgePresentationElement) {
		// The base test runs first, so the link-object check is reached only for edges the base
		// symbol already accepts.
		if (!super.isSymbolForEdgePresentationElement (edgePresentationElement)) {
			return false;
		}
		// An edge is claimed only if its model element is a link object joining the edge's source
		// and target model elements.
		return UmlLinkUtilities.isLinkObjectBetween (
			edgePresentationElement.getModelElement(),
			edgePresentationElement.getSourceModelElement(),
			edgePresentationElement.getTargetModelElement());
	}
	/**
	 * Returning true allows the source and target to be the same presentation, for example a link
	 * object from an object to itself.
	 */
	protected boolean canBeReflexive() {
		return true;
	}
	
	protected IUmlEdgePresentationElement createNewEdgePresentationElement (
			UmlDiagramImpl diagram, UmlPresentationImpl sourcePresentation, 
			UmlPresentationImpl targetPresentation, IUmlModelElement modelElement) 
			throws UmlScriptingException {
		
		// The line must exist first because its middle point anchors the object node. For a middle
		// point of (500, 300), LinkObjectUtilities centres a default-sized node horizontally on x
		// = 500, puts its top at y = 500, and joins it to the line with breakpoints (500, 500) and
		// (500, 300).
		IUmlEdgePresentationElement linkObjectLine = 
			super.createNewEdgePresentationElement (diagram, sourcePresentation, 
				targetPresentation, modelElement);

		// LinkObject erzeugen
		LinkObjectUtilities.createAdditionalLinkObjectElements (diagram, 
			linkObjectLine, UmlEdgePresentationElementHelper.getMiddlePoint (linkObjectLine));
		// Only the link line is returned; the object node and its joining line created just above
		// are not handed back to the caller.
		return linkObjectLine;
	}
	
	protected boolean canUsePresentationAsSource (UmlPresentationImpl sourcePresentation) {
		return canUsePresentationAsInstance (sourcePresentation);
	}

	protected boolean canUsePresentationAsTarget (UmlPresentationImpl targetPresentation) {
		return canUsePresentationAsInstance (targetPresentation);
	}
	
	protected IUmlModelElement getNewModelElement (UmlDiagramImpl diagram, 
		UmlPresentationImpl sourcePresentation,	UmlPresentationImpl targetPresentation) 
		throws UmlScriptingException {
		// Create LinkObject
		IUmlLinkObject newLinkObject = diagram.getElementFactory().createLinkObject (
			getNewElementName(), null);
		
		// Both link ends get this same name, the simple metaclass name of IUmlLinkEnd.
		String name = UmlMetaclass.fromRuntimeInterface (IUmlLinkEnd.class).getSimpleMetaclassName();
		// Create LinkEnds and connect to related objects
		diagram.getElementFactory().createLinkEnd (name, newLinkObject,
			(IUmlInstance)getModelElement (sourcePresentation), null);
		// The first end is attached to the source instance and the second to the target. A model
		// element that is not an IUmlInstance makes the cast throw ClassCastException.
		diagram.getElementFactory().createLinkEnd (name, newLinkObject,
			(IUmlInstance)getModelElement (targetPresentation), null);
		return newLinkObject;
	}
}
