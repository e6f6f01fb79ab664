/*
 * Wraps a generic DesignerComponent as the editor for one UML diagram. The constructor wires
 * UML-specific controllers, handlers, layers and interactions into the designer document and pane.
 * It then turns the diagram's lane elements and diagram elements into lanes, node presentations
 * and edge presentations. Deletion and creation requests go through the document's command
 * controller, grouped into multiple-command blocks so that each action forms one undo block.
 * Deleting can escalate from presentations to model elements and their dependents after asking the
 * user. Two counters, for bounds adaptation and macro mode, are shared state that callers must
 * raise and lower in pairs, and a document-changed flag held by the container is further shared
 * state.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultBeautifierHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateCircleInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateRectangleInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectsTranslation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.AddEdgePresentationCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.CreateModelElementCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.CreateNewLaneCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.CreateNewNodePresentationCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.DeleteModelElementCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerCommandController;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerEnvironmentController;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerPresentationController;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerZOrderController;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeletePresentationsHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.UmlDesignerDnDDrawLayer;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.UmlDesignerDragDropAccess;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingData;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.BackgroundHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.CommandHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DragAndDropHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.EdgeManagerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.GridHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.MessageHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.OrthogonalLinePointsDataHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.PanePropertyHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.PasteHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.PrintHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlDesignerPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlDesignerStatusInfoLayerHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlDiagramHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlLaneDiagramHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.ZoomHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerDeleteInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerDirectEditInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerDragAndDropInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerDuplicatePresentationsInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerInlineEditInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerOpenInlineItemInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerPasteInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerPlaceEdgeInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerSelectInteraction;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.EdgeElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.IUmlDiagramMetainfoFilter;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramMetainfoFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationElementFactory;
import com.quadetro.aris.common.uml.utilities.LanePositionComparator;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.common.uml.utilities.ZOrderComparator;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.graph.CycleDetector;
import com.quadetro.utils.graph.SuccessorAccess;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JComponent;

/**
 * Besides the designer interface, the instance is registered as a garbage-collection root of the
 * element pool until close, as a listener on its own designer document, and as an observer of the
 * runtime environment's global settings, whose hints arrive in update.
 */
public final class UmlDesignerComponent implements IUmlDesignerComponent, IGCRoot, IDesignerComponentAccess, IDocumentListener, Observing {

    /**
     * The diagram shown by this component, fixed for its lifetime and the only object reported as
     * GC root.
     */
    private final IUmlDiagram m_umlDiagram;
    /**
     * Owns the designer document, the pane and the command controller. It is created only after
     * the metainfo and the extension handler exist, because setup asks the extension handler for
     * its command and lane handlers.
     */
    private final DesignerComponent m_designerComponent;
    private final UmlDiagramMetainfo m_diagramMetainfo;
    private final IUmlDesignerContainer m_container;
    /**
     * Not final, so that the Test helper can swap in another editor.
     */
    private IUmlElementEditor m_elementEditor;
    /**
     * Created from the diagram metainfo, and not final so that the Test helper can replace it.
     */
    private DiagramExtensionHandler m_extensionHandler;
    private final IUmlDiagramMetainfoFilter m_diagramMetainfoFilter;
    private final UmlDesignerDragDropAccess m_dragDropAccess;
    /**
     * Nesting counter: bounds adaptation is active only while it is zero or less. The constructor
     * starts it at 1 so that loading does not adapt bounds, then sets it to 0.
     */
    private int m_nAutoAdaptBounds;
    /**
     * Nesting counter for macro mode, which is active while the counter is greater than zero; it
     * starts at 0.
     */
    private int m_nMacroMode;
    /**
     * One options instance, built with both flags false, is passed to every addPresentation call.
     */
    private final IAddPresentationOptions m_addPresentationOptions;

    
    public UmlDesignerComponent(IUmlDiagram umlDiagram, IUmlDesignerContainer container) {
        ADebug.Assert(umlDiagram != null, "Parameter darf nicht null sein!");
        ADebug.Assert(container != null, "Parameter darf nicht null sein!");
        // Document-changed calls are switched off while the diagram loads, so building
        // presentations does not report the diagram as modified; they are switched back on as the
        // last step.
        container.enableDocumentChangedCalls(false); 
        m_nAutoAdaptBounds = 1;
        m_nMacroMode = 0;
        m_addPresentationOptions = new DefaultAddPresentationOptions(false, false);
        m_container = container;
        // The editor and the drag-and-drop access receive this partially built component; the
        // diagram field is not yet set when they are created.
        m_elementEditor = new UmlElementEditor(this);
        m_dragDropAccess = new UmlDesignerDragDropAccess(this);
        m_umlDiagram = umlDiagram;
        // Runs on the diagram before the metainfo lookup and before presentation creation, so
        // whatever it removes never gets a presentation.
        UmlInterfaceUtilities.removeLollipopsWithoutRealizations(m_umlDiagram);
        // The filter depends on the diagram's runtime environment and metaclass, and it is passed
        // on to the metainfo factory.
        m_diagramMetainfoFilter = container.getMetainfoFilter(m_umlDiagram.getRuntimeEnvironment(), m_umlDiagram.getMetaclass());
        // close removes this root again.
        getElementPool().addGCRoot(this);
        
        // The metainfo must exist before the extension handler, which it creates, and before
        // loading, which asks it for symbols.
        m_diagramMetainfo = UmlDiagramMetainfoFactory.getInstance().getMetainfo(m_umlDiagram, m_diagramMetainfoFilter);
        m_extensionHandler = m_diagramMetainfo.createExtensionHandler(this);
        // Runs before the designer component exists.
        diagramLoading();
        m_designerComponent = new DesignerComponent();
        // Must come after the designer component is constructed and before loading, because
        // loading goes through the presentation controller, the lane controller and the handlers
        // registered here.
        setupBaseDesignerComponent();
        
        loadDiagramElements();
        // Settings-change hints reach update from here on; close detaches this observer.
        getRuntimeEnvironment().getSettings().attachObserver(this);
        // Turns bounds adaptation on for edits made after loading.
        m_nAutoAdaptBounds = 0;
        // Enabled regardless of the state the container had before construction.
        getContainer().enableDocumentChangedCalls(true);
    }

    /**
     * Diagrams without write access skip the extension handler's loading hook.
     */
    private void diagramLoading() {
        if (m_umlDiagram.getElementBase().hasWriteAccess())
            getExtensionHandler().diagramLoading();
    }
    
