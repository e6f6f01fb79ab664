/*
 * Node symbol for component instances that adds one thing to its superclass: it creates a new
 * IUmlComponentInstance through the diagram's element factory, named by getNewElementName.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlComponentInstanceSymbol extends UmlNodePresentationElementSymbol
{
    public UmlComponentInstanceSymbol()
    {
        // The symbol constant and the component-instance metaclass identify this symbol to the
        // superclass.
        super(Symbols.UML_SYMBOL_COMPONENTINSTANCE, UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException
    {
        // The parent presentation is not read, so the new element is the same whatever it is
        // placed in. The second factory argument is passed as null.
        return diagram.getElementFactory().createComponentInstance(getNewElementName(), null);
    }
}
