/*
 * Describes the comment node symbol and creates a new comment element through the diagram's
 * element factory when one is needed.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public final class UmlCommentSymbol extends UmlNodePresentationElementSymbol
{
    public UmlCommentSymbol()
    {
        super(Symbols.UML_SYMBOL_COMMENT, UmlMetaclass.fromRuntimeInterface(IUmlComment.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl umlDiagram, IUmlPresentation presentation) throws UmlScriptingException
    {
        // The comment is named with the generated new element name; the presentation argument is
        // unused, and null is passed as the second factory argument.
        return umlDiagram.getElementFactory().createComment(getNewElementName(), null);
    }
}
