/*
 * Edge symbol for the connector between an association class's main presentation and its class
 * box. An edge matches only if it passes the superclass check and is the line element of its
 * association class. It cannot be created or deleted by the user and needs a parent drawn with the
 * binary or multiple association class symbol. It yields no model element of its own. Its ends
 * have a direction: the source must be the main element and the target the class element.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

/**
 * Symbol for the line between an association class and its class element, cannot be created or deleted by the user
 */
public class UmlAssociationClassLineSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlAssociationClassLineSymbol()
    {
        super(Symbols.UML_SYMBOL_ASSOCIATIONCLASSLINE, UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class));
    }

    @Override
    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentation)
    {
        // The superclass metaclass check runs first, so the line-element test only runs on edges
        // that already present an association class.
        if (!super.isSymbolForEdgePresentationElement(edgePresentation))
            return false;
        
        return UmlAssociationUtilities.isLineElementOfAssociationClass(edgePresentation);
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

    @Override
    public boolean needParentPresentation()
    {
        return true;
    }

    @Override
    public boolean canUseAsParent(IUmlPresentation parent) throws UmlScriptingException
    {
        //special case ONLY for AssociationClasses (first try to retrieve the symbol of the parent)
        if (parent == null)
            return false;

        // The parent is accepted because of its symbol, not its model element, so only the two
        // association class symbols qualify.
        UmlSymbol symbol = SymbolHelper.getSymbol(parent);
        return (symbol instanceof UmlBinaryAssociationClassSymbol || symbol instanceof UmlMultipleAssociationClassSymbol);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl source,
            UmlPresentationImpl target) throws UmlScriptingException
    {
        // the line is created together with its association class
        return null;
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Source and target use different tests, so the line always runs from the association
        // class's main element to its class box. A reversed pair is refused.
        return UmlAssociationUtilities.isMainElementOfAssociationClass(this.getPresentationElement(presentation));
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        return UmlAssociationUtilities.isClassElementOfAssociationClass(this.getPresentationElement(presentation));
    }

    @Override
    protected boolean canBeReflexive()
    {
        // Both ends of this line present the same association class element, as in the node and
        // line built by AssociationClassUtilities, so the line has to be allowed to join an
        // element to itself.
        return true;
    }
}
