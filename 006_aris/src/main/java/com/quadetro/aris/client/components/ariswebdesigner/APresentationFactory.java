/*
 * Wires a web designer tab item's pane, layers and document to model-specific handlers and
 * controllers, and keeps the designer's presentations in step with the model's occurrences.
 * createDocumentData runs the wiring, while createPresentations reconciles the document: it
 * removes presentations whose occurrence has left the model and creates missing ones through
 * getOrCreatePresentation. That method caches presentations in a map keyed by occurrence and
 * recurses into edge endpoints, union members and embedded occurrences, and fixEmbeddings then
 * rebuilds container embeddings that no longer match the model. Moving between a presentation and
 * its occurrence always goes through the native data that addHandlers registers. The nested
 * conversion handler turns drag transfers into source nodes and shows a paste preview when an
 * attribute is dragged in from the info attribute component.
 */
package com.quadetro.aris.client.components.ariswebdesigner;

import java.util.Collection;
import com.quadetro.aris.common.graphics.styledtext.ALine;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.StandardCommandKind;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEdgeManagerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultGroupPresentationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.PresentationTransferable;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.TransferableContainer;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBehaviorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultGraphicNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.arisbasedesigner.BaseDesignerSourceNode;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.arisbasedesigner.IContainerBaseDesignerTransferHandler;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateModelAttrAction;
import com.quadetro.aris.client.components.ariswebdesigner.controller.AArisVisibilityController;
import com.quadetro.aris.client.components.ariswebdesigner.controller.AEnvironmentController;
import com.quadetro.aris.client.components.ariswebdesigner.controller.AGraphicMoveResizeController;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ALaneAdministrationController;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ALaneHeaderController;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccDeleteHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccNodeDrawHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccNodeHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccNodeSelectionHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccSelectionDrawHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccVisibilityHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccZOrderHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ABackgroundLayerHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ABeautifierHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AComOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ACommandHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ACopyFormatHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ACxnOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ACxnOccSelectionDrawHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ADeleteHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ADependentPresentationsHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ADirectEditHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ADocumentMetaInfoHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ADocumentPropertyHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeManagerHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgePresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEmbeddingActionHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AFFTOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AGfxPolyOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AGfxRectOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AGraphicHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AGridLayerHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AGroupingActionHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneCellHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneCreationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneLayerHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AMessageHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANativeDataHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodeDrawHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodeHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodePresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANonObjOccEdgeConnectorHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AObjOccEdgeConnectorHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AObjOccHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AObjOccSelectionDrawHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APanePropertyHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteNewObjectHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APastePresentationsCommand;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APresentationCreationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APresentationPropertyHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APrintHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AResourceHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AStatusInfoLayerHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ATextOccNodeHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AToolTipHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AUnionHitTestHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AVisibilityHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AZoomHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.search.AAbstractStringSearchHandler;
import com.quadetro.aris.client.components.ariswebdesigner.patterns.APatternHandler;
import com.quadetro.aris.client.components.ariswebdesigner.patterns.APlacePatternHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOccOrAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.graphics.styledtext.AStyledTextHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * {@link Presentation} factory for the aris web designer.
 */
public class APresentationFactory {

    /**
     * Installs every web-designer-specific handler and controller for one tab item, in the order
     * layers, pane, drag and drop, model links, document controllers, document handlers, then
     * extension handlers. The paste command factory goes to the static StandardCommandKind rather
     * than to this tab item's document, so it decides per document each time a command is created.
     */
    protected static void createDocumentData(AWebDesignerTabItem tabItem, IResourceBundle resourceBundle_) {

        // The factory chooses per call: a document whose environment controller is an
        // AEnvironmentController gets APastePresentationsCommand, and any other document gets the
        // base PastePresentationsCommand, so designer documents not set up here still paste
        // normally.
        StandardCommandKind.registerCommandFactory(new IPastePresentationsCommandFactory() {
            public ICommand createPastePresentationsCommand(ICommandCreateData commandCreateData) {
                IPastePresentationsData data = (IPastePresentationsData)commandCreateData;
                if(data.getDesignerDocument().getEnvironmentController() instanceof AEnvironmentController) {
                    return new APastePresentationsCommand(data);
                }
                return new PastePresentationsCommand(data);
            }
        });

        // The pane's document is used for controllers and handlers, and
        // designerComponent.getDesignerDocument() is read again further down for the command
        // controller and edge manager.
        DesignerComponent designerComponent = tabItem.getDesignerComponent();
        DesignerPane designePane = designerComponent.getDesignerPane();
        DesignerDocument designerDocument = designePane.getDesignerDocument();

        AModel model_ = tabItem.getModel();

        // Each of the four standard layers is looked up by its DefaultValues id and given a
        // handler bound to this pane; only the background and grid handlers also receive the
        // model.
        Layer bgLayer = getLayer(designerComponent, DefaultValues.BACKGROUND_LAYER);
        bgLayer.setLayerHandler(new ABackgroundLayerHandler(designePane, bgLayer, model_));
        Layer gridLayer = getLayer(designerComponent, DefaultValues.GRID_LAYER);
        gridLayer.setLayerHandler(new AGridLayerHandler(designePane, gridLayer, model_));
        Layer infoLayer = getLayer(designerComponent, DefaultValues.STATUSINFO_LAYER);
        infoLayer.setLayerHandler(new AStatusInfoLayerHandler(designePane, infoLayer));
        Layer laneLayer = getLayer(designerComponent, DefaultValues.LANE_LAYER);
        laneLayer.setLayerHandler(new ALaneLayerHandler(designePane, laneLayer));

        designePane.registerHandler(new AZoomHandler(designePane, model_));
        designePane.registerHandler(new APanePropertyHandler(designePane, tabItem));

        // The drag-and-drop controller is created with this designer component's id, the same id
        // that drag() compares with the source component's id to ignore drags starting in this
        // designer.
        ContainerDragAndDropController cdndc = new ContainerDragAndDropController(tabItem.getADesignerComponent().getComponentId(), new ABaseDesignerContainerConversionHandler(tabItem));
        designePane.registerController(cdndc);

        DesignerDocument designerDocument2 = designerComponent.getDesignerDocument();
        // The model gets the document's command controller and edge manager, so model changes run
        // through the same command and edge machinery as edits made in the designer; the edge
        // manager handler is set only after the model holds the manager.
        model_.setCommandController(designerDocument2.getCommandController());
        IEdgeManagerController edgeManagerController = designerDocument2.getEdgeManagerController();
        model_.setEdgeManager(edgeManagerController.getEdgeManager());
        edgeManagerController.setEdgeManagerHandler(new AEdgeManagerHandler(designerDocument, model_));

        // Document controllers are created from the tab item or the document;
        // AEnvironmentController is the type the paste command factory above tests for.
        designerDocument.registerController(new AArisVisibilityController(tabItem));
        designerDocument.registerController(new AEnvironmentController(tabItem));
        designerDocument.registerController(new AGraphicMoveResizeController(designerDocument));
        designerDocument.registerController(new ALaneAdministrationController(tabItem));
        designerDocument.registerController(new ALaneHeaderController(designerDocument));

        // Document handlers are registered one after another; where two claim the same slot, their
        // order decides which one stays in effect, as the comment on the paste handlers says.
        designerDocument.registerHandler(new ADocumentMetaInfoHandler(designerDocument, model_, resourceBundle_));
        designerDocument.registerHandler(new APresentationCreationHandler(tabItem, designePane));
        designerDocument.registerHandler(new ADocumentPropertyHandler(designerDocument, model_));
        designerDocument.registerHandler(new APrintHandler(model_));
        // new objects placed (IPasteNewNodeHandler), before the paste handler, which takes back the paste slot it fills too
        designerDocument.registerHandler(new APasteNewObjectHandler(tabItem));
        designerDocument.registerHandler(new APasteHandler(tabItem));
        designerDocument.registerHandler(new ALaneCellHandler(tabItem));
        designerDocument.registerHandler(new ALaneCreationHandler(tabItem));
        designerDocument.registerHandler(new ACommandHandler(tabItem));
        designerDocument.registerHandler(new AMessageHandler(tabItem));
        designerDocument.registerHandler(new AResourceHandler(tabItem));
        designerDocument.registerHandler(new ADependentPresentationsHandler(designerDocument));
        designerDocument.registerHandler(new APatternHandler(tabItem));
        designerDocument.registerHandler(new APlacePatternHandler(tabItem));
        // The document-wide search handler is chosen for the model; the per-occurrence search
        // handlers are added in createNodePresentation.
        designerDocument.getSearchDocumentHandler().setSearchHandler(AAbstractStringSearchHandler.getInstanceForModel(model_, designerDocument)); // the search field's model
        // Extension handlers are stored under string keys, so these keys must match the names the
        // base designer uses when it looks them up.
        designerDocument.getDesignerComponent().registerExtensionHandler("IBeautifierHandler", new ABeautifierHandler(tabItem));
        designerDocument.getDesignerComponent().registerExtensionHandler("LineCalculator.IOrthogonalLinePointsDataHandler", new AOrthogonalLinePointsDataHandler(model_));
    }
    
