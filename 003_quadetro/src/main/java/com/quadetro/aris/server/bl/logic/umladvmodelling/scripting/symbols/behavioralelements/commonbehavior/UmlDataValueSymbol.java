/*
 * Node symbol for data values. It creates a new IUmlDataValue through the diagram's element
 * factory, named by getNewElementName, and it does not use the parent presentation.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlDataValueSymbol extends UmlNodePresentationElementSymbol
{
    public UmlDataValueSymbol()
    {
        // The symbol constant and the data-value metaclass bind this symbol in the superclass.
        super(Symbols.UML_SYMBOL_DATAVALUE, UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class));
    }
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException
    {
        // The second factory argument is null here, as in the other node symbols.
        return diagram.getElementFactory().createDataValue(getNewElementName(), null);
    }
}
