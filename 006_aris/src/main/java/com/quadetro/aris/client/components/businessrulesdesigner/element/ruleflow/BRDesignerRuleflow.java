/*
 * Drives the ruleflow editor element of the business rules designer. initGUI builds the view
 * first, then a docking manager holding a designer pane and a symbol bar; every later diagram call
 * reaches the designer component through that view. Cut, copy, paste and the enablement checks go
 * through the diagram model API (getSecondaryBusinessRulesLogic) using the view's diagram
 * selection. The results are then mirrored onto the designer document's presentations. Navigation
 * opens the assigned vocabulary, or the rulesheet invoked by a selected activity shape, through
 * the action manager.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow;

import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.designerpane.BRDesignerRuleflowDesignerPane;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbolbar.BRDesignerRuleflowSymbolBar;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowDeleteController;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.RootPaneContainer;

public class BRDesignerRuleflow extends ABRDesignerElementWithAssignedVocabulary{

	public BRDesignerRuleflow( BRDesignerComponent pBRDComponent ) throws BRDesignerLowLevelException {
		super(pBRDComponent, 7804);
		// Built after super so it can be bound to this element; getOperations casts this field
		// back to BRDesignerRuleflowOperations.
		mBRDesignerElementOperations = new BRDesignerRuleflowOperations(pBRDComponent, this);
	} 
	
	
	/*
	 *  Init GUI
	 */
	
	@Override
	public void initGUI() throws BRDesignerLowLevelException{
		
		// The view must exist before anything below, because getDesignerComponent goes through
		// getView and both dockable frames need the designer component.
		mView = new BRDesignerRuleflowView( this );

		// The container's parent frame is cast to RootPaneContainer, so a frame of any other type
		// fails here with a ClassCastException.
		mDockingManager = new BRDesignerDockingManager((RootPaneContainer) mBRDComponent.getContainer().getParentFrame(), this);
		mDockingManager.setFloatable(false);
		mDockingManager.getWorkspace().setVisible(false);

		super.initAndAddDockableFrameToDockingManager(new BRDesignerRuleflowDesignerPane(this, getDesignerComponent().getJComponent()), "BRDESIGNER.CLOSEABLEPANE.Ruleflow.DesignerPane.DBI");
		super.initAndAddDockableFrameToDockingManager(new BRDesignerRuleflowSymbolBar(this, getDesignerComponent().getDesignerFrame().getCurrentToolBar()), "BRDESIGNER.CLOSEABLEPANE.Ruleflow.SymbolBar.DBI");
		
		// The writable icon is set before the state manager marks the GUI as initialized.
		updateGUIAccordingToWritableState();
		mStateManager.setGUIInitialized( true );
		
	}

	
	@Override
	public void updateGUIAccordingToWritableState(){
		mBRDComponent.getTabbedPane().setWritableIcon(this);		
		
	}
	

	@Override
	public void updateGUI() {
		
	}
	
	
	/*
	 *  Getter and Setter
	 */
	
	@Override
	public final IRuleflowModelAPI getBusinessRulesLogic() {
		// Casts the inherited logic field, so it must hold an IRuleflowModelAPI by the time this
		// is called.
		return (IRuleflowModelAPI)mBusinessRulesLogic;
	}
	
	@Override
	public final IRuleflowDiagramModelAPI getSecondaryBusinessRulesLogic () {
		// The diagram model API; cut, copy, paste and every enablement check below depend on it.
		return (IRuleflowDiagramModelAPI)mSecondaryBusinessRulesLogic;
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULEFLOW;
	}

	@Override
	public BRDesignerRuleflowView getView() {
		return (BRDesignerRuleflowView) mView;
	}
	
	@Override
	public BRDesignerRuleflowOperations getOperations() {

		return (BRDesignerRuleflowOperations) mBRDesignerElementOperations;
	}


	@Override
	public List<? extends ABRDesignerElementComponent> getRegisteredComponents(){
		// Returns a new empty list on each call, so the ruleflow reports no registered components
		// and callers may change the list freely.
		final List<ABRDesignerElementComponent> lRegisteredComponents = new ArrayList<ABRDesignerElementComponent>();
		return lRegisteredComponents;
		
	}

	
	/*
	 * Vocaulary, Rulesheet, Presentation
	 */
	
	public void assignVocabulary(BRDesignerVocabulary pVocabulary) {
		// The root of the vocabulary tree's model is cast to IDomain and set as the ruleflow's
		// vocabulary.
		getBusinessRulesLogic().setVocabulary( (IDomain) pVocabulary.getVocabularyVocabularyTree().getView().getTree().getModel().getRoot());
		
	}
	
	@Override
	protected INodeId getNodeIdFromVocabularyTree() {
		return null;
	}
	
	public void goToVocabulary() {
		final INodeId lAssignedVocabularyNodeID = getVocabulary().getNodeID();
		// Opens the assigned vocabulary by passing its node ID as SELECTED_NODE_ID.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_AND_VISUALIZE_VOCABULARY_ACTION, null, 
				new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, lAssignedVocabularyNodeID)}); 
	}
	
	public void goToRulesheet() {
		// Takes the first selected presentation, so at least one must be selected and its native
		// data must be an ActivityShape.
		final ActivityShape lSelectedShape = (ActivityShape) getDesignerComponent().getDesignerDocument().
				getSelectionController().getSelectedPresentations()[0].getNativeDataHandler().getNativeData();
		
		// Acts only when the selected activity invokes a PRuleset; other invocations do nothing.
		if (lSelectedShape.getActivityNode().getInvokes() instanceof PRuleset) {
			String lRulesheetPath = null;
			try {
				// If the lookup throws, the path stays null, equals(null) is false for every
				// rulesheet, and nothing is opened.
				lRulesheetPath = getOperations().getAssignedRulesheetPath(lSelectedShape);
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}

			// Scans every element in the pool; each rulesheet whose model path, read with
			// getModelPath(false), matches is visualised, so several matches open several sheets.
			for (ABRDesignerElement lBRDElement : getBRDesignerComponent().getElementPool().getAllElements()) {
				if (lBRDElement instanceof BRDesignerRulesheet) {
					final BRDesignerRulesheet lBRDRulesheet = (BRDesignerRulesheet)lBRDElement;
					if (lBRDRulesheet.getOperations().getModelPath(false).equals(lRulesheetPath)) {
						visualiseRulesheet(lBRDRulesheet);						
					}
				}	
			}			
		}
	}
	
	
	/**
	 * Valid only after initGUI, since the view is created there.
	 */
	public DesignerComponent getDesignerComponent() {
		return getView().getDesignerComponent();
	}
	
	
	private boolean isPresentationSelected(){
		// True when at least one presentation is selected; used by isEnabledDelete.
		return 0 < getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentationsCount();
	}

	private void visualiseRulesheet(BRDesignerRulesheet lRulesheet) {
		// Unlike goToVocabulary, this passes the extra true argument and this ruleflow as
		// PARENT_BRD_ELEMENT along with the rulesheet's node ID.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_AND_VISUALIZE_RULESHEET_ACTION, null, true,
				new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, lRulesheet.getNodeID()), 
				new BRDesignerActionParameter(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT, this)}); 			
	}

	private void deleteRulesheetObjOccs() {
		// Runs while the presentations are still selected. A failure on one presentation is
		// printed and the loop moves on to the next.
		for (Presentation lPresentation : getDesignerComponent().getDesignerDocument().
				getSelectionController().getSelectedPresentations()) {
			try {
				getOperations().deleteLastRulesheetObjOcc(lPresentation);
			} catch (BRDesignerLowLevelException e) {
				e.printStackTrace();
			}
		}		
	}	
	
	
	   /*
     * Copy / Paste
     */
    
    private void pastePresentations( Collection pPasteData ){
    	
		// The mouse position is null when the pointer is outside the pane, and the paste then
		// falls back to (15, 15) in logical units.
		final java.awt.Point lCurrentMousePositionInPixels = getDesignerComponent().getDesignerPane().getMousePosition();
		java.awt.Point lCurrentMousePositionInLogUnits = null;
		if ( null == lCurrentMousePositionInPixels ) {
			lCurrentMousePositionInLogUnits = new java.awt.Point( 15, 15 );
		} else {
			lCurrentMousePositionInLogUnits = getDesignerComponent().getDesignerPane().convertPixelsToLogUnits( lCurrentMousePositionInPixels );
		}

		final Object lPasteDataObjects[] = pPasteData.toArray();

		// shapes are moved by the offset between the first pasted shape and the target position
		java.awt.Point lLastCoords = null;
		
		// Looked up once and shared by every edge created in the second loop.
		final BRDesignerRuleflowEdgeMetaInfo lEdgeMetaInfo = getView().findEdgeMetaInfoInToolBare();

		// create node presentations for the pasted activity shapes
		for ( int lIndex = 0; lIndex < lPasteDataObjects.length; lIndex++ ) {
			if ( lPasteDataObjects[lIndex] instanceof ActivityShape ) {
				final ActivityShape lActivityShape = (ActivityShape)lPasteDataObjects[lIndex];

				// The first pasted shape's original position is the anchor. Every shape is shifted
				// by the same delta, so their relative layout is kept. Example: anchor at (100,
				// 40) and mouse at (300, 200) give a delta of (200, 160); a second shape at (130,
				// 90) lands at (330, 250).
				if ( lLastCoords == null ) {
					lLastCoords = new java.awt.Point( lActivityShape.getX(), lActivityShape.getY() );
				}
				lActivityShape.setX( calculateNewPositionX( lActivityShape.getX(), lCurrentMousePositionInLogUnits.x, lLastCoords.x ) );
				lActivityShape.setY( calculateNewPositionY( lActivityShape.getY(), lCurrentMousePositionInLogUnits.y, lLastCoords.y ) );
				// The node presentation is built from the shape after its coordinates have been
				// moved.
				getDesignerComponent().getDesignerDocument().getPresentationController().addPresentation(
						getView().createNodeFromModelApi((ActivityShape)lPasteDataObjects[lIndex]),null );
				
				try {
					//if correspondent rulesheet exists - connect it					
						getView().getController().getOperations().reAssigneRulesheetToActivityShape(lActivityShape);						
						
				} catch (BRDesignerLowLevelException e) {
					e.printStackTrace();
				}
				
			}
		}
		
		// edges are added once all node presentations exist
		for (final Object lObject : pPasteData) {
			if (lObject instanceof ActivityShape) {
				if (  null != ((ActivityShape) lObject).getInboundEdges()  
					  && 0 <  ((ActivityShape) lObject).getInboundEdges().size()	){
					// Each shape contributes at most its first inbound edge. The node array's
					// entries 0 and 1 are passed as the edge's source and target, in that order.
					final FlowEdge lEdge = (FlowEdge) ((ActivityShape) lObject).getInboundEdges().get(0);
					final NodePresentation[] lSourceTargetNodes = getView().findSourceTargetNodes(lEdge);
					final EdgePresentation lNewFlowEdgePresentation = getView().createEdgeFromModelApi(
							   lEdge, lSourceTargetNodes[0], lSourceTargetNodes[1], lEdgeMetaInfo);
					
					
					//add presentation with Edge
					getDesignerComponent().getDesignerDocument().getPresentationController().addPresentation(lNewFlowEdgePresentation, null);
				}
			}
		}
	}

	private int calculateNewPositionX( int pOldPosX, int pNewPosX, int pLastPosX ) {
		// New position = old + (target − anchor); e.g. old 130, target 300, anchor 100 gives 330.
		return pOldPosX + ( pNewPosX - pLastPosX );
	}


	private int calculateNewPositionY( int pOldPosY, int pNewPosY, int pLastPosY ) {
		// Same shift as calculateNewPositionY's X counterpart, applied to the vertical axis.
		int lNewPosY = pOldPosY;
		lNewPosY = pOldPosY + ( pNewPosY - pLastPosY );
		return lNewPosY;
	}
    
	
	@Override
	public void showInherited(boolean pInherited) {
		
	}

	@Override
	public void delete() {
		// Deletion goes through the document's delete controller for the current selection; the
		// diagram model API is not called here.
		getDesignerComponent().getDesignerDocument().getDeleteController().delete(getDesignerComponent().
				getDesignerDocument().getSelectionController().getSelectedPresentations());
		
	}

	@Override
	public void cut() {
		// The order matters: rulesheet occurrences are removed while the selection is intact, then
		// the model cut runs, then the presentations are removed through the delete controller
		// cast to the ruleflow type.
		deleteRulesheetObjOccs();
		getSecondaryBusinessRulesLogic().cut(getView().getDiagramSelection());				
		((BRDesignerRuleflowDeleteController)getDesignerComponent().
				getDesignerDocument().getDeleteController()).deletePresentations(getDesignerComponent().
						getDesignerDocument().getSelectionController().getSelectedPresentations());
	}
	 

	@Override
	public void copy() {
		// Copy only touches the diagram model; no presentation changes.
		getSecondaryBusinessRulesLogic().copy(getView().getDiagramSelection());				
	}

	@Override
	public void paste() {
		// The model paste returns the pasted objects, presentations are built from them, then
		// embedded and the designer refreshed.
		pastePresentations(getSecondaryBusinessRulesLogic().paste(getView().getDiagramSelection()));
		getView().embedPresentations();
		getDesignerComponent().refresh();
	}

	@Override
	public void refresh() {
		try {
			// Synchronization runs first. If it throws, the designer refresh is skipped and the
			// error is reported under the synchronization message key.
			getOperations().synchronize();
			getDesignerComponent().refresh();
		} catch (BRDesignerLowLevelException e) {
			BRDesignerExceptionHandler.manageException(new BRDesignerClientException("BRDESIGNER.synchronization.Failed.ERR", e));
		}
	}

	@Override
	public void properties() {
		
	}

	@Override
	public void gotoExplorerOccurence() {
		
	}

	@Override
	public void gotoUMLOccurence() {
		
	}

	/**
	 * Show/hide inherited, properties and both goto-occurrence actions are always reported
	 * disabled, matching their empty bodies.
	 */
	@Override
	public boolean isEnabledShowInherited() {
		return false;
	}

	@Override
	public boolean isEnabledHideInherited() {
		return false;
	}

	@Override
	public boolean isEnabledDelete() {
		// Delete needs three things: the model's permission for the diagram selection, at least
		// one selected presentation, and a writable element.
		return getSecondaryBusinessRulesLogic().isEnabledDelete(getView().getDiagramSelection()) 
						&& isPresentationSelected() && mStateManager.isWritable();
	}

	@Override
	public boolean isEnabledCut() {
		// Cut, copy and paste each combine the model's answer for the diagram selection with the
		// writable state, so even copy is disabled on a read-only element.
		return getSecondaryBusinessRulesLogic().isEnabledCut(getView().getDiagramSelection()) && mStateManager.isWritable();
	}

	@Override
	public boolean isEnabledCopy() {
		return getSecondaryBusinessRulesLogic().isEnabledCopy(getView().getDiagramSelection()) && mStateManager.isWritable();
	}

	@Override
	public boolean isEnabledPaste() {
		return getSecondaryBusinessRulesLogic().isEnabledPaste(getView().getDiagramSelection()) && mStateManager.isWritable();
	}

	@Override
	public boolean isEnabledRefresh() {
		// Refresh depends only on the writable state.
		return mStateManager.isWritable();
	}

	@Override
	public boolean isEnabledProperties() {
		return false;
	}

	@Override
	public boolean isEnabledGotoExplorerOccurence() {
		return false;
	}

	@Override
	public boolean isEnabledGotoUMLOccurence() {
		return false;
	}
	
	
	private void tempSave() {
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, null,
				new BRDesignerActionParameter[]{new BRDesignerActionParameter(
						EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, this)});
	}

}