    /**
     * Orthogonal line calculation that uses the model's active connection grid as its grid size
     * instead of the default, whichever presentation is being routed.
     */
    private static class AOrthogonalLinePointsDataHandler extends LineCalculator.DefaultOrthogonalLinePointsDataHandler {
        /**
         * The model whose connection grid is read each time a grid size is requested, so a grid
         * change in the model takes effect on the next calculation.
         */
        private final AModel m_model;

        public AOrthogonalLinePointsDataHandler(AModel model) {
            m_model = model;
        }

        @Override
        protected int getGridSize(Presentation p_) {
            // The presentation argument is ignored; every edge in the model is routed on the same
            // grid.
            return m_model.getActiveCxnGrid();
        }
    }

    /**
     * Resolves a layer of the component's pane by its id through LayerAdministrationHelper.
     */
    private static Layer getLayer(DesignerComponent component, String id) {
        return LayerAdministrationHelper.getLayer(component.getDesignerPane(), id);
    }

    /**
     * Brings the document's presentations in line with the model and returns the presentations for
     * arisPres plus the attribute presentations embedded for them, not every presentation in the
     * document. Existing presentations are reused through the map, so calling it again for the
     * same occurrences creates no duplicates.
     */
    public static Presentation[] createPresentations(AModel model,
            IDesignerArisPresentation[] arisPres, DesignerDocument document) {

        // collect all occurrences of the model including their attribute occurrences
        AHasUnion[] objects = model.getAllPresentations();
        // The set holds every presentable object of the model and, for object and connection
        // occurrences, their attribute occurrences; any presentation whose occurrence is not in
        // this set is removed below.
        Set objectSet = new HashSet(objects.length);
        ACollectionHelper.addAll(objectSet, objects);
        for (int i = 0; i < objects.length; i++) {
            AHasUnion presentableObject = objects[i];
            if(hasAttributePresentations(presentableObject)) {
                ACollectionHelper.addAll(objectSet, ((AOcc)presentableObject).getAttrOccs());
            }
        }

        // The map is seeded with the presentations that already exist, so getOrCreatePresentation
        // reuses them and creates only the missing ones.
        Map presentationMap = new HashMap();
        IPresentationController presController = document.getPresentationController();
        Presentation[] presentations = presController.getPresentations(true);
        for (int i = 0; i < presentations.length; i++) {
            // The true flag maps an attribute presentation to its own AAttrOcc rather than to its
            // owner, so it is matched against the attribute occurrences collected above and gets
            // its own map entry.
            IDesignerArisPresentation occ = presentationToOcc(presentations[i], true);
            if(objectSet.contains(occ)) {
                // the presentation is also in the models map, so create an entry in the map that
                // relates the occ with the presentation
                presentationMap.put((AArisObject)occ, presentations[i]);
            }
            else {
                // an embedded presentation is removed from its container first, then the
                // presentation is removed completely
                Presentation p = presentations[i];
                // A presentation still embedded in a container is first taken out of it through
                // the embedding controller, then removed from the presentation controller.
                if(p.getParentPresentation() != null) {
                    document.getEmbeddingController().removeEmbeddedPresentations(new Presentation[] { p });
                }
                document.getPresentationController().removePresentation(p);
            }
        }
        
        // A set is used because one presentation can be reached twice, for example an attribute
        // occurrence listed in arisPres and also reached through its owner; each presentation
        // appears only once in the result.
        Set result = new HashSet(arisPres.length);
        AArisObject arisPresentation;
        // A null presentation, which getOrCreatePresentation returns when creation failed, is
        // simply left out of the result.
        for (int i = 0, arisPresLength_ = (arisPres).length; i < arisPresLength_; i++) {
            arisPresentation = (AArisObject)arisPres[i];
            
            Presentation presentation = getOrCreatePresentation(arisPresentation, presentationMap, document);
            if(presentation != null) {
                result.add(presentation);
            
                // For an attribute occurrence the owner's presentation is obtained, created if
                // needed, and the attribute presentation is embedded into it; the second lookup
                // for ao hits the map entry written by the first call and returns the same
                // presentation.
                if(arisPresentation instanceof AAttrOcc) {
                    AAttrOcc ao = (AAttrOcc)arisPresentation;
                    Presentation embeddingContainer = getOrCreatePresentation(ao.getOcc(), presentationMap, document);
                    Presentation embedded = getOrCreatePresentation(ao, presentationMap, document);
                    if(embedded != null && embeddingContainer != null) {
                        document.getEmbeddingController().addEmbeddedPresentations(embeddingContainer, new Presentation[] { embedded });
                        result.add(embedded);
                    }
                }
                else if(hasAttributePresentations(arisPresentation)) {
                    // Object and connection occurrences get a presentation for each of their
                    // attribute occurrences, embedded into the owner's presentation and added to
                    // the result; for example, an object occurrence with two attribute occurrences
                    // adds three presentations.
                    AOcc o = (AOcc)arisPresentation;
                    AAttrOcc[] attrOccs = o.getAttrOccs();
                    for (int j = 0; j < attrOccs.length; j++) {
                        Presentation embedded = getOrCreatePresentation(attrOccs[j], presentationMap, document);
                        if(embedded != null) {
                            document.getEmbeddingController().addEmbeddedPresentations(presentation, new Presentation[] { embedded });
                            result.add(embedded);
                        }
                    }
                }
            }
        }
        
        // synchronize the embeddings of all presentations with the model
        fixEmbeddings(presController.getPresentations(true), presentationMap, document);

        // The set is converted to an array, so the order of the result does not follow the order
        // of arisPres.
        return PresentationHelper.toArray(result);
    }
    
