/*
 * Hosts a UML diagram editor as one tab of an ARIS model view and connects the ARIS client (action
 * ids, client events, drag and drop, property pages, occurrences) to the UmlDesignerComponent that
 * edits the diagram. The constructor wraps the AModel in a UmlArisModel and loads its diagram
 * through the UML runtime environment. It then builds the designer component and registers the
 * print handler, drag and drop, the client actions and itself as presentation listener. dispose
 * removes the listener and the drag-and-drop registration, then closes the designer and the model.
 * Saving runs through doSave, which may first ask the user, and then saveDiagram, which stores the
 * diagram and clears the command history. Added, deleted and undeleted presentations are forwarded
 * to the ARIS designer as client events that carry node ids.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AFormattingAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ARefreshAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APrintHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AGridOffAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AGridOnAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AToggleCxnModeAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IArisWebdesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBaseModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umlaris.macro.impl.AMacroUmlModel;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.actions.BaseDesignerGuiAction;
import com.quadetro.aris.client.components.umldesigner.actions.CopyPresentationsAction;
import com.quadetro.aris.client.components.umldesigner.actions.CutPresentationsAction;
import com.quadetro.aris.client.components.umldesigner.actions.PastePresentationsAction;
import com.quadetro.aris.client.components.umldesigner.actions.PlaceCircleElementAction;
import com.quadetro.aris.client.components.umldesigner.actions.PlaceRectangularElementAction;
import com.quadetro.aris.client.components.umldesigner.actions.PlaceRoundedRectangularElementAction;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerBaseAction;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerGuiActionFactory;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Ein UML-Arbeitsbereich, der innerhalb einer Modellsicht angezeigt
 * werden kann.
 */
