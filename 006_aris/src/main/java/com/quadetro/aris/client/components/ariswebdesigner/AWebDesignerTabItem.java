package com.quadetro.aris.client.components.ariswebdesigner;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import java.util.HashMap;
import java.util.Map;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import java.util.Collection;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateCircleInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreatePolylineInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultEditGraphicsPointInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlacePatternInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.actions.DeletePatternAction;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.actions.MaintainPatternAction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionBase;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAddPointToMultilineAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AApplyTemplateAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccAlignmentAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccChangeTemplateFormatingsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccCharacterAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccEnableCharacterFormatingsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccEnumerationAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccParagraphAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AAttrOccTextDefAlignmentAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AChangeAttrOccFSSAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AChangeDBLanguageAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AChangeNavigationModeAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACopyAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateCircleAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateLaneAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateModelAttrAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateOLEAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateRectangleAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACreateTextAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ACutAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ADeleteLaneAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ADesignerDropAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ADuplicatePresentationsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AEditAttrOccsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AEditOLEAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AFormattingAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHideAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHideLevelsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHideNonSelectedAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHideSameTypeAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHideSelectionAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHideShowAssignmentsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AInsertSpecialGridColsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AInsertSpecialGridRowsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ALayoutAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ALayoutWizardAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AModelEdgePropertiesAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AModelGridPropertiesAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AModelPrintPropertiesAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ANewPolylineAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AParagraphIndentAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APartialLayoutAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteFromPopupAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteNewOccOrTextAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteNewOccOrTextActionFromClipboard;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ARedoAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ARefreshAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ARemovePointFromMultilineAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AResetFormatTextAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ASaveAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ASelectKindAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ASelectTypeAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AShowCxnOccAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AShowOccAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AShowRelationshipsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextBoldAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextColorAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextFamilyAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextItalicsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextSizeAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextStrikeOutAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.ATextUnderlineAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AToggleActivenessAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AToggleDrawInvisibleCxnsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AUndoAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AUnhideAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AUnhideLevelsAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AUnhideLevelsImmediateAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AViewPropertysAction;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ALaneAdministrationController;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ANavigationModeController;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AArrangePresentationsHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeReconnectionHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ACloseHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ASpecialGridHeaderControl;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.AAssignmentInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.ACreateRectangleInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.ADeleteInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.AKeyInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.ASelectInteraction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBaseModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroWebModel;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ATreeNodeInfoPage;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;

/**
 * Designer tab item showing a model in the web designer.
 */
public class AWebDesignerTabItem extends AAbstractTabItem {

    /**
     * Standard constructor
     * @param rb - the resource bundle
     * @param model - the model to show
     */
    public AWebDesignerTabItem(IResourceBundle rb, AModel model) {
        // createUI assigns m_designer, which getDesignerComponent returns. Everything below that
        // reaches the designer or its document depends on it, so it has to run first.
        super(model);
        m_bundle = rb;
        createUI();
        APresentationFactory.createDocumentData(this, rb);
        registerInteractions();
        synchronizePresentations();
        initActions();
        // The document listener is added only after the initial synchronizePresentations.
        // Presentations built during that first pass therefore do not reach it.
        addListeners();
        // enable delayed notifications for commands
        getDocument().getCommandController().enableDelayedNotifications(true);
        // Disable automatic detection of parent change for embedded presentations
        getDocument().getEmbeddingController().setAutomaticDetectParentChange(false);

        initDragAndDrop();
        initClipboard();
        
        // This runs after the presentations exist. Because the visibility flag starts out false,
        // headers are installed only when the model is in special grid mode.
        adaptSpecialGridHeaders();
        init();
    }
    
    
    private void initClipboard(){
    }

    /**
     * Records which headers are currently installed. refresh calls adaptSpecialGridHeaders every
     * time, and this flag ensures header controls are replaced only when the grid mode actually
     * changes.
     */
    private boolean m_specialGridHeadersVisible = false;
    private void adaptSpecialGridHeaders(){
        // use no special grid headers for lane models
        if (getModel().isLaneModel()) {
           // Lane models return before the flag is updated, so any headers already installed stay
           // as they are.
           return;  
        }
        boolean specialGrid = AModelDrawer.specialGridMode(getModel());
        if (specialGrid != m_specialGridHeadersVisible) {
            DesignerFrame frame = getDesignerComponent().getDesignerFrame();
        
            if (specialGrid) {
                frame.setRowHeaderView(new ASpecialGridHeaderControl(this, true));
                frame.setColumnHeaderView(new ASpecialGridHeaderControl(this, false));                
            } else {
                frame.setRowHeaderView(null);
                frame.setColumnHeaderView(null);
            }
        }
        m_specialGridHeadersVisible = specialGrid;
        
    }
    
    private void initDragAndDrop() {

        ADesignerComponent designerComp = getADesignerComponent();
        // The pane is registered as a drop target here. dispose unregisters the same object, so
        // both places have to go through getComponentForDrop.
        designerComp.getContainer().getDragDropController()
            .registerComponent(designerComp, getComponentForDrop());
    }
    
