/*
 * Provides the symbol for the secondary object element that belongs to a link object, as opposed
 * to the link object's main element. A node presentation matches only when the inherited test
 * passes and UmlLinkUtilities reports it as the object element of a link object. Users can neither
 * create nor delete it, and createNewModelElement yields null. In this document such elements come
 * from UmlLinkObjectSymbol, which calls LinkObjectUtilities after building its main presentation.
 * No parent is required, but a parent that is checked must map to a link object symbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

/**
 * This class is an UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_LINKOBJECTOBJECT}.
 */
public final class UmlLinkObjectObjectSymbol extends UmlNodePresentationElementSymbol {
    
    /**
     * Constructor for UmlLinkObjectObjectSymbol
     */
    public UmlLinkObjectObjectSymbol() {
        super(
            Symbols.UML_SYMBOL_LINKOBJECTOBJECT,
            UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isSymbolForNodePresentationElement(
            IUmlNodePresentationElement presentationElement) {
        // The inherited test runs first, so a false result returns before UmlLinkUtilities is
        // asked anything.
        if (!super.isSymbolForNodePresentationElement(presentationElement)) {
            return false;
        }
        
        // UmlLinkObjectSymbol is registered with the same IUmlLinkObject metaclass but tests
        // isMainElementOfLinkObject here instead, which keeps the two symbols apart.
        return UmlLinkUtilities.isObjectElementOfLinkObject(presentationElement);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canBeCreatedByUser() {
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean needParentPresentation() {
        // The element can stand without a parent, yet canUseAsParent below still limits which
        // parent is accepted when one is offered.
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canUseAsParent(IUmlPresentation parent) throws UmlScriptingException {
        // A null parent is refused here, before SymbolHelper sees it.
        if (parent == null) {
            return false;
        }
        UmlSymbol symbol = SymbolHelper.getSymbol(parent);
        // Both the binary and the general link object symbol are accepted; any other symbol,
        // including another object element, gives false.
        return (symbol instanceof UmlBinaryLinkObjectSymbol) || (symbol instanceof UmlLinkObjectSymbol);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canDelete() {
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parent) throws UmlScriptingException {
        // LinkObjectObject is created by other symbols
        return null;
    }
}
