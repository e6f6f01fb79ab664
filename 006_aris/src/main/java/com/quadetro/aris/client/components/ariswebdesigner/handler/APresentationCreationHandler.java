/*
 * Turns the designer's creation requests into model occurrences and their presentations for one
 * web designer tab. createNode picks a builder by the meta-info's type: object occurrences,
 * polylines, ellipses, rectangles, existing occurrences or attribute occurrences. createEdge and
 * createGrouping handle connections and groups. Most builders construct an occurrence, register it
 * with the tab's model through addOcc, which also sends an occurrences-created event, and then ask
 * APresentationFactory for the matching presentation. The static attribute-relevant helpers adjust
 * attributes of dropped or pasted occurrences, sometimes after a confirm dialog during which
 * delayed events are blocked.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.APolylineNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ADialogPropertiesPersitorGfxObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.ASimplePolygon;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * This class is used by the designer to create the needed business layer and presentation layer objects
 * for new presentations inside a presentation pane.
 */
public class APresentationCreationHandler extends DefaultPresentationCreationHandler {

    /**
     * The tab whose model receives the created occurrences; its document, presentation controller
     * and designer pane are also used for the lane checks and for placing BPMN pools and lanes.
     */
    private final AWebDesignerTabItem m_tabItem;

    public APresentationCreationHandler(AWebDesignerTabItem tabItem, DesignerPane pane) {
        // Only the pane's designer document is passed to the base class; the pane itself is not
        // kept.
        super(pane.getDesignerDocument());
        m_tabItem = tabItem;

    }

    /**
     * The first matching instanceof check wins, so the order only matters for a meta-info that
     * implements several of these types. An unknown meta-info type yields null, and a chosen
     * builder may return null as well. Only the object-occurrence path gets the mouse event and
     * the full create data, because it needs the drop point and the initial bounds. Only the
     * attribute-occurrence path gets the parent presentation.
     */
    @Override
    public NodePresentation createNode(INodePresentationCreateData metaInfo)
            throws PlaceNodeException {
        INodeMetaInfo interfac = metaInfo.getMetaInfo();
        DesignerMouseEvent point = metaInfo.getEvent();
        if (interfac instanceof ANodePresentationMetaInfo) {
            return createObjOcc((ANodePresentationMetaInfo) interfac, point, metaInfo);
        }
        if (interfac instanceof APolylineNodeCreationMetaInfo) {
            return createPolyline((APolylineNodeCreationMetaInfo) interfac);
        }
        if (interfac instanceof AEllipseNodeCreationMetaInfo) {
            return createEllipse((AEllipseNodeCreationMetaInfo) interfac);
        }
        if (interfac instanceof ARectangleNodeCreationMetaInfo) {
            return createRectangle((ARectangleNodeCreationMetaInfo) interfac);
        }
        if (interfac instanceof AHasUnionMetaInfo) {
            return createOcc((AHasUnionMetaInfo) interfac);
        }
        if (interfac instanceof AAttrOccNodePresentationMetaInfo) {
            return createAttrOcc((AAttrOccNodePresentationMetaInfo) interfac, metaInfo
                    .getParent());
        }
        return null;
    }

    /**
     * Wraps the occurrence held by the meta-info in a presentation without registering it with the
     * model here. It turns off the name prompt after creation. It then embeds the presentation
     * into the given parent through the document's command handler.
     */
    private NodePresentation createAttrOcc(AAttrOccNodePresentationMetaInfo metaInfo,
            Presentation parent) {
        NodePresentation presentation = APresentationFactory.createNodePresentation(metaInfo
                .getOcc(), null, getDesignerDocument());
        ((ADirectEditHandler) presentation.getDirectEditHandler()).setWantNameAfterCreation(false);
        getDesignerDocument().getCommandHandler().embedPresentations(
                new EmbedCommandCreateData(parent, new Presentation[] { presentation }));
        return presentation;
    }