    /**
     * Registers user interactions for the connected designer pane.
     */
    private void registerInteractions() {
        IInteractionController ic = getPane().getInteractionController();

        ic.registerInteraction(new AAssignmentInteraction(this), true);
        ic.registerInteraction(new ASelectInteraction(), true);
        ic.registerInteraction(new AKeyInteraction(this), true);

        ic.registerInteraction(new DefaultCreateCircleInteraction(), true);
        ic.registerInteraction(new ACreateRectangleInteraction(), true);
        ic.registerInteraction(new DefaultClickInteraction(), true);
        ic.registerInteraction(new DefaultEditGraphicsPointInteraction(), true);
        ic.registerInteraction(new DefaultCreatePolylineInteraction(), true);
        ic.registerInteraction(new DefaultPasteInteraction(), true);
        ic.registerInteraction(new DefaultPlacePatternInteraction(), true);
        ic.registerInteraction(new ADeleteInteraction(this), true);
    }

    /**
     * This method adds all document-related listeners.
     */
    private void addListeners() {

        /* --- listen for changes ---- */
        // inform the designer component of the change
        getDocument().addDocumentListener(new IDocumentListener() {

            public void documentChanged() {
                getADesignerComponent().sendDocumentChangeEvent(getModel());
            }

        });
    }

    /**
     * Creates the Presentations, using all AObjOccs and
     * AAttrOccs provided by the model.
     */
    @Override
    public void synchronizePresentations() {
        if (getModel() == null) {
            return;
        }

        INotificationController nc = getDocument().getDesignerComponent().getNotificationController();
        // Document-changed notifications are held back while presentations are created in bulk.
        // They are released again at the end of this method.
        nc.setDelayedNotification(DelayedNotificationKind.DOCUMENT_CHANGED, true, true);

        // create all presentations
        APresentationFactory.createPresentations(getModel(), getModel().getAllPresentations(), getDocument());
        // Update attribute-based occurrences before
        // the designer component is informed of document changes
        (getModel()).updateAttributeBasedOccs(null);
        // refresh lane administration
        ((ALaneAdministrationController) getDocument().getLaneAdministrationController()).refresh();

        // This switches the delay off again; it must pair with the call above.
        nc.setDelayedNotification(DelayedNotificationKind.DOCUMENT_CHANGED, false, true);
    }

    /**
     * Creates the presentations of the given occurrences and of their attribute occurrences; all
     * other presentations stay as they are.
     * @return the presentations of the given occurrences and their attribute occurrences
     */
    public Presentation[] synchronizeOccsWithAttrOccs(Collection<AHasUnion> occs) {
        return APresentationFactory.createPresentations(getModel(), occs.toArray(new AHasUnion[occs.size()]), getDocument());
    }

    public void synchronizePresentations(Collection<AHasUnion> usedOccs) {
        synchronizePresentations();
    }

    public void synchronizePresentations(SetBoundsCause cause) {
        synchronizePresentations();
    }

    public void synchronizePresentations(boolean needUpdateConnections) {
        synchronizePresentations();
    }

