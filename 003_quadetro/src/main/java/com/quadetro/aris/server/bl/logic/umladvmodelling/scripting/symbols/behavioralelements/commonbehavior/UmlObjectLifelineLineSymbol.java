/*
 * Provides the symbol for the line part of an object lifeline, which shares its IUmlObject model
 * element with the lifeline head. Matching rests only on UmlSequenceDiagramUtilities and skips the
 * inherited test. Users can neither create nor delete the line, and createNewModelElement returns
 * null. Instead, UmlObjectLifelineSymbol.createLineElement builds the line and inserts it under
 * the head, which is why a parent is required and must map to UmlObjectLifelineSymbol.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;

/**
 * This class is a UmlSymbol that represents the UML symbol
 * {@link Symbols#UML_SYMBOL_OBJECTLIFELINELINE}.<BR>
 *
 */
public final class UmlObjectLifelineLineSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor for UmlObjectLifelineLineSymbol
     */
    public UmlObjectLifelineLineSymbol() {
        super(Symbols.UML_SYMBOL_OBJECTLIFELINELINE,
            UmlMetaclass.fromRuntimeInterface(IUmlObject.class));
    }
    
    @Override
    protected boolean isSymbolForNodePresentationElement(
            IUmlNodePresentationElement presentationElement) {
        // Because super is not called, the inherited test has no part in this result; the decision
        // rests only on the sequence diagram utility.
        return UmlSequenceDiagramUtilities.isObjectLifelineLineElement(presentationElement);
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
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parent)
            throws UmlScriptingException {
        // object lifeline line cannot be created
        return null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean needParentPresentation() {
        // This is final, so subclasses cannot drop the parent requirement that canUseAsParent
        // relies on.
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canUseAsParent(IUmlPresentation parent) throws UmlScriptingException {
        if (parent == null) {
            return false;
        }
        
        // Only a lifeline head qualifies as parent, which matches createLineElement inserting the
        // line into its head; a null parent was already refused above.
        return SymbolHelper.getSymbol(parent) instanceof UmlObjectLifelineSymbol;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final Dimension getInitialSize() {
        // createLineElement uses this same constant for its line width and height, so the size
        // reported here matches the lines actually built.
        return UmlInitialSizeConstants.DEFAULT_OBJECT_LIFELINE_DIMENSION;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canDelete() {
        // Deletion is refused, so the line cannot be removed separately from its head.
        return false;
    }
}