    /**
     * Registers the occurrence with its own model, which is not necessarily the tab's model,
     * before building its presentation; unlike addOcc, no occurrences-created event is sent here.
     */
    private NodePresentation createOcc(AHasUnionMetaInfo metaInfo) {
        AHasUnion occ = metaInfo.getOcc();
        occ.getModel().addOcc(occ, true, true, true, false);
        NodePresentation presentation = APresentationFactory.createNodePresentation(occ, null,
                getDesignerDocument());
        // Direct name editing after creation is only requested for text occurrences that do not
        // display a model attribute; every other occurrence starts without the name prompt.
        boolean nameEdit = false;
        if (occ instanceof ATextOcc) {
            nameEdit = !((ATextOcc) occ).displayModelAttribute();
        }
        ((ADirectEditHandler) presentation.getDirectEditHandler())
                .setWantNameAfterCreation(nameEdit);
        return presentation;
    }

    /**
     * Does nothing unless the horizontal or the vertical lane of the lane cell at the drop point
     * has attribute-based modelling active. If the occurrence already defines a position
     * attribute, the user decides. OK centres it on the drop point and writes its attributes with
     * OVERRIDE_OR_CREATE. Any other answer keeps its box and uses DONT_OVERRIDE. Without a
     * position attribute it is centred on the drop point and written with OVERRIDE_OR_CREATE,
     * without asking.
     */
    public static void attributeRelevantDropFromExternal(Point point, AObjOcc occ) {
        AModel model = occ.getModel();
        ALaneCell laneCell = model.findLaneCell(point);
        if (laneCell.getHorizontalLane().getAttributeBasedModelingAccess()
                .isAttributeBasedModellingActive()
                || laneCell.getVerticalLane().getAttributeBasedModelingAccess()
                        .isAttributeBasedModellingActive()) {
            if (AAttributeBasedModelingHelper.isAtLeastOnePositionAttributeDefined(occ)) {
                int button = askForPosition(model);

                if (button == JOptionPane.OK_OPTION) {
                    // set center first!
                    occ.setCenter(point);
                    // setCenter moves the occurrence, so the box read back here is already the one
                    // at the drop point rather than the old position.
                    occ.setBoundingBoxAndAttributes(occ.getBoundingBox(),
                            AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE);
                } else {
                    // The occurrence keeps its current box, and DONT_OVERRIDE keeps attribute
                    // values that are already set.
                    occ.setBoundingBoxAndAttributes(occ.getBoundingBox(),
                            AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE);
                }
            } else {
                occ.setCenter(point);
                occ.setBoundingBoxAndAttributes(occ.getBoundingBox(),
                        AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE);
            }
        }
    }

    /**
     * Shows a confirm dialog parented to the designer component's frame, with title and text from
     * the component's bundle, and returns the index of the pressed button. Delayed events stay
     * blocked while the dialog is open. The finally block unblocks them even when the bundle
     * lookup or the dialog throws.
     */
    private static int askForPosition(AModel model) {
        ADesignerComponent component = model.getDesignerComponent();
        int button;
        component.setDelayedEventsBlocked(true);
        try {
            String title = component.getBundle().getString("DROP_ATTRIBUTE_RELEVANT_OCC.DBT");
            String text = component.getBundle().getString("DROP_ATTRIBUTE_RELEVANT_OCC.STR");
            button = AOptionPane.showConfirmDialog(component.getParentFrame(), text, title,
                    0);
        } finally {
            component.setDelayedEventsBlocked(false);
        }
        return button;
    }