    @Override
    protected void initActions() {
        super.initActions();
        // This bundle comes from the designer base, using the document's environment locale. It is
        // separate from m_bundle and is passed only to the undo, redo and lane actions.
        IResourceBundle rb = BaseDesignerResourceBundle.getBundle(getDocument().getEnvironmentController().getLocale());

        // The numbers are the keys under which actions are stored. getActionForFormatingOperation
        // fetches several of them again by the same numbers and casts the result to a fixed class.
        // Changing a number or class here means changing it there as well.
        addAction(94, new AChangeDBLanguageAction(this));

        // Add action for showing the object attributes.
        addAction(26, new AViewPropertysAction(this));
        addAction(116, new AModelEdgePropertiesAction(this));
        addAction(117, new AModelGridPropertiesAction(this));
        addAction(119, new AModelPrintPropertiesAction(this));

        // Add action for undo/redo
        addAction(15, new AUndoAction(this, rb));
        addAction(16, new ARedoAction(this, rb));

        // Add action for refresh.
        addAction(61, new ARefreshAction(this));

        // Add action for save.
        addAction(33, new ASaveAction(this));

        // Add action for selecting objectdefinitions or attributes
        addAction(39, new ASelectKindAction(this));
        addAction(40, new ASelectTypeAction(this));

        // Add action for applying the template to an object occurrence.
        addAction(43, new AApplyTemplateAction(this));

        // add actions for layouts
        addAction(47, new ALayoutAction(this));
        addAction(48, new ALayoutWizardAction(this));
        addAction(95, new APartialLayoutAction(this));

        // add actions for changing the navigation mode
        addAction(90, new AChangeNavigationModeAction(this, true));
        addAction(91, new AChangeNavigationModeAction(this, false));

        // add actions for hidding and unhidding assignments
        addAction(148, new AHideShowAssignmentsAction(this, true));
        addAction(149, new AHideShowAssignmentsAction(this, false));

        // add actions for (un)hiding modeling panel elements
        addAction(150, new AShowRelationshipsAction(this));
        addAction(82, new AHideAction(this));
        addAction(83, new AHideSelectionAction(this));
        addAction(88, new AHideNonSelectedAction(this));
        addAction(89, new AHideSameTypeAction(this));
        addAction(84, new AHideLevelsAction(this));
        addAction(85, new AUnhideAction(this));
        addAction(86, new AUnhideLevelsAction(this));
        addAction(87, new AUnhideLevelsImmediateAction(this));

        // add action for OLE
        addAction(36, new AEditOLEAction(this));

        // add actions for cut, copy, paste
        addAction(1, new ACopyAction(this));
        addAction(0, new ACutAction(this));
        // The same APasteAction class is registered under several ids, each with a different paste
        // mode.
        addAction(3, new APasteAction(this, APasteMode.DEFAULT_PASTE));
        addAction(123, new APasteAction(this, APasteMode.OCCURENCE_PASTE));
        addAction(124, new APasteFromPopupAction(this, APasteMode.DEFAULT_PASTE));
        addAction(4, new APasteAction(this, APasteMode.DEFINITION_PASTE));
        addAction(121, new APasteAction(this, APasteMode.VARIANT_PASTE));
        addAction(122, new APasteAction(this, APasteMode.MASTER_PASTE));
        // paste as free-form text or as objects named by the clipboard's text (IOperations.OP_PASTE_TEXT,
        // OP_PASTE_OCC_FROM_TEXT), new objects through the new-object dialog (OP_PASTE_OCC_FROM_TEXT_NEW,
        // OP_INSERT_OCC_EXPRESS_NEW)
        addAction(167, new APasteNewOccOrTextActionFromClipboard(this, APasteMode.TEXT_PASTE));
        addAction(168, new APasteNewOccOrTextActionFromClipboard(this, APasteMode.DEFAULT_PASTE));
        addAction(170, new APasteNewOccOrTextAction(this, APasteMode.DEFAULT_PASTE));
        addAction(171, new APasteNewOccOrTextAction(this, APasteMode.DEFAULT_PASTE));

        // add actions (un)duplicating occurrences
        addAction(69, new ADuplicatePresentationsAction(this, false));
        addAction(68, new ADuplicatePresentationsAction(this, true));

        addAction(127, new AToggleActivenessAction(this));

        // add actions for changing the waypoints
        addAction(79, new AAddPointToMultilineAction(this));
        addAction(80, new ARemovePointFromMultilineAction(this));
        
        // add actions for creating objects
        addAction(23, new ANewPolylineAction(this));
        addAction(22, new ACreateCircleAction(this));
        addAction(20, new ACreateRectangleAction(this, false));
        addAction(21, new ACreateRectangleAction(this, true));
        addAction(59, new ACreateModelAttrAction(this));
        addAction(24, new ACreateTextAction(this));
        addAction(25, new ACreateOLEAction(this));

        //row/Column resize buttons create multiple cols/ rows at once
        addAction(45, new AInsertSpecialGridRowsAction(this));
        addAction(46, new AInsertSpecialGridColsAction(this));

        // add actions for lanes
        addAction(62, new ACreateLaneAction(this, rb));
        addAction(63, new ADeleteLaneAction(this, rb));

        // the pattern bar's maintain and delete (IOperations.OP_RENAME_PATTERN, OP_DELETE_PATTERN)
        addAction(164, new MaintainPatternAction(this, m_bundle));
        addAction(165, new DeletePatternAction(this, rb));

        // add action to toggle drawing of invisible connections
        addAction(114, new AToggleDrawInvisibleCxnsAction(this));

        // add action for simple attribute editing
        addAction(115, new AEditAttrOccsAction(this));

        // add action for attribute occurrence character formatting settings
        addAction(120, new AAttrOccCharacterAction(this));
        
        // add action for attribute occurrence paragraph formatting settings
        addAction(143, new AAttrOccParagraphAction(this));

        // actions to pick one of the textdef alignments
        addAction(128, new AAttrOccTextDefAlignmentAction(this, AParagraphElement.AAlignmentType.LEFT));
        addAction(129, new AAttrOccTextDefAlignmentAction(this, AParagraphElement.AAlignmentType.CENTER));
        addAction(130, new AAttrOccTextDefAlignmentAction(this, AParagraphElement.AAlignmentType.RIGHT));

        // actions to align an attr occ's text
        addAction(145, new AAttrOccAlignmentAction(this, AFormatingOperation.ALIGN_LEFT));
        addAction(146, new AAttrOccAlignmentAction(this, AFormatingOperation.ALIGN_CENTER));
        addAction(147, new AAttrOccAlignmentAction(this, AFormatingOperation.ALIGN_RIGHT));

        addAction(151, new AAttrOccEnableCharacterFormatingsAction(this));

        addAction(152, new AAttrOccChangeTemplateFormatingsAction(this));

        // text style actions
        addAction(132, new ATextBoldAction(this));
        addAction(134, new ATextItalicsAction(this));
        addAction(133, new ATextUnderlineAction(this));
        addAction(135, new ATextStrikeOutAction(this));
        addAction(136, new ATextColorAction(this));
        addAction(137, new ATextSizeAction(this));
        addAction(138, new ATextFamilyAction(this));

        // enumeration actions
        addAction(139, new AAttrOccEnumerationAction(this, AEnumerationElement.AEnumerationType.ORDERED));
        addAction(140, new AAttrOccEnumerationAction(this, AEnumerationElement.AEnumerationType.UNORDERED));
        
        // paragraph indention actions
        addAction(141, new AParagraphIndentAction(this, true));
        addAction(142, new AParagraphIndentAction(this, false));

        // add action for changing the stylesheet
        addAction(131, new AChangeAttrOccFSSAction(this));
        
        // add action for resetting character and paragraph formattings at once
        addAction(144, new AResetFormatTextAction(this));
    }

