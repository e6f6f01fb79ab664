/*
 * Provides the flow edge symbol, which places no restriction on its ends: both end checks accept
 * every presentation, and no pair check is overridden here. The new IUmlFlow gets a generated name
 * and the model elements behind the source and target presentations.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Symbol for {@link IUmlFlow}.
 * <p/>
 * <b>Edge:</b><br>
 * source: any model element<br>
 * target: any model element
 */
public class UmlFlowSymbol extends UmlEdgePresentationElementSymbol
{
    /** Constructs a new <code>UmlFlowSymbol</code>. */
    public UmlFlowSymbol()
    {
        super( Symbols.UML_SYMBOL_FLOW, UmlMetaclass.fromRuntimeInterface( IUmlFlow.class ) );
    }

    /**
     * The name comes from getNewElementName rather than from the caller, and null is passed as the
     * fourth factory argument.
     */
    @Override
    protected IUmlModelElement getNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                   UmlPresentationImpl uml_sourcePresentationImpl,
                                                   UmlPresentationImpl uml_targetPresentationImpl )
                    throws UmlScriptingException
    {
        return umlDiagramImpl.getElementFactory().createFlow( getNewElementName(),
                                                              getModelElement( uml_sourcePresentationImpl ),
                                                              getModelElement( uml_targetPresentationImpl ), null );
    }

    /**
     * Returns true without inspecting the presentation at all, and the target check below does the
     * same, so every source and target combination passes at this level.
     */
    @Override
    protected boolean canUsePresentationAsSource( UmlPresentationImpl uml_sourcePresentationImpl )
    {
        return true;
    }

    @Override
    protected boolean canUsePresentationAsTarget( UmlPresentationImpl uml_targetPresentationImpl )
    {
        return true;
    }
}
