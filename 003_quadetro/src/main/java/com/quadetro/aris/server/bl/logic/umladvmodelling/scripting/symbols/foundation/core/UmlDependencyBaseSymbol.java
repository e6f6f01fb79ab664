/*
 * Groups the dependency edge symbols under one base. Subclasses supply their own edge symbol and
 * metaclass, and must override the two end checks before any connection can be made.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Base for dependency edge symbols; by default no presentation can be used as source or target.
 */
abstract class UmlDependencyBaseSymbol extends UmlEdgePresentationElementSymbol
{
    protected UmlDependencyBaseSymbol(EdgeSymbol edgeSymbol, UmlMetaclass metaclass)
    {
        // The subclass's edge symbol and metaclass are passed straight through to the edge symbol
        // base.
        super(edgeSymbol, metaclass);
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        return false;
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        return false;
    }
}