    private void createUI() {
        // Extension handlers are registered under string names, which must match exactly for the
        // designer to find them. The arrange handler gets the document of the designer created
        // just above.
        m_designer = new DesignerComponent();

        // register web designer specific reconnection handler
        m_designer.registerExtensionHandler("IEdgeReconnectionHandler", new AEdgeReconnectionHandler(this));
        // Set an own arrange presentation handler
        m_designer.registerExtensionHandler("IArrangePresentationsHandler", new AArrangePresentationsHandler(m_designer
                .getDesignerDocument()));
    }

    /**
     * Closes this tab item. Won't close modified elements without
     * user interaction.
     * @return boolean value indicating whether the close operation was successful or not.
     */
    public boolean close(int mode) {
        return ACloseHelper.close(this, mode);
    }

    /**
     * Override the base dispose method to remove drag/drop support and release
     * designer resources.
     */
    @Override
    public void dispose() {

        // Unregistration runs first, while the designer component and pane are still reachable.
        ADesignerComponent designerComp = getADesignerComponent();
        designerComp.getContainer().getDragDropController().unregisterComponent(getComponentForDrop());
        designerComp.getContainer().getClipboardController().unregisterComponent(getComponentForDrop());

        getJComponent().removeAll();
        getDesignerComponent().dispose();
        // Once this is cleared, getDesignerComponent returns null, so refresh-style calls made
        // after dispose would fail on it.
        m_designer = null;

        // The base class is disposed last, after the designer resources are released.
        super.dispose();
    }

    /**
     * Returns the component to use as source or target for drag and drop/clipboard operations.
     * @return designer pane of this tab item
     */
    private DesignerPane getComponentForDrop() {
        return getPane();
    }
    
    /*
     * ************************************* TabItem Implementation
     * *************************************
     */

    /**
     * Overrides the implementation of the AAbstractTabItem class to ask the
     * action for modifications iff it is a WebDesigner action.
     * 
     * @param action
     *            the action to modify the state for
     * @param activeTabItems
     *            the active tab items
     * @return the new state
     */
    @Override
    protected ActionState getState(StandardActionBase action, Object[] activeTabItems) {
        // Web designer actions work out their own state from the active tab items. All other
        // actions fall back to the base implementation.
        if (action instanceof AActionBase) {
            return ((AActionBase) action).getState(activeTabItems);
        } else {
            return super.getState(action, activeTabItems);
        }
    }

    /*
     * ************************************* DataID ***************************
     * **********************
     */

    /**
     * Returns the resource bundle to use for objects inside the active model.
     * 
     * @return the resource bundle
     */
    public IResourceBundle getBundle() {
        return m_bundle;
    }

    private final IResourceBundle m_bundle;

    /*
     * ************************************* AModelAccess
     * *************************************
     */

    /**
     * Returns the embedding active designer component.
     * 
     * @return the embedding active designer component.
     */
    public ADesignerComponent getADesignerComponent() {
        // This is the designer component held by the model, not the m_designer of this tab.
        return getModel().getDesignerComponent();
    }

    /***
     * Returns the designer document, connected to this designer pane.
     * @return DesignerDocument instance
     */
    public DesignerDocument getDocument() {
        DesignerPane pane = getPane();
        // The result is null when there is no pane. getSelection, getSelectionAsNodes and
        // getSelectedLanes check for this; other callers use the result directly.
        return pane != null ? pane.getDesignerDocument() : null;
    }

    /**
     * Returns the navigation mode controller belonging to this tab item.
     * 
     * @return the controller
     */
    public ANavigationModeController getNavigationModeController() {
        return (ANavigationModeController) getDocument().getVisibilityController();
    }

    /**
     * @return a node id for each selected presentation element.
     */
    public INodeId[] getSelectionAsNodes() {
        // Once the document is gone, an empty array is returned instead of resolving anything.
        if (getDocument() == null) {
            return new INodeId[0];
        } else {
            // get the occurrences of the selection
            AArisObject[] selection = getSelectionAsAArisObjects();
            
            // if there's no occurrence selected
            if (selection.length == 0) {
                // use the selected lanes, or the model itself if no lane is selected
                ALane[] lanes = getSelectedLanes();
                // With no occurrence selected, selected lanes are used; without lanes, the model
                // itself is used. The array converted below is therefore never empty.
                if (lanes.length > 0) {
                    selection = lanes;
                } else {                
                    selection = new AArisObject[] {
                            getModel()
                    };
                }
            }
            return getADesignerComponent().arisIObjectsToNodes(selection);
        }
    }

