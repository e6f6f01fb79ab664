/*
 * Connects an editable data flow model to a generic designer component so the model can be edited
 * as a diagram. The constructor gives the model a back reference to this modeler and fills the
 * operator category and section table. A separate call to init then registers handlers,
 * controllers and interactions on the designer's document and pane, builds presentations from the
 * model and can run an automatic layout. After that, the model calls nodeAdded, nodeRemoved,
 * edgeWired and edgeUnwired, which this class turns into presentation creation, deletion and fill
 * animations. Presentations map back to model elements through their native data handler, and that
 * mapping drives selection export, copy buffers and resizing; subclasses supply the client
 * component and the paste object factory.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ISelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.age.common.ADFAnimationController;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.age.datamodeling.designer.controller.ADMEnvironmentController;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.ADFPresentationFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMPresentationCreationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADataModelingElementNativeHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFLinkEdgeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.AOperationNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.interaction.ADFConnectPresentationInteraction;
import com.quadetro.aris.client.components.age.datamodeling.designer.interaction.ADFPlaceNodeInteraction;
import com.quadetro.aris.client.components.age.datamodeling.designer.interaction.DragOverPreviewInteraction;
import com.quadetro.aris.client.components.age.datamodeling.designer.interaction.keyboardnavigation.ADFKeyboardNavigationInteraction;
import com.quadetro.aris.client.components.age.datamodeling.designer.layout.ADFClientSideLayouter;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.ADFPasteObjectFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.ADFBackgroundDrawer;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.DataflowModelerPopupFiller;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.arisbasedesigner.IContainerBaseDesignerTransferHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.drawing.ABezierEdgeManager;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.drawing.IAnimationSupport;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperationCategory;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.basedesigner.commands.ICommandStack;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Editor component for data flow diagrams.
 */
public abstract class ADFlowModeler implements ADataFlowModel.MyChangeListener, PropertyChangeListener {

  /**
   * Public property keys; nothing in this class reads them.
   */
  public static final String TOGGLE_PROPERTIES_PRESSED = "TOGGLE_PROPERTIES_STATE";
  public static final String TOGGLE_PROPERTIES_ENABLED = "TOGGLE_PROPERTIES_ENABLED";

  /**
   * the base designer, which is used for this modeler
   */
  private final DesignerComponent m_designer;
  /**
   * the data model of this modeler
   */
  public final AAbstractDesignerDataFlowModel m_dataModel;
  /**
   * the associated designer component
   */
  private final ADesignerComponent m_designerComponent;
  /**
   * the associated container
   */
  private final IClientContainer m_container;
  /**
   * Class for an API wrapper above this class
   */
  protected ADFlowModelerAPI m_api;
  /**
   * the animation controller of the designer pane
   */
  private ADFAnimationController m_animationController = null;

  /**
   * Maps each operator type to its category and a section index; it is filled once by
   * fillOperatorUI in the constructor and read by getOperatorCategory and getOperatorSection.
   */
  private final HashMap<AOperationType, APair<ADFOperationCategory, Integer>> m_operatorVisualisation = new HashMap<AOperationType, APair<ADFOperationCategory, Integer>>();
  /**
   * Becomes true only through close, and nothing resets it.
   */
  private boolean m_destroyed = false;
  /**
   * Stays null until init runs, so createPopupAccess only works after init.
   */
  private DataflowModelerPopupFiller m_uihandler;

  /**
   * constructor
   * @param dataModel the data model
   * @param designerComponent the parent designer component
   */
  public ADFlowModeler(AAbstractDesignerDataFlowModel dataModel, ADesignerComponent designerComponent) {
    // Each modeler gets its own designer instance, and init registers everything on that
    // instance's document and pane.
    m_designer = new DesignerComponent();
    m_designerComponent = designerComponent;
    m_container = designerComponent.getContainer();
    m_dataModel = dataModel;

    // Fails the whole construction with a RuntimeException when the model is not edit-capable;
    // otherwise the model gets a back reference to this modeler before init has run.
    IEditCapableDataflowModel m = getIEditableModel(dataModel);
    m.setDataflowDesigner(this);

    // Done in the constructor so that operator category and section lookups already work before
    // init.
    fillOperatorUI();
  }

  /**
   * Returns the same model cast to the editable interface, or throws; it never returns null for a
   * non-editable model.
   */
  private IEditCapableDataflowModel getIEditableModel(AAbstractDesignerDataFlowModel model) {
    if (model instanceof IEditCapableDataflowModel) {
      return (IEditCapableDataflowModel) model;
    }
    throw new RuntimeException("model has to be editable");
  }

