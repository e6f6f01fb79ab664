/*
 * Describes the class node symbol and creates a fresh class element for it through the diagram's
 * element factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlClassSymbol extends UmlNodePresentationElementSymbol
{
    public UmlClassSymbol()
    {
        super(Symbols.UML_SYMBOL_CLASS, UmlMetaclass.fromRuntimeInterface(IUmlClass.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl umlDiagram, IUmlPresentation presentation) throws UmlScriptingException
    {
        // The presentation argument is not consulted; the class takes the generated new element
        // name, and null is passed as the second factory argument.
        return umlDiagram.getElementFactory().createClass(getNewElementName(), null);
    }
}
