/*
 * Describes the symbol for group presentation elements. It matches IUmlGroupPresentationElement
 * instances, creates new ones on the diagram with its settings key, reports resize behavior 3, and
 * declares embedded elements not moveable.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class UmlGroupElementSymbol extends UmlSymbol {

    public UmlGroupElementSymbol() {
        super(Symbols.UML_SYMBOL_GROUPELEMENT);
    }

    @Override
    public int getResizeBehavior(IUmlDiagramElement pPresElem) {
        return 3;
    }

    @Override
    public final boolean isSymbolForElement(IUmlDiagramElement pElement) {
        return (pElement instanceof IUmlGroupPresentationElement);
    }

    /**
     * pParent is not used; the group is created directly on the diagram.
     */
    @Override
    protected IUmlDiagramElement createNewNodeElement(UmlDiagramImpl pDiagram, IUmlPresentation pParent)
            throws UmlScriptingException {
        return pDiagram.getPresentationElementFactory().createGroupPresentationElement(pDiagram.getDiagram(),
                getSettingsKey());
    }

    /**
     * Reports that elements embedded in a group cannot be moved.
     */
    @Override
    public boolean areEmbeddedElementsMoveable() {
        return false;
    }

}
