/*
 * Defines the base for node symbols, which tie a scripting NodeSymbol to the metaclass of a model
 * element. A new node is built in two steps: the subclass creates the model element, then this
 * class puts it in the diagram's namespace and asks the diagram's presentation element factory for
 * a node presentation element. That element takes the symbol's settings key and initial size.
 * Matching is narrowed to node presentation elements, with a hook for further checks. Resize
 * behaviour and the area allowed for embedded elements are read from the node presentation element
 * itself.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlNodePresentationImpl;

import java.awt.Point;
import java.awt.Rectangle;

public abstract class UmlNodePresentationElementSymbol extends UmlPresentationElementSymbol
{

    protected UmlNodePresentationElementSymbol(NodeSymbol symbol, UmlMetaclass metaclass)
    {
        super(symbol, metaclass);
    }

    public final NodeSymbol getScriptingNodeSymbol()
    {
        // Cast ist ok, da der Konstruktor einen NodeSymbol erfordert
        return (NodeSymbol) getScriptingSymbol();
    }

    @Override
    protected final boolean isSymbolForPresentationElement(IUmlPresentationElement element)
    {
        // Non-node presentation elements never match, so the subclass hook below only ever sees
        // node presentation elements.
        if (!(element instanceof IUmlNodePresentationElement))
        {
            return false;
        }
        return isSymbolForNodePresentationElement((IUmlNodePresentationElement) element);
    }

    /**
     * The default accepts every node presentation element; overriding it narrows the match beyond
     * the metaclass check done in isSymbolForElement.
     */
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement element)
    {
        return true;
    }

    @Override
    protected final IUmlDiagramElement createNewNodeElement(UmlDiagramImpl diagram,
        IUmlPresentation presentationParent) throws UmlScriptingException
    {
        // A null model element means the subclass created nothing; the null is passed up, and
        // UmlSymbol.createNewNode then returns null instead of wrapping an element.
        IUmlModelElement modelElement = createNewModelElement(diagram, presentationParent);
        if (modelElement == null)
        {
            return null;
        }
        return createNewNodePresentationElement(diagram, modelElement, presentationParent);
    }

    /**
     * Erzeugt ein neues UmlNodePresentationElement als Repräsentation des übergebenen Modellelements
     * innerhalb diesem Diagramm.
     */
    protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDiagramImpl diagram,
        IUmlModelElement newModelElement, IUmlPresentation presentationParent)
        throws UmlScriptingException
    {
        // Checks the contract of createNewModelElement: the new element's metaclass must equal the
        // symbol's metaclass exactly, not merely a subtype of it.
        ADebug.Assert(getMetaclassForModelElement().equals(newModelElement.getMetaclass()),
            "Erzeugtes Modellelement stimmt nicht mit der Metaclass des Symbols überein");

        // The diagram becomes the namespace of the new model element before its presentation
        // element is created.
        UmlCommonUtilities.setNamespace(newModelElement, diagram.getDiagram());

        // The new node is placed at the origin (0,0), with the width and height from
        // getInitialSize, which subclasses may override.
        Rectangle bounds = new Rectangle(new Point(0, 0), getInitialSize());

        return diagram
                .getPresentationElementFactory()
                .createNodePresentationElement(newModelElement, diagram.getDiagram(),
                    getSettingsKey(), bounds);
    }

    /**
     * Unlike createNewNodeElement, this takes an existing model element, so no null check is made;
     * the metaclass assertion in createNewNodePresentationElement still applies to it.
     */
    public final UmlNodePresentationImpl createNewNode(UmlDiagramImpl diagram,
        IUmlModelElement newModelElement, IUmlPresentation presentationParent)
        throws UmlScriptingException
    {
        IUmlNodePresentationElement newPresentationElement =
            createNewNodePresentationElement(diagram, newModelElement, presentationParent);

        return new UmlNodePresentationImpl(newPresentationElement, diagram);
    }

    /**
     * Erzeugt ein neues Modellelement, das nach der Erzeugung im Diagramm repräsentiert wird.
     * <p>
     * Die Metaklasse des erzeugten Elements muss mit der von
     * {@link #getMetaclassForModelElement() getMetaclassForModelElement()} übereinstimmen.
     */
    protected abstract IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
        IUmlPresentation presentationParent) throws UmlScriptingException;

    /**
     * Every node symbol reports that it can be stretched to the width of a lane cell; the method
     * is final, so subclasses cannot change this.
     */
    @Override
    public final boolean fitInLaneCell()
    {
        return true;
    }

    @Override
    public final int getResizeBehavior(IUmlDiagramElement diagramElement)
    {
        // The caller must pass a node presentation element, otherwise the cast throws
        // ClassCastException; the int result comes straight from the element's canResize.
        IUmlNodePresentationElement element = (IUmlNodePresentationElement) diagramElement;

        return element.canResize();
    }

    @Override
    public final Rectangle getAllowedAreaForEmbeddedElements(IUmlDiagramElement diagramElement,
        Rectangle bounds, IUmlDiagramElement embeddedElement)
    {
        // Wir legen auf dem presentationElement kurz die bounds um und stellen danach die
        // ursprünglichen bounds wieder her
        IUmlNodePresentationElement element = (IUmlNodePresentationElement) diagramElement;
        // The current bounds are copied first so they can be put back after the element has been
        // measured with the other bounds.
        Rectangle currentBounds = new Rectangle(element.getBoundingRect());

        // The allowed area is computed for the given bounds by setting them, reading the area and
        // restoring the old bounds; this order leaves the element unchanged afterwards. Copying
        // the area detaches the result from whatever object the element returns.
        element.setBounds(bounds);
        Rectangle allowedArea = new Rectangle(element.getAllowedAreaForEmbeddedElements());
        element.setBounds(currentBounds);

        return allowedArea;
    }
}