    /**
     * Configures the document with UML controllers and handlers, the pane with pane handlers,
     * layers and interactions, and the component with two keyed extension handlers. It is called
     * once from the constructor, before any presentation exists.
     */
    private void setupBaseDesignerComponent() {
        final DesignerDocument designerDocument = m_designerComponent.getDesignerDocument();
        final DesignerPane designerPane = m_designerComponent.getDesignerPane();
        // Delayed notifications are switched on before any controller or handler is registered.
        designerDocument.getCommandController().enableDelayedNotifications(true);
        
        // UML-Controller
        designerDocument.registerController(new UmlDesignerPresentationController(designerDocument));
        designerDocument.registerController(new UmlDesignerEnvironmentController(this));
        designerDocument.registerController(new UmlDesignerSelectionController(this));
        designerDocument.registerController(new UmlDesignerCommandController(this));
        designerDocument.registerController(new UmlDesignerZOrderController(designerDocument));
        
        // UML-Handler
        designerDocument.registerHandler(new UmlDiagramHandler(this));
        designerDocument.registerHandler(new UmlPresentationFactory(this));
        designerDocument.registerHandler(new EdgeManagerHandler(this));
        designerDocument.registerHandler(new PrintHandler(this));
        designerDocument.registerHandler(new PasteHandler(this));
        designerDocument.registerHandler(new MessageHandler(this));
        // This component receives the document's listener callbacks.
        designerDocument.addDocumentListener(this);
        DiagramExtensionHandler eh = getExtensionHandler();
        // The extension handler supplies the command handler, and getCommandHandler later casts
        // the document's command handler to CommandHandler.
        designerDocument.registerHandler(eh.createCommandHandler());
        // One lane diagram handler instance serves three roles: registered handler, presentation
        // listener and lane list listener of the lane administration controller.
        final UmlLaneDiagramHandler ldh = eh.createLaneDiagramHandler();
        designerDocument.registerHandler(ldh);
        // Erweiterungshandler
        designerDocument.addPresentationListener(ldh);
        designerDocument.getLaneAdministrationController().addLaneListListener(ldh);
        
        // Panehandler
        designerPane.registerHandler(new BackgroundHandler(this));
        designerPane.registerHandler(new GridHandler(this));
        designerPane.registerHandler(new ZoomHandler(this));
        designerPane.registerHandler(new PanePropertyHandler(this));
        // Called after all pane handlers are registered.
        designerPane.validateTooltips();
        
        // Layer
        final UmlDesignerDnDDrawLayer dndLayer = new UmlDesignerDnDDrawLayer(this);
        // The drag-and-drop draw layer object is passed in both roles of the new layer.
        designerPane.getLayerAdministrationController().registerLayer(new Layer(dndLayer, dndLayer));

        // Status info layer
        Layer layer = LayerAdministrationHelper.getLayer(designerPane, DefaultValues.STATUSINFO_LAYER);
        layer.setLayerHandler(new UmlDesignerStatusInfoLayerHandler(designerPane, layer));
        
        // Print layer
        Layer printLayer = LayerAdministrationHelper.getLayer(designerPane, DefaultValues.PRINT_PAGEBOUNDS_LAYER);
        printLayer.setLayerHandler(new UmlDesignerPrintPageBoundsLayerHandler(this, printLayer));
        
        // Interactions
        final IInteractionController interactionController = designerPane.getInteractionController();
        // Every interaction is registered with the same true flag.
        interactionController.registerInteraction(new UmlDesignerSelectInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerDirectEditInteraction(interactionController), true);
        interactionController.registerInteraction(new UmlDesignerPlaceEdgeInteraction(), true);
        interactionController.registerInteraction(new DefaultCreateCircleInteraction(), true);
        interactionController.registerInteraction(new DefaultCreateRectangleInteraction(0), true);
        interactionController.registerInteraction(new DefaultClickInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerDeleteInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerDragAndDropInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerInlineEditInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerOpenInlineItemInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerDuplicatePresentationsInteraction(), true);
        interactionController.registerInteraction(new UmlDesignerPasteInteraction(), true);

        // Both extension handlers are registered on the designer component under fixed string
        // keys.
        m_designerComponent.registerExtensionHandler("LineCalculator.IOrthogonalLinePointsDataHandler", new OrthogonalLinePointsDataHandler());
        m_designerComponent.registerExtensionHandler("IBeautifierHandler",
            new DefaultBeautifierHandler(designerDocument));
    }
    
    /**
     * Not called by the constructor. The owner calls it separately when drag and drop is wanted,
     * and it adds one more pane handler.
     */
    public final void enableDragDrop() {
        final DesignerPane designerPane = m_designerComponent.getDesignerPane();
        
        // DnD-Handler
        designerPane.registerHandler(new DragAndDropHandler(this));
    }

    public final UmlDesignerDragDropAccess getDragDropAccess() {
        return m_dragDropAccess;
    }
    
    /**
     * The settings observer is detached first, so no hint reaches a disposed component. The
     * selection controller is then deactivated if one is still found, and the designer is
     * disposed. The GC root is released only at the end, so the diagram stays reachable until
     * then.
     */
    public final void close() {
        getRuntimeEnvironment().getSettings().detachObserver(this);
        final UmlDesignerSelectionController selectionController =
                getSelectionController();
        if (selectionController != null)
            selectionController.deactivate();
        getDesignerComponent().dispose();
        getElementPool().removeGCRoot(this);
    }
    
    /**
     * The designer is activated before its selection controller.
     */
    public final void activate() {
    	getDesignerComponent().activate();
        getSelectionController().activate();
    }

    /**
     * The order is opposite to activate: the sub-selection held by the selection controller is
     * deactivated before the designer component.
     */
    public final void deactivate() {
    	deactivateSubSelection();
    	getDesignerComponent().deactivate();
    }
    
    public final void deactivateSubSelection() {
        getSelectionController().deactivate();
    }

    /**
     * Reached through the settings observer. Only a global-settings-changed hint triggers work;
     * all other hints are ignored.
     */
    public final void update(UpdateHint updateHint) {
        if (updateHint instanceof UmlGlobalSettings.GlobalSettingsChangedHint)
            handleSettingsChanged();
    }

    public final void handleSettingsChanged() {
        updateIsToUseErrorColor();
    }
    
    /**
     * Does nothing while document-changed calls are disabled. Otherwise, each presentation
     * returned by getPresentations(true) is asked through its element handler to refresh its
     * error-colour state, and presentations without such a handler are skipped. A single
     * notifyDocumentChanged(false) follows the loop instead of one per presentation.
     */
    public void updateIsToUseErrorColor() {
    	if (!areDocumentChangedCallsEnabled())
    		return;
        Presentation[] presentations = getPresentationController().getPresentations(true);
        for (int i = 0; i < presentations.length; i++) {
            UmlPresentationElementHandler han = UmlDesignerUtilities.getPresentationElementHandler(presentations[i]);
            if (han != null)
                han.updateIsToUseErrorColor();
        }
        getDesignerComponent().getDesignerDocument().notifyDocumentChanged(false);
    }
    
    public final IUmlDesignerContainer getContainer() {
        return m_container;
    }
    
    // IUmlDesignerComponent
    public final List getSelectedItems() {
        final UmlDesignerSelectionController selectionController = getSelectionController();
        final IUmlSubItemHandler subItemHandler = selectionController.getActiveSubItemHandler();
        if (subItemHandler != null) {
            return UmlDesignerUtilities.getSelectedInlineSubItems(subItemHandler);
    	} else {
    	    Presentation[] presentations = selectionController.getSelectedPresentations();
    	    if (presentations != null && presentations.length > 0) {
    		    return UmlDesignerUtilities.getPresentationItems(presentations);
    	    } else {
       	        return UmlDesignerUtilities.getComponentItems(this);
    	    }
    	}
	}

	// IGCRoot
    public final IGarbageCollectableObject[] getGCRootObjects() {
    	// Only the diagram is reported as root object.
    	return new IGarbageCollectableObject[] { getDiagram() };
    }
    
    public final Locale getLocale() {
        return getContainer().getLocale();
    }
    
    public final IUmlDiagram getDiagram() {
        return m_umlDiagram;        
    }

