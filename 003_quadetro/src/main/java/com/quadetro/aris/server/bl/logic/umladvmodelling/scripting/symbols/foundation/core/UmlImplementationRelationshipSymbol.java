/*
 * Provides the edge symbol for implementation relationships from a component to an artifact. Each
 * end is checked on its own by the type of its model element. getNewModelElement casts the two
 * ends to IUmlComponent and IUmlArtifact before handing them to the diagram's element factory. No
 * pair check is overridden here, so as far as this class decides, any accepted component may be
 * joined to any accepted artifact.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Symbol for {@link IUmlImplementationRelationship}.
 * <p/>
 * <b>Edge:</b><br>
 * source: {@link IUmlComponent}<br>
 * target: {@link IUmlArtifact}
 */
public class UmlImplementationRelationshipSymbol extends UmlEdgePresentationElementSymbol
{
    /** Constructs a new <code>UmlImplementationRelationshipSymbol</code>. */
    public UmlImplementationRelationshipSymbol()
    {
        super( Symbols.UML_SYMBOL_IMPLEMENTATIONRELATIONSHIP,
               UmlMetaclass.fromRuntimeInterface( IUmlImplementationRelationship.class ) );
    }

    /**
     * This check and the target check below are what keep the two casts in getNewModelElement from
     * failing, so they must change together with those casts.
     */
    @Override
    protected boolean canUsePresentationAsSource( UmlPresentationImpl umlPresentationImpl )
    {
        return getModelElement( umlPresentationImpl ) instanceof IUmlComponent;
    }

    @Override
    protected boolean canUsePresentationAsTarget( UmlPresentationImpl umlPresentationImpl )
    {
        return getModelElement( umlPresentationImpl ) instanceof IUmlArtifact;
    }

    /**
     * No generated name is passed; the factory receives only the component and the artifact.
     */
    @Override
    protected IUmlModelElement getNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                   UmlPresentationImpl umlSourcePresentationImpl,
                                                   UmlPresentationImpl umlTargetPresentationImpl )
                    throws UmlScriptingException
    {
        return umlDiagramImpl.getElementFactory().createImplementationRelationship(
                        (IUmlComponent)getModelElement( umlSourcePresentationImpl ),
                        (IUmlArtifact)getModelElement( umlTargetPresentationImpl ) );
    }
}