    /**
     * For attribute relevant occurrences it is necessary to ask the user where the occurrences
     * should be placed. If the paste should be performed, the paste mode is used to decide
     * if objects should be pasted based on their occurrence or not.
     *
     * @param boxes
     *            in
     *            the array of the boxes of the objects which are about to get pasted. These
     *            boxes
     *            may be changed during the processing.
     * @param data
     *            the array of <code>IDesignerArisPresentation</code> objects which are about
     *            to get pasted.
     * @param pasteObjects  needed to determine presentation paste or occurrence paste
     * @param mode method logic stops from default mode if not null
     * @param model aModel
     */
    public static void attributeRelevantPaste(Rectangle[] boxes,
            IDesignerArisPresentation[] data,
            IPasteObject[] pasteObjects,
            APasteMode mode,
            AModel model) {
        // First pass: decides whether to ask at all. The question is asked once for the whole
        // paste. It is asked only if at least one object occurrence defines a position attribute
        // in the lane cell at its box and is pasted as an occurrence. The loop stops at the first
        // such element. boxes, data and pasteObjects are read with the same index, so each needs
        // at least data.length entries.
        boolean performOperation = false;
        for (int i = 0; i < data.length; i++) {
            IDesignerArisPresentation c = data[i];
            if (c instanceof AObjOcc) {
                // The lane cell is looked up at the box's top-left corner, not its centre.
                ADesignerLaneCell cell = AModelHelper.findLaneCell(model,
                        boxes[i].x,
                        boxes[i].y);
                if (AAttributeBasedModelingHelper.isAtLeastOnePositionAttributeDefined((AObjOcc) c, cell)) {
                    if (isOccurencePaste(pasteObjects[i], mode)) {
                        performOperation = true;
                        break;
                    }
                }
            }
        }
        // Starting with NO_OPTION means the second pass uses DONT_OVERRIDE whenever no question
        // was asked.
        int button = JOptionPane.NO_OPTION;
        if (performOperation) {
            button = askForPosition(model);
        }
        // Second pass: every object occurrence that reports itself attribute dependent gets its
        // box and attributes set. It uses OVERRIDE_OR_CREATE only if the user answered OK. Other
        // entries keep their box unchanged. This pass does not repeat the per-cell
        // position-attribute test or the paste-mode test of the first pass.
        for (int i = 0; i < data.length; i++) {
            IDesignerArisPresentation c = data[i];
            if (c instanceof AObjOcc) {
                AObjOcc occ = (AObjOcc) c;
                if (occ.isOccAttributeDependant()) {
                    occ.setBoundingBoxAndAttributes(
                            boxes[i], button == JOptionPane.OK_OPTION
                                    ? AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE
                                    : AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE);
                    // The resulting bounding box is written back into the caller's array as a new
                    // Rectangle, so the caller pastes at the adjusted position without sharing the
                    // occurrence's own rectangle object.
                    boxes[i] = new Rectangle(occ.getBoundingBox());
                }
            }
        }
    }

