/*
 * Provides the class-notation node symbol for interfaces, the counterpart of the lollipop symbol
 * for the same metaclass. Both recognizing an existing node and creating a new one depend on the
 * lollipop display property handled by UmlInterfaceUtilities. This symbol claims only nodes that
 * are not shown as lollipops, and it sets that property to false on each node it creates.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

/**
 * Symbol for {@link IUmlInterface} in class notation.<br>
 * <p/>
 * <b>Node:</b>
 */
public class UmlInterfaceClassSymbol extends UmlNodePresentationElementSymbol
{
    /** Constructs a new <code>UmlInterfaceClassSymbol</code>. */
    public UmlInterfaceClassSymbol()
    {
        super( Symbols.UML_SYMBOL_INTERFACECLASS, UmlMetaclass.fromRuntimeInterface( IUmlInterface.class ) );
    }

    /**
     * The inherited test runs first. A node that passes it is still refused when it is shown as a
     * lollipop, which leaves such nodes to the lollipop symbol, since that symbol claims exactly
     * those.
     */
    @Override
    protected boolean isSymbolForNodePresentationElement( IUmlNodePresentationElement uml_nodePresentationElement )
    {
        if ( !super.isSymbolForNodePresentationElement( uml_nodePresentationElement ) )
            return false;
        return !UmlInterfaceUtilities.isInterfaceShownAsLollipop( uml_nodePresentationElement );
    }

    @Override
    protected IUmlModelElement createNewModelElement( UmlDiagramImpl umlDiagramImpl,
                                                      IUmlPresentation uml_parentPresentation )
                    throws UmlScriptingException
    {
        return umlDiagramImpl.getElementFactory().createInterface( getNewElementName(), null );
    }

    /**
     * The inherited code builds the presentation element, and only then is it flagged as not a
     * lollipop. The flag is therefore already set on the node this method returns.
     */
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement( UmlDiagramImpl umlDiagramImpl,
                                                                            IUmlModelElement uml_modelElement,
                                                                            IUmlPresentation uml_parentPresentation )
                    throws UmlScriptingException
    {
        IUmlNodePresentationElement uml_nodePE = super.createNewNodePresentationElement( umlDiagramImpl, uml_modelElement,
                                                                                         uml_parentPresentation );
        UmlInterfaceUtilities.showInterfaceAsLollipop( uml_nodePE, false );
        return uml_nodePE;
    }
}
