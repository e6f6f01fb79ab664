/*
 * Defines the diagram edge symbol that creates element ownership links from an Autonomous element
 * to a namespace, as a subclass of the generic edge symbol. The two canUsePresentationAs overrides
 * check each end on its own, by the type of the model element behind the presentation.
 * canConnectPresentations then judges the pair, and getNewModelElement builds the ownership in the
 * model through the diagram's element factory. Both pair-level steps go to UmlCommonUtilities, so
 * the rules for which pairs may be owned live there and not here.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Symbol for {@link IUmlElementOwnership}.
 * <p/>
 * <b>Edge:</b><br>
 * source: {@link Autonomous}<br>
 * target: {@link IUmlNamespace}
 */
public class UmlElementOwnershipSymbol extends UmlEdgePresentationElementSymbol
{
    /** Constructs a new <code>UmlElementOwnershipSymbol</code>. */
    public UmlElementOwnershipSymbol()
    {
        super( Symbols.UML_SYMBOL_ELEMENTOWNERSHIP, UmlMetaclass.fromRuntimeInterface( IUmlElementOwnership.class ) );
    }

    @Override
    protected boolean canUsePresentationAsSource( UmlPresentationImpl umlPresentationImpl )
    {
        return getModelElement( umlPresentationImpl ) instanceof Autonomous;
    }

    @Override
    protected boolean canUsePresentationAsTarget( UmlPresentationImpl umlPresentationImpl )
    {
        return getModelElement( umlPresentationImpl ) instanceof IUmlNamespace;
    }

    /**
     * This pair check goes beyond the per-end type tests. Both model elements go to
     * UmlCommonUtilities, so a source that is Autonomous and a target that is a namespace can
     * still be refused here.
     */
    @Override
    protected boolean canConnectPresentations( UmlPresentationImpl umlSourcePresentationImpl,
                                               UmlPresentationImpl umlTargetPresentationImpl )
    {
        return UmlCommonUtilities.canCreateElementOwnership( getModelElement( umlSourcePresentationImpl ),
                                                             getModelElement( umlTargetPresentationImpl ) );
    }

    /**
     * Creation uses the same utility class as the pair check and passes the diagram's element
     * factory along with the two model elements. A UmlScriptingException raised while creating
     * propagates to the caller.
     */
    @Override
    protected IUmlModelElement getNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                   UmlPresentationImpl umlSourcePresentationImpl,
                                                   UmlPresentationImpl umlTargetPresentationImpl )
                    throws UmlScriptingException
    {
        return UmlCommonUtilities.createElementOwnership( umlDiagramImpl.getElementFactory(),
                                                         getModelElement( umlSourcePresentationImpl ),
                                                         getModelElement( umlTargetPresentationImpl ) );
    }
}
