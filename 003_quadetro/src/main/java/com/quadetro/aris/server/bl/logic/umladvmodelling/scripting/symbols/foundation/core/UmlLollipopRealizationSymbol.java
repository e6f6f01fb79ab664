/*
 * Provides the edge symbol for the realization link between a node and an interface shown as a
 * lollipop, modelled as an IUmlRealization. It reports false for both user creation and deletion;
 * UmlInterfaceLollipopSymbol creates one whenever it creates a lollipop node. Its source check
 * uses the same RealizationsOfLollipops rule as the lollipop symbol's parent check. An existing
 * edge is recognized only through UmlInterfaceUtilities.isRealizationToLollipop.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings.RealizationsOfLollipops;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

/**
 * Symbol for a realization of an interface in lollipop notation.<br>
 * <p/>
 * <b>Edge:</b><br>
 * source: a node whose symbol may realize lollipops<br>
 * target: an interface shown as lollipop
 */
public final class UmlLollipopRealizationSymbol extends UmlEdgePresentationElementSymbol
{
    /** Constructs a new <code>UmlLollipopRealizationSymbol</code>. */
    public UmlLollipopRealizationSymbol()
    {
        super( Symbols.UML_SYMBOL_LOLLIPOPREALIZATION, UmlMetaclass.fromRuntimeInterface( IUmlRealization.class ) );
    }

    /**
     * Looks up the presentation's symbol and accepts it only if it is a node symbol that
     * RealizationsOfLollipops reports as realizing lollipops. A UmlScriptingException from the
     * lookup is turned into false, so this boolean check does not throw it.
     */
    @Override
    protected boolean canUsePresentationAsSource( UmlPresentationImpl umlPresentationImpl )
    {
        try
        {
            UmlSymbol symbol = SymbolHelper.getSymbol( umlPresentationImpl );
            if ( !( symbol instanceof UmlNodePresentationElementSymbol ) )
                return false;
            return RealizationsOfLollipops.isRealizingLollipops( (UmlNodePresentationElementSymbol)symbol );
        }
        catch ( UmlScriptingException ex )
        {
            return false;
        }
    }

    /**
     * The check uses the presentation element rather than the model element, because both
     * interface symbols share the IUmlInterface metaclass and differ only in how the interface is
     * shown.
     */
    @Override
    protected boolean canUsePresentationAsTarget( UmlPresentationImpl umlPresentationImpl )
    {
        return UmlInterfaceUtilities.isLollipopInterface( getPresentationElement( umlPresentationImpl ) );
    }

    @Override
    public boolean canBeCreatedByUser()
    {
        return false;
    }

    @Override
    public boolean canDelete()
    {
        return false;
    }

    /**
     * The realization gets a generated name, the source node's model element as its first end and
     * the interface as its second, with null as the last factory argument.
     */
    @Override
    protected IUmlModelElement getNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                   UmlPresentationImpl umlSourcePresentationImpl,
                                                   UmlPresentationImpl umlTargetPresentationImpl )
                    throws UmlScriptingException
    {
        return umlDiagramImpl.getElementFactory().createRealization( getNewElementName(),
                                                                     getModelElement( umlSourcePresentationImpl ),
                                                                     getModelElement( umlTargetPresentationImpl ),
                                                                     null );
    }

    /**
     * Unlike the node symbols in this package, this override does not call the inherited test
     * first; an edge is claimed purely on UmlInterfaceUtilities.isRealizationToLollipop.
     */
    @Override
    protected boolean isSymbolForEdgePresentationElement( IUmlEdgePresentationElement uml_edgePresentationElement )
    {
        return UmlInterfaceUtilities.isRealizationToLollipop( uml_edgePresentationElement );
    }
}
