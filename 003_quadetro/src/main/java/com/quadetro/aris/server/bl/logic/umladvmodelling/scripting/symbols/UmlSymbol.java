package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.SymbolHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlNodePresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings.NestingData;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Parallel-Implementierung für ein UML-Scripting-Symbol - liefert zusätzliche Daten / Methoden /
 * Logik zum Wiederverwenden innerhalb der Scripting-Implementierung.
 */
public abstract class UmlSymbol
{
    /**
     * The scripting symbol this implementation belongs to. Its symbol key supplies the settings
     * key and the default name of new elements.
     */
    private final Symbol scriptingSymbol;

    protected UmlSymbol(Symbol scriptingSymbol)
    {
        this.scriptingSymbol = scriptingSymbol;
    }

    public final Symbol getScriptingSymbol()
    {
        return scriptingSymbol;
    }

    /**
     * Erzeugt aus dem Symbolkey einen SettingsKey
     */
    public final SettingsKey getSettingsKey()
    {
        // A new SettingsKey is built on every call.
        return new SettingsKey(scriptingSymbol.getSymbolKey());
    }

    /**
     * Prüft, ob das Symbol für das übergegebene {@link IUmlDiagramElement} passt.
     */
    public abstract boolean isSymbolForElement(IUmlDiagramElement diagramElement);

    /**
     * Falls Presentations von dieser Klasse zwingend in #createNewNode(..) ein übergeordnetes
     * Elment benötigen, hier wahr zurückgeben
     */
    public boolean needParentPresentation()
    {
        return false;
    }

    /**
     * Falls diese Implementierung eine {@link IUmlPresentation} als possibleParent unterstützt, hier
     * true zurückgeben.
     */
    public boolean canUseAsParent(IUmlPresentation possibleParent) throws UmlScriptingException
    {
        // With no parent, the symbol is usable only if it does not require one. With a parent,
        // NestingData decides whether this symbol may be nested inside the parent's symbol.
        if (possibleParent == null)
        {
            return !needParentPresentation();
        }

        return NestingData.isNestingPossible(SymbolHelper.getSymbol(possibleParent), this);
    }

    /**
     * Falls diese Implementierung eine Presentation unterstützt, die in der Breite einer Lane
     * ausgedehnt werden kann, hier true zurückgeben.
     */
    public boolean fitInLaneCell()
    {
        return false;
    }

    /**
     * Falls das Symbol selbst durch Aufruf von myDiagram.createNode() erzeugt werden kann, muss hier
     * true zurückgegeben werden. In allen Fällen, wo Elemente nur indirekt erzeugt werden können
     * (durch Hinzufügen an existierende Presentation o.ä.) muss hier false zurückgegeben werden.
     */
    public boolean canBeCreatedByUser()
    {
        return true;
    }

    /**
     * Verhalten für Resizing für einen diagramElement
     */
    public abstract int getResizeBehavior(IUmlDiagramElement diagramElement);

    /**
     * Erzeugt eine neue Presentation als neue Child-Presentation der übergebenen optionalen
     * parent
     * 
     * @param parent
     *            das parent, wenn nicht null
     * @return die neue Presentation oder null, falls kein Element erzeugt wurde
     * @throws UmlScriptingException
     *             wenn das Element nicht erzeugt werden kann
     */
    public final IUmlNodePresentation createNewNode(UmlDiagramImpl diagram,
        IUmlPresentation parent) throws UmlScriptingException
    {
        IUmlDiagramElement newDiagramElement = createNewNodeElement(diagram, parent);
        // A null element from createNewNodeElement means nothing was created, so no presentation
        // is wrapped and null is returned.
        if (newDiagramElement == null)
        {
            return null;
        }
        return new UmlNodePresentationImpl(newDiagramElement, diagram);
    }

    /**
     * Erzeugt ein neues Element vom Symbol-Typ im Diagramm als Diagram-Element
     * 
     * @param parent
     *            das parent, wenn nicht null
     * @return das neue Diagrammelement oder null
     * @throws UmlScriptingException
     *             wenn das Element nicht erzeugt werden kann
     */
    protected abstract IUmlDiagramElement createNewNodeElement(UmlDiagramImpl diagram,
        IUmlPresentation parent) throws UmlScriptingException;

    /**
     * Liefert die initiale Größe für ein neu erzeugtes Symbol
     */
    public Dimension getInitialSize()
    {
        // Node presentation symbols use this as the size of the rectangle at the origin for new
        // elements. Override it where a symbol needs a different start size.
        return UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION;
    }

    /**
     * Liefert den Namen für ein neues Element, standardmäßig den Symbolkey
     */
    public String getNewElementName()
    {
        return scriptingSymbol.getSymbolKey();
    }

    /**
     * Prüft, ob die repräsentierten Objekte dieser Klasse mit einem "Entfernen" gelöscht werden
     * können.
     */
    public boolean canDelete()
    {
        return true;
    }

    /**
     * Gibt Gelegenheit, die Bounds eines eingebetteten Elements anzupassen.
     * 
     * @return das gewünschte neue Bound für das eingebettete Element
     */
    public Rectangle adaptBoundsOfEmbeddedElement(Rectangle parentBounds,
        Rectangle oldEmbeddedElementBounds, Rectangle newParentEmbeddedElementBounds, int resizeType)
    {
        // Standardmäßig keine Anpassung
        return newParentEmbeddedElementBounds;
    }

    /**
     * @return der Bereich des Elements, in dem Children abgesetzt werden können
     * @see #adaptBoundsOfEmbeddedElement(Rectangle, Rectangle, Rectangle, int)
     */
    public Rectangle getAllowedAreaForEmbeddedElements(IUmlDiagramElement diagramElement,
        Rectangle bounds, IUmlDiagramElement child)
    {
        // By default the whole given bounds are allowed; the diagram element and the child are not
        // consulted.
        return bounds;
    }

    /**
     * Gibt an, ob eingebettete Elemente verschoben werden dürfen.
     */
    public boolean areEmbeddedElementsMoveable()
    {
        return true;
    }
}