    /**
     * Returns an array of selected occurrences. Occurrences come first,
     * followed by the attribute occurrences that don't belong to an already
     * contained occurrence.
     * <p>
     * This array object might be empty, never <code>null</code>.
     * @return All selected AArisObjects.
     */
    public AArisObject[] getSelectionAsAArisObjects() {
        // Occurrences are collected in a first pass so that the second pass can test each
        // attribute occurrence against them. An attribute occurrence whose owning occurrence is
        // already in the result is dropped. Selecting an object occurrence plus one of its
        // attribute occurrences yields just the object occurrence. Objects that are neither
        // AHasUnion nor AAttrOcc never appear in the result.
        List<AArisObject> result = new ArrayList<AArisObject>();
        
        IDesignerArisPresentation[] selectedOccs = getSelectionAsArisObjects();
        for (IDesignerArisPresentation occ : selectedOccs) {
            if (occ instanceof AHasUnion) {
                result.add((AArisObject) occ);
            }
        }
        for (IDesignerArisPresentation occ : selectedOccs) {
            if (occ instanceof AAttrOcc) {
                AAttrOcc attrOcc = (AAttrOcc) occ;
                // Don't add the occ if it's already part of a selected occurrence
                boolean containsObjOcc = result.contains(attrOcc.getOcc());
                if (!containsObjOcc) {
                    result.add(attrOcc);
                }
            }
        }
        return result.toArray(new AArisObject[result.size()]);
    }
    
    private ALane[] getSelectedLanes() {
        DesignerDocument doc = getDocument();
        if (doc == null) {
            return new ALane[0];
        }
        
        ILaneController lc = doc.getLaneController();
        ILane[] vertical = lc.getSelectedLanes(LaneOrientation.VERTICAL);
        ILane[] horizontal = lc.getSelectedLanes(LaneOrientation.HORIZONTAL);
        
        List<ALane> lanes = new ArrayList<ALane>();
        // Every lane from the lane controller is cast to ALaneImpl. Vertical lanes come before
        // horizontal ones in the result.
        for (ILane lane : vertical) {
            lanes.add(((ALaneImpl) lane).getALane());
        }
        for (ILane lane : horizontal) {
            lanes.add(((ALaneImpl) lane).getALane());
        }
        
        return lanes.toArray(new ALane[lanes.size()]);
    }

    /** The selected object occurrences. */
    public Collection<AObjOcc> getSelectedObjOccs() {
        List<AObjOcc> result = new ArrayList<AObjOcc>();
        for (AHasUnion occ : getSelectionAsOccs()) {
            if (occ instanceof AObjOcc) {
                result.add((AObjOcc) occ);
            }
        }
        return result;
    }

    /** The selected connection occurrences. */
    public Collection<ACxnOcc> getSelectedCxnOccs() {
        List<ACxnOcc> result = new ArrayList<ACxnOcc>();
        for (AHasUnion occ : getSelectionAsOccs()) {
            if (occ instanceof ACxnOcc) {
                result.add((ACxnOcc) occ);
            }
        }
        return result;
    }