    /**
     * An explicit mode decides on its own: OCCURENCE_PASTE and DEFAULT_PASTE both count as an
     * occurrence paste. With a null mode, only an APasteObject whose own mode is OCCURENCE_PASTE
     * counts. Its DEFAULT_PASTE, other modes and other IPasteObject implementations give false.
     */
    private static boolean isOccurencePaste(IPasteObject pasteObjects, APasteMode mode) {
        if (mode != null) {
            return (mode == APasteMode.OCCURENCE_PASTE || mode == APasteMode.DEFAULT_PASTE);
        } else {
            if (pasteObjects instanceof APasteObject) {
                if (((APasteObject) pasteObjects).getPasteMode() == APasteMode.OCCURENCE_PASTE) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A zero round radius gives an angular rectangle with no roundness set here; any other radius
     * gives a rounded shape whose roundness starts at the dragged radius.
     */
    private NodePresentation createRectangle(ARectangleNodeCreationMetaInfo metaInfo) {
        Rectangle r = metaInfo.getRectangle();
        int radius = metaInfo.getRoundRadius();
        // shape 0 is an angular rectangle, shape 1 a rounded one
        AGfxRectOcc occ = createGfx(radius == 0 ? 0 : 1, r);
        if (radius != 0) {
            occ.setRoundness(radius);
        }
        // The rounded flag is read back from the occurrence, so when its roundness is non-zero a
        // configured default roundness from the property dialog replaces the dragged radius.
        setGfxToPropertyDefaults(occ, occ.getRoundness() != 0, false);
        addOcc(occ, true);
        return APresentationFactory.createNodePresentation(occ, null, getDesignerDocument());
    }

    /**
     * Set any graphics object's graphics attributes to property dialog defaults.
     *
     * @param gfxOcc
     *            the object.
     * @param roundedRect
     *            true if the object is a rounded rectangle.
     * @param newFreePolyline
     *            true if the object is a new free floating polyline
     *            in which case the fill brush is ignored.
     */
    private void setGfxToPropertyDefaults(AGfxOcc gfxOcc,
            boolean roundedRect,
            boolean newFreePolyline) {
        // Reads the persisted property-dialog defaults through the environment controller and
        // applies each one only when it is non-null.
        ADialogPropertiesPersitorGfxObject gfxObjectAttributes = new ADialogPropertiesPersitorGfxObject(
                getDesignerDocument().getEnvironmentController());

        // The fill default is skipped for new free polylines, even when a default brush exists.
        if ((gfxObjectAttributes.getFillBrush() != null) &&
                !newFreePolyline) {
            // do not propagate defaults to
            // polyline if newFreePolyline

            gfxOcc.setBrush(gfxObjectAttributes.getFillBrush());
        }

        if (gfxObjectAttributes.getShaded() != null) {
            gfxOcc.setShaded(gfxObjectAttributes.getShaded().booleanValue());
        }

        // The roundness default reaches only rectangle occurrences flagged as rounded, so
        // ellipses, polylines and angular rectangles get no corner radius from it.
        if ((gfxObjectAttributes.getRoundness() != null) &&
                (gfxOcc instanceof AGfxRectOcc) &&
                roundedRect) {

            gfxOcc.setRoundness(gfxObjectAttributes.getRoundness().intValue());
        }

        // Each pen setting builds a new pen from the current one with a single field replaced.
        // Colour, thickness and style therefore combine, for example a default colour followed by
        // a default thickness of 3 keeps the style and ends with both the new colour and width 3.
        if (gfxObjectAttributes.getLineColor() != null) {
            AGraphicsPen outlinePen = gfxOcc.getPen();
            gfxOcc.setPen(new AGraphicsPen(outlinePen.getStyle(), outlinePen.getWidth(),
                    gfxObjectAttributes.getLineColor()));
        }

        if (gfxObjectAttributes.getLineThickness() != null) {
            AGraphicsPen outlinePen = gfxOcc.getPen();
            gfxOcc.setPen(new AGraphicsPen(outlinePen.getStyle(), gfxObjectAttributes
                    .getLineThickness().intValue(), outlinePen.getColor()));
        }

        if (gfxObjectAttributes.getLineStyle() != null) {
            AGraphicsPen outlinePen = gfxOcc.getPen();
            gfxOcc.setPen(new AGraphicsPen(gfxObjectAttributes.getLineStyle(), outlinePen
                    .getWidth(), outlinePen.getColor()));
        }
    }

    /**
     * The ellipse's bounding rectangle becomes the position and size of a rectangle occurrence;
     * the rounded flag is false, so no roundness default is applied.
     */
    private NodePresentation createEllipse(AEllipseNodeCreationMetaInfo metaInfo) {
        AEllipseNodeCreationMetaInfo creationMetaInfo = metaInfo;
        // shape 2 is an ellipse
        AGfxRectOcc occ = createGfx(2, creationMetaInfo.getEllipse().getBounds());
        setGfxToPropertyDefaults(occ, false, false);
        addOcc(occ, true);
        return APresentationFactory.createNodePresentation(occ, null, getDesignerDocument());
    }

    /**
     * Create graphics rectangle object.
     *
     * @param shape
     *            the shape of the object.
     * @param r
     *            the bounds of the object.
     * @return the object
     */
    protected AGfxRectOcc createGfx(int shape, Rectangle r) {

        // The rectangle's top-left corner becomes the associated position and its width and height
        // the size. The occurrence is created for the tab's model, but registration is left to the
        // caller, as the builders here do with addOcc.
        VPosition assocPos = new VPosition(r.x, r.y);
        VPosition size = new VPosition(r.width, r.height);
        return new AGfxRectOcc(assocPos, size, shape, getModel());
    }

    /**
     * Copies each vertex into a new Point before building the polyline occurrence in the tab's
     * model.
     */
    private NodePresentation createPolyline(APolylineNodeCreationMetaInfo metaInfo) {
        APolylineNodeCreationMetaInfo creationMetaInfo = metaInfo;
        ASimplePolygon polyline = creationMetaInfo.getData();

        Point[] points = polyline.getPoints();
        ArrayList pointsList = new ArrayList();

        for (int i = 0; i < points.length; i++) {
            pointsList.add(new Point(points[i].x, points[i].y));
        }

        if (polyline.isClosed()) {
            // A closed polygon becomes a point list whose last point repeats the first, for
            // example triangle A, B, C becomes A, B, C, A.
            pointsList.add(points[0]);
        }
        AGfxPolyOcc gfxPolyOcc = new AGfxPolyOcc(pointsList, getModel());
        // Only open polylines count as new free polylines and skip the fill default; closed ones
        // receive it.
        setGfxToPropertyDefaults(gfxPolyOcc, false, !polyline.isClosed());// newfreepolyline

        addOcc(gfxPolyOcc, true);
        return APresentationFactory
                .createNodePresentation(gfxPolyOcc, null, getDesignerDocument());
    }

    /**
     * Returns null when the meta-info has no symbol or a lane check fails. Otherwise it creates a
     * definition and an occurrence and follows one of three paths. An attribute-based lane
     * rebuilds the occurrence and writes its attributes. A BPMN pool or lane asks the BPMN helper
     * for placement and may create a second occurrence. Any other case keeps the occurrence as
     * built. Every non-null path ends with post-processing, and the grid setting is written back
     * in the finally block.
     */
    private NodePresentation createObjOcc(ANodePresentationMetaInfo metaInfo,
            DesignerMouseEvent point,
            INodePresentationCreateData createData) {
        SymbolTbl symbol = metaInfo.getSymbol();
        if (symbol == null) {
            return null;
        }
        Point creationPoint = point.getPoint();
        Rectangle initialBounds = createData.getInitialBounds();
        if (initialBounds != null) {
            // The centre is truncated to int; initial bounds at (10, 20) with size 100 x 40 give
            // the creation point (60, 40).
            creationPoint = new Point((int) initialBounds.getCenterX(), (int) initialBounds
                    .getCenterY());
        }

        // Both lane checks run before the object definition is created, so a refusal returns null
        // before anything is added to the model here.
        if (!ALaneHelper.checkMaxObjOccsAllowed(m_tabItem, creationPoint, 1)) {
            return null;
        }

        if (!ALaneHelper.checkInvisibleCxnsAllowed(m_tabItem, creationPoint, symbol.SymbolNum,
                symbol.ObjTypeNum)) {
            return null;
        }

        AModel model = getModel();
        ALaneCell cell = model.findLaneCell(creationPoint);
        // The main occurrence uses this definition; an additional occurrence created on the BPMN
        // path gets its own definition of the same object type.
        AObjDef objDef = model.createObjDef(symbol.ObjTypeNum);

        boolean embedLanes = false;
        // The grid state read here is written back in the finally block, so turning the grid off
        // for lane embedding does not outlast this call, also on the null return and on
        // exceptions.
        boolean was_grid_active = model.getUseGrid();
        AObjOcc objOcc;
        try {
            if (initialBounds != null) {
                objOcc = new AObjOcc(initialBounds, symbol.SymbolNum, objDef, model);
            } else {
                objOcc = new AObjOcc(creationPoint, symbol.SymbolNum, objDef, model);
            }

            // True when either lane of the cell at the creation point is an attribute-based
            // modelling lane; this case is checked before the BPMN case.
            boolean mutualExclusive = ((cell.getHorizontalLane()
                    .getAttributeBasedModelingAccess().isAttributeBasedModellingLane() || cell
                            .getVerticalLane().getAttributeBasedModelingAccess()
                            .isAttributeBasedModellingLane()));

            // The BPMN placement path applies only when the tab's model is a BPMN model and the
            // new occurrence is itself a pool or lane.
            boolean objOccInPoolDoesNeedSomeDropPros = ABPMNHelper.isBPMNModel(m_tabItem
                    .getModel())
                    && ABPMNHelper.isBPMNPoolOrLane(objOcc);

            if (mutualExclusive) {
                if (initialBounds != null) {
                    objOcc = new AObjOcc(initialBounds, symbol.SymbolNum, objDef, model);
                } else {
                    objOcc = new AObjOcc(creationPoint, symbol.SymbolNum, objDef, model);
                }
                // The rebuilt occurrence's attributes are created or overwritten from its own
                // bounding box.
                objOcc.setBoundingBoxAndAttributes(objOcc.getBoundingBox(),
                        AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE);

            } else
                if (objOccInPoolDoesNeedSomeDropPros) {
                    // The enclosing candidate is searched among the filtered presentations of the
                    // whole document, in the controller's sorted order.
                    ABPMNClientHelper.ObjObjPresentationFilter objObjPresentationFilter = new ABPMNClientHelper.ObjObjPresentationFilter();
                    List<Presentation> presentationsSorted = m_tabItem.getDocument()
                            .getPresentationController().getAllPresentationsSorted();
                    Presentation[] presentations = PresentationHelper.filterPresentations(
                            presentationsSorted.toArray(new Presentation[presentationsSorted.size()]),
                            objObjPresentationFilter, null);

                    Point objOccCenter = objOcc.getCenter();
                    IDesignerObjOcc enclosingObjOccCandidate = getTopLevelObjOccAt(
                            presentations, objOccCenter, objOcc.getBoundingBox());
                    // The occurrences used for bounds tests default to all occurrences of the
                    // tab's model. They are narrowed when the new pool or lane goes into an
                    // existing pool or lane.
                    Collection allOccs = m_tabItem.getModel().getAllOccs();
                    IDesignerHasUnion[] boundsTestObjOccs = (IDesignerHasUnion[]) allOccs
                            .toArray(new IDesignerHasUnion[allOccs.size()]);
                    AObjOcc enclosingObjOcc = null;
                    if (enclosingObjOccCandidate != null) {
                        AArisObject aris = (AArisObject) enclosingObjOccCandidate;
                        if (aris instanceof AObjOcc) {
                            enclosingObjOcc = (AObjOcc) aris;
                            // When the candidate is a pool or lane, embedLanes turns the grid off
                            // before fitting. The bounds tests then use only the occurrences
                            // behind the enclosing node's filtered embedded presentations.
                            if (ABPMNHelper.isBPMNPoolOrLane(enclosingObjOcc)) {
                                embedLanes = true;
                                NodePresentation nodePresentation = (NodePresentation) APresentationFactory
                                        .occToPresentation(m_tabItem.getDocument(),
                                                enclosingObjOcc);
                                Presentation[] lanes = PresentationHelper
                                        .filterPresentations(
                                                nodePresentation.getEmbeddedPresentations(false),
                                                objObjPresentationFilter, null);
                                boundsTestObjOccs = APresentationFactory
                                        .presentationsToObjOccs(lanes);
                            }
                        }
                    }

                    // The helper computes the placement from several inputs: the new occurrence
                    // and its centre, the pane's visible logical rectangle, the bounds-test
                    // occurrences and the candidate. A null result makes the whole creation return
                    // null.
                    ABPMNClientHelper.NewPoolOrLaneInformation info = ABPMNClientHelper
                            .getBoundingRectForNewPoolOrLane(objOcc, objOccCenter, m_tabItem
                                    .getDesignerComponent().getDesignerPane().getLogVisibleRect(),
                                    boundsTestObjOccs, enclosingObjOccCandidate);
                    if (info == null) {
                        return null;
                    } else {
                        // occurrences created with initial bounds keep them
                        if (initialBounds == null) {
                            objOcc = new AObjOcc(info.ownNewRectangle, objOcc.getSymbolNum(),
                                    objDef, model);
                        }
                        // When the helper supplies a second rectangle, an extra occurrence of the
                        // same symbol is created and post-processed. Its presentation is added
                        // straight to the presentation controller. It is placed through
                        // ObjectsInObjectsHelper, while only the main occurrence's presentation is
                        // returned to the caller.
                        if (info.additionalNewObject != null) {//additonal create

                            AObjDef definition = model
                                    .createObjDef(symbol.ObjTypeNum);
                            AObjOcc egg = new AObjOcc(info.additionalNewObject, symbol.SymbolNum,
                                    definition,
                                    model);

                            if (embedLanes) {
                                model.setUseGrid(false);
                            }
                            performNewOccPostProcessing(symbol, model, cell, egg);

                            ADebug.Assert(enclosingObjOcc != null,
                                    "we are embedding two lanes into one pool but there ist no Pool!");
                            NodePresentation presentation = APresentationFactory
                                    .createNodePresentation(egg, null,
                                            getDesignerDocument());
                            getDesignerDocument().getPresentationController().addPresentation(
                                    presentation, null);
                            ObjectsInObjectsHelper siORHelper = new ObjectsInObjectsHelper(model,
                                    getDesignerDocument());
                            // before and after are called as a pair on the same helper, around the
                            // placement of the single new presentation.
                            siORHelper.before(new NodePresentation[] { presentation },
                                    ObjectsInObjectsHelper.EmbeddingOperationType.PLACE_NODE,
                                    false);
                            siORHelper.after();
                        }
                    }

                }
            if (embedLanes) {
                model.setUseGrid(false);
            }
            // Applied to the main occurrence on every path that gets this far, after the grid has
            // been turned off when lanes are embedded.
            performNewOccPostProcessing(symbol, model, cell, objOcc);
        } finally {
            model.setGridActive(was_grid_active);
        }

        // The presentation is built after the finally block, so the grid setting has already been
        // written back.
        return APresentationFactory.createNodePresentation(objOcc, null,
                getDesignerDocument());
    }

    /**
     * The order is fixed. The template is applied first. The occurrence is then fitted into the
     * lane cell on the grid, and its initial name is set from the language plugin's name for the
     * symbol. Only then is it registered and the created event sent, so the event reports an
     * occurrence that already has its template, position and name. The invisible connections for
     * the lane cell are created last.
     */
    private void performNewOccPostProcessing(SymbolTbl symbol,
            AModel model,
            ALaneCell cell,
            AObjOcc objOcc) {
        model.applyTemplate(objOcc, false);
        model.fitIntoLaneOnGrid(objOcc, cell);
        objOcc.setInitialName((AClientRuntime.theInstance().getPluginManager()
                .getPlugin(IGetLanguage.class)).getSymbolNameForObjCreation(symbol));
        addOcc(objOcc, true);
        ALaneHelper.createInvisibleCxns(m_tabItem, objOcc, cell);
    }

    /**
     * Later matches overwrite earlier ones, so the result is the last node presentation in array
     * order whose box contains the point, ignoring boxes lying wholly inside obstacle. For a pool
     * (0,0,500,300) listed before a lane (0,0,500,100), point (50,50) and obstacle (40,40,20,20),
     * the lane is returned. Null means nothing matched.
     */
    private IDesignerObjOcc getTopLevelObjOccAt(Presentation[] presentations,
            Point point,
            Rectangle obstacle) {
        IDesignerObjOcc foundObjOcc = null;
        Rectangle rectangle;
        for (Presentation oRPresentation : presentations) {
            if (oRPresentation instanceof NodePresentation) {
                IDesignerObjOcc objOcc = (IDesignerObjOcc) APresentationFactory
                        .presentationToOcc(((NodePresentation) oRPresentation), true);
                rectangle = objOcc.getBoundingBox();
                if (rectangle.contains(point) && !obstacle.contains(rectangle)) {
                    foundObjOcc = objOcc;
                }
            }
        }
        return foundObjOcc;
    }

    /**
     * Register a new or unioned occurrence with its model.
     *
     * @param occ
     *            the occurrence to register.
     * @param isNew
     *            true if this is a new union.
     */
    private void addOcc(AHasUnion occ, boolean isNew) {
        // isNew is passed on as the third argument; new occurrences pass true and the grouping
        // path passes false for a newly built union.
        getModel().addOcc(occ, true, isNew, true, false);
        getModel().sendOccsCreatedEvent(new AHasUnion[] { occ });
    }

    private AModel getModel() {
        // The model is read from the tab on each call rather than cached.
        return m_tabItem.getModel();
    }

    /**
     * Both ends are cast to AObjOcc, so this handles connections between object occurrences. For
     * unique-style base types, an existing connection of the same type between the same pair
     * aborts with a beep and a message, returning null. Otherwise the model builds the connection
     * from the edge points. Its end points are adapted before registration, and the presentation
     * is created in the source's document.
     */
    @Override
    public EdgePresentation createEdge(IEdgePresentationCreateData createData)
            throws PlaceEdgeException {
        AObjOcc macSrc = (AObjOcc) APresentationFactory.presentationToOcc(createData.getSource());
        AObjOcc macTrg = (AObjOcc) APresentationFactory.presentationToOcc(createData.getTarget());
        AEdgeMetaInfo metaInfo = (AEdgeMetaInfo) createData.getMetaInfo();
        // The same base type number drives both the uniqueness check and the creation.
        int cxnType = metaInfo.m_cxnBaseType.CxnBaseTypeNum;

        if (metaInfo.m_cxnBaseType.UniqueStyle) {
            // First check if there already an edge
            if (getModel().cxnExists(macSrc, macTrg, cxnType)) {
                // beep and display error message
                AGuiHelper.beep();
                IResourceBundle bundle;
                bundle = ADesignerBundle.getBundle(getDesignerDocument().getEnvironmentController()
                        .getLocale());
                getDesignerDocument().getMessageHandler()
                        .showOptionDialog(
                                getDesignerDocument()
                                        .getDesignerFrame(),
                                bundle.getString("PLACE_UNIQUE_EDGE_ERROR.ERR"),
                                bundle.getString("PLACE_UNIQUE_EDGE_ERROR.DBT"),
                                -1,
                                0,
                                null,
                                null,
                                null);
                return null;
            }
        }

        // The orthogonal flag of the create data is passed to the model as the pure-line flag.
        boolean isPureLine = createData.isOrthogonal();
        ACxnOcc cxnOcc = getModel().createCxnOcc(createData.getEdgePoints(), macSrc, macTrg,
                cxnType, isPureLine);
        if (cxnOcc == null) {
            return null;
        }

        // End points are adapted before addOcc, so the created event reports the adapted
        // connection.
        cxnOcc.adaptSourceAndTargetPoints(getModel());
        addOcc(cxnOcc, true);

        return APresentationFactory.createEdgePresentation(cxnOcc, createData.getSource()
                .getDesignerDocument());
    }

    /**
     * Collects the unions of the selected occurrences, leaving out embeddings, and asserts that
     * exactly one distinct entry remains. If that entry is null, none of the occurrences is
     * grouped yet. A new union is then built from each occurrence, or its embedding where it has
     * one, and registered. Otherwise the existing union is reused. The base class builds the
     * presentation, and handlers are then bound to the union.
     */
    @Override
    public NodePresentation createGrouping(Presentation[] selectedPresentations)
            throws CreateGroupingException {
        // Collect groups and occs first
        Set groupsOfOcc = new HashSet();
        ArrayList<AHasUnion> occs = new ArrayList<AHasUnion>();
        for (Presentation presentation : selectedPresentations) {
            AHasUnion occ = APresentationFactory.presentationToOcc(presentation);
            AAbstractUnion union = occ.getUnion();
            // A null union is added too, so ungrouped occurrences collapse into one null entry.
            // For example, three ungrouped occurrences give {null} and a new union, while one
            // grouped and one ungrouped occurrence give two entries and fail the assertion.
            if (union == null || !union.isEmbedding()) {
                //skip embeddings
                groupsOfOcc.add(union);
            }
            occs.add(occ);
        }

        // Only 1 group is allowed...
        ADebug.Assert(groupsOfOcc.size() == 1);
        // Create new group?
        AUnion unionToAdd = (AUnion) groupsOfOcc.iterator().next();

        ArrayList occs2 = new ArrayList(occs.size());
        if (unionToAdd == null) {
            // Yes - no group exists yet
            unionToAdd = new AUnion(getModel());

            for (AHasUnion a : occs) {
                // An occurrence that has an embedding is grouped through that embedding instead of
                // itself.
                AHasUnion occToGroup = getOccToGroup(a);
                if (occToGroup instanceof AEmbedding) {
                    //to avoid removing obj occ from orthogonal model
                    occToGroup.getModel().occGrouped(occToGroup);
                }
                occs2.add(occToGroup);
            }
            unionToAdd.addOccsToUnion(occs2);
            // The new union is registered with isNew false, and the created event is sent for it.
            addOcc(unionToAdd, false);
        }
        // The base grouping presentation is built only after the union exists, so the handlers can
        // be bound to it right away.
        NodePresentation groupingPresentation = super.createGrouping(selectedPresentations);
        APresentationFactory.registerHandlers(groupingPresentation, unionToAdd);
        return groupingPresentation;
    }

    private AHasUnion getOccToGroup(AHasUnion occ) {
        // Uses the embedding found for the occurrence, or the occurrence itself when there is
        // none.
        AEmbedding cnt = ObjectsInObjectsHelper.getEmbedding(occ, false);
        return cnt != null ? cnt : occ;
    }
}