  /**
   * initialize and enrich the data flow diagram model
   */
  protected void init(IEditCapableDataflowModel model) {

    // Forwards every document change as a client event with id 3023, with the modeler's client
    // component as the event source.
    m_designer.getDesignerDocument().addDocumentListener(new IDocumentListener() {
      @Override
      public void documentChanged() {
        // fire document changed event
        getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3023, getDataflowModelerComponent()));
      }

    });

    DesignerPane pane = m_designer.getDesignerPane();
    pane.validateTooltips();
    pane.setUseXorForPreview(false);

    // use registerHandler for setting GUI specific methods
    pane.registerHandler(new DefaultEdgeDockingHandler(pane, DefaultValues.NODE_OUTER_DOCKING_SIZE, DefaultValues.NODE_INNER_DOCKING_SIZE, DefaultValues.EDGE_DOCKING_SIZE));

    // Ties tooltip visibility to the live model options, one option each for nodes, edges and
    // lanes; any other tooltip kind reaches the final return false.
    pane.registerHandler(new DefaultPanePropertyHandler(pane) {
      @Override
      public boolean areToolTipsEnabled(TooltipKind eKind) {
        AModelOption options = m_designerComponent.getOptions();
        switch (eKind) {
          case NODES:
            return options.getShowTooltipsNodes();
          case EDGES:
            return options.getShowTooltipsCxns();
          case LANES:
            return options.getShowTooltipsLanes();
        }
        return false;
      }
    });

    // check if we can read the name attribute
    if (!model.getIMethod().isAllowedAttr(10009, 379, 1)) {
      // Aborts init at this point; the edge docking and pane property handlers are already
      // registered, but nothing after this is.
      throw new IllegalStateException("Attribute AT_NAME not allowed at object OT_TRANSFORM_TXT");
    }
    DesignerDocument document = getDocument();
    // The read-only flag is taken from the data model once, at the moment init runs.
    document.registerHandler(new DefaultDocumentPropertyHandler(document, getDataModel().isReadOnly()) {
      @Override
      public void documentInitialized() {
        // not required
      }
    });

    // Runs after the document property handler is registered, because the next line reads that
    // handler to set the orthogonal-edge flag from the model.
    initHandlerAndControllers();
    document.getDocumentPropertyHandler().setIsNewEdgeOrthogonal(m_dataModel.edgesOrthogonal());
    initInteractions();

    // Registered before presentations are built, so the model's later callbacks (nodeAdded,
    // nodeRemoved, edgeWired, edgeUnwired) reach this modeler.
    getDataModel().addListener(this);
    recreateAllPresentations();

    // Created after the presentations exist; its keyboard actions are bound to this designer's
    // pane.
    m_uihandler = createPopupHandler();
    m_uihandler.registerKeyboardActions(getDesignerDocument().getDesignerPane());
    registerDnDControllers();

    EdgeHelper.setPlaceEdgeMode(m_designer.getDesignerDocument(), true, this);

    // The layout-on-open flag is cleared on the macro model first, then the layout runs, then undo
    // and redo are cleared. The last step keeps the automatic layout from being undoable and from
    // making needsSave return true through canUndo.
    if (getDataModel().isLayoutOnOpen()) {
      AMacroDesignerHelper.setLayoutOnOpen(model.getMacroDesigner(), model.getMacroModel(), false);
      doLayout(true, false);
      clearStackCache(getDesignerComponent());
    }

    // edgeWired and edgeUnwired dereference this controller, so they depend on init having reached
    // this line.
    m_animationController = new ADFAnimationController(getDesignerComponent().getDesignerPane());

    // getAPI returns null until this final step of init has run.
    m_api = new ADFlowModelerAPI(this);
  }

  /**
   * Hook that subclasses can override to supply their own popup and keyboard handler; init calls
   * it once.
   */
  protected DataflowModelerPopupFiller createPopupHandler() {
	return new DataflowModelerPopupFiller(this);
  }

  public ADFAnimationController getAnimationController() {
    return m_animationController;
  }

  /**
   * Checks whether the given id is this modeler's own client component id.
   */
  public boolean isDataFlowComponent(int iObjectId) {
    return iObjectId == getDataflowModelerComponent().getComponentId();
  }

  /**
   * clear undo and redo
   * @param designer designercomponent
   */
  private static void clearStackCache(DesignerComponent designer) {
    ICommandController commandController = designer.getDesignerDocument().getCommandController();
    ICommandStack stack = commandController.getCommandStack();
    if (stack != null) {
      stack.clearUndo();
      stack.clearRedo();
    }
  }

  /**
   * Registers the interactions for the diagram designer.
   */
  private void initInteractions() {
    DesignerPane pane = m_designer.getDesignerPane();
    IInteractionController controller = pane.getInteractionController();

    // Paste is registered with a true flag, unlike the other interactions here, which all pass
    // false.
    controller.registerInteraction(new DefaultPasteInteraction(), true);

    controller.registerInteraction(new ADFPlaceNodeInteraction(this), false);

    // isShowingUndocumentedFeatures returns false in this class and setShowUndocumentedFeatutes is
    // empty, so only a subclass override can enable keyboard navigation.
    if (isShowingUndocumentedFeatures()) {
      controller.registerInteraction(new ADFKeyboardNavigationInteraction(pane), false);
    }

    // The cast assumes the registered select interaction is the default implementation; afterwards
    // only the left mouse button selects.
    DefaultSelectInteraction interaction = (DefaultSelectInteraction) controller.getInteraction(ISelectInteraction.class);
    interaction.setOnlyLeftMouseSelection(true);

    // Replaces the grid layer handler with one whose draw does nothing, so the grid is never
    // painted.
    LayerAdministrationHelper.getGridLayer(pane).setLayerHandler(new DefaultGridLayerHandler(pane) {
      @Override
      public void draw(AGraphics g) {
        // suppress grid
      }
    });
    pane.getInteractionController().registerInteraction(new ADFConnectPresentationInteraction(pane), false);

    // Turns the replaced grid handler on with the configured grid size, so isGridActive and
    // getGridSize report an active grid even though it is invisible.
    IGridLayerHandler iHandler = (IGridLayerHandler) LayerAdministrationHelper.getGridLayer(pane).getLayerHandler();
    iHandler.setActive(true);
    iHandler.setSize(ADFDDrawingFactory.getConfig().getGridSize());

    controller.registerInteraction(new DragOverPreviewInteraction(), false);

  }

  /** 
   * Use this method to control visibility of undocumented features <br>
   * Note: only show them, if you know it will work.
   * @return true, if undocumented features ought to be shown.
   */
  public boolean isShowingUndocumentedFeatures() {
    // Always false in this class; subclasses override it to enable extra interactions in
    // initInteractions.
    return false;
  }

  /**
   * Registers the pane with the container's drag-and-drop controller under this modeler's
   * component. It also adds a container drag-and-drop controller keyed by the own component id;
   * close undoes only the first of these two registrations.
   */
  private void registerDnDControllers() {
    DesignerPane pane = m_designer.getDesignerPane();
    m_container.getDragDropController().registerComponent(getDataflowModelerComponent(), pane);
    ContainerDragAndDropController containerDnD = new ContainerDragAndDropController(getOwnComponentID(), createContainerBaseDesignerTransferHandler());
    pane.registerController(containerDnD);
  }

  /**
   * Returns null in this class; subclasses provide the transfer handler that
   * registerDnDControllers passes to the container drag-and-drop controller.
   */
  protected IContainerBaseDesignerTransferHandler createContainerBaseDesignerTransferHandler() {
    return null;
  }

  /**
   * Registers the environment controller, the presentation creation handler, the edge manager
   * handler, the background drawer and the embedding setting on the document; init calls it before
   * the interactions are set up.
   */
  protected void initHandlerAndControllers() {
    DesignerDocument document = m_designer.getDesignerDocument();
    document.registerController(new ADMEnvironmentController(this, document));
    document.registerHandler(new ADMPresentationCreationHandler(document, this));

    // Gives the edge manager only the model's flow edges whose isVisible is true; each element of
    // the edge list is cast to ADFlowEdge.
    DefaultEdgeManagerHandler h = new DefaultEdgeManagerHandler(document) {
      @Override
      public ICxn[] getCxnsForEdgeManager() {

        ArrayList<ICxn> vec = new ArrayList<ICxn>();
        for (Iterator<?> it = getDataModel().getDataFlowEdges().iterator(); it.hasNext();) {
          ADFlowEdge flowEdge = (ADFlowEdge) it.next();
          if (flowEdge.isVisible()) {
            vec.add(flowEdge);
          }
        }
        return vec.toArray(new ICxn[vec.size()]);
      }
    };
    document.registerHandler(h);
    // Sets both the curve radius and the arc radius of edge drawing to 20.
    h.setCurveRadius(20);
    h.setArcRadius(20);

    // Installs a Bezier edge manager built on the handler just registered, unless the current
    // manager already is one, in which case that manager is kept.
    if (!(document.getEdgeManagerController().getEdgeManager() instanceof ABezierEdgeManager)) {
      document.getEdgeManagerController().setEdgeManager(new ABezierEdgeManager(document.getEdgeManagerHandler()));
    }

    DefaultBackgroundLayerHandler bgHandler = (DefaultBackgroundLayerHandler) LayerAdministrationHelper.getLayer(document.getDesignerPane(), DefaultValues.BACKGROUND_LAYER).getLayerHandler();
    bgHandler.setBackgroundDrawer(new ADFBackgroundDrawer(document));

    // Turns off automatic detection of parent changes in the embedding controller.
    document.getEmbeddingController().setAutomaticDetectParentChange(false);
  }

  /**
   * define the UI of the operators
   * @return all operator
   */
  public AOperationNodeMetaInfo[] getOperatorSymbols() {
    List<AOperationType> symbols = new ArrayList<AOperationType>(ADFDesignerDataFlowModel.getPlaceableOperators());

    List<AOperationNodeMetaInfo> metaInfos = new ArrayList<AOperationNodeMetaInfo>();
    for (AOperationType symbol : symbols) {
      metaInfos.add(new AOperationNodeMetaInfo(symbol, this));
    }
    return metaInfos.toArray(new AOperationNodeMetaInfo[metaInfos.size()]);
  }

  /**
   * returns the operator name, from symboltable
   * @param type the type of operator
   * @return the name
   */
  public String getNiceOperatorName(AOperationType type) {
    int symbolNumber = ADFDesignerDataFlowModel.getArisSymbolNumberForOperator(type);
    String nodeName;
    try {
      nodeName = m_dataModel.getIMethod().getSymbolTblEntry(symbolNumber).SymbolName;
    } catch (AMethodException ex) {
      nodeName = type.toString();
    }
    return nodeName;
  }

  /**
   * @param o the operator
   * @return the nice name from the symboltable
   */
  public String getNiceOperatorTooltip(ADFOperatorNode o) {
    return getNiceOperatorName(o.getOperation().getType());
  }

  /**
   * used for initial loading of the elements and for repaint of the diagram
   */
  void recreateAllPresentations() {
    if (getDataModel() == null) {
      return;
    }
    INotificationController notificationController = getDocument().getDesignerComponent().getNotificationController();

    try {
      notificationController.setDelayedNotification(DelayedNotificationKind.DOCUMENT_CHANGED, true, true);

      // collect all elements
      ArrayList propertyNodeVector = getDataModel().getPropertyCarrier();
      ArrayList nodeVector = getDataModel().getOperations();
      ArrayList edges = getDataModel().getDataFlowEdges();
      ArrayList constants = getDataModel().getVariables();
      ArrayList lConst = getDataModel().getConstants();

      // Arguments are passed in this order: operations, constants, property carriers, variables,
      // edges.
      ADFPresentationFactory.createInitialPresentations(this, nodeVector, lConst, propertyNodeVector, constants, edges);
    } finally {
      notificationController.setDelayedNotification(DelayedNotificationKind.DOCUMENT_CHANGED, false, true);
    }
  }

  /**
   * Casts the stored model to the editable interface; the constructor has already checked that it
   * implements that interface.
   */
  public IEditCapableDataflowModel getDataModel() {
    return (IEditCapableDataflowModel) m_dataModel;
  }

  public AAbstractDesignerDataFlowModel getReadOnlyDataModel() {
    return m_dataModel;
  }

  public DesignerComponent getDesignerComponent() {
    return m_designer;
  }

  /**
   * Closes the model, removes the pane from the container's drag-and-drop registration and marks
   * this modeler as destroyed.
   */
  public void close() {
    getDataModel().close();
    m_container.getDragDropController().unregisterComponent(m_designer.getDesignerPane());
    m_destroyed = true;
  }

  public boolean isDestroyed() {
    return m_destroyed;
  }

  /**
   * returns the selection as nodes, if there is no selection, the model is
   * selected
   * @return array of node id's
   */
  public INodeId[] getSelectionAsNodes() {
    if (!getDesignerComponent().getJComponent().isShowing()) {
      return new INodeId[0];
    }

    Presentation[] presentations = getDocument().getSelectionController().getSelectedPresentations();
    if (presentations.length == 0) {
      return new INodeId[] { AObjectAccessor.getNodeId(getDataModel().getMacroModel()) };
    }

    ArrayList<INodeId> nodes = new ArrayList<INodeId>();
    for (Presentation p : presentations) {
      IDesignerArisPresentation occ = presentationToOcc(p);

      if (occ instanceof AHasUnion) {
        nodes.add(((AHasUnion) occ).getNodeId());
      }
    }
    return nodes.toArray(new INodeId[nodes.size()]);
  }

  /**
   * Copy operation from DataflowDesigner. Returns a List containing the
   * selected elements, or an empty List if no elements selected.
   * @return the selection
   */
  public Collection<ADFElement> getCopyBuffer() {
    Presentation[] presentations = getDocument().getSelectionController().getSelectedPresentations();

    if (presentations.length == 0) {
      return new ArrayList<ADFElement>();
    }

    Collection<ADFElement> elements = new ArrayList<ADFElement>();
    for (Presentation p : presentations) {
      elements.add(presentationToDataflowElement(p));
    }

    // combined edges whose source and target are selected also transfer
    // their associated elements
    Collection<ADFElement> newElements = new ArrayList<ADFElement>();
    for (ADFElement element : elements) {
      if (element instanceof ADFlowEdge) {
        ADFlowEdge edge = (ADFlowEdge) element;
        ADFConnectableNode source = edge.getSource();
        ADFConnectableNode target = edge.getTarget();

        if (containsObjectOrParent(elements, source) && containsObjectOrParent(elements, target)) {
          // both contain, all okay!
          if (element instanceof ADFCombinedFlowEdge) {
            // combined edges: add the associated elements
            ADFCombinedFlowEdge combining = (ADFCombinedFlowEdge) element;
            newElements.add(combining.getFirst());
            newElements.add(combining.getSecond());
            newElements.add(combining.getHiddenOperator());
          }

          // non-combining edges are added as-is anyway

        }
      }
    }

    elements.addAll(newElements);
    return elements;
  }

  /**
   * Climbs the parent chain until the collection contains a node or a node does not implement
   * INodeWithParent. A null node gives false.
   */
  private boolean containsObjectOrParent(Collection<ADFElement> collection, ADFNode node) {
    if (collection.contains(node)) {
      return true;
    }

    if (node instanceof INodeWithParent) {
      INodeWithParent nodeWithParent = (INodeWithParent) node;
      return containsObjectOrParent(collection, nodeWithParent.getParent());
    }

    return false;
  }

  /**
   * Assigns section numbers in a single running sequence across all categories, not restarting per
   * category. ADD through DIVIDE get 0 to 3, EQUALS gets 4, BOOLEAN_AND gets 10, CONCAT gets 13,
   * and SERVER_NAME gets the last number, 24.
   */
  private void fillOperatorUI() {

    int section = 0;

    m_operatorVisualisation.put(AOperationType.ADD, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.NUMERIC, section++));
    m_operatorVisualisation.put(AOperationType.SUBTRACT, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.NUMERIC, section++));
    m_operatorVisualisation.put(AOperationType.MULTIPLY, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.NUMERIC, section++));
    m_operatorVisualisation.put(AOperationType.DIVIDE, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.NUMERIC, section++));

    m_operatorVisualisation.put(AOperationType.EQUALS, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.COMPARE, section++));
    m_operatorVisualisation.put(AOperationType.UNEQUAL, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.COMPARE, section++));
    m_operatorVisualisation.put(AOperationType.GREATER_THAN, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.COMPARE, section++));
    m_operatorVisualisation.put(AOperationType.GREATER_OR_EQUALS, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.COMPARE, section++));
    m_operatorVisualisation.put(AOperationType.SMALLER_THAN, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.COMPARE, section++));
    m_operatorVisualisation.put(AOperationType.SMALLER_OR_EQUALS, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.COMPARE, section++));

    m_operatorVisualisation.put(AOperationType.BOOLEAN_AND, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.BOOLEAN, section++));
    m_operatorVisualisation.put(AOperationType.BOOLEAN_OR, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.BOOLEAN, section++));
    m_operatorVisualisation.put(AOperationType.BOOLEAN_NOT, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.BOOLEAN, section++));

    m_operatorVisualisation.put(AOperationType.CONCAT, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.CREATE_COLLECTION, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.MAP_VALUE_BY_KEY, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.ELEMENT_AT, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.XOR, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));

    m_operatorVisualisation.put(AOperationType.GET_COMMITED_RESSOURCE, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.USER_BY_EMAIL, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.DURATION_END_DATE, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));
    m_operatorVisualisation.put(AOperationType.ISO_TO_DATE, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.OTHER, section++));

    m_operatorVisualisation.put(AOperationType.XPATH, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.DATA_ELEMENT, section++));
    m_operatorVisualisation.put(AOperationType.CURRENT_DATE, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.DATA_ELEMENT, section++));
    m_operatorVisualisation.put(AOperationType.SERVER_NAME, new APair<ADFOperationCategory, Integer>(ADFOperationCategory.DATA_ELEMENT, section++));
  }

  /**
   * UI helper: get the category for an operator
   * @param type type of operation
   * @return the category
   */
  public ADFOperationCategory getOperatorCategory(AOperationType type) {
    APair<ADFOperationCategory, Integer> pair = m_operatorVisualisation.get(type);
    return pair != null ? pair.getFirst() : ADFOperationCategory.OTHER;
  }

  /**
   * Operators missing from the table get Integer.MAX_VALUE, so an ascending sort puts them after
   * every mapped operator, whose sections run from 0 to 24.
   */
  public Integer getOperatorSection(AOperationType type) {
    APair<ADFOperationCategory, Integer> pair = m_operatorVisualisation.get(type);
    return pair != null ? pair.getSecond() : Integer.MAX_VALUE;
  }

  public void requestFocus() {
    getDesignerComponent().getJComponent().requestFocus();
  }

  public ADFlowModelerAPI getAPI() {
    return m_api;
  }

  /**
   * @return the designer document for this modeler
   */
  DesignerDocument getDesignerDocument() {
    return m_designer.getDesignerDocument();
  }

  /**
   * Reacts only to a control flow node source whose property name is visibleStructureChanged; it
   * resizes that node's presentation to its new preferred height.
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    if (evt.getSource() instanceof ADFControlFlowNode) {
      if (evt.getPropertyName().equals("visibleStructureChanged")) {
        resizePresentationToPreferedHeight((ADFNode) evt.getSource());
      }
    }
  }

  public boolean isGridActive() {
    return getDocument().getDesignerPane().getGridLayerHandler().isActive();
  }

  public int getGridSize() {
    return getDocument().getDesignerPane().getGridLayerHandler().getSize();
  }

  public void invalidateEdgePaths() {
    getDocument().getEdgeManagerController().recalculateEdgePaths();
  }

  public ICommandController getCommandController() {
    return getDocument().getCommandController();
  }

  public ADesignerComponent getADesignerComponent() {
    return m_designerComponent;
  }

  /**
   * Shows one information dialog per message, in list order, each over the container's parent
   * frame.
   */
  public void showPasteMessages(ADFPasteObjectFactory.MyPasteObjectsWithMessage messages) {
    for (String m : messages.messages) {
      AMessageDialog.showInformationDialog(getParentFrame(), m);
    }
  }

  /**
   * Returns true only when at least one object was pasted. Every object keeps its own shape size,
   * but all of them get the same top-left corner, the drop point converted to logical units. All
   * objects are pasted through a single pastePresentations call.
   */
  protected boolean dropPasteObjects(IPasteObject[] pasteObjects, Point dropPosition) {
    boolean changed = false;
    if (pasteObjects.length > 0) {
      Rectangle[] newBounds = new Rectangle[pasteObjects.length];
      DesignerPane pane = m_designer.getDesignerPane();
      for (int i = 0; i < pasteObjects.length; i++) {
        IPasteObject o = pasteObjects[i];

        newBounds[i] = new Rectangle(o.getShape().getBounds());
        newBounds[i].setLocation(pane.convertPixelsToLogUnits(dropPosition));
      }

      PastePresentationsCommandCreateData cmd = new PastePresentationsCommandCreateData(pasteObjects, newBounds, m_designer.getDesignerDocument(), NewPresentationCause.PASTE);
      getDocument().getCommandHandler().pastePresentations(cmd);
      changed = true;

      pane.requestFocusInWindow();
    }
    return changed;
  }

  /**
   * Searches linearly through the presentations from getPresentations(true) for the one whose
   * native element equals the given element; it returns null when none matches.
   */
  Presentation dataflowToPresentation(ADFElement node) {
    for (Presentation pres : getDocument().getPresentationController().getPresentations(true)) {
      ADFElement n = presentationToDataflowElement(pres);
      if (n.equals(node)) {
        return pres;
      }
    }
    return null;
  }

  /**
   * Returns null when the presentation has no data-modeling native handler or when the model's
   * ARIS object for its element is not a designer presentation.
   */
  private IDesignerArisPresentation presentationToOcc(Presentation pres) {
    INativeDataHandler handler = pres.getNativeDataHandler();
    if (handler instanceof ADataModelingElementNativeHandler) {
      ADFElement nativeData = ((ADataModelingElementNativeHandler) handler).getNativeData();
      IDesignerHasOID occ = m_dataModel.getArisObject(nativeData);
      if (occ instanceof IDesignerArisPresentation) {
        return (IDesignerArisPresentation) occ;
      }
    }
    return null;
  }

  /**
   * Unwraps the model element from a data-modeling native handler; any other handler gives null.
   */
  public static ADFElement presentationToDataflowElement(Presentation pres) {
    INativeDataHandler handler = pres.getNativeDataHandler();
    if (handler instanceof ADataModelingElementNativeHandler) {
      return ((ADataModelingElementNativeHandler) handler).getNativeData();
    } else {
      return null;
    }
  }

  /**
   * is called by the dataflowmodel in order to inform environment about new nodes
   * @param node data model node
   */
  public void nodeAdded(ADFNode node) {
    if (node instanceof ADFParameterSlotNode) {
      ADFParameterSlotNode slotNode = (ADFParameterSlotNode) node;
      ADFOperatorNode operatorNode = slotNode.getOperator();
      Rectangle bounds = new Rectangle(operatorNode.getBoundingRect().getLocation(), operatorNode.getPreferedSize());
      operatorNode.layout(bounds); // get current layout slots
      ADFPresentationFactory.createOperatorSlotPresentations(slotNode, (NodePresentation) dataMappingElementToPresentation(operatorNode), this);
    } else if (node instanceof ADFPropertyNode) {
      ADFPropertyNode n = (ADFPropertyNode) node;
      if (n.isDynamicTemplateNode()) {
        ADFPresentationFactory.createAndAddTemplatePlaceholderNode(this, n, (NodePresentation) dataMappingElementToPresentation(getFirstVisibleParent(n)));
      }
    }
  }

  /**
   * is called by the dataflowmodel in order to inform about deleted nodes
   * @param node data model node
   */
  public void nodeRemoved(ADFNode node) {
    // delete presentation
    NodePresentation pres = (NodePresentation) dataMappingElementToPresentation(node);
    if (pres != null) {
      getDesignerComponent().getDesignerDocument().getDeleteController().delete(new Presentation[] { pres });
    }

    if (node instanceof ADFParameterSlotNode) {
      ADFParameterSlotNode slotNode = (ADFParameterSlotNode) node;
      ADFOperatorNode operatorNode = slotNode.getOperator();
      Rectangle bounds = new Rectangle(operatorNode.getBoundingRect().getLocation(), operatorNode.getPreferedSize());
      operatorNode.layout(bounds);
    }
  }

  /**
   * Returns the first ancestor that is visible. Example: C's parent B is hidden and B's parent A
   * is visible; the loop moves n to B, sees that A is visible and returns A. It expects such a
   * visible ancestor to exist.
   */
  private ADFPropertyNode getFirstVisibleParent(ADFPropertyNode node) {
    ADFPropertyNode n = node;
    while (!n.getParentProperty().isVisible()) {
      n = n.getParentProperty();
    }
    return n.getParentProperty();
  }

  /**
   * When the wired edge ends on a property node, it runs that node's fill animation from 0 to 100
   * with a duration argument of 500; the cast requires property nodes to implement
   * IAnimationSupport.
   */
  public void edgeWired(ADFlowEdge edge) {
    ADFConnectableNode node = edge.getTarget();
    if (node instanceof ADFPropertyNode) {
      m_animationController.addAnimationObjectAndStart(((IAnimationSupport) node).getAnimateableObject(ADFPropertyNode.FILL_PROPERTY_ANIMATION), 0, 100, ADFPropertyNode.FILL_PROPERTY_ANIMATION, 500);
    }
  }

  /**
   * The reverse of edgeWired: it runs the target property node's fill animation from 100 back to
   * 0.
   */
  public void edgeUnwired(ADFlowEdge edge) {
    ADFConnectableNode node = edge.getTarget();
    if (node instanceof ADFPropertyNode) {
      m_animationController.addAnimationObjectAndStart(((IAnimationSupport) node).getAnimateableObject(ADFPropertyNode.FILL_PROPERTY_ANIMATION), 100, 0, ADFPropertyNode.FILL_PROPERTY_ANIMATION, 500);
    }
  }

  /**
   * @param node the datamodel node
   * @return the associated presentation
   */
  public Presentation dataMappingElementToPresentation(ADFElement node) {
    for (Presentation pres : getDocument().getPresentationController().getAllPresentationsUnSorted()) {
      ADFElement n = presentationToDataMappingElement(pres);
      if (n.equals(node)) {
        return pres;
      }
    }
    return null;
  }

  /**
   * @return the designer document
   */
  public DesignerDocument getDocument() {
    return m_designer.getDesignerDocument();
  }

  /**
   * reloads the data model and recreates all presentations
   */
  public void refresh() throws AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
    try {
      getDataModel().reloadAll();
      recreateAllPresentations();
    } catch (AMethodException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Creates a context menu and replaces or adds new entries to the given
   * handler.
   * @param popupAccess used for the creation of the popup entries.
   * @param event the caller of the popup, which holds the tree path
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
    m_uihandler.createPopupAccess(popupAccess, event);
  }

  /**
   * @return our component ID
   */
  int getOwnComponentID() {
    return getDataflowModelerComponent().getComponentId();
  }

  /**
   * A read-only model refuses the delete before the overridable policy hook canDeleteImpl is
   * consulted.
   */
  public boolean canDelete(ADFNode node) {
    if (getDataModel().isReadOnly()) {
      return false;
    }
    return canDeleteImpl(node); // policy method
  }

  /**
   * Policy hook that allows every delete in this class; subclasses override it.
   */
  protected boolean canDeleteImpl(ADFNode node) {
    return true;
  }

  public Locale getInterfaceLocale() {
    return getContainer().getLocaleController().getInterfaceLocale();
  }

  public Frame getParentFrame() {
    return m_container.getParentFrame();
  }

  /**
   * A read-only model never needs saving. Otherwise the model's own dirty state counts, and so
   * does any undoable command, which is why init clears the undo stack after the automatic layout.
   */
  public boolean needsSave() {
    if (isReadOnly()) {
      return false;
    }
    return getDataModel().needsSave() || m_designer.getDesignerDocument().getCommandController().canUndo();
  }

  /**
   * Provides the data flow designer resource bundle for the interface locale
   * @return the resource bundle
   */
  public IResourceBundle getBundle() {
    return ADataflowDesignerBundle.getBundle(getInterfaceLocale());
  }

  /**
   * Control the access to a model
   * @return true, if the model is read-only
   */
  public boolean isReadOnly() {
    return getDataModel().isReadOnly();
  }

  /**
   * @return the component representing the modeler
   */
  public abstract IClientComponent getDataflowModelerComponent();

  /**
   * Clears the cached preferred size so it is computed again, keeps the current width and takes
   * the new preferred height. The node then calculates its final rectangle, and that rectangle is
   * applied through the command handler when the node has a presentation.
   */
  void resizePresentationToPreferedHeight(ADFNode node) {
    ArrayList<APair<ADFNode, Rectangle>> slotNodes = new ArrayList<APair<ADFNode, Rectangle>>();
    node.setPreferedSize(null);

    Dimension prefSize = node.getPreferedSize();
    Dimension newSize = new Dimension(node.getBoundingRect().width, prefSize.height);
    Rectangle layout = node.calculateLayout(new Rectangle(node.getBoundingRect().getLocation(), newSize), slotNodes);

    NodePresentation pres = (NodePresentation) dataflowToPresentation(node);
    if (pres != null) {
      BoundingRectParameter param = new BoundingRectParameter(pres, layout);
      getDocument().getCommandHandler().setBounds(new BoundingRectParameter[] { param });
    }

  }

  /**
   * Empty hook in this class, for subclasses that react to new edges.
   */
  public void newEdgeCreated(EdgePresentation presentation, ADFLinkEdgeMetaInfo edgeMetaInfo) {
  }

  public abstract ADFPasteObjectFactory getPasteObjectFactory();

  /**
   * True as soon as one node id yields an object occurrence; an empty array gives false.
   */
  public boolean acceptsInsertFromControlFlowModel(INodeId[] nodeIds) {
    for (INodeId node : nodeIds) {
      if (AMacroObjectFactory.createObject(node) instanceof IObjOcc) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a layouter through the overridable factory method and runs it; init calls it with
   * spacing on and aligning off.
   */
  public void doLayout(boolean isSpacer, boolean isAligner) {
    ADFClientSideLayouter layouter = createLayouter(isSpacer, isAligner);
    layouter.doLayout();
  }

  /**
   * Factory hook that subclasses can override to supply another layouter.
   */
  protected ADFClientSideLayouter createLayouter(boolean isSpacer, boolean isAligner) {
    return new ADFClientSideLayouter(this, isSpacer, isAligner);
  }

  /**
   * Only the width of the requested size is used; without a size, it uses the symbol bar button
   * width.
   */
  public Icon getOperatorIcon(AOperationType operator, Dimension iconSize) {
    int size = iconSize != null ? iconSize.width : IConstants.SYMBOLBAR_BUTTON_SIZE.width;

    return m_container.getResourceController().getIcon(m_dataModel.getIMethod(), ADFDesignerDataFlowModel.getArisSymbolNumberForOperator(operator), size, false, false, null);
  }

  /**
   * Compares the node id's database context with that of this diagram's macro model.
   */
  public boolean sameDatabase(INodeId nodeId) {
    return nodeId.getDatabaseContext().equals(AObjectAccessor.getNodeId(getDataModel().getMacroModel()).getDatabaseContext());
  }

  public AEdgeManager getEdgeManager() {
    return getDesignerDocument().getEdgeManagerController().getEdgeManager();
  }

  /**
   * Behaves the same as presentationToDataflowElement: it unwraps the element from a data-modeling
   * native handler and gives null for any other handler.
   */
  public static ADFElement presentationToDataMappingElement(Presentation pres) {
    INativeDataHandler handler = pres.getNativeDataHandler();
    if (handler instanceof ADataModelingElementNativeHandler) {
      return ((ADataModelingElementNativeHandler) handler).getNativeData();
    } else {
      return null;
    }
  }

  public IMethod getIMethod() {
    return m_dataModel.getIMethod();
  }

  /**
   * @return the containing client framework container
   */
  public IClientContainer getContainer() {
    return getDataflowModelerComponent().getContainer();
  }

  /**
   * Enable undocumented features.
   * 
   * @param enabled enable this feature
   */
  public void setShowUndocumentedFeatutes(boolean enabled) {
  }
}
