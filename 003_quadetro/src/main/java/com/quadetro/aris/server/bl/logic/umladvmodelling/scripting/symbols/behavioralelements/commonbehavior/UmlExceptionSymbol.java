/*
 * Node symbol for exceptions. It creates a new IUmlException through the diagram's element
 * factory, named by getNewElementName, and it ignores the parent presentation.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlExceptionSymbol extends UmlNodePresentationElementSymbol
{
    public UmlExceptionSymbol()
    {
        // The symbol constant and the exception metaclass bind this symbol in the superclass.
        super(Symbols.UML_SYMBOL_EXCEPTION, UmlMetaclass.fromRuntimeInterface(IUmlException.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException
    {
        // The second factory argument is passed as null, as in the sibling node symbols.
        return diagram.getElementFactory().createException(getNewElementName(), null);
    }
}
