/*
 * Defines the activation symbol of sequence diagrams. Its model element is not new: it is the
 * IUmlObject of the lifeline the activation sits on. An activation needs a parent presentation
 * whose symbol is the object lifeline line. createNewModelElement reuses the parent's model
 * element. createNewNodePresentationElement builds the node through the base class and then
 * inserts it into the parent's presentation element. Both creation methods log through ADebug and
 * return null when no parent is given.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;

public final class UmlActivationSymbol extends UmlNodePresentationElementSymbol {
	public UmlActivationSymbol() {
		super (Symbols.UML_SYMBOL_ACTIVATION, 
			UmlMetaclass.fromRuntimeInterface(IUmlObject.class));
	}
	
	/**
	 * An existing node is recognised as an activation by the sequence-diagram helper rather than
	 * by its model element, since that element is the lifeline's object.
	 */
	protected boolean isSymbolForNodePresentationElement (IUmlNodePresentationElement presentationElement) {
		return UmlSequenceDiagramUtilities.isActivation (presentationElement);
	}
	
	public boolean needParentPresentation() {
		return true;
	}
	
	/**
	 * A null parent is rejected before SymbolHelper is asked. Otherwise the parent qualifies only
	 * if its symbol is an UmlObjectLifelineLineSymbol or a subclass of it.
	 */
	public boolean canUseAsParent (IUmlPresentation parentPresentation) throws UmlScriptingException {
		if (parentPresentation == null) {
			return false;
		}
		return SymbolHelper.getSymbol (parentPresentation) instanceof UmlObjectLifelineLineSymbol;
	}
	
	/**
	 * No model element is created. The activation shares the model element of its parent
	 * presentation, for example the object shown by the lifeline it is placed on.
	 */
	protected IUmlModelElement createNewModelElement (
		UmlDiagramImpl diagram, IUmlPresentation parentPresentation) 
		throws UmlScriptingException {
		if (parentPresentation == null) {
			ADebug.println ("UmlActivationSymbol.createNewModelElement hat " +
					"keinen Parent übergeben bekommen!");
			return null;
		}
		else
			return getModelElement (parentPresentation);
	}
	
	protected IUmlNodePresentationElement createNewNodePresentationElement (
		UmlDiagramImpl diagram, IUmlModelElement modelElement,IUmlPresentation parentPresentation)
		throws UmlScriptingException {
		if (parentPresentation == null) {
			ADebug.println ("UmlActivationSymbol.createNewModelElement hat " +
					"keinen Parent übergeben bekommen!");
			return null;
		}
		// The parent is cast to UmlPresentationImpl, and its diagram element to
		// IUmlPresentationElement. A presentation of another type makes the cast throw
		// ClassCastException.
		UmlPresentationImpl rawPresentation = (UmlPresentationImpl)parentPresentation;
		IUmlPresentationElement parentPresentationElement = (IUmlPresentationElement)
			rawPresentation.getDiagramElement();
		// A parent presentation without a diagram element is treated like a missing parent and
		// yields null before the base class creates anything.
		if (parentPresentationElement == null) {
			ADebug.println ("UmlActivationSymbol.createNewModelElement hat keinen " +
					"Parent übergeben bekommen!");
			return null;
		}
		// The node must exist before it can be inserted into the parent's presentation element.
		// After the insert, the activation is a child of the lifeline presentation.
		IUmlNodePresentationElement presentationElement = 
			super.createNewNodePresentationElement (diagram, modelElement, parentPresentation);
		
		// Das Activation-Presentation-Element mit seinem Parent verbinden.
		parentPresentationElement.insertPresentationElement (presentationElement);
		
		return presentationElement;
	}
	
	/**
	 * New activations start at DEFAULT_ACTIVATION_DIMENSION.
	 */
	public Dimension getInitialSize() {
		return UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION;
	}
}
