/*
 * Node symbol for artifacts: placing it creates a new artifact model element with a generated
 * name.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlArtifactSymbol extends UmlNodePresentationElementSymbol
{
    public UmlArtifactSymbol()
    {
        super(Symbols.UML_SYMBOL_ARTIFACT,
              UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class));
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
                                                     IUmlPresentation parent)
        throws UmlScriptingException
    {
        // The parent presentation is not used here. The factory receives only the generated name
        // and null, whatever the node is placed into.
        return diagram.getElementFactory().createArtifact(getNewElementName(), null);
    }
}
