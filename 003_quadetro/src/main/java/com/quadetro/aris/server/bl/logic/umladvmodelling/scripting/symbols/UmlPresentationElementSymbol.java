/*
 * Provides the base for symbols bound to one model-element metaclass. An element matches only if
 * it is a presentation element, has a model element, passes isSymbolForModelElement (by default
 * exact metaclass equality), and passes the subclass check on the presentation element. The
 * metaclass is fixed and checked with debug assertions in the constructor. Static helpers turn a
 * scripting presentation into its presentation element or model element, and hasStereotype tests a
 * model element against the stereotype kind a subclass reports.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public abstract class UmlPresentationElementSymbol extends UmlSymbol
{
    /**
     * Fixed at construction and must be a metaclass of a model element; used for matching and for
     * checking newly created model elements.
     */
    private final UmlMetaclass m_modelelementMetaclass;

    protected UmlPresentationElementSymbol(Symbol symbol,
        UmlMetaclass modelelementMetaclass)
    {
        super(symbol);

        ADebug.Assert(modelelementMetaclass != null, "Parameter darf nicht null sein!");
        // Accepts the model-element metaclass itself or any metaclass assignable to it.
        ADebug.Assert(UmlMetaclass.fromRuntimeInterface(IUmlModelElement.class)
            .isAssignableFrom(modelelementMetaclass),
            "modelelementMetaclass ist keine Metaclass für ein UmlModelelement");

        m_modelelementMetaclass = modelelementMetaclass;
    }

    /**
     * The checks run from cheap to specific, so isSymbolForPresentationElement is only reached for
     * elements that have a model element which passed isSymbolForModelElement.
     */
    @Override
    public final boolean isSymbolForElement(IUmlDiagramElement diagramElement)
    {
        if (!(diagramElement instanceof IUmlPresentationElement))
        {
            return false;
        }
        IUmlPresentationElement element = (IUmlPresentationElement) diagramElement;
        IUmlModelElement modelElement = element.getModelElement();

        // Ohne Modelelement passt das Element nicht zum Symbol
        if (modelElement == null)
        {
            return false;
        }

        if (!isSymbolForModelElement(modelElement))
        {
            return false;
        }

        if (!isSymbolForPresentationElement(element))
        {
            return false;
        }

        return true;
    }

    /**
     * Zusätzliche Presentation-Element-spezifische Prüfen, je nach Typ von Presentation-Element
     * speziellen Unterinterface verwenden
     */
    protected abstract boolean isSymbolForPresentationElement(IUmlPresentationElement element);

    /**
     * Overridable; isSymbolForElement only calls it with a non-null model element.
     */
    public boolean isSymbolForModelElement(IUmlModelElement modelElement)
    {
        return isSymbolForModelElement(modelElement.getMetaclass());
    }

    public final boolean isSymbolForModelElement(UmlMetaclass metaclass)
    {
        // Uses equality, not isAssignableFrom, so a sub-metaclass of the stored metaclass does not
        // match here, although the constructor would accept it.
        return metaclass.equals(getMetaclassForModelElement());
    }

    /**
     * Gibt die Metaklasse des ModelElements zurück, für das die eigene Implementierung erstellt
     * wurde.
     */
    public final UmlMetaclass getMetaclassForModelElement()
    {
        return m_modelelementMetaclass;
    }

    /**
     * Falls die Implementierung eine vorbestimmte Stereotype beschreibt, diese zurückgeben.
     */
    public UmlPredefinedStereotypeKind getStereotypeKind()
    {
        // Null means no predefined stereotype; with null, hasStereotype finds no match.
        return null;
    }

    /*
     ************************************************************************************************
     * Hilfsmethoden
     ************************************************************************************************
     */
    /**
     * Statische Hilfsmethode zur Vermeidung von Code-Duplizierungen in Implementierungen: Liefert
     * zum übergebenen Presentation das repräsentierende Presentation-Element
     */
    protected static final IUmlPresentationElement getPresentationElement(
        IUmlPresentation presentation)
    {
        if (presentation == null)
        {
            return null;
        }
        // Every presentation passed in must be a UmlPresentationImpl, or the cast throws
        // ClassCastException; diagram elements that are not presentation elements yield null.
        IUmlDiagramElement diagramElement = ((UmlPresentationImpl) presentation).getDiagramElement();
        if (diagramElement instanceof IUmlPresentationElement)
        {
            return (IUmlPresentationElement) diagramElement;
        }
        return null;
    }

    /**
     * Statische Hilfsmethode zur Vermeidung von Code-Duplizierungen in Implementierungen: Liefert
     * zum übergebenen Presentation das dazugehörige Modelelement
     */
    protected static final IUmlModelElement getModelElement(IUmlPresentation presentation)
    {
        // Returns null both for a null presentation and for one whose diagram element is not a
        // presentation element.
        IUmlPresentationElement presentationElement = getPresentationElement(presentation);
        if (presentationElement != null)
        {
            return presentationElement.getModelElement();
        }
        return null;
    }

    /**
     * Prüft, ob das übergebene Modellelement eine Stereotype von der Art
     * {@link #getStereotypeKind()} besitzt
     */
    protected final boolean hasStereotype(IUmlModelElement modelElement)
    {
        // Null stereotype entries are skipped, and the first entry whose predefined type equals
        // the kind returns true. An empty stereotype list gives false. For example, if
        // getStereotypeKind returns null, equals(null) is false for each entry, so the result is
        // false.
        UmlPredefinedStereotypeKind stereotypeKind = getStereotypeKind();
        for (IUmlStereotype modelStereotype : modelElement.getStereotypes())
        {
            if (modelStereotype == null)
            {
                continue;
            }
            if (modelStereotype.getPredefinedType().equals(stereotypeKind))
            {
                return true;
            }
        }
        return false;
    }

}