    /**
     * Only object and connection occurrences are treated as owners of attribute occurrences.
     */
    private static boolean hasAttributePresentations(AArisObject object) {
        return object instanceof AObjOcc || object instanceof ACxnOcc;
    }

    /**
     * Rebuilds the embedded presentations of each container whose embeddings no longer match the
     * model. It removes every presentation returned by getEmbeddedPresentations(false) and then
     * embeds the presentations of the model's embedded occurrences again, creating them through
     * the map if needed. Presentations that already match, and attribute presentations, are left
     * alone.
     */
    private static void fixEmbeddings(Presentation[] presentations,
                                      Map<AArisObject, Presentation> presentationMap,
                                      DesignerDocument document) {

        IEmbeddingController ec = document.getEmbeddingController();
        for (int i = 0; i < presentations.length; i++) {
            // Attribute presentations are skipped because they are never containers; the
            // embeddingsMatch test limits the rebuild to containers that differ from the model.
            if (!(presentationToOcc(presentations[i], true) instanceof AAttrOcc) && !embeddingsMatch(presentations[i])) {
                AHasUnion o = presentationToOcc(presentations[i]);
                if(o.getUnion() instanceof AEmbedding) {
                    Presentation[] embeddedPresentations = presentations[i].getEmbeddedPresentations(false);
                    for (int k = 0; k < embeddedPresentations.length; k++) {
                        presentations[i].removeEmbeddedPresentation(embeddedPresentations[k]);
                    }
                    
                    // The same getEmbeddedOccs(true) list that embeddingsMatch compares against is
                    // used for the rebuild, so after it the two agree.
                    AHasUnion[] embeddedOccs = ((AEmbedding)o.getUnion()).getEmbeddedOccs(true);
                    int l = embeddedOccs.length;

                    // When the model's embedding lists no occurrences, the container simply stays
                    // empty after the removal above.
                    if(l != 0) {
                        Presentation[] pres = new Presentation[l];
                        for (int k = 0; k < l; k++) {
                            pres[k] = getOrCreatePresentation(embeddedOccs[k], presentationMap, document);
                        }

                        ec.addEmbeddedPresentations(presentations[i], pres);
                    }
                }
            }
        }
    }
    