    /** Every presentation of an occurrence in the document (hidden ones included), keyed by the occurrence. */
    public Map<AHasUnion, Presentation> occsToPresentations() {
        Map<AHasUnion, Presentation> result = new HashMap<AHasUnion, Presentation>();
        for (Map.Entry<AArisObject, Presentation> entry : arisObjectsToPresentations().entrySet()) {
            if (entry.getKey() instanceof AHasUnion) {
                result.put((AHasUnion) entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** Every presentation of the document (hidden ones included), keyed by its occurrence or attribute occurrence. */
    public Map<AArisObject, Presentation> arisObjectsToPresentations() {
        Map<AArisObject, Presentation> result = new HashMap<AArisObject, Presentation>();
        DesignerDocument document = getDocument();
        if (document != null) {
            for (Presentation presentation : document.getPresentationController().getPresentations(true)) {
                IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(presentation, true);
                if (occ instanceof AArisObject) {
                    result.put((AArisObject) occ, presentation);
                }
            }
        }
        return result;
    }

    /**
     * Returns the selected presentations as occurrences.
     */
    public AHasUnion[] getSelectionAsOccs() {
        return APresentationFactory.presentationsToOccs(getSelection());
    }
    
    /**
     * @return all selected presentations reduced to the AArisObjects, never null.
     */
    public IDesignerArisPresentation[] getSelectionAsArisObjects() {
        // The set removes duplicates when an embedded attribute occurrence is both selected
        // directly and reached through its owner. Because it is a HashSet, the returned order does
        // not follow the selection order.
        Presentation[] selectedPresentations = getSelection();
        
        // Get all grouped AAttrOccs and the grouping occurrence and all non-grouped occs
        Set<Presentation> presentationsToConvert = new HashSet<Presentation>();
        ACollectionHelper.addAll(presentationsToConvert, selectedPresentations);
        // Embedded attribute occurrences of every selected occurrence are added even when they are
        // not selected themselves. Selecting one object occurrence with two embedded attribute
        // occurrences converts three presentations here; getSelectionAsAArisObjects later drops
        // those two again.
        for (Presentation presentation : selectedPresentations) {
            IDesignerArisPresentation occurence = APresentationFactory.presentationToOcc(presentation, true);
            if (occurence instanceof AHasUnion) {
                for (Presentation embedded : presentation.getEmbeddedPresentations(false)) {
                    IDesignerArisPresentation embeddedOccurence = APresentationFactory.presentationToOcc(embedded, true);
                    if (embeddedOccurence instanceof AAttrOcc) {
                        presentationsToConvert.add(embedded);
                    }
                }
            }
        }
        
        IDesignerArisPresentation[] occs = APresentationFactory.presentationsToOccs(
                presentationsToConvert.toArray(new Presentation[presentationsToConvert.size()]), true);
        
        return occs;
    }

    /**
     * @return The selected Presentations in a non null array.
     */
    public Presentation[] getSelection() {
        DesignerDocument document = getDocument();
        // It may still occur that this method is called after the tab was closed
        Presentation[] selection = document != null ? document.getSelectionController().getSelectedPresentations()
                : new Presentation[0];
        return selection;
    }

    @Override
    public Presentation occToPresentation(AHasUnion occ) {
        // This is a linear search over all presentations. It returns null when no presentation
        // maps to the occurrence.
        Presentation[] planes = getDocument().getPresentationController().getPresentations(true);
        for (Presentation plane : planes) {
            if (APresentationFactory.presentationToOcc(plane, true).equals(occ)) {
                return plane;
            }
        }
        return null;
    }

    /**
     * Returns the occurrence belonging to the given presentation.
     */
    @Override
    public IDesignerArisPresentation presentationToOcc(Presentation plane, boolean resolveEmbedded) {
        return APresentationFactory.presentationToOcc(plane, resolveEmbedded);
    }

    /*
     * ************************************* AModelImplementor
     * *************************************
     */

    /**
     * This method creates an instance of {@link AMacroWebModel}.
     * 
     * @param designer -
     *            {@link AMacroDesigner} instance
     * @return new instance of {@link AMacroBaseModel}
     */
    @Override
    public AMacroBaseModel createMacroModel(AMacroDesigner designer) {
        return new AMacroWebModel(designer, this);
    }

    /**
     * The handleArisEvent method is called when an event has occurred.
     * 
     * @param e -
     *            the occured event
     */
    @Override
    public void handleArisEvent(IClientEvent e) {
        super.handleArisEvent(e);
        int id = e.getID();
        
        /* skip redraws for some events */
        if (id != 3023
         && id != 3000
         && id != 6210
         && id != 6411) {
            refresh();
        }

        // Additional creation and deletion tasks run only for events raised by this tab's own
        // designer component. Both ids also fall through to attrsChanged below, whatever their
        // source.
        if (id == 2028 || id == 3026) {
            if (e.getSourceCompId() == getADesignerComponent().getComponentId()) {
                ADesignerBehaviorHelper.performAdditionalCreationAndDeletionTasks(e, getADesignerComponent());
            }
        }

        // react on specific events
        switch (id) {

            case 2010:
            case 2011:
            case 2012:
            case 2028:
            case 3026:
                getModel().attrsChanged(e);
                break;
            case 2016:
                // select the assignments if this modeling panel is the selected one
                if (getADesignerComponent().getSelectedModelingPanel() == this) {
                    AShowCxnOccAction showAssignments = new AShowCxnOccAction(this);
                    if (showAssignments.isEnabled(e.getSelectedNodes())) {
                        showAssignments.execute(e.getSelectedNodes());
                    }
                }
                break;
            case 2017:
                AShowOccAction selectOccs = new AShowOccAction(this);
                if (selectOccs.isEnabled(e.getSelectedNodes())) {
                    selectOccs.execute(e.getSelectedNodes());
                }
                break;
            case 3009:
                refreshSymbolbar();
                break;
            case 3023:
            case 6211:
                updateShowPageBounds();
                getDesignerComponent().getDesignerFrame().repaint();
                break;
            // enable or disable tooltips according to the pane properties
            case 6212:
                // Tooltips are switched on or off to follow the pane's property handler.
                for (TooltipKind kind : TooltipKind.values()) {
                    getPane().getToolTipController().enableToolTips(kind, getPane().getPanePropertyHandler().areToolTipsEnabled(kind));
                }
                break;
            default:
                break;
        }
    }

    private void updateShowPageBounds() {
        // Update printpreview layer
        LayerAdministrationHelper.getPrintPageBoundsLayerController(getPane()).setActive(getADesignerComponent().getOptions().getPrintPreview());
    }

    // The models are saved by the menu manager before this hook runs; nothing else to do here.
    public void onSaveAll() {
    }

    public void createObjectPropertyPages(IExternalTreeNode parentNode, IClientEvent event, Object dialogOwner, boolean propertyPageMode) {
        createObjectPropertyPages(parentNode, event, dialogOwner);
    }

    public void createObjectPropertyPages(IExternalTreeNode parentNode, IClientEvent event, Object dialogOwner) {
        int sourceCompId = event.getSourceCompId();
        // Property pages are built only for events from these source component ids. Any other
        // source returns without adding a node.
        if (sourceCompId != 1
                && sourceCompId != 101
                && sourceCompId != 9) {
           
            return;
        }
        List<AArisObject> result = new ArrayList<AArisObject>();
        INodeId[] nodes = event.getSelectedNodes();
        for (INodeId node : nodes) {
            // Nodes that do not resolve to an object are skipped. If none resolve, no pages are
            // added.
            AArisObject obj = getADesignerComponent().getArisObject(node);
            if (obj != null) {
                result.add(obj);
            }
        }
        AArisObject[] arisObjects = result.toArray(new AArisObject[result.size()]);

        if (arisObjects.length == 0) {
            return;
        }

        APropertyDialogHelper.PropertyPageResult[] pages;
        // Only the first object decides between model pages and object pages, so a mixed selection
        // follows whichever object comes first.
        if (arisObjects[0] instanceof AModel) {
            pages = APropertyDialog.getPagesForModel(arisObjects, this);
        } else {
            pages = APropertyDialog.getPagesForArisObjects(arisObjects, this, dialogOwner);
        }

        // The root format node is added only when at least one page exists, so an empty result
        // leaves parentNode untouched.
        if (pages.length > 0) {
            boolean isModel = arisObjects[0] instanceof AModel;
            ATreeNodeInfoPage rootNodePage = new ATreeNodeInfoPage(
                    getBundle(),
                    "PROPERTYDIALOG.TREE.Format.TRI",
                    isModel ? "PROPERTYDIALOG.TREE.Format.Model.Description.DBI" : "PROPERTYDIALOG.TREE.Format.ObjCxn.Description.DBI",
                            "HID_PROPERTYDIALOG.TREE.Format.HLP",
                            "DIAGRAM_FORMAT_ROOT_NODE_PAGE");
            IExternalTreeNode rootNode = parentNode.addChildNode(rootNodePage.getTitle(), rootNodePage);
            for (APropertyDialogHelper.PropertyPageResult result1 : pages) {
                rootNode.addChildNode(result1.treeLabel, result1.page);
            }
        }
    }

    public boolean isObjectPropertyPageAvailable(IClientEvent event) {
        INodeId[] nodes = event.getSelectedNodes();
        for (INodeId node : nodes) {
            // Returns true as soon as any one selected node has a kind the designer supports.
            if (APropertyDialogHelper.propertiesSupportedByDesigner(node.getKind())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Set property dialog is closed.
     * @param success Boolean - success
     */
    public void objectPropertyPagesClosed(boolean success) {
        //Nothing to do here
    }

    /**
     * This method will be called after an operation was executed in the designer.
     */
    @Override
    protected void operationExecuted(StandardActionBase action) {
        refresh();
    }

    /**
     * Updates the tab item and its designer component.
     */
    public void refresh() {
        // Without a model nothing is refreshed. Otherwise the special grid headers are adapted
        // before the designer itself refreshes.
        if (getModel() == null) {
            return;
        }
        adaptSpecialGridHeaders();
        getDesignerComponent().refresh();
    }

    /*
     * ************************************* StandardMode
     * *************************************
     */

    /**
     * Set the designer pane to default standard mode.
     */
    @Override
    public void setStandardMode() {
        super.setStandardMode();

        // Any active interaction is cancelled, the wait cursor is cleared and the current toolbar
        // item is unselected, so standard mode starts with no tool selected.
        getPane().getInteractionController().cancelActiveInteraction(null);
        getADesignerComponent().setWaitCursor(false);
        SymbolToolBar tb = getPane().getDesignerFrame().getCurrentToolBar();
        if (tb != null) {
            tb.unselectCurrentToolBarItem();
        }
    }

    /*
     * ******************* Miscellaneous ***************************************
     * ****************************************************************************
     */

    /**
     * Called after the tab item visibility changed.
     * @param visibleinGUI
     */
    @Override
    public void visibilityChanged(boolean visibleinGUI) {
        super.visibilityChanged(visibleinGUI);

        // if the modelling panel becomes selected, ensure that the toolbar/menu items are correct
        if (visibleinGUI) {
            // The symbol bar is refreshed only when the panel becomes visible, not when it is
            // hidden.
            refreshSymbolbar();
        }
    }

    /*
     * ******************************** DesignerComponentAccess
     * **********************************
     */
    private DesignerComponent m_designer;

    @Override
    public DesignerComponent getDesignerComponent() {
        return m_designer;
    }

    /**
     * The method refreshSymbolbar will cause a change in the 
     * current toolbar and enable possible symbols.
     */
    public void refreshSymbolbar() {
        getDesignerComponent().getDesignerFrame().refreshToolBar();
    }

    /**
     * Drop the given transfer source context to this tab.
     * 
     * @param context ITransferSourceContext of the objects to drop.
     * @param targetContext ITransferTargetContext of the drop target
     * @param dragDropOptions the options dropping the object
     * @return success flag
     */
    public boolean drop(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions dragDropOptions) {
        ADesignerDropAction dropAction = new ADesignerDropAction(this, null);
        return dropAction.drop(context, dragDropOptions);
    }

    /**
     * Check if drop is available for the given object.
     * @param sourceContext ITransferSourceContext
     * @param targetContext ITransferTargetContext
     * @param dragDropOptions the dragDropOptions for the drop
     * @return the result of the check
     */
    public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions dragDropOptions) {
        // check if drop to current model
        if (targetContext.getTargetCompId() == getADesignerComponent().getComponentId()) {
            // dropped objects not created from current model
            if (sourceContext.getSourceCompId() != targetContext.getTargetCompId()) {
                INodeId[] dropNodes = sourceContext.getSourceNodes();
                return dropNodes != null && dropNodes.length > 0 && dropNodes[0].getKind() != ANodeKind.GROUP;
            }
            // dropped objects created from current model
            else {
                return false;
            }
        } else {
            return false;
        }
    }

    /* ********************************* ExtendedTabItem ********************* */

    /**
     * Returns the help id provided by the key interaction.
     * 
     * @param listID -
     *            the id of the sender
     * @return - the help context id
     */
    public String getHelpId(int listID) {
        // Relies on an AKeyInteraction being registered in registerInteractions; the result is
        // cast without a check.
        AKeyInteraction keyIa = (AKeyInteraction) getPane().getInteractionController().getInteraction(AKeyInteraction.class);
        return keyIa.getHelpId(listID);
    }

    public AFormattingAction getActionForFormatingOperation(AFormatingOperation operation) {
        // Each id and cast must match the registration in initActions, or a ClassCastException is
        // thrown here. Operations not listed fall through and return null.
        switch (operation) {
            case ALIGN_LEFT: return (AAttrOccAlignmentAction) getAction(145);
            case ALIGN_CENTER: return (AAttrOccAlignmentAction) getAction(146);
            case ALIGN_RIGHT: return (AAttrOccAlignmentAction) getAction(147);
            case ENABLE_CHARACTER_FORMATINGS: return (AAttrOccEnableCharacterFormatingsAction) getAction(151);
            case TEMPLATE: return (AAttrOccChangeTemplateFormatingsAction) getAction(152);
            case STYLESHEET: return (AChangeAttrOccFSSAction) getAction(131);
            case BOLD: return (ATextBoldAction) getAction(132);
            case ITALIC: return (ATextItalicsAction) getAction(134);
            case UNDERLINE: return (ATextUnderlineAction) getAction(133);
            case STRIKETHROUGH: return (ATextStrikeOutAction) getAction(135);
            case FONT_SIZE: return (ATextSizeAction) getAction(137);
            case FONT_FAMILY: return (ATextFamilyAction) getAction(138);
            case FOREGROUND_COLOR: return (ATextColorAction) getAction(136);
            case LIST_NUMBERED: return (AAttrOccEnumerationAction) getAction(139);
            case LIST_UNNUMBERED: return (AAttrOccEnumerationAction) getAction(140);
            case CLEAR: return (AResetFormatTextAction) getAction(144);
            case INDENT_INCREASE: return (AParagraphIndentAction) getAction(141);
            case INDENT_DECREASE: return (AParagraphIndentAction) getAction(142);
        }
        return null;
    }

    /*
     * ************************************* AModelAccess
     * *************************************
     */
    public Icon getSymbolIcon(Presentation plane, Dimension iconSize) {
        IDesignerArisPresentation occ = presentationToOcc(plane, true);
        if (occ instanceof AObjOcc) {
            AObjOcc objOcc = (AObjOcc) occ;
            // Only the width of iconSize is passed on; the height is not used. Presentations that
            // are not object occurrences yield null.
            return objOcc.getModel().getMethod().getIcon(objOcc.getSymbolNum(), iconSize.width, false, false);
        } 
        return null;
    }

    /**
     * Return the object name of an ObjOcc presentation.
     * @param presentation Presentation
     * @return String name
     */
    public String getDisplayName(Presentation presentation) {
        IDesignerArisPresentation occ = presentationToOcc(presentation, true);
        if (occ instanceof AObjOcc) {
            AObjOcc objOcc = (AObjOcc) occ;
            // The name comes from the object definition, not from the occurrence. Non object
            // occurrences yield null.
            return objOcc.getDef().getLoadedNiceName();
        }
        return null;
    }

    /**
     * Return the type name of an ObjOcc presentation.
     * @param presentation Presentation
     * @param locale Locale
     * @return String type name
     */
    public String getTypeName(Presentation presentation, Locale locale) {
        IDesignerArisPresentation occ = presentationToOcc(presentation, true);
        if (occ instanceof AObjOcc) {
            AObjOcc objOcc = (AObjOcc) occ;
            // The type name is resolved against the model's misc method. Non object occurrences
            // yield null.
            return objOcc.getObjDef().getItemTypeName(objOcc.getModel().getMiscMethod());
        }
        return null;
    }
}
