/*
 * Describes the data type node symbol and creates a new data type element for it through the
 * diagram's element factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlDataTypeSymbol extends UmlNodePresentationElementSymbol
{
    public UmlDataTypeSymbol()
    {
        super(Symbols.UML_SYMBOL_DATATYPE, UmlMetaclass.fromRuntimeInterface(IUmlDataType.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl umlDiagram, IUmlPresentation presentation) throws UmlScriptingException
    {
        // The data type takes the generated new element name; the presentation argument is unused,
        // and null is passed as the second factory argument.
        return umlDiagram.getElementFactory().createDataType(getNewElementName(), null);
    }
}
