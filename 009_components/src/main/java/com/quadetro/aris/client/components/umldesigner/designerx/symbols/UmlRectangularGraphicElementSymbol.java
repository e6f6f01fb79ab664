/*
 * Handles rectangular graphic elements in the UML designer: it recognizes them, attaches their
 * presentation handlers, creates new ones and copies existing ones. When an element is created,
 * the diagram's presentation element factory makes it first, and then its bounds and corner
 * roundness are chosen from the creation meta info the designer supplies. That info may be a drawn
 * rectangle, an ellipse, or nothing beyond the triggering event. Copying builds a fresh element
 * from the same factory and carries over only the source's bounding rectangle.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.NoEditDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlRectangularGraphicElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * UML-Symbol fuer {@link IUmlRectangularGraphicElement}s.
 */
public final class UmlRectangularGraphicElementSymbol extends UmlGraphicElementSymbol
{

    // Standard-Groesse beim Erzeugen eines neuen Elements
    private static final Dimension INITIAL_SIZE = new Dimension(500, 500);

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlGraphicElementSymbol#isSymbolForGraphicElement(com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement)
     */
    @Override
    protected final boolean isSymbolForGraphicElement(IUmlGraphicElement ge)
    {
        // Only rectangular graphic elements match; any other graphic element kind yields false.
        return ge instanceof IUmlRectangularGraphicElement;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlGraphicElementSymbol#initPresentationImpl(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement)
     */
    @Override
    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement)
    {
        // The superclass registers its handlers first, and then this symbol adds its own.
        super.initPresentationImpl(presentation, diagramElement);
        ADebug.Assert(presentation instanceof NodePresentation, "Rechteckelemente m\u00fcssen mit einer KnotenPresentation dargestellt werden!"); //$NON-NLS-1$
        // The cast expects a rectangular graphic element, which is the only kind
        // isSymbolForGraphicElement accepts.
        presentation.registerHandler(new UmlRectangularGraphicElementHandler((NodePresentation) presentation, (IUmlRectangularGraphicElement) diagramElement));
        presentation.registerHandler(new NoEditDirectEditHandler(presentation));
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlGraphicElementSymbol#createNewNodeElement(com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent, com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData)
     */
    @Override
    protected IUmlDiagramElement createNewNodeElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The element is created with default geometry; bounds and roundness are set below once
        // the creation source is known.
        IUmlRectangularGraphicElement ge = component.getPresentationElementFactory().createRectangularGraphicElement(component.getDiagram(), getSettingsKey());

        Rectangle realBounds;
        int cornerRadius;

        // The type of the meta info decides the geometry: rectangle, ellipse, or neither.
        INodeMetaInfo createInfo = createData.getMetaInfo();
        if (createInfo instanceof ARectangleNodeCreationMetaInfo) 
        {
            // For a drawn rectangle, its exact area and round radius are taken unchanged.
            realBounds = ((ARectangleNodeCreationMetaInfo) createInfo).getRectangle();
            cornerRadius = ((ARectangleNodeCreationMetaInfo) createInfo).getRoundRadius();
        } 
        else if (createInfo instanceof AEllipseNodeCreationMetaInfo) 
        {
            // For an ellipse, its bounding box becomes the bounds and a fixed radius of 100 is
            // used.
            realBounds = (((AEllipseNodeCreationMetaInfo) createInfo).getEllipse()).getBounds();
            cornerRadius = 100;
        } 
        else 
        {
            // Without shape info, the event point becomes the top-left corner with a 500 by 500
            // size, so a click at (40, 60) gives bounds (40, 60, 500, 500). The node symbols
            // centre their size on the click point instead.
            realBounds = new Rectangle(createData.getEvent().getPoint(), INITIAL_SIZE);
            cornerRadius = 0;
        }

        ge.setBounds(realBounds);
        // One radius is used for both axes, so 100 gives a roundness of (100, 100) and the
        // fallback gives (0, 0).
        ge.setRoundness(new Dimension(cornerRadius, cornerRadius));

        return ge;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol#copyNodeElement(com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent, com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement)
     */
    @Override
    public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent component, IUmlDiagramElement umlDiagramElement) throws UmlDesignerException
    {
        IUmlRectangularGraphicElement config = component.getPresentationElementFactory().createRectangularGraphicElement(component.getDiagram(), getSettingsKey());
        // The copy gets its own Rectangle built from the source's bounding rectangle, so later
        // changes to one element's bounds do not affect the other.
        config.setBounds(new Rectangle(umlDiagramElement.getBoundingRect()));
        return config;
    }
}