    public final UmlRuntimeEnvironment getRuntimeEnvironment() {
        return getDiagram().getRuntimeEnvironment();
    }
    
    public final UmlElementFactory getElementFactory() {
        return getRuntimeEnvironment().getElementFactory();
    }

    
    public final UmlPresentationElementFactory getPresentationElementFactory() {
        // Casts the runtime environment's element factory, so that factory must also be a
        // UmlPresentationElementFactory; getElementFactory returns the same object without the
        // cast.
        return (UmlPresentationElementFactory) getRuntimeEnvironment().getElementFactory();
    }
    
    public final UmlElementPool getElementPool() {
        return getRuntimeEnvironment().getElementPool();
    }

    public final UmlDiagramMetainfo getDiagramMetainfo() {
        return m_diagramMetainfo;
    }
    
    public final IUmlDiagramMetainfoFilter getDiagramMetainfoFilter() {
        return m_diagramMetainfoFilter;
    }
    
    public final DiagramExtensionHandler getExtensionHandler() {
        return m_extensionHandler;
    }
    
    public final JComponent getJComponent() {
        return m_designerComponent.getJComponent();    
    }
    
    public final DesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

    public final IUmlElementEditor getElementEditor() {
        return m_elementEditor;    
    }
    
    /**
     * Builds a new context from the container and the runtime environment on every call.
     */
    public final UmlDesignerContext getContext() {
        return new UmlDesignerContext(getContainer(), getRuntimeEnvironment());
    }

    /**
     * Each call returns a new item wrapping this component.
     */
    public final IUmlDesignerComponentItem getDesignerComponentItem() {
        return new UmlDesignerComponentItem(this);
    }
    
    public final boolean isDiagramReadOnly() {
        return getDesignerComponent().getDesignerDocument().isReadOnly();
    }

    // IUmlDesignerComponent
    public final String getHelpId() {
        // The help id is read from the resource bundle for the container's locale.
        return UmlDesignerResourceBundle.getBundle(getLocale()).getString("HID_UMLDESIGNER.HLP");
    }
  
    // IUmlDesignerComponent
    public final int showSaveModifiedDialog(boolean allowCancel) {
        // allowCancel picks which of two option codes goes to the dialog, and the dialog's result
        // is returned unchanged.
        int options = allowCancel ? 1 : 0;
        // The diagram name is filled into the localized question.
        String message = UmlDesignerResourceBundle.getBundle(getLocale()).formatString(
                "DOCUMENT.SAVEMODIFIEDQUESTION", new String[] { getDiagram().getName() });
        return AOptionPane.showConfirmDialog(getContainer().getParentFrame(), message, getContainer().getApplicationTitle(), options);
    }

    // IUmlDesignerComponent
    public final void diagramSaving() {
        // Extension handler hook that is called when the diagram is about to be saved.
        getExtensionHandler().diagramSaving();
    }

