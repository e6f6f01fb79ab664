/*
 * Symbol for free-text graphic elements on a UML diagram. It matches IUmlTextualGraphicElement
 * instances and creates new ones at the click point with a fixed 600x200 size and localized
 * default text. When the presentation is set up, it registers a handler wrapping the node and
 * element, plus a direct-edit handler for the node.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.TextualGraphicElementDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlTextualGraphicElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

import java.awt.Dimension;
import java.awt.Rectangle;

public final class UmlTextualGraphicElementSymbol extends UmlGraphicElementSymbol
{

    /**
     * Width 600, height 200; a click at (10,20) gives bounds (10,20,600,200).
     */
    private static final Dimension INITIAL_SIZE = new Dimension(600, 200);



    @Override
    protected final boolean isSymbolForGraphicElement(IUmlGraphicElement presElement)
    {
        return (presElement instanceof IUmlTextualGraphicElement);
    }


    @Override
    protected final void initPresentationImpl(Presentation nodePres, IUmlDiagramElement presElement)
    {
        // Called first so the super chain runs, which UmlSymbol.initPresentation checks for.
        super.initPresentationImpl(nodePres, presElement);

        // The NodePresentation cast below relies on this; createNodePresentation always passes a
        // NodePresentation.
        ADebug.Assert(nodePres instanceof NodePresentation,
                "Knotenelemente müssen mit einer KnotenPresentation dargestellt werden!");

        // The element cast assumes an IUmlTextualGraphicElement, the same type that
        // isSymbolForGraphicElement tests for.
        nodePres.registerHandler(new UmlTextualGraphicElementHandler((NodePresentation) nodePres,
                (IUmlTextualGraphicElement) presElement));

        nodePres.registerHandler(new TextualGraphicElementDirectEditHandler(nodePres));
    }


    @Override
    protected final IUmlDiagramElement createNewNodeElement(UmlDesignerComponent designerComponent,
            INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The factory creates the element in the component's current diagram, tagged with this
        // symbol's settings key, textualgraphicelement.
        IUmlTextualGraphicElement element =
                designerComponent.getPresentationElementFactory().createTextualGraphicElement(
                        designerComponent.getDiagram(), getSettingsKey());
        element.setBounds(new Rectangle(createData.getEvent().getPoint(), INITIAL_SIZE));

        // The default text is the localized SYMBOL.TEXT.textualgraphicelement entry, wrapped in a
        // styled document.
        element.setText(new AStyledDocument(getSymbolText(designerComponent.getLocale())));

        return element;
    }


    @Override
    public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent designerComponent,
            IUmlDiagramElement selectedElement) throws UmlDesignerException
    {
        IUmlTextualGraphicElement presElement =
                designerComponent.getPresentationElementFactory().createTextualGraphicElement(
                        designerComponent.getDiagram(), getSettingsKey());
        // new Rectangle copies the selected bounds, so the copy and the original don't share one
        // mutable rectangle.
        presElement.setBounds(new Rectangle(selectedElement.getBoundingRect()));

        return presElement;
    }


}
