/*
 * Draws a plain binary link between two instances. getNewModelElement creates the IUmlLink and
 * attaches one link end to the source instance and one to the target. An existing edge is
 * recognised only if its model element is a link between the edge's two ends. Sources and targets
 * are checked by the shared canUsePresentationAsInstance rule, and reflexive links are allowed.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public final class UmlBinaryLinkSymbol extends LinkEdgeSymbolbase {
	public UmlBinaryLinkSymbol() {
		super (Symbols.UML_SYMBOL_BINARYLINK, 
			UmlMetaclass.fromRuntimeInterface (IUmlLink.class));
	}
	
	/**
	 * Prüft zusätzlich, ob das ModelElement ein Link zwischen
	 * Quelle und Ziel ist.
	 */
	protected boolean isSymbolForEdgePresentationElement (IUmlEdgePresentationElement edgePresentationElement) {
		// The base test runs first, so the link check is reached only for edges the base symbol
		// already accepts.
		if (!super.isSymbolForEdgePresentationElement (edgePresentationElement)) {
			return false;
		}
		// An edge whose model element is not a link between the edge's source and target model
		// elements is not claimed by this symbol.
		return UmlLinkUtilities.isLinkBetween (edgePresentationElement.getModelElement(),
            edgePresentationElement.getSourceModelElement(),
            edgePresentationElement.getTargetModelElement());
	}
	/**
	 * Returning true lets a link start and end at the same instance presentation.
	 */
	protected boolean canBeReflexive() {
		return true;
	}
	
	protected boolean canUsePresentationAsSource (UmlPresentationImpl sourcePresentation) {
		return canUsePresentationAsInstance (sourcePresentation);
	}

	/**
	 * Targets follow the same rule as sources, through canUsePresentationAsInstance.
	 */
	protected boolean canUsePresentationAsTarget (UmlPresentationImpl sourcePresentation) {
		return canUsePresentationAsInstance (sourcePresentation);
	}
	
	protected IUmlModelElement getNewModelElement (UmlDiagramImpl diagram, 
		UmlPresentationImpl sourcePresentation,	UmlPresentationImpl targetPresentation) 
		throws UmlScriptingException {
		// Create Link	
		IUmlLink linkInstance = diagram.getElementFactory().createLink (
		    getNewElementName(), null);
		
		// Both link ends share this name, the simple metaclass name of IUmlLinkEnd.
		String name = UmlMetaclass.fromRuntimeInterface (IUmlLinkEnd.class).getSimpleMetaclassName();
		// Create LinkEnds and connect to related objects
		
		diagram.getElementFactory().createLinkEnd (name, linkInstance,
			(IUmlInstance)getModelElement (sourcePresentation), null);
		// The second end goes to the target instance, so the link joins two instances, or one
		// instance twice when the link is reflexive.
		diagram.getElementFactory().createLinkEnd (name, linkInstance,
			(IUmlInstance)getModelElement (targetPresentation), null);
		// The link is returned with both ends already attached.
		return linkInstance;
	}
}
