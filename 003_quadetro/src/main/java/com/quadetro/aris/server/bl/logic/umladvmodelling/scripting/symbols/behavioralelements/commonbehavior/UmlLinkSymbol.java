/*
 * Maps IUmlLink model elements to a node symbol, creates each new link through the diagram's
 * element factory, and sizes it with the default link dimension also used by the link object
 * symbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;

/**
 * This class is a UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_LINK}.
 */
public class UmlLinkSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor for UmlLinkSymbol
     */
    public UmlLinkSymbol() {
        // The symbol key is paired with the IUmlLink metaclass, which the base class receives
        // through this constructor.
        super(
            Symbols.UML_SYMBOL_LINK,
            UmlMetaclass.fromRuntimeInterface(IUmlLink.class));
    }
    
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parent)
            throws UmlScriptingException {
        // The name is taken from getNewElementName, and the second argument is passed as null,
        // just as in the other factory-based symbols here.
        return diagram.getElementFactory().createLink(getNewElementName(), null);
    }
    
    @Override
    public Dimension getInitialSize() {
        // Shares DEFAULT_LINK_DIMENSION with UmlLinkObjectSymbol, so changing the constant resizes
        // both symbols.
        return UmlInitialSizeConstants.DEFAULT_LINK_DIMENSION;
    }
}
