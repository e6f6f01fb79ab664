/*
 * Edge symbol for the line that joins a link object's object part to its main element. It shares
 * the IUmlLinkObject metaclass with the link object node symbols, so matching is narrowed to
 * presentation elements that UmlLinkUtilities reports as the line of a link object. Users can
 * neither create nor delete this line, and it needs a parent presentation drawn with a link object
 * symbol. It never creates a model element of its own.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

public final class UmlLinkObjectLineSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlLinkObjectLineSymbol()
    {
        super(Symbols.UML_SYMBOL_LINKOBJECTLINE, UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
    }

    @Override
    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement presentationElement)
    {
        // The superclass match, by metaclass, runs first. Only edges that pass it are tested as
        // link object lines, which separates this symbol from other edges of the same metaclass.
        if (!super.isSymbolForEdgePresentationElement(presentationElement))
        {
            return false;
        }
        return UmlLinkUtilities.isLineElementOfLinkObject(presentationElement);
    }

    @Override
    public boolean canBeCreatedByUser()
    {
        // The line cannot be created by the user.
        return false;
    }

    @Override
    public boolean canDelete()
    {
        // Deleting the line on its own is not allowed.
        return false;
    }

    @Override
    public boolean needParentPresentation()
    {
        // A parent is required, and canUseAsParent decides which parents qualify.
        return true;
    }

    @Override
    public boolean canUseAsParent(IUmlPresentation parentPresentation) throws UmlScriptingException
    {
        // A null parent is refused before SymbolHelper is called.
        if (parentPresentation == null)
        {
            return false;
        }
        UmlSymbol symbol = SymbolHelper.getSymbol(parentPresentation);
        // Only presentations whose symbol is a binary link object or a general link object symbol
        // can be the parent.
        return    (symbol instanceof UmlBinaryLinkObjectSymbol)
               || (symbol instanceof UmlLinkObjectSymbol);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl presentationSource, UmlPresentationImpl presentationTarget)
    {
        //a line between a link object and an object box can not be created
        return null;
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // The source must be the object part of a link object, tested on the presentation element.
        return UmlLinkUtilities.isObjectElementOfLinkObject(getPresentationElement(presentation));
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // The target must be the link object's main element, the same test UmlLinkEndSymbol
        // applies to link object sources.
        return UmlLinkUtilities.isMainElementOfLinkObject(getPresentationElement(presentation));
    }

    @Override
    protected boolean canBeReflexive()
    {
        // Reflexive use is allowed for this line.
        return true;
    }
}