    // IUmlDesignerComponent
    public final void refresh() throws UmlDesignerException {
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);
        try {
	        // Identifizierer der UML-Elemente holen
	        final Set elementSet = new HashSet();
	        final Presentation[] presentations = getPresentationController().getPresentations(true);
	        for (int i = 0; i < presentations.length; i++) {
	            final IUmlModelElement umlElement = UmlDesignerUtilities.getModelElement(presentations[i]);
	            if (umlElement != null)
	            	elementSet.add(umlElement);
	        }

	        List elements = new ArrayList(elementSet);
	        
	        // Die UML-Elemente neu laden
	        getContainer().refreshUmlElements(elements, false);
        } finally {
            AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
        }
	}
    
    // IUmlDesignerComponent
	public final void makeCreateModelElementUndoable(IUmlModelElement umlElement) {
	    // Wraps the given element in a CreateModelElementCommand and runs it through the
	    // document's command controller.
	    getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new CreateModelElementCommand(umlElement));
    }

    /**
     * Decides between deleting only presentations and deleting their model elements from the
     * repository. Null or empty input does nothing. When no presentation has a writable model
     * element, the user is not asked and only presentations are deleted; otherwise
     * DeletePresentationsHelper picks the mode. Any mode other than the two handled here deletes
     * nothing. Example: two presentations of one writable class give a set of one element, so the
     * mode is requested.
     */
    public final void deletePresentations(Presentation[] presentations) {
        if (presentations == null || presentations.length == 0)
            return;

        // Wenn das ModelElement durch das Loeschen der Presentation referenzielle Integritaet 
        // verlieren wuerde, wird eine Fehlermeldung ausgegeben und die Presentation nicht geloescht.
        final Collection modelElements = getModelElementsToRemove(presentations);
        DeleteMode deleteMode;
        if (modelElements.size() == 0) {
            // Es existieren keine ModelElements, die beruecksichtigt werden muessen
            deleteMode = DeleteMode.DELETE_PRESENTATIONS;
        } else {
            deleteMode = DeletePresentationsHelper.getDeleteMode(this);
        }

        if (deleteMode == DeleteMode.DELETE_PRESENTATIONS) {
            getCommandHandler().deletePresentations(presentations);
        } else if(deleteMode == DeleteMode.DELETE_FROM_REPOSITORY) {
            // Es sind ModelElements vorhanden, deshalb muss geprueft werden, ob diese
            // geloescht werden koennen. 
            try {
               // The check covers all candidate elements before any command runs. If it throws,
               // the message handler shows the exception and nothing is deleted.
               UmlUtilities.checkCanDelete(modelElements, getLocale());
            } catch (UmlDesignerException ude) {
                // UmlDesignerException anzeigen
                getDesignerComponent().getDesignerDocument().getMessageHandler().displayException(ude);                
                return;
            }
            
            final ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
            // Deleting the model elements and deleting the leftover presentations form one undo
            // block.
            commandController.beginMultipleCommand();
            // deleteModelElements removes the presentations of every element it can delete, so
            // afterwards only presentations without a presentation element still need explicit
            // deletion.
            deleteModelElements(modelElements, true);
            
            Presentation[] pres = getPresentationsWithoutModelElement(presentations);
            if (pres.length > 0) {
                getCommandHandler().deletePresentations(pres);
            }
            commandController.finishMultipleCommand();
        }
    }
    
    /**
     * Returns, in input order, the presentations for which no UML presentation element is found;
     * model element deletion does not reach these.
     */
    private Presentation[] getPresentationsWithoutModelElement(Presentation[] presentations) {
        final ArrayList presentationsWithoutModel = new ArrayList();
        for (int i = 0; i < presentations.length; ++i) {
            final Presentation presentation = presentations[i];
            final IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
            if (presentationElement == null)
                presentationsWithoutModel.add(presentation);
        }
        
        return (Presentation[])presentationsWithoutModel.toArray(new Presentation[presentationsWithoutModel.size()]);
    }
    
    /**
     * Filters the candidates, asking only about namespaces that own elements; every other element
     * is kept without a dialog. Example with non-empty package A, class B and non-empty package C:
     * answering 139 for A keeps A and C without asking again. Answering 0 keeps A and asks again
     * for C. Answering 2 returns an empty list, so nothing is deleted. Any other answer drops A
     * and continues.
     */
    private List<IUmlModelElement> askUserCanRemove(Collection modelElements) {
        ArrayList<IUmlModelElement> canDeleteModelElements = new ArrayList();
        int userSelection = 0;
        for (IUmlModelElement element : ((Collection<IUmlModelElement>) modelElements)) {
            if (isNonEmptyNamespace(element)) {
                // 139: Auswahl gilt fuer alle weiteren Elemente, keine erneute Nachfrage
                if (userSelection != 139) {
                    // Line breaks are removed from the element's display name before it is placed
                    // in the message.
                    IResourceBundle resourceBundle = UmlDesignerResourceBundle.getBundle(getLocale());
                    userSelection = AOptionPane.showConfirmDialogEx(
                            getContainer().getParentFrame(),
                            resourceBundle.getString("CONFIRMREMOVEFROMREPOSITORY.DBT"),
                            resourceBundle.formatString("CONFIRM.REMOVE_NONEMPTY_NAMESPACE.DBI",
                            new String[] { ATextHelper.removeCrLf(element.getDisplayName()) }),
                            6);
                }
                if (userSelection == 2) {
                    return Collections.emptyList();
                } else if (userSelection == 0 
                		|| userSelection == 139) {
                	canDeleteModelElements.add(element);                        
                }
            } else {
                canDeleteModelElements.add(element);
            }
        }
        return canDeleteModelElements;
    }
    
    /**
     * True only for a namespace with at least one owned element; any other element, including an
     * empty namespace, needs no confirmation.
     */
    private boolean isNonEmptyNamespace(IUmlModelElement element) {
        if (!(element instanceof IUmlNamespace))
            return false;
        return ((IUmlNamespace) element).getOwnedElements().size() > 0;
    }
   
    /**
     * Returns true when every element could be deleted. With checkDelete the user may narrow the
     * list; an empty result, including one from a cancel, returns true at once without opening a
     * command block. The elements are widened by their dependents. Each deletable element first
     * loses its presentations and embeddings, and only after that loop are the delete commands
     * executed. The deletions and the final size adaptation form one undo block.
     */
    public final boolean deleteModelElements(Collection modelElements, boolean checkDelete) {
    	if (checkDelete)
    	    modelElements = askUserCanRemove(modelElements);
        if (modelElements.size() == 0)
            return true;
        
		final HashSet allModelElements = getAllModelElementsToDelete(modelElements);
        final ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
        commandController.beginMultipleCommand();
		boolean allRemoved = true;
		final ArrayList deletableModelElements = new ArrayList();
		// HashSet iteration order is unspecified, so elements are processed in no fixed order.
		for (IUmlModelElement element : ((HashSet<IUmlModelElement>) allModelElements)) {
		    if (canDeleteModelElement(element)) {
		        deleteAllReferencesOfModelElement(element);
		        deletableModelElements.add(element);
		    } else {
		        allRemoved = false;
		    }
		}

		for (IUmlModelElement element : ((ArrayList<IUmlModelElement>) deletableModelElements)) {
		    // An element that is already deleted when its turn comes counts as removed and needs
		    // no command. A failed command makes the result false but does not stop the loop.
		    if (element.isDeleted() || commandController.executeCommand(new DeleteModelElementCommand(element))) {
		        continue;
		    } else {
		        allRemoved = false;
		    }
		}

		// All presentations of the diagram are resized after the deletions, inside the same block.
		UmlUtilities.adaptSizeOfAllPresentations(this, true);
        commandController.finishMultipleCommand(); 
        
        return allRemoved;
    }
    
	/**
	 * Each element plus all its dependents, merged in a set, so an element reached from several
	 * starting elements appears only once.
	 */
	private HashSet getAllModelElementsToDelete(Collection modelElements) {
		final HashSet allElements = new HashSet();
        for (IUmlModelElement element : ((Collection<IUmlModelElement>) modelElements)) {
        	allElements.add(element);
        	allElements.addAll(UmlCommonUtilities.getDependentElements(element));
        }
        
        return allElements;
	}

    /**
     * Collects the model elements of the given presentations, leaving out presentations without a
     * model element and elements without write access; duplicates merge in the set. Whether this
     * set is empty decides whether deletePresentations asks for a delete mode.
     */
    private Collection getModelElementsToRemove(Presentation[] presentations) {
        final IUmlPresentationElement[] presentationElements = 
            UmlDesignerUtilities.getPresentationElementsArray(presentations);
        
        final Set modelElements = new HashSet();
        for (int i = 0; i < presentationElements.length; i++) {
            final IUmlModelElement modelElement = presentationElements[i].getModelElement();
            if (modelElement != null && modelElement.getElementBase().hasWriteAccess())
                modelElements.add(modelElement);
        }
        
        return modelElements;
    }

    /**
     * Single-element form that skips the user confirmation but still includes dependents and still
     * returns false if anything could not be deleted.
     */
    public final boolean deleteModelElement(IUmlModelElement modelElement) {
    	final ArrayList modelElements = new ArrayList();
    	modelElements.add(modelElement);
        return deleteModelElements(modelElements, false);    
    }

    /**
     * An already deleted element counts as deletable, so it stays in the list; otherwise the
     * element's own canBeDeleted decides.
     */
    private boolean canDeleteModelElement(IUmlModelElement modelElement) {
        if (modelElement.isDeleted())
            return true;
        
        if (!modelElement.canBeDeleted())
            return false;
        
        return true;
    }
    
    /**
     * Both steps are evaluated before the results are combined, so unembedding happens even when
     * presentations were deleted. Returns true if either step touched a presentation. Both steps
     * share one undo block.
     */
    public final boolean deleteAllReferencesOfModelElement(IUmlModelElement modelElement) {
        final ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
        commandController.beginMultipleCommand();
        final boolean deleted1 = deletePresentationsOfModelElement(modelElement);
        final boolean deleted2 = handleEmbeddedPresentations(modelElement);
        commandController.finishMultipleCommand();
        return deleted1 || deleted2;
    }
    
    /**
     * Deletes through the delete controller directly rather than through a command, then clears
     * the undo stack and lets the container raise its event.
     */
    public final void removePresentations(Presentation[] presentations) {
        getDesignerComponent().getDesignerDocument().getDeleteController().delete(presentations);
        clearUndoStack(true);
    }
    
    /**
     * Clears the command controller's history and informs the container; raiseEvent is passed
     * through.
     */
    public final void clearUndoStack(boolean raiseEvent) {
        getDesignerComponent().getDesignerDocument().getCommandController().clear();
        getContainer().undoStackCleared(this, raiseEvent);
    }

    /**
     * NestingData names the element whose presentations must be unembedded when this element goes;
     * those presentations are unembedded, not deleted. Returns true when that element has at least
     * one presentation, and false when no element is named or it has none.
     */
    private boolean handleEmbeddedPresentations(IUmlModelElement modelElement) {
        final IUmlModelElement modelElementToUnembed = NestingData.getModelElementToUnembed(modelElement);
        if (modelElementToUnembed != null) {
            List presentations = getAllPresentationsOfModelElement(modelElementToUnembed);
            getCommandHandler().unembedPresentationsOnly(presentations);
            return presentations.size() > 0;
        }
        return false;
    }
    
    /**
     * Deletes all presentations of the element in one command handler call and returns true when
     * there was at least one.
     */
    private boolean deletePresentationsOfModelElement(IUmlModelElement modelElement) {
        List presentations = getAllPresentationsOfModelElement(modelElement);
        if (presentations.size() > 0) {
            Presentation[] pres = (Presentation[])presentations.toArray(new Presentation[presentations.size()]);
            getDesignerComponent().getDesignerDocument().getCommandHandler().deletePresentations(pres);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Scans all presentations of the controller on every call, so callers that loop over many
     * elements pay one full scan per element. The result is a new list, empty when the element has
     * no presentation.
     */
    public final List<Presentation> getAllPresentationsOfModelElement(IUmlModelElement element) {
        final ArrayList ret = new ArrayList();
        final Presentation[] presentations = getPresentationController().getPresentations(true);
        for (int i = 0; i < presentations.length; i++) {
            final Presentation presentation = presentations[i];
            if (UmlDesignerUtilities.isPresentationOfModelElement(presentation, element)) {
                ret.add(presentation);
            }
        }
        
        return ret;
    }
    
    /**
     * Sorts the items into presentations, inline sub-items and lanes, skipping items that
     * canDeleteItem rejects or that belong to another designer document. The three deletions then
     * run inside one multiple-command block. With deleteModelElement, presentations go through
     * deletePresentations, which may ask the user and remove model elements; otherwise only the
     * presentations are deleted.
     */
    public final void deleteItems(List items, boolean deleteModelElement) {
    	final DesignerDocument designerDocument = getDesignerComponent().getDesignerDocument();
    	final ArrayList presentations = new ArrayList();
        final ArrayList lanes = new ArrayList();
        final ArrayList inlineSubItems = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();) {
            final IUmlDesignerItem curItem = (IUmlDesignerItem) it.next();
            if (!canDeleteItem(curItem))
                continue;
            if (curItem instanceof IUmlDesignerPresentationItem) {
                final Presentation presentation = ((IUmlDesignerPresentationItem) curItem).getPresentation();
            	if (presentation.getDesignerDocument() == designerDocument)
            	    presentations.add(presentation);
            } else if (curItem instanceof IUmlDesignerInlineSubItem) {
                final UmlInlineSubItem curSubItem = ((IUmlDesignerInlineSubItem) curItem).getUmlInlineSubItem();
                final Presentation presentation = curSubItem.getInlineEditor().getPresentation(); 
            	if (presentation.getDesignerDocument() == designerDocument)
                    inlineSubItems.add(curSubItem);
            } else if (curItem instanceof IUmlDesignerLaneItem) {
            	final ILane lane = ((IUmlDesignerLaneItem) curItem).getLane();
            	if (lane.getDesignerDocument() == designerDocument)            	
                    lanes.add(lane);
            }
        }
    
        final ICommandController commandController = designerDocument.getCommandController();
        final ICommandHandler commandHandler = designerDocument.getCommandHandler();
        commandController.beginMultipleCommand();
        
        if (presentations.size() > 0) {
            final Presentation[] presentationsArray = (Presentation[])presentations.toArray(new Presentation[presentations.size()]);
            
            if (deleteModelElement) {
                deletePresentations(presentationsArray);
            } else {
                commandHandler.deletePresentations(presentationsArray);
            }
        }
        
        if (lanes.size() > 0) {
            ILane[] lanesArray = (ILane[])lanes.toArray(new ILane[lanes.size()]);
            // All collected lanes are deleted in one call, with the flag true passed in the lane
            // command data.
            commandHandler.deleteLanes(new DeleteLanesCommandData(lanesArray, true));
        }
        
        if (inlineSubItems.size() > 0)
            UmlInlineEditingUtilities.deleteSubItems(this, inlineSubItems);
        
        commandController.finishMultipleCommand();
    }
    
    /**
     * Only items of this designer document can be deleted. Presentations need the delete
     * controller's approval, lanes need the lane administration controller's approval, and inline
     * sub-items are always allowed. Any other item type, or an item of another document, returns
     * false.
     */
    public final boolean canDeleteItem(IUmlDesignerItem item) {
        final DesignerDocument designerDocument = getDesignerComponent().getDesignerDocument();
        if (item instanceof IUmlDesignerPresentationItem) {
            final Presentation presentation = ((IUmlDesignerPresentationItem) item).getPresentation();
    		if (presentation.getDesignerDocument() == designerDocument)
    		    return designerDocument.getDeleteController().canDeletePresentation(presentation);
    	} else if (item instanceof IUmlDesignerInlineSubItem) {
    	    final UmlInlineSubItem curSubItem = ((IUmlDesignerInlineSubItem) item).getUmlInlineSubItem();
            final Presentation presentation = curSubItem.getInlineEditor().getPresentation(); 
    		if (presentation.getDesignerDocument() == designerDocument)
    		    return true;
        } else if (item instanceof IUmlDesignerLaneItem) {
        	final ILane lane = ((IUmlDesignerLaneItem) item).getLane();
    		if (lane.getDesignerDocument() == designerDocument)    		        
    		    return designerDocument.getLaneAdministrationController().canDeleteLane(lane);
        }
    	
        return false;
    }
    
    /**
     * Creates a node presentation through a command and, when a container is given, embeds it
     * there, both in one undo block. Returns null when the command fails or produces no
     * presentation. The finally block closes the undo block on every path, including the early
     * null returns and exceptions.
     */
    public final NodePresentation createNewNodePresentation(
            final UmlNodePresentationElementSymbol symbol, final IUmlModelElement modelElement, final Presentation container, final Rectangle boundingRect) {
    	final ICommandController commandController = 
    			this.getDesignerComponent().getDesignerDocument().getCommandController();
    	
        try {
            // alle created Commands blockweise zusammenfassen für undo
            commandController.beginMultipleCommand();
            
            final CreateNewNodePresentationCommand cmd = new CreateNewNodePresentationCommand(this,
                    symbol, modelElement, container, boundingRect);
            if (!commandController.executeCommand(cmd))
                return null;
            
            final NodePresentation ret = cmd.getNewPresentation();
            if (ret == null)
                return null;
            
            if (container != null) {
            	// Jetzt noch einbetten
            	getCommandHandler().embedPresentations(new EmbedCommandCreateData(container, new Presentation[] {ret}));
            }
            
            return ret;
        } finally {
            commandController.finishMultipleCommand();
        }
    }

    /**
     * Looks up the node symbol for the element and places a new presentation with its top-left
     * corner at location and the symbol's initial size, with no container. Example: location (30,
     * 40) and an initial size of 120 by 80 give the rectangle (30, 40, 120, 80). Returns null when
     * the metainfo has no node symbol.
     */
    public final NodePresentation createNewNodePresentation(final IUmlModelElement modelElement, final Point location) {
    	UmlNodePresentationElementSymbol symbol = getDiagramMetainfo().getNodeSymbolForModelElement(modelElement, false);
    	if (symbol == null)
    		return null;
    	
    	return createNewNodePresentation(symbol, modelElement, null, new Rectangle(location, symbol.getInitialSize()));
    }

	/**
	 * Creates a lane through a command, then moves the nodes affected by the insertion, all in one
	 * undo block. Returns null when the command fails or yields no lane, and the finally block
	 * closes the undo block in every case.
	 */
	public final ILane createNewLane(final IUmlModelElement modelElement) {
		final ICommandController commandController = 
				getDesignerComponent().getDesignerDocument().getCommandController();

		try {
            // alle created Commands blockweise zusammenfassen
            commandController.beginMultipleCommand();

            final CreateNewLaneCommand cmd = new CreateNewLaneCommand(this, modelElement);
            
            if (!commandController.executeCommand(cmd))
                return null;
            
            final ILane ret = cmd.getNewLane();
            if (ret == null)
                return null;
            
            // Inhalt des Lanes anpassen.
            final IBoundingRectsTranslation  translation = getDesignerComponent().getDesignerDocument().getLaneHandler().adaptNodeBoundingRects(ret,
            		0,
            		ret.getLaneSizeHandler().getSize(),
            		LaneOperation.INSERT_LANES);
           
            final NodePresentation[] aChilds = translation.getNodes();
            // The lane handler reports which nodes are displaced by the inserted lane, which
            // starts at offset 0 and spans the lane's size. Only when there are any are they moved
            // by the reported x and y offsets, with any parent change taken from the same
            // translation.
            if(0 < aChilds.length){ 
	            // Position der Nodes entsprechend anpassen.
	            MoveResizeHelper.setBoundingRect(aChilds,
	            		new Point(translation.getXOffset(), translation.getYOffset()),
	            		translation.detectParentChange(), 
	            		translation.getParent(), 
	            		false, 
	            		true, 
	            		null);
            } 

            return ret;
        } finally {
            commandController.finishMultipleCommand();            
        }
	}
	
    /**
     * An element that is already shown keeps its existing presentations; any other element gets
     * new ones, with relationships connected to firstPresentations. The creation forms one undo
     * block. Selecting and scrolling to all collected presentations happens after that block is
     * closed.
     */
    public final void showModelElements(List<IUmlModelElement> elements, List<Presentation> firstPresentations) {
        final ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
        ArrayList presentations = new ArrayList();
        try {
            commandController.beginMultipleCommand();
            for (IUmlModelElement element : elements) {
                List modelElementPresentations = getAllPresentationsOfModelElement(element);
                if (modelElementPresentations.size() > 0) {
                    presentations.addAll(modelElementPresentations);
                } else {
                    presentations.addAll(createNewPresentations(element, firstPresentations));
                }
            }
        } finally {
            commandController.finishMultipleCommand();
        }

        showPresentations(presentations);
    }
    
    /**
     * Chooses how to show an element that has no presentation yet. It creates a node when the
     * metainfo has a node symbol, edges when the element is a relationship without one, and
     * nothing otherwise. A node is placed at (50, 50) with the symbol's initial size, so a size of
     * 100 by 60 gives (50, 50, 100, 60). The result is empty when node creation returns null.
     */
    private List<? extends Presentation> createNewPresentations(IUmlModelElement element, List<Presentation> firstPresentations) {
        final ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
        try {
            commandController.beginMultipleCommand();
            
            UmlNodePresentationElementSymbol nodeSymbol = getDiagramMetainfo().getNodeSymbolForModelElement(element, false);
            if (nodeSymbol != null) {
                NodePresentation newPresentation = createNewNodePresentation(nodeSymbol, element, null,
                        new Rectangle(new Point(50, 50), nodeSymbol.getInitialSize()));
                ArrayList result = new ArrayList();
                if (newPresentation != null)
                    result.add(newPresentation);
                return result;
            } else if(element instanceof IUmlRelationship) {
                return createNewEdgePresentations((IUmlRelationship) element, firstPresentations);
            } else {
                return Collections.emptyList();
            }
            
        } finally {
            commandController.finishMultipleCommand();
        }
        
    }
    
    /**
     * Without an edge symbol nothing is created. Otherwise, each of firstPresentations is tried as
     * one end of the relationship, and all created edges are collected in one undo block.
     */
    private List<EdgePresentation> createNewEdgePresentations(IUmlRelationship relationship, List<Presentation> firstPresentations) {
        UmlEdgePresentationElementSymbol edgeSymbol = getDiagramMetainfo().getEdgeSymbolForModelElement(relationship);
        if (edgeSymbol == null)
            return Collections.emptyList();
        
        ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
        try {
            commandController.beginMultipleCommand();

            List<EdgePresentation> newEdgePresentations = new ArrayList();
            for (Presentation presentation : firstPresentations) {
                newEdgePresentations.addAll(createNewEdgePresentations(edgeSymbol, presentation, relationship));
            }
            return newEdgePresentations;
        } finally {
            commandController.finishMultipleCommand();
        }
        
    }

    /**
     * Connects one presentation to the relationship's other end. If the presentation's element is
     * the source and the symbol allows an edge starting there, the target side is used. If it is
     * the target and the symbol allows an edge ending there, the source side is used. Otherwise
     * nothing is created. On any throwable the block is cancelled and an empty list is returned;
     * only the normal path finishes the block explicitly.
     */
    private List<EdgePresentation> createNewEdgePresentations(UmlEdgePresentationElementSymbol edgeSymbol, 
                                                              Presentation presentation, IUmlRelationship relationship) {
        IUmlModelElement element = UmlDesignerUtilities.getModelElement(presentation);
        if (element == null)
            return Collections.emptyList();

        ICommandController commandController = getDesignerComponent().getDesignerDocument().getCommandController();
        try {
            commandController.beginMultipleCommand();
            List<EdgePresentation> newEdgePresentations;
            IUmlModelElement relFrom = relationship.getSource();
            IUmlModelElement relTo = relationship.getTarget();
            boolean edgePresentationFrom = true;
            List<Presentation> firstPresentations = null;
            Rectangle rect = PresentationHelper.getBoundingRect(presentation);
            // A missing other end is placed 400 units right of the presentation's right edge,
            // aligned with its top. Example: bounds (100, 40, 80, 50) give the point (580, 40).
            Point relPtNewPres = new Point(rect.x + rect.width + 400, rect.y);
            
            if (element == relFrom && edgeSymbol.isEdgeAllowed(presentation, null)) {
                edgePresentationFrom = true;
                firstPresentations = getSecondPresentationsForNewEdge(relTo, relPtNewPres);
            } else if (element == relTo && edgeSymbol.isEdgeAllowed(null, presentation)) {
                edgePresentationFrom = false;
                firstPresentations = getSecondPresentationsForNewEdge(relFrom, relPtNewPres);
            } 
            
            if (firstPresentations != null && firstPresentations.size() > 0) {
                newEdgePresentations = createNewEdgePresentations(edgeSymbol, edgePresentationFrom, presentation, firstPresentations, relationship);
            } else {
                newEdgePresentations = Collections.emptyList();
            }
            commandController.finishMultipleCommand();
            return newEdgePresentations;
        } catch (Throwable e) {
            ADebug.println("UmlDesignerComponent.createNewEdgePresentations: " + e);
            commandController.cancelMultipleCommand();
        }
        return Collections.emptyList();
    }

    /**
     * Uses every existing presentation of the other end, and creates a node at the given point
     * only when there is none. The list is empty when no node symbol exists for that element.
     */
    private List<Presentation> getSecondPresentationsForNewEdge(IUmlModelElement elementTo, Point relPtNewPres) {
        List<Presentation> result = getAllPresentationsOfModelElement(elementTo);
        if (result.size() > 0)
            return result;
        NodePresentation presentation = createNewNodePresentation(elementTo, relPtNewPres);
        ArrayList nodePresentations = new ArrayList();
        if (presentation != null)
            nodePresentations.add(presentation);
        return nodePresentations;
    }

    /**
     * fromPresentation sets the direction. When true, first is the source and each listed
     * presentation is a target; when false, the roles are reversed. Edges that the command rejects
     * are left out of the result.
     */
    private List<EdgePresentation> createNewEdgePresentations(UmlEdgePresentationElementSymbol edgeSymbol, 
                                                              boolean fromPresentation, Presentation first,
                                                              List<Presentation> firstPresentations, 
                                                              IUmlModelElement relationship) throws UmlDesignerException {
        
        List<EdgePresentation> edgePresentations = new ArrayList();
        for (Presentation second : firstPresentations) {
            EdgePresentation presentation;
            if (fromPresentation) {
                presentation = createNewEdgePresentation(edgeSymbol, first, second, relationship);
            } else {
                presentation = createNewEdgePresentation(edgeSymbol, second, first, relationship);
            }
            if (presentation != null)
                edgePresentations.add(presentation);
        }
        
        return edgePresentations; 
    }
    
    /**
     * The symbol builds the edge from edge-creation data for source and target, and then
     * AddEdgePresentationCommand adds it. Returns null when that command fails.
     */
    private EdgePresentation createNewEdgePresentation(UmlEdgePresentationElementSymbol edgeSymbol, Presentation source,
                                                       Presentation target, IUmlModelElement relationship) throws UmlDesignerException {
        EdgePresentation ret = edgeSymbol.createNewEdge(this, UmlDesignerUtilities.createEdgeCreateData(
                this, new EdgeElementMetainfo(edgeSymbol, this.getLocale()), source, target), relationship);
        final ICommandController commandController =
            this.getDesignerComponent().getDesignerDocument().getCommandController();

        AddEdgePresentationCommand cmd = new AddEdgePresentationCommand(this, ret);
        if (!commandController.executeCommand(cmd))
            return null;

        return ret;
    }

    /**
     * An empty list does nothing. Otherwise the presentations are selected in the document with
     * flag true, and the pane scrolls to show them.
     */
    public final void showPresentations(List<Presentation> presentations) {
        if (presentations.isEmpty())
            return;
        
        final Presentation[] pArray = presentations.toArray(new Presentation[presentations.size()]);
        final DesignerDocument doc = getDesignerComponent().getDesignerDocument();
        SelectionHelper.selectPresentations(doc, pArray, true);
        doc.getDesignerPane().showPresentations(pArray, false);
    }

    /**
     * The cast requires the document's command handler, which the extension handler supplied
     * during setup, to be a CommandHandler.
     */
    private final CommandHandler getCommandHandler() {
        return (CommandHandler)
            getDesignerComponent().getDesignerDocument().getCommandHandler();
    }
    
    /**
     * The cast requires the document's lane creation handler to be a UmlLaneDiagramHandler.
     */
    public final UmlLaneDiagramHandler getLaneDiagramHandler() {
    	return (UmlLaneDiagramHandler) getDesignerComponent().getDesignerDocument().getLaneCreationHandler();
    }

    /**
     * Diagrammelemente auslesen, Objektpresentations erzeugen und Verbindungspresentations erzeugen.
     */
    private void loadDiagramElements() {
        // Without metainfo nothing is loaded and the designer stays empty. Lanes are loaded first;
        // createPresentation ignores lane elements, so lanes appear only through loadLanes.
        if (getDiagramMetainfo() == null)
            return;

        loadLanes();
        createPresentations(getDiagram().getDiagramElements());
    }

    /**
     * Alle persistenten Lane-Presentations in dieses Diagramm laden.
     */
    private final void loadLanes() {
        createLanes(UmlUtilities.getLanePresentationElements(getDiagram()));
    }

    /**
     * Alle persistenten Lane-Presentations werden zuerst nach der Position (LanePosition)
     * sortiert in dieses Diagramm laden.
     * 
     * @return alle erzeugten Lanes.
     */
    private final Collection createLanes(final List lanesPres) {
        // The caller's list is copied before sorting, so it stays unchanged.
        final List sortedLanesPres = new ArrayList(lanesPres);
        Collections.sort(sortedLanesPres, new LanePositionComparator());
        
        final ArrayList lanes = new ArrayList();
        final Iterator it = sortedLanesPres.iterator();
        while (it.hasNext()) {
            final IUmlLanePresentationElement lanePres = (IUmlLanePresentationElement) it.next();
            // Each lane is inserted right after it is created, so insertions happen in ascending
            // lane position.
            final ILane lane = createLane(lanePres);
            if (lane != null)
                lanes.add(lane);
        }
        return lanes;
    }
    
    /**
     * Because edges create their end presentations recursively, an element can be reached twice.
     * The second time, the existing presentation is returned and appended again, so the result may
     * hold duplicates. Example: an edge E with a lower z-order than its nodes A and B creates A
     * and B first; later, A and B are found and appended again. Null results from lanes, missing
     * symbols and cycles are left out.
     */
    public final Collection createPresentations(Collection diagramElements) {
        // nach z-Order sortierte Kopie; die uebergebene Collection bleibt unveraendert
        final List sortedDiagramElements = new ArrayList(diagramElements);
        Collections.sort(sortedDiagramElements, new ZOrderComparator());
        // The capacity equals the input size, the largest possible result, since each element
        // yields at most one entry.
        final ArrayList presentations = new ArrayList(diagramElements.size());
        Iterator it = sortedDiagramElements.iterator();
        while (it.hasNext()) {
            final IUmlDiagramElement diagramElement = (IUmlDiagramElement) it.next();
            final Presentation presentation = createPresentation(diagramElement);
            if (presentation != null)
                presentations.add(presentation);
        }

        return presentations;
    }
    
    /**
     * Lane elements always yield null here, because lanes are built by createLane. An element with
     * no symbol, or an edge element whose symbol is not an edge symbol, is logged and yields null.
     * Every other element is built as a node.
     */
    public Presentation createPresentation(IUmlDiagramElement diagramElement) {
    	if (diagramElement instanceof IUmlLanePresentationElement) {
			return null;
		}
        
        final UmlSymbol symbol = getDiagramMetainfo().getSymbolForDiagramElement(diagramElement);
        if (symbol != null) {
			if (diagramElement instanceof IUmlEdgePresentationElement) {
				if (symbol instanceof UmlEdgePresentationElementSymbol) {
					return createEdgePresentation((IUmlEdgePresentationElement) diagramElement, (UmlEdgePresentationElementSymbol) symbol);
				} else {
					ADebug.println("UmlDesignerComponent.createPresentation: Symbol für Kantenelement ist kein Kantensymbol: " + symbol.toString());
				}
			} else {
				return createNodePresentation(diagramElement, symbol);
			}
        } else {
            ADebug.println("UmlDesignerComponent.createPresentation: Kein Symbol für diagramelement: " + UmlUtilities
                .dumpDiagramElement(diagramElement));
        }

        return null;
    }
    
    /**
     * Returns the existing presentation when there is one, so repeated calls, for example from
     * edge-end creation, never create a second presentation. Otherwise the symbol builds the node,
     * which is added with the shared options.
     */
    private NodePresentation createNodePresentation(IUmlDiagramElement diagramElement, final UmlSymbol symbol) {
        ADebug.Assert(!(diagramElement instanceof IUmlEdgePresentationElement), 
            "EdgePresentations sind mit 'createNewEdge' zu erzeugen!");
        
        final Presentation newPresentation = findPresentation(diagramElement);
        if (newPresentation != null) {
            ADebug.Assert((newPresentation instanceof NodePresentation), 
                "Für Knotenelemente muss eine Knotenpresentation angelegt werden!");
            return (NodePresentation) newPresentation;            
        } 
        NodePresentation newNodePresentation = symbol.createNodePresentation(diagramElement); 
        addPresentation(newNodePresentation);
        
        return newNodePresentation;
    }

    /**
     * Reuses an existing edge presentation. An edge end may itself be an edge, so ends are created
     * recursively. The cycle check runs first: a loop such as E1 ending at E2 while E2 ends at E1
     * returns null instead of recursing without end. The edge is created only when both ends yield
     * a presentation.
     */
    private EdgePresentation createEdgePresentation(IUmlEdgePresentationElement edge, final UmlEdgePresentationElementSymbol symbol) {
        final Presentation newPresentation = findPresentation(edge);
        if (newPresentation != null) {
        	ADebug.Assert(newPresentation instanceof EdgePresentation, 
        			"Für Kantenelemente muss eine Kantenpresentation angelegt werden!");
            return (EdgePresentation) newPresentation;            
        } 
        final List cycle = new CycleDetector(edge, new EdgeSuccessorAccess()).detectCycle();
        if (cycle != null) {
            ADebug.println("Zyklus im Graph. StartElement: " + edge.toString());
            return null;
        }
        final Presentation from = createPresentation(edge.getSourcePresentationElement());
        final Presentation to = createPresentation(edge.getTargetPresentationElement());
        if (from == null || to == null)
            return null;
        
	    EdgePresentation newEdgePresentation = symbol.createEdgePresentation(edge, from, to);
	    addPresentation(newEdgePresentation);
	
	    return newEdgePresentation;
    }
    
    /**
     * Successors for the cycle detector: an edge element's source and target presentation
     * elements. Anything else, such as a node, has no successors, which ends each path.
     */
    private static class EdgeSuccessorAccess implements SuccessorAccess {
        public Iterator getSuccessors(Object element) {
            if (element instanceof IUmlEdgePresentationElement) {
                IUmlEdgePresentationElement edgeElement = (IUmlEdgePresentationElement) element;
                final ArrayList successorItems = new ArrayList();
                successorItems.add(edgeElement.getSourcePresentationElement());
                successorItems.add(edgeElement.getTargetPresentationElement());
                return successorItems.iterator();
            }
            return Iterators.createEmptyIterator();
        }
    }

    /**
     * Every presentation is added with the one shared options object.
     */
    public final void addPresentation(Presentation presentation) {
        getPresentationController().addPresentation(presentation, m_addPresentationOptions);
    }
    
    /**
     * Liefert eine Objektpresentation zu einem Diagramelement.
     */
    public final Presentation findPresentation(IUmlDiagramElement diagramElement) {
        // Looks up the presentation by diagram element through the presentation controller;
        // callers treat null as not present.
        return getPresentationController().getPresentation(diagramElement);
    }    

	/**
	 * The lane is inserted at the position stored on its presentation element.
	 */
	private ILane createLane(final IUmlLanePresentationElement lanePres) {
		final ILane lane = UmlDesignerUtilities.createLane(lanePres);
		final LanePositionParameter parameter = new LanePositionParameter(lane, lanePres.getPosition());
		getLaneAdministrationController().insertLane(parameter);
		return lane;
	}

    private ILaneAdministrationController getLaneAdministrationController() {
        return getDesignerComponent().getDesignerDocument().getLaneAdministrationController();
    }
    
    private UmlDesignerPresentationController getPresentationController() {
        return (UmlDesignerPresentationController) 
                getDesignerComponent().getDesignerDocument().getPresentationController();
    }
    
    private UmlDesignerSelectionController getSelectionController() {
        return UmlDesignerUtilities.getSelectionController(this);
    }    

    /**
     * These calls only change a flag held by the container, not state in this component.
     */
    public final void disableDocumentChangedCalls() {
        getContainer().enableDocumentChangedCalls(false);
    }
    
    public final void enableDocumentChangedCalls() {
        getContainer().enableDocumentChangedCalls(true);
    }
    
    /**
     * Forwards to the container only while calls are enabled. During construction the calls are
     * disabled, so loading is not reported as a change.
     */
    public final void documentChanged() {
        if (areDocumentChangedCallsEnabled())
            getContainer().documentChanged(this);
    }
    
    public final boolean areDocumentChangedCallsEnabled() {
        return getContainer().isDocumentChangedEnabled();
    }
    
    /**
     * Example: two disables and one enable leave the counter at 1, so adaptation stays off until
     * the second enable. An extra enable drives the counter below zero, which still reads as
     * active.
     */
    public final boolean isAutoAdaptBoundsActive() {
        return m_nAutoAdaptBounds <= 0;
    }

    /**
     * Must be paired with an earlier disableAutoAdaptBounds.
     */
    public final void enableAutoAdaptBounds() {
        m_nAutoAdaptBounds--;      
    }
    
    public final void disableAutoAdaptBounds() {
        m_nAutoAdaptBounds++;      
    }
           
    /**
     * Active while at least one activateMacroMode call has not yet been matched by
     * deactivateMacroMode.
     */
    public final boolean isMacroModeActive() {
        return m_nMacroMode > 0;
    }
    
    public final void activateMacroMode() {
        m_nMacroMode++;
    }
        
    public final void deactivateMacroMode() {
        m_nMacroMode--;
    }
    
    /**
     * Gives package code access to the private creation and lookup methods and lets it replace the
     * element editor and the extension handler; it can be obtained only through test().
     */
    final static class Test {
        
        private final UmlDesignerComponent m_umlDesignerComponent;
        
        private Test(UmlDesignerComponent designerComponent) {
            m_umlDesignerComponent = designerComponent;
        }
        
        Presentation findPresentation(IUmlDiagramElement diagramElement) {
            return m_umlDesignerComponent.findPresentation(diagramElement);
        }
        
        NodePresentation createNodePresentation(IUmlDiagramElement diagramElement, final UmlSymbol symbol) {
            return m_umlDesignerComponent.createNodePresentation(diagramElement, symbol);
        }
        
        EdgePresentation createEdgePresentation(IUmlEdgePresentationElement edge, final UmlEdgePresentationElementSymbol symbol) {
            return m_umlDesignerComponent.createEdgePresentation(edge, symbol);
        }
        
        Presentation createPresentation(IUmlDiagramElement diagramElement) {
            return m_umlDesignerComponent.createPresentation(diagramElement);
        }

        /**
         * The returned collection is discarded.
         */
        void createPresentations(List diagramElements) {
            m_umlDesignerComponent.createPresentations(diagramElements);
        }
        
        /**
         * Writes the field directly, replacing the editor created in the constructor.
         */
        void setUmlEditor(IUmlElementEditor elementEditor) {
            m_umlDesignerComponent.m_elementEditor = elementEditor;
        }

        void setDiagramExtensionHandler(DiagramExtensionHandler extensionHandler) {
            m_umlDesignerComponent.m_extensionHandler = extensionHandler;
        }
    }
    
    /**
     * Each call creates a new helper bound to this component.
     */
    final Test test() {
        return new Test(this);
    }
    
    /**
     * Delegates editor creation to the container, passing all arguments through unchanged.
     */
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem directEditableItem, int showMode) {
        return getContainer().createStyledDocumentEditorComponent(handler, directEditableItem, showMode);
    }

}
