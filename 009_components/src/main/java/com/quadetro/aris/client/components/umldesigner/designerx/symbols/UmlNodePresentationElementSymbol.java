package com.quadetro.aris.client.components.umldesigner.designerx.symbols;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.IContainerCreateData;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.ModelElementCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.NodePresentationElementDirectEditHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.IEmbeddingContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.NodeEmbeddingContainerManager;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops.LollipopEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops.LollipopEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops.RealizationsOfLollipops;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels.MoveableLabelEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels.MoveableLabelNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingData;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingsActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingsLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementEdgeConnectorHander;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Base for symbols whose diagram element is a node presentation element backed by a model element.
 * It creates the model element and its node, copies nodes that keep the same model element, and
 * sets up the embedding handlers.
 */
public abstract class UmlNodePresentationElementSymbol extends UmlPresentationElementSymbol
{

    /**
     * Standardkonstruktor.
     * 
     * @param modelelementMetaclass Die Metaclass des ModellElements, welches bei der Bearbeitung mit diesem Symbol erzeugt wird.
     */
    protected UmlNodePresentationElementSymbol(UmlMetaclass modelelementMetaclass, boolean isLogical)
    {
        super(modelelementMetaclass, isLogical);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlPresentationElementSymbol
     * #isSymbolForPresentationElement(com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement)
     */
    @Override
    protected final boolean isSymbolForPresentationElement(IUmlPresentationElement pe)
    {
        // Only node presentation elements can match, so subclasses only ever see the node type in
        // isSymbolForNodePresentationElement.
        if (!(pe instanceof IUmlNodePresentationElement)) 
        {
            return false;
        }

        return isSymbolForNodePresentationElement((IUmlNodePresentationElement) pe);
    }

    /**
     * Ermittelt, ob dieses Symbol fuer das angegebene NodePresentationElement gilt. Diese Zusatzbedingung uebersteigt die
     * Bedingungen, welche in {@link UmlPresentationElementSymbol#isSymbolForElement(IUmlDiagramElement)} bereits
     * geprueft wurden (dass die Metaclass des Symbols und die Metaclass des ModellElements zum PE stimmen).
     * 
     * @param npe Das zu pruefende NodePresentationElement
     * @return true, wenn das Symbol fuer das npe gilt, sonst false.
     */
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement npe)
    {
        // By default any node presentation element passes once the metaclass check in
        // isSymbolForElement has matched.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol
     * #initPresentationImpl(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation,
     * com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement)
     */
    @Override
    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement)
    {
        // The parent handlers are registered first, then the node-specific ones.
        super.initPresentationImpl(presentation, diagramElement);
        ADebug.Assert(presentation instanceof NodePresentation, "Knotenelemente m\u00fcssen mit einer KnotenPresentation dargestellt werden!"); //$NON-NLS-1$

        // The presentation must be a NodePresentation and the diagram element an
        // IUmlNodePresentationElement, or these casts throw.
        presentation.registerHandler(new UmlNodePresentationElementHandler((NodePresentation) presentation, (IUmlNodePresentationElement) diagramElement));
        presentation.registerHandler(new UmlNodePresentationElementEdgeConnectorHander((NodePresentation) presentation, (IUmlNodePresentationElement) diagramElement));

        presentation.registerHandler(new NodePresentationElementDirectEditHandler(presentation));

        // Beschriftungs-Labels sind standardmaessig verschiebbar.
        registerEmbeddingActionHandler(presentation, new MoveableLabelEmbeddingActionHandler());
        // The first embedding registration creates the embedding manager for this presentation, so
        // the label handlers always go to the same manager as the lollipop and nesting handlers.
        registerEmbeddingLocationHandler(presentation, new MoveableLabelNodeEmbeddingLocationHandler());

        // Elemente, die Lollipops realisieren, koennen diese einbetten.
        if (isRealizingLollipops()) 
        {
            // This is decided for the symbol as a whole, not for the individual element being
            // shown.
            registerEmbeddingActionHandler(presentation, new LollipopEmbeddingActionHandler());
            registerEmbeddingLocationHandler(presentation, new LollipopEmbeddingLocationHandler());
        }

        // Elemente, die "nesting allowed" sind, koennen Nestings aufnehmen
        if (NestingData.isNestingElements(this)) 
        {
            // As with lollipops, nesting support depends on the symbol, not on the element.
            registerEmbeddingActionHandler(presentation, new NestingsActionHandler());
            registerEmbeddingLocationHandler(presentation, new NestingsLocationHandler());
        }

    }

    /**
     * Returns the presentation's embedding manager. If the presentation has none yet, one is
     * created and registered here.
     */
    protected final NodeEmbeddingContainerManager getEmbeddingContainerManager(Presentation presentation)
    {
        ADebug.Assert(presentation instanceof NodePresentation, "Knotenelemente m\u00fcssen mit einer KnotenPresentation dargestellt werden!"); //$NON-NLS-1$

        IEmbeddingContainer embeddingContainer = UmlDesignerUtilities.getEmbeddingContainerInterface(presentation);

        if (embeddingContainer == null) 
        {
            // This goes through the overridable factory method, so a subclass can supply its own
            // manager type. That override runs while initPresentationImpl is still working.
            NodeEmbeddingContainerManager embeddingManager = createNodeEmbeddingContainerManager((NodePresentation) presentation);
            presentation.registerHandler(embeddingManager);
            embeddingContainer = embeddingManager;
        }

        // An existing container of any other type breaks this rule, and the cast below needs this
        // exact type.
        ADebug.Assert(embeddingContainer instanceof NodeEmbeddingContainerManager, "EmbeddingManager f\u00fcr Knotenpresentationen muss der NodeEmbeddingContainerManager sein!"); //$NON-NLS-1$

        return (NodeEmbeddingContainerManager) embeddingContainer;
    }

    /**
     * Hook for subclasses that need a specialised manager. It must return a manager bound to the
     * given node presentation.
     */
    protected NodeEmbeddingContainerManager createNodeEmbeddingContainerManager(NodePresentation nodePresentation)
    {
        return new NodeEmbeddingContainerManager(nodePresentation);
    }

    protected final void registerEmbeddingActionHandler(Presentation presentation, BaseEmbeddingActionHandler handler)
    {
        getEmbeddingContainerManager(presentation).registerActionHandler(handler);
    }

    protected final void registerEmbeddingLocationHandler(Presentation presentation, BaseNodeEmbeddingLocationHandler handler)
    {
        getEmbeddingContainerManager(presentation).registerNodeLocationHandler(handler);
    }

    @Override
    protected final IUmlDiagramElement createNewNodeElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The container is told a placement has started. The finally block always ends it, whether
        // the method returns a node, returns null or throws.
        IUmlDesignerContainer container = component.getContainer();

        IContainerCreateData createContainerData = container.newModelElementPlacing(new ModelElementCreateData(component, createData.getParent(), this));
        try 
        {
            // Model element creation runs inside the placement bracket, so the container sees it
            // as part of placing.
            IUmlModelElement modelElement = createNewModelElement(component, createData);

            if (modelElement == null) 
            { // Wurde nicht erzeugt? Dann auch kein Presentation-Element!

                // When no model element is made, no presentation element is made and no undo step
                // is recorded.
                return null;
            }

            Point topLeftPos = createData.getEvent().getPoint();
            // The event point is passed to the grid helper before the bounds are computed from it.
            GridLayerHelper.snapToGrid(component.getDesignerComponent().getDesignerPane(), null, // Pfad nicht
                 topLeftPos,
                    createData.getEvent()
            );

            // Standardgroesse des Symbols als Startgroesse nehmen.
            Dimension initialSize = getInitialSize();
            // The point becomes the centre of the node, and negative coordinates are clamped to 0.
            // For example, a point of (30, 200) with a 100x60 size gives bounds at x 0, y 170.
            // Near the top or left edge the node is therefore not centred on the point. Odd sizes
            // round the half down, so a width of 101 shifts by 50.
            Rectangle initialBounds =
                new Rectangle(
                    Math.max(topLeftPos.x - initialSize.width / 2, 0),
                    Math.max(topLeftPos.y - initialSize.height / 2, 0),
                    initialSize.width,
                    initialSize.height
            );

            // The start bounds go to the overridable factory method, which sets the namespace and
            // builds the element.
            IUmlNodePresentationElement presentationElement = createNewNodePresentationElement(component, modelElement, initialBounds, createData);

            // After creation the size may be adapted to the rendered content, so the final size
            // can differ from getInitialSize.
            UmlUtilities.adaptSize(component, presentationElement, this, component.getDesignerComponent().getDesignerPane().getAGraphics());

            // The undo step covers the model element and is only recorded after the node has been
            // built.
            if (isCreateNewModelElementUndoable()) 
            {
                component.makeCreateModelElementUndoable(modelElement);
            }

            return presentationElement;

        } finally 
        {
            // Always runs, pairing with newModelElementPlacing above.
            container.newModelElementPlacingFinished(createContainerData);
        }
    }

    /**
     * Standard-Groesse, die bei der Erzeugung eines Knotens mit diesem Symbol als Startgroesse verwendet wird.
     * 
     * @return Standard-Dimension beim Erzeugen eines Knotens mit diesem Symbol. Darf nicht null sein.
     */
    public Dimension getInitialSize()
    {
        // Subclasses override this to give their own start size. It is also used to reset the size
        // of copies when resizing is not allowed.
        return UmlInitialSizeConstants.DEFAULT_NODE_DIMENSION;
    }

    /**
     * Erzeugt ein neues NodePresentationElement. Die Groesse muss hierbei explizit angegeben werden. Zusaetzlich erhaelt man das
     * create-Objekt das auf dem Designer beim Erzeugen eines neuen Elementes entstanden ist.
     * 
     * @param desec DesignerComponent
     * @param modelElement Das erzeugte ModelElement
     * @param initialBounds ueber initialBounds kann eine Groesse und Position uebergeben werden
     * @param createData createDaten
     * @return das gerade erstellte presentationElement
     * @throws UmlDesignerException falls Fehler auftreten
     */
    protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent desec, IUmlModelElement modelElement, Rectangle initialBounds, INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The model element must have exactly the metaclass this symbol was built for.
        ADebug.Assert(getMetaclassForModelElement().equals(modelElement.getMetaclass()), "Erzeugtes Modellelement stimmt nicht mit der Metaclass des Symbols \u00fcberein"); //$NON-NLS-1$

        // The namespace is set to the current diagram before the presentation element is built for
        // it.
        UmlCommonUtilities.setNamespace(modelElement, desec.getDiagram());
        IUmlNodePresentationElement npe = desec.getPresentationElementFactory().createNodePresentationElement(modelElement, desec.getDiagram(), getSettingsKey(), initialBounds);
        return npe;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol
     * #copyNodeElement(com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent,
     * com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement)
     */
    @Override
    public final IUmlDiagramElement copyNodeElement(UmlDesignerComponent component, IUmlDiagramElement umlDiagramElement) throws UmlDesignerException
    {
        // The given element must be a node presentation element, or this cast throws.
        IUmlNodePresentationElement npe = (IUmlNodePresentationElement) umlDiagramElement;
        // The hook runs on the original before its bounds are read, so any change it makes to the
        // bounds shows up in the copy.
        creatingCopyOfPresentationElement(component, npe);
        // The bounds are copied into a new Rectangle, so resetting the size below leaves the
        // original untouched.
        Rectangle bounds = new Rectangle(npe.getBounds());

        //  wenn keine Groesse von Hand geaendert werden kann, setzen wir hier die Default Groesse.
        if (getResizeOperation() == ResizeOperation.NONE) 
        {
            // Only the size is reset. The copy keeps the original's position.
            bounds.setSize(getInitialSize());
        }

        // Die Kopie verweist auf das originale ModelElement.
        IUmlNodePresentationElement copy = component.getPresentationElementFactory().createNodePresentationElement(npe.getModelElement(), component.getDiagram(), getSettingsKey(), bounds);

        return copy;
    }

    /**
     * Dient dazu, das presentationElement vor dem Kopieren anzupassen (es wird auf dem Originalelement aufgerufen).
     * 
     * @throws UmlDesignerException falls Fehler auftreten
     */
    protected void creatingCopyOfPresentationElement(UmlDesignerComponent component, IUmlNodePresentationElement npe) throws UmlDesignerException
    {
    }

    /**
     * Builds the node directly from the given model element and bounds. Unlike
     * createNewNodeElement, it does no grid snapping, size adaptation, undo recording or placement
     * bracket.
     */
    public final NodePresentation createNewNode(UmlDesignerComponent component, IUmlModelElement modelElement, Rectangle initialBounds, INodePresentationCreateData createData) throws UmlDesignerException
    {
        return createNodePresentation(createNewNodePresentationElement(component, modelElement, initialBounds, createData));
    }

    /**
     * Erzeugt unter Angabe des {@link NodePresentation}-Create-Datums das neue Modellelement.
     * 
     * @param component Designer
     * @param createData Create-Daten
     * @return Die ModelElement-Instanz, die zum uebergebenen Symbol erzeugt werden soll, oder null, wenn keines erzeugt wurde.
     * @throws UmlDesignerException falls Fehler auftreten
     */
    protected abstract IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException;

    /**
     * Gibt an, ob die Erzeugung des Modellelements annulierbar sein soll.<br>
     * <b>Standardmaessige Implementierung: alles undo-bar.</b>
     * 
     * @return <code>true</code>, wenn es annulierbar sein soll.
     */
    protected boolean isCreateNewModelElementUndoable()
    {
        // Subclasses return false when creating their model element must not get its own undo
        // step.
        return true;
    }

    public final boolean isRealizingLollipops()
    {
        // Depends only on this symbol, so the result is the same for every element it shows.
        return RealizationsOfLollipops.isRealizingLollipops(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol#fitInLaneCell()
     */
    @Override
    public final boolean fitInLaneCell()
    {
        // Final, so no node symbol can opt out of fitting into a lane cell.
        return true;
    }

}
