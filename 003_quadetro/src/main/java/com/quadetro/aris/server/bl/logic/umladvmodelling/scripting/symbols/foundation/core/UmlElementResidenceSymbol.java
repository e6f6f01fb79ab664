/*
 * Provides the edge symbol for element residence, which links a component to an element that
 * resides in it. canUsePresentationAsSource admits only presentations whose model element is an
 * IUmlComponent, and canUsePresentationAsTarget admits eight model element types.
 * getNewModelElement then asks the diagram's element factory for the residence between the two. No
 * canConnectPresentations override appears here, so as far as this class decides, any accepted
 * component can be paired with any accepted target.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Symbol for {@link IUmlElementResidence}.<br>
 * <p/>
 * <b>Edge:</b><br>
 * source: {@link IUmlComponent}<br>
 * target: {@link IUmlAssociation}, {@link IUmlClass}, {@link IUmlConstraint}, {@link IUmlDataValue},
 * {@link IUmlDataType}, {@link IUmlInterface}, {@link IUmlObject}, {@link IUmlSignal}
 */
public class UmlElementResidenceSymbol extends UmlEdgePresentationElementSymbol
{
    /** Constructs a new <code>UmlElementResidenceSymbol</code>. */
    public UmlElementResidenceSymbol()
    {
        super( Symbols.UML_SYMBOL_ELEMENTRESIDENCE, UmlMetaclass.fromRuntimeInterface( IUmlElementResidence.class ) );
    }

    /**
     * The source check is what makes the IUmlComponent cast in getNewModelElement hold. If this
     * check were widened without changing that cast, a non-component could reach the cast.
     */
    @Override
    protected boolean canUsePresentationAsSource( UmlPresentationImpl umlPresentationImpl )
    {
        return getModelElement( umlPresentationImpl ) instanceof IUmlComponent;
    }

    /**
     * A model element passes if it implements any one of the eight listed interfaces; an element
     * that implements several of them passes just the same. A null model element fails every
     * instanceof test and is refused.
     */
    @Override
    protected boolean canUsePresentationAsTarget( UmlPresentationImpl umlPresentationImpl )
    {
        IUmlModelElement element = getModelElement( umlPresentationImpl );
        return element instanceof IUmlAssociation || element instanceof IUmlClass || element instanceof IUmlConstraint
                        || element instanceof IUmlDataValue || element instanceof IUmlDataType
                        || element instanceof IUmlInterface || element instanceof IUmlObject
                        || element instanceof IUmlSignal;
    }

    @Override
    protected IUmlModelElement getNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                   UmlPresentationImpl umlSourcePresentationImpl,
                                                   UmlPresentationImpl umlTargetPresentationImpl )
                    throws UmlScriptingException
    {
        // Only the source is cast. The target is passed as a plain IUmlModelElement, so the
        // factory receives whatever the target check admitted.
        return umlDiagramImpl.getElementFactory().createElementResidence(
                        (IUmlComponent)getModelElement( umlSourcePresentationImpl ),
                        getModelElement( umlTargetPresentationImpl ) );
    }
}
