/*
 * Node symbol for the class box of an association class. A node matches only if it passes the
 * superclass check and is the class part of its association class, not the main element. It must
 * sit under a parent drawn with the binary or multiple association class symbol. Placing it
 * creates no model element of its own.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

/**
 * Symbol for the class part of an association class, cannot be created or deleted by the user
 */
public class UmlAssociationClassClassSymbol extends UmlNodePresentationElementSymbol
{
    public UmlAssociationClassClassSymbol()
    {
        super(Symbols.UML_SYMBOL_ASSOCIATIONCLASSCLASS, UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class));
    }

    @Override
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentation)
    {
        // The superclass metaclass check runs first, so the association-class test only runs for
        // nodes that already present an association class.
        if (!super.isSymbolForNodePresentationElement(nodePresentation))
            return false;
        
        return UmlAssociationUtilities.isClassElementOfAssociationClass(nodePresentation);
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

        // The parent is accepted because of its symbol, not its model element. Any parent drawn
        // with another symbol is refused, even one that presents an association class.
        UmlSymbol symbol = SymbolHelper.getSymbol(parent);
        return (symbol instanceof UmlBinaryAssociationClassSymbol || symbol instanceof UmlMultipleAssociationClassSymbol);
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
            IUmlPresentation parent) throws UmlScriptingException
    {
        // the class element is created together with its association class
        return null;
    }
}
