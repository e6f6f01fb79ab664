/*
 * Provides the generalization edge symbol between generalizable elements. Both end checks share
 * canUsePresentation, so source and target follow the same rules, including the refusal of classes
 * and subsystems on use case diagrams. canConnectPresentations adds a pair rule based on the
 * metaclasses of the two model elements. getNewModelElement casts both ends to
 * IUmlGeneralizableElement, a type that the shared end check requires.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Symbol for {@link IUmlGeneralization}.
 * <p/>
 * <b>Edge:</b><br>
 * source: {@link IUmlGeneralizableElement}<br>
 * target: {@link IUmlGeneralizableElement}
 */
public class UmlGeneralizationSymbol extends UmlEdgePresentationElementSymbol
{
    /** Constructs a new <code>UmlGeneralizationSymbol</code>. */
    public UmlGeneralizationSymbol()
    {
        super( Symbols.UML_SYMBOL_GENERALIZATION, UmlMetaclass.fromRuntimeInterface( IUmlGeneralization.class ) );
    }

    /**
     * The two casts hold only for presentations that canUsePresentation accepted. The generated
     * name comes first, and null is passed as the last factory argument.
     */
    @Override
    protected IUmlModelElement getNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                   UmlPresentationImpl umlSourcePresentationImpl,
                                                   UmlPresentationImpl umlTargetPresentationImpl )
                    throws UmlScriptingException
    {
        return umlDiagramImpl.getElementFactory().createGeneralization( getNewElementName(),
                                                                        (IUmlGeneralizableElement)getModelElement( umlSourcePresentationImpl ),
                                                                        (IUmlGeneralizableElement)getModelElement( umlTargetPresentationImpl ),
                                                                        null );
    }

    @Override
    protected boolean canUsePresentationAsSource( UmlPresentationImpl umlPresentationImpl )
    {
        return canUsePresentation( umlPresentationImpl );
    }

    @Override
    protected boolean canUsePresentationAsTarget( UmlPresentationImpl umlPresentationImpl )
    {
        return canUsePresentation( umlPresentationImpl );
    }

    /**
     * Shared by both end checks. A model element that is not generalizable is refused at once. A
     * class or subsystem is also refused when its presentation sits on a use case diagram, which
     * is found through the presentation's diagram wrapper. For example, a class on a class diagram
     * passes, while the same class drawn on a use case diagram can be neither source nor target.
     */
    private boolean canUsePresentation( UmlPresentationImpl umlPresentationImpl )
    {
        IUmlModelElement modelElement = getModelElement( umlPresentationImpl );
        if ( !( modelElement instanceof IUmlGeneralizableElement ) )
            return false;

        if ( ( modelElement instanceof IUmlClass || modelElement instanceof IUmlSubsystem )
             && umlPresentationImpl.getDiagram().getDiagram() instanceof IUmlUseCaseDiagram )
        {
            return false;
        }
        return true;
    }

    /**
     * Accepts the pair when the target's metaclass reports that it is assignable from the source's
     * metaclass. Direction matters: when the two metaclasses differ, swapping source and target
     * can change the answer.
     */
    @Override
    protected boolean canConnectPresentations( UmlPresentationImpl umlSourcePresentationImpl,
                                               UmlPresentationImpl umlTargetPresentationImpl )
    {
        return getModelElement( umlTargetPresentationImpl ).getMetaclass().isAssignableFrom(
                        getModelElement( umlSourcePresentationImpl ).getMetaclass() );
    }
}
