/*
 * Base for the edge symbols of links and link objects that join instances. It carries no state of
 * its own and only passes the symbol key and metaclass to the edge symbol base. Its one rule,
 * canUsePresentationAsInstance, decides which presentations may serve as either end of such an
 * edge. Both the link and link-object symbols use this rule for their sources and targets.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Basisklasse für Links bzw. LinkObjects von Classdiagrammen
 * und deren Instanzen von Communication- und Objektdiagrammen.
 *
 */
abstract class LinkEdgeSymbolbase extends UmlEdgePresentationElementSymbol {
	protected LinkEdgeSymbolbase (EdgeSymbol edgeSymbol, UmlMetaclass modelClass) {
		super (edgeSymbol, modelClass);
	}
	
	/**
	 * Check, ob die <code>UmlPresentationImpl</code> für die Definition der
	 * Quelle und des Ziels verwendet werden kann.
	 * 
	 * <code>UmlEdgePresentationElement</code> können nicht verwendet werden.
	 */
	protected final boolean canUsePresentationAsInstance (UmlPresentationImpl instance) {
		// Edge presentations are rejected before any model element is looked up, so a link line
		// can never serve as the end of another link.
		if (instance instanceof IUmlEdgePresentation) {
			return false;
		}
		IUmlModelElement modelElement = getModelElement (instance);
		
		// A link object counts only when its presentation element is the object part of the link
		// object, not its line. This test comes first: were it placed after the IUmlLink test, an
		// element that is both would be rejected outright.
		if (modelElement instanceof IUmlLinkObject) {
			return UmlLinkUtilities.isObjectElementOfLinkObject (
				getPresentationElement (instance));
		}
		if (modelElement instanceof IUmlLink) {
			return false;
		}
		// Anything else qualifies only if its model element is an IUmlInstance; a null model
		// element fails instanceof and yields false.
		return (modelElement instanceof IUmlInstance);
	}
}
