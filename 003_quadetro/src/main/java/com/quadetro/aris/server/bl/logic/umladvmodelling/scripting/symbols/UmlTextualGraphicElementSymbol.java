/*
 * Defines the symbol for text graphic elements. It matches a graphic element only if it is a
 * textual graphic element. It creates new elements through the diagram's presentation element
 * factory under the symbol's settings key and gives them an empty styled document as their text.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

import java.awt.Dimension;

public final class UmlTextualGraphicElementSymbol extends UmlGraphicElementSymbol
{
    private static final Dimension INITIAL_SIZE = new Dimension(600, 200);

    public UmlTextualGraphicElementSymbol()
    {
        super(Symbols.UML_SYMBOL_TEXTUALGRAPHICELEMENT);
    }

    @Override
    protected final boolean isSymbolForGraphicElement(IUmlGraphicElement element)
    {
        // A null element fails instanceof and so never matches.
        return element instanceof IUmlTextualGraphicElement;
    }

    @Override
    protected IUmlDiagramElement createNewNodeElement(UmlDiagramImpl diagram,
        IUmlPresentation presentationParent) throws UmlScriptingException
    {
        // No model element is created; the text is set explicitly after the factory call, so the
        // new element's content is an empty styled document rather than whatever the factory
        // supplies.
        IUmlTextualGraphicElement element =
            diagram.getPresentationElementFactory().createTextualGraphicElement(diagram.getDiagram(),
                getSettingsKey());

        // Mit einem leeren Dokument initialisieren
        element.setText(new AStyledDocument(""));

        // If the method returns, the element is non-null, since setText was called on it, so
        // UmlSymbol.createNewNode always wraps it in a UmlNodePresentationImpl.
        return element;
    }
}