public final class UmlArisDesignerTabItem extends AAbstractTabItem
                                          implements IPresentationListener {

    /**
     * Client action ids registered through addArisAction; getOperationState hands only these ids
     * to the base class and reports every other id as inactive or invisible.
     */
    private final HashSet<Integer> m_supportedOperations;
    private final UmlDesignerComponent m_designerComponent;
    /**
     * Computed once in the constructor from the freshly wrapped model, so edits made later in this
     * tab do not change it; doSave uses it to skip the confirmation for new models.
     */
    private final boolean bIsNewModel;
    /**
     * Set to true as the last step of the constructor and back to false as the first step of
     * dispose.
     */
    private boolean isOpen = false;

    /**
     * Konstruktor.
     * @param newModel
     * @param component
     */
    public UmlArisDesignerTabItem(final AModel newModel, final UmlArisDesignerComponent component) {
        // The base class receives the ARIS model first; getModel, isModified and addAction used
        // below belong to it.
        super(newModel);

        final IArisWebdesignerEnvironment environment = newModel.getIArisWebdesignerEnvironment();

        // The UmlArisModel wraps the ARIS model for the UML layer and is what the element factory
        // loads the diagram from; getUmlDiagram().getElementBase() later returns it again as a
        // UmlArisModel.
        final UmlArisModel mdl = new UmlArisModel(newModel, environment);

        // Evaluated before the diagram is loaded and before any action exists, so it reflects the
        // state of the model as it was opened.
        bIsNewModel = UmlArisUtility.isNewModelNotChanged(mdl);

        // The diagram is loaded through the runtime environment that belongs to this model's ARIS
        // environment, so elements loaded later by node id must use that same environment.
        final IUmlDiagram diagram = (IUmlDiagram) component.getEnvironmentManager()
                                                           .getUmlRuntimeEnvironment(environment)
                                                           .getElementFactory()
                                                           .loadElement(mdl);

        m_supportedOperations = new HashSet<Integer>();
        final IArisWebDesignerComponent arisWebDesignerComponent = component.getArisWebDesignerComponent();

        // The designer component owns the diagram for the tab's lifetime;
        // getUmlArisDesignerComponent later gets the container back by casting its getContainer().
        m_designerComponent = new UmlDesignerComponent(diagram, component);
        m_designerComponent.getDesignerComponent()
                           .getDesignerDocument()
                           .registerHandler(new APrintHandler(newModel));

        // Setup order: drag and drop needs m_designerComponent, the actions need the working set
        // built from it, and the presentation listener is added last, after all other setup is
        // done.
        initDragDrop(arisWebDesignerComponent, component);
        init();
        initArisActions();
        m_designerComponent.getDesignerComponent().getDesignerDocument().addPresentationListener(this);
        this.isOpen = true;
    }

    /**
     * Returns true only for a writable, modified model that was either written by the UML designer
     * with no checkpoint applied, or is new and unchanged. A read-only or unmodified model returns
     * false before the model is even examined.
     */
    final boolean isToSaveAfterOpen() {
        if (isReadonly()) {
            return false;
        }
        if (!isModified()) {
            return false;
        }

        final UmlArisModel mdl = ((UmlArisModel) getUmlDiagram().getElementBase());

        if((UmlArisUtility.isModelWrittenByUmlDesigner(mdl) 
                && !mdl.checkpointWasApplied()) || UmlArisUtility.isNewModelNotChanged(mdl) ) {
            return true;
        } else {
            return false;
        }
    }

    private void initArisActions() {
        // One working set is shared by every action below; it reads the current selection on each
        // call, so actions created once here still act on whatever is selected when they run.
        final MyWorkingSet wsActiveDiagram = new MyWorkingSet(this);

        addArisAction(1,
                      new CopyPresentationsAction(getUmlArisDesignerComponent(), wsActiveDiagram));
        addArisAction(0,
                      new CutPresentationsAction(getUmlArisDesignerComponent(), wsActiveDiagram));
        addArisAction(3,
                      new PastePresentationsAction(getUmlArisDesignerComponent(), wsActiveDiagram));
        // The paste action is registered under two ids, 3 and 124, each with its own action
        // instance.
        addArisAction(124,
                      new PastePresentationsAction(getUmlArisDesignerComponent(), wsActiveDiagram));
        addArisAction(5,
                      BaseDesignerGuiAction.createIncrementZoomFactorAction(getUmlArisDesignerComponent(),
                                                                            wsActiveDiagram));
        addArisAction(6,
                      BaseDesignerGuiAction.createDecrementZoomFactorAction(getUmlArisDesignerComponent(),
                                                                            wsActiveDiagram));
        addArisAction(8,
                      BaseDesignerGuiAction.createZoomFactor100Action(getUmlArisDesignerComponent(),
                                                                      wsActiveDiagram));
        addArisAction(7,
                      BaseDesignerGuiAction.createZoomFactorFitAction(getUmlArisDesignerComponent(),
                                                                      wsActiveDiagram));

        // Ausrichtungsoperationen:
        addArisAction(50,
                      BaseDesignerGuiAction.createLeftAlignmentAction(getUmlArisDesignerComponent(),
                                                                      wsActiveDiagram));
        addArisAction(49,
                      BaseDesignerGuiAction.createTopAlignmentAction(getUmlArisDesignerComponent(),
                                                                     wsActiveDiagram));
        addArisAction(51,
                      BaseDesignerGuiAction.createRightAlignmentAction(getUmlArisDesignerComponent(),
                                                                       wsActiveDiagram));
        addArisAction(52,
                      BaseDesignerGuiAction.createBottomAlignmentAction(getUmlArisDesignerComponent(),
                                                                        wsActiveDiagram));
        addArisAction(54,
                      BaseDesignerGuiAction.createHorizontalAlignmentAction(getUmlArisDesignerComponent(),
                                                                            wsActiveDiagram));
        addArisAction(53,
                      BaseDesignerGuiAction.createVerticalAlignmentAction(getUmlArisDesignerComponent(),
                                                                          wsActiveDiagram));

        // Größenangleichung:
        addArisAction(109,
                      BaseDesignerGuiAction.createMinHeightArrangeAction(getUmlArisDesignerComponent(),
                                                                         wsActiveDiagram));
        addArisAction(110,
                      BaseDesignerGuiAction.createMaxHeightArrangeAction(getUmlArisDesignerComponent(),
                                                                         wsActiveDiagram));
        addArisAction(111,
                      BaseDesignerGuiAction.createMinWidthArrangeAction(getUmlArisDesignerComponent(),
                                                                        wsActiveDiagram));
        addArisAction(112,
                      BaseDesignerGuiAction.createMaxWidthArrangeAction(getUmlArisDesignerComponent(),
                                                                        wsActiveDiagram));

        // Abstände:
        addArisAction(56,
                      BaseDesignerGuiAction.createHorizontalDistributionAction(getUmlArisDesignerComponent(),
                                                                               wsActiveDiagram));
        addArisAction(55,
                      BaseDesignerGuiAction.createVerticalDistributionAction(getUmlArisDesignerComponent(),
                                                                             wsActiveDiagram));

        // Grid:
        addArisAction(107, new AGridOnAction(this));
        addArisAction(108, new AGridOffAction(this));

        // Connector modes:
        addArisAction(70, new AToggleCxnModeAction(this));

        // Refresh
        addArisAction(61, new ARefreshAction(this));

        // Format & Text Operationen
        addArisAction(166,
                      BaseDesignerGuiAction.createCopyFormatAction(getUmlArisDesignerComponent(),
                                                                   wsActiveDiagram));

        // Einfügen von Symbolen
        addArisAction(20,
        			  new PlaceRectangularElementAction(getUmlArisDesignerComponent(), wsActiveDiagram)); 
        addArisAction(21,
        			  new PlaceRoundedRectangularElementAction(getUmlArisDesignerComponent(), wsActiveDiagram));         
        addArisAction(22,
        			  new PlaceCircleElementAction(getUmlArisDesignerComponent(), wsActiveDiagram));         
    }

    /**
     * Adapts a UML designer action to the client action framework by wrapping it in
     * UmlArisDesignerAction, then registers it through the StandardActionBase overload so its id
     * is also recorded.
     */
    private void addArisAction(final int nClientAction, UmlDesignerBaseAction action) {
        addArisAction(nClientAction, new UmlArisDesignerAction(this, action));
    }

    /**
     * Every registration path ends here, which keeps the action table of the base class and
     * m_supportedOperations in step.
     */
    private void addArisAction(final int nClientAction, final StandardActionBase action) {
        addAction(nClientAction, action);
        m_supportedOperations.add(new Integer(nClientAction));
    }

    /**
     * Connects the designer pane to the client's drag and drop. A ContainerDragAndDropController
     * keyed by the client sub-component id and backed by a TransferHandler is installed on the
     * pane. The pane is then registered with the container's drag-drop controller; dispose
     * unregisters the pane again.
     */
    private void initDragDrop(final IArisWebDesignerComponent arisWebDesignerComponent,
                             final UmlArisDesignerComponent umlArisDesignerComponent) {

        final ContainerDragAndDropController controller = new ContainerDragAndDropController(arisWebDesignerComponent.getClientSubComponent()
                                                                                                                     .getComponentId(),
                                                                                                                     new TransferHandler(umlArisDesignerComponent));
        final DesignerPane designerPane = m_designerComponent.getDesignerComponent().getDesignerPane();
        designerPane.registerController(controller);
        arisWebDesignerComponent.getClientSubComponent()
                                .getContainer()
                                .getDragDropController()
                                .registerComponent(arisWebDesignerComponent.getClientSubComponent(),
                                                   designerPane);
    }

    public final UmlDesignerComponent getUmlDesignerComponent() {
        return m_designerComponent;
    }

    @Override
    public DesignerComponent getDesignerComponent() {
        return getUmlDesignerComponent().getDesignerComponent();
    }

    /**
     * Relies on the designer component's container being the UmlArisDesignerComponent passed to
     * the constructor.
     */
    public final UmlArisDesignerComponent getUmlArisDesignerComponent() {
        return (UmlArisDesignerComponent) m_designerComponent.getContainer();
    }

    private final IArisWebDesignerComponent getArisWebDesignerComponent() {
        return getUmlArisDesignerComponent().getArisWebDesignerComponent();
    }

    /**
     * Read-only state comes from the diagram, not from the ARIS model.
     */
    @Override
    public final boolean isReadonly() {
        return m_designerComponent.isDiagramReadOnly();
    }

    
    /**
     * Returns whether the tab may close. Without asking it returns true for a read-only or
     * unmodified diagram, or when closeOptions is 1. Otherwise closeOptions must be 2 or 3
     * (asserted), and 3 marks the dialog as shown in context. Dialog result 2 keeps the tab open,
     * 0 saves and closes only if the save succeeds, and any other result closes without saving.
     */
    public boolean close(final int closeOptions) {
        // moegliche cancelCloseOption, wenn modifiziert
        boolean bClose = true;

        // schreibender Zugriff und kein AbbruchDialog
        if (!isReadonly() && isModified() && (closeOptions != 1)) {
            ADebug.Assert((closeOptions == 2)
                                  || (closeOptions == 3),
                          "für UML Modelle kann keine Andere Option verwandt werden.");

            final boolean bInContext = (closeOptions == 3);
            final int nResult = m_designerComponent.showSaveModifiedDialog(bInContext);
            if (nResult == 2) {
                bClose = false;
            } else if (nResult == 0) {
                bClose = doSave(bInContext);
            } else {
                bClose = true;
            }
        }
        return bClose;
    }

    
    @Override
	public final void dispose() {
    	// Cleared first and the presentation listener removed next, so tearing down the diagram
    	// below sends no presentation events to the ARIS designer.
    	isOpen = false;
        m_designerComponent.getDesignerComponent()
                           .getDesignerDocument()
                           .removePresentationListener(this);

        // The consistency panel is optional; when present it is detached from this designer so it
        // holds no reference to a closed component.
        if (getUmlArisDesignerComponent().getConsistencyPanel() != null) {
        	getUmlArisDesignerComponent().getConsistencyPanel().setActiveDesignerComponent(null);
        }
        getUmlArisDesignerComponent().getArisWebDesignerComponent()
                                     .getClientSubComponent()
                                     .getContainer()
                                     .getDragDropController()
                                     .unregisterComponent(m_designerComponent.getDesignerComponent()
                                                                             .getDesignerPane());

        // The designer component is closed before the ARIS model, and the base class is disposed
        // last.
        m_designerComponent.close();
        
        final AModel arismodel = getModel();
        arismodel.close(true);

        super.dispose();
    }

    /**
     * Returns false when the user cancels or the save fails, true otherwise. When the model was
     * not written by the UML designer and is not new, a confirmation naming the model is shown
     * first, with option type 1 in context and 0 otherwise. Result 2 returns false, result 1
     * returns true without saving, and any other result goes on to save.
     */
    public final boolean doSave(final boolean bInContext) {

        final IResourceBundle bundle = UmlArisResourceBundle.getBundle(m_designerComponent.getLocale());

        if (!UmlArisUtility.isModelWrittenByUmlDesigner((UmlArisModel) getUmlDiagram().getElementBase())
            && !bIsNewModel) {
            final String msg = ATextHelper.FormatString(bundle.getString("DOCUMENT.OLDARISMODELL.STR"), getName());

            final int nResult =
                    AOptionPane.showConfirmDialog(m_designerComponent.getContainer().getParentFrame(), msg,
                                                  m_designerComponent.getContainer().getApplicationTitle(),
                                                  bInContext ? 1 : 0);
            if (nResult == 2) {
                return false;
            }
            if (nResult == 1) {
                return true;
            }
        }

        // A failed save shows its message, if it has one, and returns false, so a caller such as
        // close keeps the tab open.
        try {
            saveDiagram();
        } catch (final UmlDesignerException e) {
            if (e.hasErrorMessage()) {
                AMessageDialog.showErrorDialog(m_designerComponent.getContainer().getParentFrame(),
                                               e.getErrorMessage());
            }
            return false;
        }
        return true;
    }
    
    /**
     * The designer is notified before the diagram is stored. If saving throws, the command history
     * is not cleared and the refresh does not run, so the unsaved changes stay recorded.
     */
    public final void saveDiagram() throws UmlDesignerException {
        getUmlDesignerComponent().diagramSaving();
        // Modell speichern!
        ArisObjectUtilities.saveUmlDiagram(getUmlDiagram(), getUmlArisDesignerComponent());
        // und die modifizierungen loeschen
        m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController().clear();

        getUmlDesignerComponent().refresh();
    }

    
    /**
     * The save result is ignored, so a cancelled or failed save does not stop a save-all run.
     */
    public void onSaveAll() {
        doSave(false);
    }

    
    /**
     * Besides the base reset, any running interaction on the pane is cancelled and the selected
     * tool of the symbol toolbar, if there is one, is deselected, so the next click does not place
     * a symbol.
     */
    @Override
	public final void setStandardMode(){
        super.setStandardMode();
        final DesignerPane pane =	getDesignerComponent().getDesignerPane();
        pane.getInteractionController().cancelActiveInteraction(null);
        final SymbolToolBar currentToolBar = pane.getDesignerFrame().getCurrentToolBar();
        if(currentToolBar != null) {
            currentToolBar.unselectCurrentToolBarItem();
        }
    }

    /**
     * Activates the designer when the tab becomes visible and deactivates it when the tab is
     * hidden.
     */
    @Override
    public void visibilityChanged(boolean bVisible) {
        if (bVisible) {
            getUmlDesignerComponent().activate();
        } else {
            getUmlDesignerComponent().deactivate();
        }
    }

    /**
     * Events 2016 and 2017 are first handled here, then every event that carries selected nodes
     * also reaches the base implementation. Events without selected nodes return early and reach
     * neither.
     */
    @Override
    public void handleArisEvent(IClientEvent event)
    {

        int id = event.getID();

        INodeId[] selectedNodes = event.getSelectedNodes();
        if(selectedNodes == null || selectedNodes.length == 0) {
            return;
        }

        switch(id)
        {
            case 2016:
                handleShowCxnDefs(selectedNodes);
                break;
          case 2017:
              handleShowObjOcc(selectedNodes);
              break;

            }
        // Events an Basisimplementierung weitergeben.
        super.handleArisEvent(event);

    }

    /**
     * Acts only when this tab is the selected modeling panel, so an event broadcast to every open
     * tab is handled once. Elements loaded for the node ids are filtered down to model elements
     * and shown together with the presentations that are currently selected.
     */
    private void handleShowCxnDefs(final INodeId[] pNodes)
    {
        if(this.getArisWebDesignerComponent().getSelectedModelingPanel() != this)
            return;

            IUmlElement[] loadUmlElements = ArisObjectUtilities.loadUmlElementsByNodeId( pNodes,
                                                                                         getUmlDesignerComponent().getRuntimeEnvironment(),
                                                                                         getUmlArisDesignerComponent(),
                                                                                         getModel(),
                                                                                         true);

        List<IUmlModelElement> modelElements = new ArrayList<IUmlModelElement>();
        // Loaded elements that are not model elements are dropped, so for example three nodes of
        // which one loads as a plain element yield two model elements.
        for (IUmlElement loadedElement : loadUmlElements) {
            if (loadedElement instanceof IUmlModelElement) {
                modelElements.add((IUmlModelElement) loadedElement);
            } else {
                continue;
            }
        }
        List<Presentation> presToSelect = Arrays.asList(getDesignerComponent().getDesignerDocument()
                .getSelectionController().getSelectedPresentations());

        m_designerComponent.showModelElements(modelElements, presToSelect);
    }

    /**
     * Selects the presentations whose diagram element belongs to one of the given node ids, and
     * only when this tab is the selected modeling panel.
     */
    private void handleShowObjOcc(final INodeId[] pNodes)
    {
    if(this.getArisWebDesignerComponent().getSelectedModelingPanel() != this)
        return;

    // INodeIds in Hashset 'suchen':
    HashSet<INodeId> vNodes = new HashSet<INodeId>();
    for(INodeId node : pNodes)
        vNodes.add(node);

    // Every presentation of the document is checked, not only the visible or selected ones.
    Presentation[] pres = m_designerComponent.getDesignerComponent()
        .getDesignerDocument().getPresentationController().getPresentations(true);
    int nSize = pres.length;

    ArrayList<Presentation> vPresToSelect = new ArrayList<Presentation>();
    for(int i=0; i<nSize; i++)
    { // alle Presentations durchgehen und pruefen, ob INodeId passende existiert.

    Presentation presIt = pres[i];

        IUmlDiagramElement presElement = UmlDesignerUtilities.getDiagramElement(presIt);
        INodeId nodeId = ArisObjectUtilities.getNodeId(presElement);

        if(vNodes.contains(nodeId))
            vPresToSelect.add(presIt);

    }
    // Nothing is shown when no presentation matches. For example, nodes {A, B} against
    // presentations for A and C select only A's presentation.
    if(vPresToSelect.size()>0)
        m_designerComponent.showPresentations(vPresToSelect);
    }

    /**
     * Converts the designer's selected items into node ids so the ARIS client can refer to them.
     */
    public INodeId[] getSelectionAsNodes() {
        final List<? extends IUmlDesignerItem> items = m_designerComponent.getSelectedItems();
        final INodeId[] ids = UmlDesignerItemNode.toNodeArray(items, true);
        return ids;
    }

    /**
     * Builds the context menu from the items behind the event's nodes. The action factory fills
     * the list and reports whether a popup is allowed; the actions are added to the menu in either
     * case, and the flag is returned to the caller.
     */
    public boolean popupCreating(final IPopupAccess access, final IClientEvent event) {
        final List<? extends IUmlDesignerItem> items = ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), event.getSelectedNodes());
        final UmlDesignerWorkingSet set = UmlDesignerUtilities.createWorkingSet(m_designerComponent, event.getEvent(), items);
        final List actions = new ArrayList();
        final boolean allowed = UmlDesignerGuiActionFactory.getPopupGuiActions(m_designerComponent.getContainer(), set, actions);
        UmlArisGuiActionManager.addToPopupMenu(getUmlArisDesignerComponent().getClientContainer(), access, actions);
        return allowed;
    }

    /**
     * Converts the dragged nodes to UML items and lets the designer drop them at the drop
     * location, copying or moving as the options say.
     */
    public boolean drop(final ITransferSourceContext sourceContext, final ITransferTargetContext targetContext, final ADragDropOptions options) {
        final List<? extends IUmlDesignerItem> umlItems = ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), sourceContext.getSourceNodes());
        return m_designerComponent.getDragDropAccess().drop(options.getLocation(), umlItems, options.isCopy());
    }

    /**
     * Accepts a drop only when both contexts exist, the target is this tab's sub-component and the
     * diagram is writable. Any source from another component is accepted. A drag inside this
     * component is refused as soon as one dragged item is an IUmlDesignerPresentationItem, so with
     * items [class, presentation] the answer is false.
     */
    public boolean canDrop(final ITransferSourceContext sourceContext, final ITransferTargetContext targetContext, final ADragDropOptions options) {
        if (sourceContext != null && targetContext != null) {
            if (targetContext.getTargetCompId() != getArisWebDesignerComponent().getClientSubComponent().getComponentId()) {
                return false;
            }
            if (isReadonly()) {
                return false;
            }
            if (sourceContext.getSourceCompId() != targetContext.getTargetCompId()) {
                return true;
            }
            final List<? extends IUmlDesignerItem> items = ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), sourceContext.getSourceNodes());
            for (final IUmlDesignerItem item : items) {
                if (item instanceof IUmlDesignerPresentationItem) {
                    return false;
                }
            }
            return true;
        }
        // Kein Transfer.
        return false;
    }

    public final IUmlDiagram getUmlDiagram() {
        return m_designerComponent.getDiagram();
    }

    
    /**
     * Every client action gets the same help id from the designer.
     */
    public String getHelpId(int clientActionId) {
        return getUmlDesignerComponent().getHelpId();
    }

    /**
     * Maps an occurrence to its presentation by looking up the already loaded UML element for its
     * node id. It returns null when the element is not loaded or is not a diagram element.
     */
    @Override
    public Presentation occToPresentation(AHasUnion occurrence) {
    final IUmlElement e = ArisObjectUtilities.findLoadedUmlElementByNodeId(getUmlDesignerComponent().getRuntimeEnvironment(), occurrence.getNodeId());
    if (!(e instanceof IUmlDiagramElement))
        return null;
    return getUmlDesignerComponent().findPresentation((IUmlDiagramElement) e);
    }

    
    /**
     * Goes from presentation to diagram element to ARIS object and returns the object only when it
     * is an AHasUnion; otherwise it returns null.
     */
    public IDesignerArisPresentation presentationToOcc(Presentation presentation, boolean createListener) {
        IUmlDiagramElement element = UmlDesignerUtilities.getDiagramElement(presentation);
        if (element == null) {
            return null;
        }
        AArisObject arisObject = ArisObjectUtilities.getArisObject(element);
        if (arisObject instanceof AHasUnion) {
            AHasUnion hasUnion = (AHasUnion) arisObject;
            return hasUnion;
        }
        return null;
    }

    
    public AMacroBaseModel createMacroModel(AMacroDesigner designer) {
        return new AMacroUmlModel(designer, this);
    }

    
    /**
     * After any action runs, the enabled state of all GUI actions is recomputed, since the action
     * may have changed the selection or the diagram.
     */
    protected void operationExecuted(StandardActionBase action) {
        getUmlArisDesignerComponent().updateGuiActions();
    }

    /**
     * Registered ids are passed to the base class. Of the unregistered ids, 39, 40, 123, 4, 122
     * and 121 are hidden, and any other unregistered id is shown as inactive. For example, id 39
     * gives INVISIBLE, id 9 gives INACTIVE and id 1 goes to the base class.
     */
    @Override
    public AGuiActionState getOperationState(int clientActionId, Object[] guiAttributes) {
        Integer operation = new Integer(clientActionId);
        if (!m_supportedOperations.contains(operation)) {
        	// einige nicht unterstuetzte Operationen werden ausgeblendet statt deaktiviert
        	if (!(clientActionId == 39 || 
        			clientActionId == 40 ||
        			clientActionId == 123 || 
        			clientActionId == 4 ||
        			clientActionId == 122 ||
        			clientActionId == 121))
        		return AGuiActionState.INACTIVE;
        	return AGuiActionState.INVISIBLE;
        }
        return super.getOperationState(clientActionId, guiAttributes);
    }

    /**
     * Does nothing when no model is attached. A refresh failure is shown through the document's
     * message handler instead of being thrown to the caller.
     */
    @Override
    public void synchronizePresentations() {
        if (getModel() == null) {
            return;
        }
        try {
            getUmlDesignerComponent().refresh();
        } catch (UmlDesignerException e) {
            getUmlDesignerComponent().getDesignerComponent()
                                     .getDesignerDocument()
                                     .getMessageHandler()
                                     .displayException(e);
        }
    }

    
    /**
     * Each overload ignores its argument and performs the same full refresh.
     */
    public void synchronizePresentations(Collection<AHasUnion> colDeleteOccurrences) {
        synchronizePresentations();
    }

    
    public void synchronizePresentations(SetBoundsCause cause) {
        synchronizePresentations();
    }

    
    public void synchronizePresentations(boolean orderChanged) {
        // orderChanged is irrelevant here
        synchronizePresentations();
    }

    /**
     * A multiple command is opened before any check, and objectPropertyPagesClosed finishes or
     * cancels it. Pages are then created only for events from source component 1 with a non-empty
     * selection.
     */
    public void createObjectPropertyPages(final IExternalTreeNode parent, final IClientEvent clientEvent, final Object context, final boolean readOnly) {
        m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandController().beginMultipleCommand();
        if (clientEvent.getSourceCompId() != 1) {
            return;
        }
        final INodeId[] selectedNodes = clientEvent.getSelectedNodes();
        if (selectedNodes == null || selectedNodes.length == 0) {
            return;
        }
        final List<? extends IUmlDesignerItem> umlDesignerItems = ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), selectedNodes);
        DisplayOptionDialogHelper.createPropertyPages(parent, getUmlDesignerComponent(), umlDesignerItems, readOnly);
    }

    /**
     * Uses the same filter as createObjectPropertyPages: source component 1 and at least one
     * selected node.
     */
    public boolean isObjectPropertyPageAvailable(final IClientEvent clientEvent) {
        if (clientEvent.getSourceCompId() != 1) {
            return false;
        }
        final INodeId[] selectedNodes = clientEvent.getSelectedNodes();
        if (selectedNodes == null || selectedNodes.length == 0) {
            return false;
        }
        final List<? extends IUmlDesignerItem> umlDesignerItems = ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), selectedNodes);
        return DisplayOptionDialogHelper.arePropertyPagesAvailable(getUmlDesignerComponent(), umlDesignerItems);
    }

    /**
     * Closes the multiple command opened in createObjectPropertyPages. When the pages changed
     * something, the edits are committed as one command; otherwise the command is cancelled.
     */
    public void objectPropertyPagesClosed(final boolean modified) {
        final ICommandController commandController = getUmlDesignerComponent().getDesignerComponent().getDesignerDocument().getCommandController();
        if (modified) {
            commandController.finishMultipleCommand();
        } else {
            commandController.cancelMultipleCommand();
        }
    }

    /**
     * Every formatting operation gets null, so no formatting action is offered by this tab.
     */
    public AFormattingAction getActionForFormatingOperation(AFormatingOperation operation){
        return null;
    }


    /**
     * Returns null when the presentation has no UML symbol, and the symbol's icon at the requested
     * size otherwise.
     */
    public Icon getSymbolIcon(Presentation presentation, Dimension dim) {
        UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
        return (symbol == null) ? null : symbol.getIcon(dim);
    }

    
    /**
     * Returns null when the presentation has no model element.
     */
    public String getDisplayName(Presentation presentation) {
        IUmlModelElement me = UmlDesignerUtilities.getModelElement(presentation);
        return (me == null) ? null : me.getDisplayName();
    }

    
    /**
     * Returns null when the presentation has no UML symbol, and the symbol text in the given
     * locale otherwise.
     */
    public String getTypeName(Presentation presentation, Locale locale) {
        UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
        return (symbol == null) ? null : symbol.getSymbolText(locale);
    }
    
    
    /**
     * Adding and undeleting a presentation send the same event type, 2028; deleting sends 3026.
     */
    public void presentationAdded(Presentation presentation) {
        sendPresentationElementEvent(2028, presentation);
    }


    public void presentationDeleted(Presentation presentation) {
        sendPresentationElementEvent(3026, presentation);
    }


    public void presentationUndeleted(Presentation presentation) {
        sendPresentationElementEvent(2028, presentation);
    }
    
    
    /**
     * The remaining listener callbacks send no event and change no state.
     */
    public void laneCellChanged(Presentation presentation, ILaneCell oldLaneCell, ILaneCell newLaneCell) {
    }

    
    public void edgeAdded(Presentation presentation, EdgePresentation edgePresentation) {
    }

    
    public void edgeRemoved(Presentation presentation, EdgePresentation edgePresentation) {
    }
    
    
    public void directEditStarted(Presentation presentation) {
    }

    
    public void directEditFinished(Presentation presentation) {
    }

    
    public void presentationEmbedded(Presentation parent, Presentation child) {
    }

    public void presentationUnembedded(Presentation parent, Presentation child) {
    }

   
    
    /**
     * Fires an umlDesigner-specific event
     * @param clientEventType (IClientEvent.EVENT_...)
     * @param presentation
     */
    private void sendPresentationElementEvent(final int clientEventType, Presentation presentation) {
        // Presentations without a diagram element produce no event.
        IUmlDiagramElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
        if (presentationElement == null) {
            return;
        }

        IUmlDesignerPresentationItem presentationItem = UmlDesignerUtilities.getPresentationItem(presentation);
        // The event carries exactly one node, built from the presentation item with the flag
        // false.
        INodeId node = new UmlDesignerItemNode(presentationItem, false);
        IArisWebDesignerComponent arisDesigner = getArisWebDesignerComponent();
        arisDesigner.sendEvent(clientEventType, new INodeId[] { node });
    }    
    
    /**
     * Passes an empty list to the base class but overrides items() to read the designer's
     * selection on every call, so the working set never holds a stale copy of the selection.
     */
    private static class MyWorkingSet extends UmlDesignerWorkingSet {
        private MyWorkingSet(UmlArisDesignerTabItem modelingPanel) {
            super(modelingPanel.getUmlDesignerComponent(), Collections.EMPTY_LIST);
        }
    	
        @Override
        public List items() {
            return designerComponent().getSelectedItems();
        }
    }
}
