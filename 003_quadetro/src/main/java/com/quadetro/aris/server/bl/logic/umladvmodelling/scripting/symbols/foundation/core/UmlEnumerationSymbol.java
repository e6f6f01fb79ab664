/*
 * Provides the node symbol for enumerations; beyond the inherited node logic, its only behavior is
 * creating a fresh enumeration model element when a new node is drawn.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

/**
 * Symbol for {@link IUmlEnumeration}.<br>
 * <p/>
 * <b>Node:</b>
 */
public class UmlEnumerationSymbol extends UmlNodePresentationElementSymbol
{
    /** Constructs a new <code>UmlEnumerationSymbol</code>. */
    public UmlEnumerationSymbol()
    {
        super( Symbols.UML_SYMBOL_ENUMERATION, UmlMetaclass.fromRuntimeInterface( IUmlEnumeration.class ) );
    }

    /**
     * The parent presentation is ignored. The enumeration gets its name from getNewElementName and
     * null as the factory's second argument, and any failure in the factory surfaces as a
     * UmlScriptingException.
     */
    @Override
    protected IUmlModelElement createNewModelElement( UmlDiagramImpl diagramImpl, IUmlPresentation uml_parentPresentation )
                    throws UmlScriptingException
    {
        return diagramImpl.getElementFactory().createEnumeration( getNewElementName(), null );
    }
}
