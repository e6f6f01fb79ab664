/*
 * Defines the symbol for rectangular graphic elements. It matches a graphic element only if it is
 * rectangular. It creates new elements through the diagram's presentation element factory under
 * the symbol's settings key, with zero roundness.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Dimension;

public final class UmlRectangularGraphicElementSymbol extends UmlGraphicElementSymbol
{

    public UmlRectangularGraphicElementSymbol()
    {
        super(Symbols.UML_SYMBOL_RECTANGULARGRAPHICELEMENT);
    }

    @Override
    protected final boolean isSymbolForGraphicElement(IUmlGraphicElement element)
    {
        // A null element fails instanceof and so never matches.
        return element instanceof IUmlRectangularGraphicElement;
    }

    @Override
    protected IUmlDiagramElement createNewNodeElement(UmlDiagramImpl diagram,
        IUmlPresentation presentationParent) throws UmlScriptingException
    {
        // No model element is involved; the factory creates the graphic element directly in the
        // diagram, and a roundness of 0 by 0 is then set before it is returned.
        IUmlRectangularGraphicElement element =
            diagram.getPresentationElementFactory().createRectangularGraphicElement(
                diagram.getDiagram(), getSettingsKey());

        // Rechtecke ohne Abrundung
        element.setRoundness(new Dimension(0, 0));

        return element;
    }
}
