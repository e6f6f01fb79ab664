/*
 * Looks up the symbol that a diagram's metainfo assigns to the diagram element behind a scripting
 * presentation. A missing symbol becomes a localized scripting error instead of a null result.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;
import com.quadetro.utils.resource.IResourceBundle;

public class SymbolHelper
{
    private SymbolHelper ()
    {
    }

    public static UmlSymbol getSymbol(IUmlPresentation presentation) throws UmlScriptingException
    {
        // The cast requires a UmlPresentationImpl, so any other IUmlPresentation implementation
        // fails here with a ClassCastException.
        UmlDiagramImpl diagram = ((UmlPresentationImpl)presentation).getDiagram();
        IUmlDiagramElement e = ((UmlPresentationImpl) presentation).getDiagramElement();
        UmlSymbol symbol = diagram.getMetainfo().getSymbol(e);
        // No symbol is known for the element, so the message is taken from the bundle in the
        // report model's GUI locale and thrown.
        if (symbol == null) {
            IResourceBundle bundle = diagram.getResourceBundle();
            throw new UmlScriptingException(bundle.getString("NO_SYMBOL_AVAILABLE.ERR"));
        }

        return symbol;
    }
}
