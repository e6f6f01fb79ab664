/*
 * Provides the lollipop-notation node symbol for interfaces, which requires a parent presentation.
 * canUseAsParent accepts only a parent whose symbol is a node symbol that RealizationsOfLollipops
 * reports as realizing lollipops. Creating a node builds the interface model element, creates the
 * node presentation and marks it as a lollipop. It then draws a UmlLollipopRealizationSymbol edge
 * from the parent to the new node, so each lollipop node created through this path comes with its
 * realization edge. Recognition mirrors the class-notation symbol but claims only nodes shown as
 * lollipops.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlNodePresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings.RealizationsOfLollipops;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

import java.awt.Dimension;

/**
 * Symbol for {@link IUmlInterface} in lollipop notation.<br>
 * <p/>
 * <b>Node:</b>
 */
public class UmlInterfaceLollipopSymbol extends UmlNodePresentationElementSymbol
{
    /** Constructs a new <code>UmlInterfaceLollipopSymbol</code>. */
    public UmlInterfaceLollipopSymbol()
    {
        super( Symbols.UML_SYMBOL_INTERFACELOLLIPOP, UmlMetaclass.fromRuntimeInterface( IUmlInterface.class ) );
    }

    /**
     * This is the inverse of the class-notation symbol's test: after the inherited check, only
     * nodes shown as lollipops are claimed.
     */
    @Override
    protected boolean isSymbolForNodePresentationElement( IUmlNodePresentationElement uml_nodePresentationElement )
    {
        if ( !super.isSymbolForNodePresentationElement( uml_nodePresentationElement ) )
            return false;
        return UmlInterfaceUtilities.isInterfaceShownAsLollipop( uml_nodePresentationElement );
    }

    @Override
    protected IUmlModelElement createNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                      IUmlPresentation uml_parentPresentation )
                    throws UmlScriptingException
    {
        return umlDiagramImpl.getElementFactory().createInterface( getNewElementName(), null );
    }

    /**
     * The lollipop flag is set before the realization edge is drawn, so the node already carries
     * the flag when the edge is created. UmlLollipopRealizationSymbol's target check asks
     * UmlInterfaceUtilities whether the node is a lollipop interface. The parent is cast to
     * UmlPresentationImpl and becomes the edge's source, and the new node is wrapped in a
     * UmlNodePresentationImpl to serve as its target.
     */
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement( UmlDiagramImpl umlDiagramImpl,
                                                                            IUmlModelElement uml_modelElement,
                                                                            IUmlPresentation uml_parentPresentation )
                    throws UmlScriptingException
    {
        IUmlNodePresentationElement uml_nodePE = super.createNewNodePresentationElement( umlDiagramImpl, uml_modelElement,
                                                                                         uml_parentPresentation );
        UmlInterfaceUtilities.showInterfaceAsLollipop( uml_nodePE, true );

        UmlLollipopRealizationSymbol lollipopSymbol = new UmlLollipopRealizationSymbol();
        UmlNodePresentationImpl connectedLollipop = new UmlNodePresentationImpl( uml_nodePE, umlDiagramImpl );
        lollipopSymbol.createNewEdge( umlDiagramImpl, (UmlPresentationImpl)uml_parentPresentation, connectedLollipop );

        return uml_nodePE;
    }

    /**
     * Lollipops use their own default size constant instead of the inherited initial size.
     */
    @Override
    public Dimension getInitialSize()
    {
        return UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION;
    }

    /**
     * Together with canUseAsParent, this places each lollipop on a qualifying parent. That parent
     * also becomes the source of the realization edge drawn on creation.
     */
    @Override
    public boolean needParentPresentation()
    {
        return true;
    }

    /**
     * A null parent is refused before the symbol lookup. The parent's symbol must be a node
     * symbol, and RealizationsOfLollipops then decides whether that symbol may realize lollipops.
     * A UmlScriptingException from the lookup propagates here, whereas
     * UmlLollipopRealizationSymbol's source check turns it into false.
     */
    @Override
    public boolean canUseAsParent( IUmlPresentation uml_parentPresentation ) throws UmlScriptingException
    {
        if ( uml_parentPresentation == null )
            return false;
        UmlSymbol symbol = SymbolHelper.getSymbol( uml_parentPresentation );
        if ( !( symbol instanceof UmlNodePresentationElementSymbol ) )
            return false;
        return RealizationsOfLollipops.isRealizingLollipops( (UmlNodePresentationElementSymbol)symbol );
    }
}