    /**
     * Checks whether the embeddings of the given {@link Presentation} match with the embeddings of the 
     * presentations corresponding object. In this case no change in the model has been made and no embeddings 
     * need to be changed.
     * 
     * @param presentation to validate
     * @return true if the presentation and its corresponding element in the model match regarding their 
     * embeddings, otherwise false.
     */
    private static boolean embeddingsMatch(Presentation presentation) {
        // Read with false, the same flag fixEmbeddings uses when it removes embedded
        // presentations.
        Presentation[] allEmbeddedPresentations = presentation.getEmbeddedPresentations(false);
        
        ArrayList<Presentation> embeddedNonAttributePresentations = new ArrayList<Presentation>();
        for (int i = 0; i < allEmbeddedPresentations.length; i++) {
            Presentation presentationCandidate = allEmbeddedPresentations[i];
            // Attribute presentations are embedded in their owner too but are not part of the
            // model embedding, so they are dropped before comparing. Example: a container showing
            // objects A and B plus one attribute label has three embedded presentations, two after
            // filtering; with the model listing A and B, counts match, both are found, and the
            // result is true.
            if(presentationCandidate instanceof NodePresentation) {
                NodePresentation nodePresentation = (NodePresentation)presentationCandidate;
                Object nativeData = nodePresentation.getNativeDataHandler().getNativeData();
                if(nativeData instanceof AAttrOcc) {
                    continue;
                }
            }
            embeddedNonAttributePresentations.add(presentationCandidate);
        }
        // The embedded presentations without the attribute presentations.
        Presentation[] embeddedPresentations = embeddedNonAttributePresentations.toArray(new Presentation[embeddedNonAttributePresentations.size()]);
        
        AHasUnion object = presentationToOcc(presentation);
        // The declared type is already AHasUnion, so this test fails only for null; a presentation
        // that maps to no occurrence therefore counts as matching.
        if(object instanceof AHasUnion) {
            if(object.getUnion() instanceof AEmbedding) {
                AEmbedding embedding = (AEmbedding)object.getUnion();
                // Only the container side of an embedding is compared; an embedded occurrence
                // shares the union but is not its container, so it matches only while it has no
                // embedded presentations of its own.
                if(embedding.getContainer().equals(object)) {
                    AHasUnion[] objectEmbeddings = embedding.getEmbeddedOccs(true);

                    if(objectEmbeddings.length != embeddedPresentations.length) {
                        // If the number of embeddings in the model does not match the number of embedded presentations,
                        // there is at least one significant difference. 
                        return false;
                    }
                    else {
                        // Every embedded presentation must represent one of the embedded objects.
                        Set<AHasUnion> objectsSet = new HashSet<AHasUnion>();
                        // A set of the model's embedded occurrences makes each membership check
                        // below a hash lookup.
                        ACollectionHelper.addAll(objectsSet, objectEmbeddings);
                        
                        for (int i = 0; i < embeddedPresentations.length; i++) {
                            AHasUnion presentedObject = presentationToOcc(embeddedPresentations[i]); 
                            if(!objectsSet.contains(presentedObject)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
                else {
                    return embeddedPresentations.length == 0 ? true : false;
                }
            }
            else {
                // An occurrence outside any embedding matches only while it shows no embedded
                // presentations besides attribute ones.
                return embeddedPresentations.length == 0;
            }
        }
        
        return true;
    }


    /**
     * Returns the cached presentation for occ or creates one, caching and adding it to the
     * document. Edge and node creation call back into this method for endpoints, union members and
     * embedded occurrences, so one call can create a whole chain of presentations. Creation errors
     * are printed and give null; null is never cached, so a later request tries again, and callers
     * must be ready for a null result.
     */
    static Presentation getOrCreatePresentation(AArisObject occ, Map<AArisObject, Presentation> presentationMap, DesignerDocument document) {
        // containsKey rather than a null check on get, because only non-null presentations are
        // ever put into the map.
        if(presentationMap.containsKey(occ)) {
            return presentationMap.get(occ);
        }
        
        Presentation presentation = null;
        try {
            if(occ instanceof ACxnOcc) {
                presentation = createEdgePresentation((ACxnOcc)occ, presentationMap, document);
            }
            else {
                presentation = createNodePresentation(occ, presentationMap, document);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        
        if(presentation != null) {
            // The map entry is written before the presentation is handed to the presentation
            // controller. The presentation is added with both DefaultAddPresentationOptions flags
            // false. An embedding is shown by its container's presentation, which is already added.
            presentationMap.put(occ, presentation);
            if(!(occ instanceof AEmbedding)) {
                document.getPresentationController().addPresentation(presentation, new DefaultAddPresentationOptions(false, false));
            }
        }

        return presentation;
    }
    
    /**
     * Endpoints come from the connectable source and target and are created on demand through the
     * map, unlike the public variant below, which only searches presentations already in the
     * document.
     */
    private static EdgePresentation createEdgePresentation(final ACxnOcc aCxnOcc, Map<AArisObject, Presentation> presentationMap, DesignerDocument document) {
        Presentation source = getOrCreatePresentation(aCxnOcc.getConnectableSource(), presentationMap, document);
        Presentation target = getOrCreatePresentation(aCxnOcc.getConnectableTarget(), presentationMap, document);
        
        return createEdge(source, target, aCxnOcc);
    }
    
    /**
     * Creates a {@link Presentation} for the given occurrence.
     * An {@link ACxnOcc} gets an {@link EdgePresentation} whose source and target must already be
     * represented by {@link Presentation}s inside of the given {@link DesignerDocument}; all other
     * occurrences get a {@link NodePresentation}.
     * 
     * @param cxnOcc The occurrence to create the presentation for.
     * @param document The document in which the presentation will be placed.
     * @return The created {@link Presentation}.
     */
    public static Presentation createPresentation(AHasUnion cxnOcc, DesignerDocument document) {
        // Dispatches on the occurrence type; the node branch passes no map, so no presentation is
        // cached or reused on this path.
        if(cxnOcc instanceof ACxnOcc) {
            return createEdgePresentation((ACxnOcc)cxnOcc, document);
        }
        else {
            return createNodePresentation(cxnOcc, null, document);
        }
    }
    
    /**
     * Creates an {@link EdgePresentation} for the given {@link ACxnOcc}.
     * Will cause the source and target of the {@link ACxnOcc} to be used as source and target of the edge.
     * Source and target must already be existing represented by {@link Presentation}s inside of the given
     * {@link DesignerDocument}. 
     * 
     * @param cxnOcc The connection to create the EdgePresentation for.
     * @param document The document in which the presentation will be placed.
     * @return The created {@link EdgePresentation}, or null if source or target has no presentation.
     */
    public static EdgePresentation createEdgePresentation(final ACxnOcc cxnOcc, DesignerDocument document) {
        // Finds the endpoint presentations by scanning every presentation in the document and
        // comparing with getSource and getTarget; if several presentations show the same
        // occurrence, the last one in the array wins.
        Presentation source = null;
        Presentation target = null;
        Presentation[] allPresentations = document.getPresentationController().getPresentations(true);
        for (int i = 0; i < allPresentations.length; i++) {
            if(presentationToOcc(allPresentations[i], true).equals(cxnOcc.getSource())) {
                source = allPresentations[i];
            }
            if(presentationToOcc(allPresentations[i], true).equals(cxnOcc.getTarget())) {
                target = allPresentations[i];
            }
        }
        
        // Without both endpoints no edge is created and null is returned, leaving the caller to
        // create the endpoints first.
        if(source != null && target != null) {
            return createEdge(source, target, cxnOcc);
        }
        else {
            return null;
        }
    }

    /**
     * Builds the edge and registers the connection-specific handlers first, then the handlers
     * common to all occurrences through addHandlers.
     */
    private static EdgePresentation createEdge(Presentation source, Presentation target, ACxnOcc cxnOcc) {
        EdgePresentation edge = new EdgePresentation(source, target);

        edge.registerHandler(new AEdgeHandler(edge, cxnOcc));
        edge.registerHandler(new DefaultPresentationMetaInfoHandler(edge,
                new AEdgePresentationMetaInfo(cxnOcc)));

        edge.registerHandler(new ACxnOccSelectionDrawHandler(edge, cxnOcc));
        edge.registerHandler(new ACxnOccHitTestHandler(edge, cxnOcc));
        edge.registerHandler(new AEmbeddingActionHandler(edge, cxnOcc));
        edge.registerHandler(new AEdgeEmbeddingLocationHandler(edge, cxnOcc));

        addHandlers(edge, cxnOcc);
        return edge;
    }

    /**
     * Creates the node presentation for an occurrence that is not a connection. A union becomes a
     * grouping of its members' presentations, an embedding returns its container's presentation
     * after embedding the missing occurrences, and an attribute occurrence or any other object
     * gets a new NodePresentation. Handlers are registered only for a presentation created here,
     * not for a reused container.
     */
    public static NodePresentation createNodePresentation(AArisObject occ, Map<AArisObject, Presentation> presentationMap, DesignerDocument document) {
        ADebug.Assert(!(occ instanceof ACxnOcc));
        
        boolean addHandlers = true;
        NodePresentation result = null;
        AArisObject obj = occ;
        if(obj instanceof AUnion) {
            // group the presentations of the union members if the union has no presentation yet
            addHandlers = !presentationMap.containsKey(obj);
            if(addHandlers) {
                AUnion u = (AUnion)obj;

                // Member presentations are created, or reused, in the union's sorted member order
                // and grouped without the default options; a failed grouping is printed and leaves
                // result null.
                IDesignerHasUnion[] members_ = u.getSortedMembers();
                Presentation[] p = new Presentation[members_.length];
                for (int j = 0; j < p.length; j++) {
                    p[j] = getOrCreatePresentation((AHasUnion)members_[j], presentationMap, document);
                }

                try {
                    result = document.getGroupingController().createGrouping(p, new DefaultGroupPresentationsOptions(false, false));
                } catch (CreateGroupingException e) {
                    ADebug.printStackTrace(e);
                }
            }
        }
        else if(obj instanceof AEmbedding) {
            AEmbedding embedding = (AEmbedding)obj;
            // An embedding has no presentation of its own. It is shown by its container's
            // presentation, so from here on obj refers to the container. Its handlers are
            // registered when its presentation is created.
            obj = embedding.getContainer();
            addHandlers = false;
            // The container's presentation is reused or created; the cast assumes a container is
            // always shown by a NodePresentation.
            result = (NodePresentation)getOrCreatePresentation(obj, presentationMap, document);
            // now add embedded presentations to container
            AHasUnion[] embeddedOccs  = embedding.getEmbeddedOccs(true);

            ArrayList<Presentation> notEmbeddedPresentations = new ArrayList<Presentation>(embeddedOccs.length);
            Presentation p = null;
            for (int j = 0, length = (embeddedOccs).length; j < length; j++) {
                p = getOrCreatePresentation(embeddedOccs[j], presentationMap, document);
                // Presentations already embedded in the container are left out, so the embedding
                // controller is asked only for the new ones; nothing is called when all are in
                // place.
                if(!p.isEmbeddedIn(result)) {
                    notEmbeddedPresentations.add(p);
                }
            }

            if(0 < notEmbeddedPresentations.size()) {
                document.getEmbeddingController().addEmbeddedPresentations(result, PresentationHelper.toArray(notEmbeddedPresentations));
            }
        }
        else if(obj instanceof AAttrOcc) {
            // Attribute presentations are given the document as soon as they are created; the
            // other branches set no document here.
            result = new NodePresentation();
            result.setDesignerDocument(document);

        }
        else {
            result = new NodePresentation();
        }

        // obj is the union for a grouping and the plain occurrence otherwise; for an embedding
        // addHandlers is false, so the container's handlers are not registered twice.
        if(addHandlers && result != null) {
            registerHandlers(result, obj);
            if (obj instanceof AOcc) // the search field's texts of the occurrence
                result.registerHandler(AAbstractStringSearchHandler.getInstanceForOcc((AOcc) obj, result, document));
        }

        return result;
    }

    /**
     * Composes a node's handler set from independent type tests, so one occurrence can collect
     * handlers from several blocks, for example a text occurrence from the AHasUnion block and the
     * ATextOcc block. Embeddings get none. addHandlers runs last and adds the handlers shared with
     * edges.
     */
    public static void registerHandlers(NodePresentation nodePresentation, AArisObject obj) {
        // Do not add any handlers to embeddings.
        if(obj instanceof AEmbedding) {
            return;
        }
        
        if(obj instanceof AHasUnion) {
            // A text occurrence gets ATextOccNodeHandler in place of the general ANodeHandler;
            // every other AHasUnion gets ANodeHandler.
            if (obj instanceof ATextOcc) {
                ATextOccNodeHandler oldHandler = new ATextOccNodeHandler(nodePresentation, (ATextOcc) obj);
                nodePresentation.registerHandler(oldHandler);
            }
            else {
                ANodeHandler oldHandler = new ANodeHandler(nodePresentation, (AHasUnion) obj);
                nodePresentation.registerHandler(oldHandler);
            }
        
            nodePresentation.registerHandler(new ANodeDrawHandler(nodePresentation, (AHasUnion)obj));
            nodePresentation.registerHandler(new DefaultPresentationMetaInfoHandler(nodePresentation, new ANodePresentationMetaInfo((AHasUnion)obj)));
            
            nodePresentation.registerHandler(new AEmbeddingActionHandler(nodePresentation, (AHasUnion)obj));
        }
        
        // Unions get a union hit test instead of the embedding location handler that all other
        // nodes receive.
        if(!(obj instanceof AUnion)) {
            nodePresentation.registerHandler(new ANodeEmbeddingLocationHandler(nodePresentation));
        }
        else {
            nodePresentation.registerHandler(new AUnionHitTestHandler(nodePresentation));
        }


        // Polygon graphics also get a graphic extension handler and the default graphic selection
        // drawing next to their own hit test.
        if(obj instanceof AGfxPolyOcc) {
            nodePresentation.registerExtensionHandler("IGraphicHandler",
                    new AGraphicHandler(nodePresentation, (AGfxPolyOcc)obj));
            nodePresentation.registerHandler(new DefaultGraphicNodeSelectionDrawHandler(nodePresentation));
            nodePresentation.registerHandler(new AGfxPolyOccHitTestHandler(nodePresentation, (AGfxPolyOcc)obj));
        }
        if(obj instanceof AGfxRectOcc) {
            nodePresentation.registerHandler(new AGfxRectOccHitTestHandler(nodePresentation));
        }
        
        if(obj instanceof ATextOcc) {
            nodePresentation.registerHandler(new AFFTOccHitTestHandler(nodePresentation));
        }
        
        if(obj instanceof AComOcc) {
            nodePresentation.registerHandler(new AComOccHitTestHandler(nodePresentation));
        }
        
        // Object occurrences get their own selection drawing, hit test and behavior extension
        // handler.
        if(obj instanceof AObjOcc) {
            nodePresentation.registerHandler(new AObjOccSelectionDrawHandler(nodePresentation, (AObjOcc)obj));
            nodePresentation.registerHandler(new AObjOccHitTestHandler(nodePresentation, (AObjOcc)obj));

            nodePresentation.registerExtensionHandler("IBehaviorHandler", new ABehaviorHandler((AObjOcc)obj));
        }
        
        if(obj instanceof AAttrOcc) {
            AAttrOcc ao = (AAttrOcc)obj;
            
            nodePresentation.registerHandler(new AAttrOccNodeDrawHandler(nodePresentation));
            // All attribute presentations share the one stateless behavior handler defined at the
            // end of the class.
            nodePresentation.registerExtensionHandler("IBehaviorHandler", ATTR_OCC_EXTENSION_HANDLER);
            
            nodePresentation.registerHandler(new AAttrOccNodeHandler(nodePresentation, ao));

            nodePresentation.registerHandler(new AAttrOccNodeSelectionHandler(nodePresentation));
            nodePresentation.registerHandler(new AAttrOccSelectionDrawHandler(nodePresentation));

            nodePresentation.registerHandler(new AAttrOccHitTestHandler(nodePresentation));

            nodePresentation.registerHandler(new AAttrOccDeleteHandler(nodePresentation));
            nodePresentation.registerHandler(new AAttrOccVisibilityHandler(nodePresentation));
            nodePresentation.registerHandler(new AAttrOccZOrderHandler(nodePresentation));
        }
        
        addHandlers(nodePresentation, obj);
    }
    
    /**
     * Maps presentations to occurrences with attribute presentations folded into their owners;
     * duplicates collapse, so an object presentation and its two attribute presentations yield one
     * entry.
     */
    public static AHasUnion[] presentationsToOccs(Presentation[] presentations) {
        return (AHasUnion[])presentationsToOccs(presentations, false);
    }

    /**
     * With withAttributeOcc true the result has one entry per presentation in the same order,
     * possibly null; with false it is a deduplicated AHasUnion array in set order, which is why
     * the cast in the one-argument variant works.
     */
    public static IDesignerArisPresentation[] presentationsToOccs(Presentation[] presentations, boolean withAttributeOcc) {
        IDesignerArisPresentation[] result = new IDesignerArisPresentation[presentations.length];
        
        if(withAttributeOcc) {
            for (int i = 0; i < presentations.length; i++) {
                result[i] = presentationToOcc(presentations[i], withAttributeOcc);
            }
        }
        else {
            // A presentation without aris native data contributes null, which the set keeps at
            // most once.
            HashSet<IDesignerArisPresentation> set = new HashSet<>();
            for (int i = 0; i < presentations.length; i++) {
                set.add(presentationToOcc(presentations[i], withAttributeOcc));
            }
            
            result = set.toArray(new AHasUnion[set.size()]);
        }
        
        return result;
    }
    
    /**
     * Casts the owner-resolving lookup, which can only give an AHasUnion or null.
     */
    public static AHasUnion presentationToOcc(Presentation presentation) {
        return (AHasUnion)presentationToOcc(presentation, false);
    }
    
    /**
     * Reads the occurrence from the presentation's native data: a null presentation gives null,
     * AHasUnion data is returned as is, an attribute occurrence is returned itself or as its owner
     * depending on withAttributeOcc, and any other data gives null.
     */
    public static IDesignerArisPresentation presentationToOcc(Presentation presentation, boolean withAttributeOcc) {
        if(presentation == null) {
            return null;
        }
        
        final Object nativeData = presentation.getNativeDataHandler().getNativeData();
        if(nativeData instanceof AHasUnion) {
            return (AHasUnion)nativeData;
        }
        else if(nativeData instanceof AAttrOcc) {
            return withAttributeOcc ? ((AAttrOcc)nativeData) : ((AAttrOcc)nativeData).getOcc();
        }
        
        return null;
    }
    
    /**
     * Scans every presentation unsorted and returns the first whose occurrence equals the
     * argument, or null; the true flag lets an AAttrOcc find its own attribute presentation.
     */
    public static Presentation occToPresentation(DesignerDocument document, AArisObject aOccOrAttrOcc) {
        for (Presentation presentation : document.getPresentationController().getAllPresentationsUnSorted()) {
            if(presentationToOcc(presentation, true).equals(aOccOrAttrOcc)) {
                return presentation;
            }
        }
        
        return null;
    }
    
    /**
     * Registers the handlers shared by node and edge presentations. ANativeDataHandler comes first
     * because it supplies the native data that presentationToOcc reads for every conversion in
     * this class; embeddings get nothing.
     */
    private static void addHandlers(Presentation presentation, AArisObject occurence) {
        if (occurence instanceof AEmbedding) {
            return;
        }
        presentation.registerHandler(new ANativeDataHandler(presentation, occurence));

        if (occurence instanceof AHasUnion) {
            AHasUnion occ_ = (AHasUnion) occurence;
            presentation.registerHandler(new AToolTipHandler(occ_));
            // getDeleteHandler is read before the new handler is registered, so ADeleteHandler
            // receives the delete handler the presentation had until now.
            presentation.registerHandler(new ADeleteHandler(occ_, presentation.getDeleteHandler()));
        }
        presentation.registerHandler(new ADirectEditHandler(presentation));
        presentation.registerHandler(new APresentationPropertyHandler(presentation));
        if (occurence instanceof AOccOrAttrOcc) {
            // Copy format reads and applies the formats of the occurrence, not of the presentation.
            presentation.registerHandler(new ACopyFormatHandler((AOccOrAttrOcc) occurence));
        }
        
        // Attribute presentations get no grouping handler, so they are not offered for grouping.
        if(!(occurence instanceof AAttrOcc)) {
            presentation.registerHandler(new AGroupingActionHandler(presentation));
        }
        
        if(occurence instanceof AObjOcc) {
            // The cast assumes an object occurrence is always shown by a NodePresentation; every
            // other occurrence gets the non-object edge connector handler.
            presentation.registerHandler(new AObjOccEdgeConnectorHandler((NodePresentation)presentation, (AObjOcc)occurence));
        }
        else {
            presentation.registerHandler(new ANonObjOccEdgeConnectorHandler());
        }
        
        if(occurence instanceof ACxnOccBase) {
            // A connection type that is not an embedding counts as plane 1 for the visibility
            // handler; attribute occurrences get no AVisibilityHandler here because
            // registerHandlers gave them AAttrOccVisibilityHandler.
            boolean isCxnTypePlane1 = !((ACxnOccBase)occurence).getIsEmbedding();
            presentation.registerHandler(new AVisibilityHandler(presentation, isCxnTypePlane1));
        }
        else if(!(occurence instanceof AAttrOcc)) {
            presentation.registerHandler(new AVisibilityHandler(presentation));
        }
    }
    
    /**
     * Creates a list of {@link AObjOcc} from the given {@link Presentation}s.
     * The resulting list only contains unique objects; presentations that do not
     * represent an {@link AObjOcc} are filtered out.
     * 
     * @param presentations Basis for the creation of the objects list.
     * @return unique list of {@link AObjOcc} objects. 
     */
    /** The presentations of the given object occurrences in the document; occurrences without one are skipped. */
    public static Collection<Presentation> objOccsToPresentations(DesignerDocument document, Collection<AObjOcc> objOccs) {
        // Results keep the order of objOccs; each occurrence needs a full scan through
        // occToPresentation, so the cost grows with occurrences times presentations.
        Collection<Presentation> result = new ArrayList<Presentation>(objOccs.size());
        for (AObjOcc objOcc : objOccs) {
            Presentation presentation = occToPresentation(document, objOcc);
            if (presentation != null) {
                result.add(presentation);
            }
        }
        return result;
    }

    /** As objOccsToPresentations, keeping the node presentations. */
    public static Collection<NodePresentation> objOccsToNodePresentation(DesignerDocument document, Collection<AObjOcc> objOccs) {
        // Keeps only the found presentations that are NodePresentations, in the same order.
        Collection<NodePresentation> result = new ArrayList<NodePresentation>(objOccs.size());
        for (Presentation presentation : objOccsToPresentations(document, objOccs)) {
            if (presentation instanceof NodePresentation) {
                result.add((NodePresentation) presentation);
            }
        }
        return result;
    }

    /**
     * The true flag keeps attribute presentations mapped to their AAttrOcc, so they are filtered
     * out instead of counting as their owner; the set removes duplicates and does not keep input
     * order.
     */
    public static AObjOcc[] presentationsToObjOccs(Presentation[] presentations) {
        HashSet<AObjOcc> objOccsSet = new HashSet<AObjOcc>();
        for (Presentation presentation : presentations) {
            IDesignerArisPresentation aPresentation = presentationToOcc(presentation, true);
            if (aPresentation instanceof AObjOcc) {
                objOccsSet.add((AObjOcc) aPresentation);
            }
        }
        
        return objOccsSet.toArray(new AObjOcc[objOccsSet.size()]);
    }
    
    /**
     * Converts between designer transferables and node ids for the container drag-and-drop
     * controller, and while an attribute is dragged in from the info attribute component it drives
     * the pane's paste interaction to show a preview.
     */
    public static class ABaseDesignerContainerConversionHandler implements IContainerBaseDesignerTransferHandler {
        /**
         * The tab item whose component id, model and paste interaction the handler uses.
         */
        private final AWebDesignerTabItem m_tabItem;

        public ABaseDesignerContainerConversionHandler(AWebDesignerTabItem tabItem) {
            m_tabItem = tabItem;
        }
        
        /**
         * Returns one BaseDesignerSourceNode per usable presentation transferable. Example: a
         * container with an occurrence that has a node id, a presentation whose native data is not
         * an aris object, and a presentation without native data gives two source nodes, the
         * second with a null id.
         */
        public INodeId[] getINodeId(Transferable transferable) {
            // Anything other than a TransferableContainer, and an empty container, gives an empty
            // array.
            if (transferable == null || !(transferable instanceof TransferableContainer)) {
                return new INodeId[0];
            }
            
            Transferable[] transferables = ((TransferableContainer) transferable).getTransferables();
            if(transferables.length == 0) {
                return new INodeId[0];
            }
            
            ArrayList<Pair<Transferable, INodeId>> nodes = new ArrayList<Pair<Transferable,INodeId>>();
            for(int i = 0; i < transferables.length; i++) {
                Transferable singleTransf = transferables[i];
                if(singleTransf instanceof PresentationTransferable) {
                    PresentationTransferable presTransf = (PresentationTransferable)singleTransf;
                    Presentation p = presTransf.getPresentation();
                    Object nativeData = null;
                    // Presentations without a native data handler or native data are skipped; aris
                    // objects without a node id are skipped as well.
                    if(p.getNativeDataHandler() != null && (nativeData = p.getNativeDataHandler().getNativeData()) != null) {
                        if(nativeData instanceof AArisObject) {
                            AArisObject aop = (AArisObject)nativeData;
                            if(aop.getNodeId() != null) {
                                nodes.add(new Pair<Transferable, INodeId>(singleTransf, aop.getNodeId()));
                            }
                        }
                        else {
                            // not an aris object, but still we need a source node
                            nodes.add(new Pair<Transferable, INodeId>(singleTransf, null));
                        }
                    }
                }
            }

            // The pairs are turned into source nodes that keep the transferable, so
            // getTransferableFromNodes can rebuild the container from them.
            BaseDesignerSourceNode[] sourceNodes = new BaseDesignerSourceNode[nodes.size()];
            int i = 0;
            for (Pair<Transferable, INodeId> pair : nodes) {
                sourceNodes[i] = new BaseDesignerSourceNode(pair.getSecond(), pair.getFirst());
                i++;
            }
            return sourceNodes;
        }
        
        /**
         * Inverse of getINodeId: only BaseDesignerSourceNode ids contribute their transferables,
         * others are ignored, and the container may end up empty.
         */
        public Transferable getTransferableFromNodes(INodeId[] nodeId) {
            ArrayList<Transferable> transferables = new ArrayList<Transferable>();
            for (INodeId nodeIdCand : nodeId) {
                if(nodeIdCand instanceof BaseDesignerSourceNode) {
                    BaseDesignerSourceNode n = (BaseDesignerSourceNode)nodeIdCand;
                    transferables.add(n.getTransferable());
                }
            }
            
            return new TransferableContainer(transferables.toArray(new Transferable[0]));
        }
        
        /**
         * Shows a paste preview during a drag from another component, only when exactly one node
         * is dragged from the info attribute component and it is an attribute definition node. The
         * paste interaction is set up on the first such call and the preview is redrawn at each
         * later call.
         */
        @Override
        public void drag(ADragState dragState, ITransferSourceContext sourceContext,
                ADragDropOptions dragDropOptions) {
            if(sourceContext == null || sourceContext.getSourceCompId() == m_tabItem.getADesignerComponent().getComponentId()) {
                // don't care for same designer component
                return;
            }
            
            INodeId[] sourceNodes = sourceContext.getSourceNodes();
            if(sourceNodes.length != 1) {
                // only a single dragged node is handled
                return;
            }
            
            if(sourceContext instanceof AInfoAttrComponent.AttrInfoDnDHandler.AInfoAttrComponentSourceContext) {
                AInfoAttrComponent.AttrInfoDnDHandler.AInfoAttrComponentSourceContext infoAttrComponentsourceContext = (AInfoAttrComponent.AttrInfoDnDHandler.AInfoAttrComponentSourceContext)sourceContext;
                if(sourceNodes[0] instanceof AAttrTable.AAttrDefNodeId) {
                    // The attribute is placed on the first parent item of the source context,
                    // which is either the model or an occurrence.
                    AArisObject target = infoAttrComponentsourceContext.getParentItems()[0];
                    int attrTypeNum = ((AAttrTable.AAttrDefNodeId)sourceNodes[0]).getAttrDef().getAttrTypeNum();
                    
                    final DefaultPasteInteraction interactionObject = (DefaultPasteInteraction)m_tabItem.getDocument().getDesignerPane().
                            getInteractionController().getInteraction(DefaultPasteInteraction.class);

                    // Without a paste interaction on the pane the drag is ignored.
                    if(interactionObject == null) {
                        return;
                    }
                    
                    // No paste objects yet means the drag has just entered this designer; later
                    // calls skip setup and only move the preview.
                    if(interactionObject.getPasteObjects() == null) {
                        Rectangle bounds = null;

                        // if the target is the model, create a true attribute occurrence.
                        // if it is a occurrence derived from AOcc, create a dummy shape.
                        if(target instanceof AModel) {
                            // For a model target the attribute occurrence is created in the model
                            // at the drag location while the drag is still going on, and its
                            // bounding box sizes the preview.
                            ATextOcc attrOcc = ACreateModelAttrAction.createModelAttributeOcc(
                                    m_tabItem.getModel(), dragDropOptions.getLocation(), attrTypeNum);
                            
                            bounds = attrOcc.getBoundingBox();
                        }
                        else if(target instanceof AOcc) {
                            // For an occurrence target the preview is sized from the attribute
                            // value's text split into lines and placed at the origin.
                            ArrayList<ALine> decodeStrings = AStyledTextHelper.splitIntoLines(
                                    ((AAttrTable.AAttrDefNodeId)sourceNodes[0]).getAttrDef().getStringValue(null));

                            Dimension boundsDim = AStyledTextHelper.getBounds(decodeStrings);
                            bounds = new Rectangle(0, 0, boundsDim.width, boundsDim.height);
                        }
                        
                        // The paste interaction is set up only when a bounds could be determined.
                        if(bounds != null) {
                            interactionObject.init(new IPasteObject[] { new MyGenericPasteObject(bounds, attrTypeNum, target) });
                        }
                    }

                    // The drag location is in pixels and is converted to logical units before the
                    // preview is drawn.
                    interactionObject.drawPasteObjects(m_tabItem.getDocument().getDesignerPane().convertPixelsToLogUnits(dragDropOptions.getLocation()));
                }
            }
        }
        
        /**
         * Cancels the paste interaction whenever it still holds paste objects, whether or not the
         * drop happened, so the preview from drag() is removed and the next drag starts with a
         * fresh setup.
         */
        @Override
        public void dropComplete(ITransferTargetContext targetContext, boolean dropPerformed) {
            final DefaultPasteInteraction interactionObject = (DefaultPasteInteraction)m_tabItem.getDocument().getDesignerPane().
                    getInteractionController().getInteraction(DefaultPasteInteraction.class);

            if(interactionObject != null && interactionObject.getPasteObjects() != null) {
                interactionObject.cancelled(null);
            }
        }

        /**
         * Paste object used only for the drag preview: placement is always allowed, it is not
         * fitted into lanes, and the preview is the outline of the preview rectangle.
         */
        public static class MyGenericPasteObject implements IPasteObject {
            /**
             * Public and mutable; getShape hands out a copy, so callers cannot change the stored
             * box through the returned shape.
             */
            public Rectangle m_boundingBox;
            /** Type of the dragged attribute and the object it is dropped on (the paste interaction reads them). */
            public final int m_attrTypeNum;
            /**
             * The model or occurrence the attribute is dropped on.
             */
            public final AArisObject m_parent;
            public MyGenericPasteObject(Rectangle boundingBox, int attrTypeNum, AArisObject parent) {
                m_boundingBox = boundingBox;
                m_attrTypeNum = attrTypeNum;
                m_parent = parent;
            }
            
            public Shape getShape() {
                // A new Rectangle built from the stored box is a copy, not the stored instance.
                return new Rectangle(m_boundingBox);
            }
            
            public boolean isAllowed(DesignerDocument designerDocument, Rectangle previewBounds, ToolBarItemPlaceAndConnectInfo info, Object source) {
                return true;
            }
            
            public boolean shouldFitInLane() {
                return false;
            }

            @Override
            public void drawPreview(AGraphics graphics,
                    Rectangle previewLocation, DesignerDocument designerDocument, ToolBarItemPlaceAndConnectInfo info) {
                
                graphics.draw(previewLocation);
            }
        }
    }

    /**
     * Behavior extension for attribute presentations that keeps them out of container insert-space
     * behavior and insert-space operations.
     */
    private static class MyAttrOccBehaviorHandler implements IBehaviorHandler {
        @Override
        public boolean wantsContainerInsertSpaceBehavior() {
            return false;
        }
        
        @Override
        public boolean isRelevantForInsertSpaceOperation() {
            return false;
        }
    }
    
    /**
     * One shared instance is enough because the handler keeps no state; registerHandlers gives it
     * to every attribute presentation.
     */
    private static final MyAttrOccBehaviorHandler ATTR_OCC_EXTENSION_HANDLER = new MyAttrOccBehaviorHandler();
}
