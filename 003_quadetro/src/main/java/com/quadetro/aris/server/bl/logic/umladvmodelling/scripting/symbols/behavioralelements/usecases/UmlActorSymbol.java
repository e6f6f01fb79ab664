/*
 * Node symbol that places actors on a UML diagram. When a new model element is needed, it asks the
 * diagram's element factory for an actor named by getNewElementName() and tagged with the stored
 * stereotype kind. It reports the default actor dimension as its initial size. The kind is fixed
 * at construction and read back through getStereotypeKind(), so subclasses choose a stereotype
 * only through the protected constructor. Because these overrides are final, every actor variant
 * shares one creation path and one size.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;

public class UmlActorSymbol extends UmlNodePresentationElementSymbol {

	/**
	 * Null for the plain actor built by the no-argument constructor; assigned once and never
	 * changed.
	 */
	private final UmlPredefinedStereotypeKind m_predefinedStereotypeKind;

	/**
	 * Initializes a new instance of the {@link UmlActorSymbol} class using {@link com.quadetro.aris.common.uml.scripting.Symbols#UML_SYMBOL_ACTOR} as symbol and no predefined stereotype.
	 */
	public UmlActorSymbol() {
		this(Symbols.UML_SYMBOL_ACTOR, null);
	}

	/**
	 * The metaclass is always the actor interface; variants differ only in the node symbol and the
	 * stereotype kind passed here.
	 */
	protected UmlActorSymbol(NodeSymbol symbol, UmlPredefinedStereotypeKind predefinedStereotype) {
		super(symbol, UmlMetaclass.fromRuntimeInterface(IUmlActor.class));
		m_predefinedStereotypeKind = predefinedStereotype;
	}

	@Override
	protected final IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation presentation) throws UmlScriptingException {
		// The presentation argument is not used; the stereotype comes from getStereotypeKind(), so
		// a plain actor passes null.
		return diagram.getElementFactory().createActor(getNewElementName(), getStereotypeKind());
	}

	@Override
	public final Dimension getInitialSize() {
		return UmlInitialSizeConstants.DEFAULT_ACTOR_DIMENSION;
	}

	@Override
	public final UmlPredefinedStereotypeKind getStereotypeKind() {
		return m_predefinedStereotypeKind;
	}

}
