/*
 * Implements the ruleflow element of the business rules designer, which pairs a ruleflow model API
 * with a diagram model API and shows the diagram in a docked designer pane beside a symbol bar.
 * Edit actions act on the view's diagram selection: the diagram model API cuts, copies or pastes,
 * and the designer document's selection, delete and presentation controllers keep the on-screen
 * presentations in step. Paste first places pasted activity shapes around the mouse position, then
 * rebuilds each shape's first inbound edge with its inflection points shifted by the same offset.
 * Navigation to the vocabulary or to an invoked rulesheet goes through the action manager and then
 * focuses the resulting tab. Most members reach the designer component through the view, which
 * initGUI creates.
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
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeSynchronizer;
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

/**
 * Ruleflow designer element with an assigned vocabulary; the view, docking manager and state flags
 * it uses are inherited fields that this class fills and reads.
 */
public class BRDesignerRuleflow extends ABRDesignerElementWithAssignedVocabulary {
   /**
    * The operations object is built with both the component and this element, and getOperations
    * casts it back to BRDesignerRuleflowOperations.
    */
   public BRDesignerRuleflow(BRDesignerComponent component) throws BRDesignerLowLevelException {
      super(component , 7804);

      this.mBRDesignerElementOperations = new BRDesignerRuleflowOperations(component, this);
   }

   /**
    * Order matters: the view is created first because getDesignerComponent reads it, and the
    * designer pane and symbol bar both need that designer component. The state manager is marked
    * initialized only after both frames are docked and the writable icon is set.
    */
   public void initGUI() throws BRDesignerLowLevelException {
      this.mView = new BRDesignerRuleflowView(this);

      // The docking manager is attached to the component container's parent frame, which must be a
      // RootPaneContainer or the cast fails.
      this.mDockingManager = new BRDesignerDockingManager((RootPaneContainer) this.mBRDComponent.getContainer().getParentFrame(), this);
      // Frames stay docked and the workspace is hidden, so only the two dockable frames added
      // below are shown.
      this.mDockingManager.setFloatable(false);
      this.mDockingManager.getWorkspace().setVisible(false);
      BRDesignerRuleflowDesignerPane designerPane = new BRDesignerRuleflowDesignerPane(this, this.getDesignerComponent().getJComponent());
      // The designer pane is registered before the symbol bar, under its own resource key.
      super.initAndAddDockableFrameToDockingManager(designerPane, "BRDESIGNER.CLOSEABLEPANE.Ruleflow.DesignerPane.DBI");
      
      // The symbol bar is built on the designer frame's current toolbar, so it shares that toolbar
      // with the designer component.
      BRDesignerRuleflowSymbolBar symbolBar = new BRDesignerRuleflowSymbolBar(this,
            this.getDesignerComponent().getDesignerFrame().getCurrentToolBar());
      super.initAndAddDockableFrameToDockingManager(symbolBar, "BRDESIGNER.CLOSEABLEPANE.Ruleflow.SymbolBar.DBI");

      this.updateGUIAccordingToWritableState();
      this.mStateManager.setGUIInitialized(true);
   }

   public void updateGUI() {
   }

   public void updateGUIAccordingToWritableState() {
      // Only the tab's writable icon follows the writable state here; the enable checks below read
      // the state manager directly.
      this.mBRDComponent.getTabbedPane().setWritableIcon(this);
   }

   @Override
   public final IRuleflowModelAPI getAssetModelAPI() {
      // The stored model API must be a ruleflow model API; any other type throws
      // ClassCastException here.
      return (IRuleflowModelAPI) this.mAssetModelAPI;
   }

   @Override
   public final IRuleflowDiagramModelAPI getSecondaryAssetModelAPI() {
      // Same cast rule as above, for the diagram (secondary) model API.
      return (IRuleflowDiagramModelAPI) this.mSecondaryAssetModelAPI;
   }

   public EBRDesignerElementType getElementType() {
      return EBRDesignerElementType.RULEFLOW;
   }

   @Override
   public BRDesignerRuleflowView getView() {
      return (BRDesignerRuleflowView) this.mView;
   }

   @Override
   public BRDesignerRuleflowOperations getOperations() {
      return (BRDesignerRuleflowOperations) this.mBRDesignerElementOperations;
   }

   /**
    * Returns null; this element builds no vocabulary tree synchronizer.
    */
   public BRDVocabularyTreeSynchronizer getVocabularyTreeSynchronizer() {
      return null;
   }

   /**
    * Returns null; this element has no vocabulary tree of its own.
    */
   public BRDVocabularyTree getVocabularyTree() {
      return null;
   }

   public List< ? extends ABRDesignerElementComponent> getRegisteredComponents() {
      // A new empty list on each call, so this element reports no registered components.
      return new ArrayList<>();
   }

   /**
    * The root of the vocabulary's tree model is cast to IDomain and becomes the ruleflow's
    * vocabulary, so that root must be an IDomain.
    */
   public void assignVocabulary(BRDesignerVocabulary vocabulary) {
      getAssetModelAPI().setVocabulary((IDomain) vocabulary.getVocabularyTreeComponent().getView().getTree().getModel().getRoot());
   }

   public void showInherited(boolean show) {
   }

   public void delete() {
      // Hands every currently selected presentation to the document's delete controller in one
      // call.
      getDesignerComponent().getDesignerDocument().getDeleteController().delete(
            getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations());
   }

   /**
    * Rulesheet object occurrences are removed first, while the selection still lists the shapes;
    * then the model cut runs and the presentations are dropped through the ruleflow delete
    * controller.
    */
   public void cut() {
      deleteRulesheetObjOccs();
      getSecondaryAssetModelAPI().cut(getView().getDiagramSelection());
      ((BRDesignerRuleflowDeleteController) getDesignerComponent().getDesignerDocument().getDeleteController())
            .deletePresentations(
                  getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations());
   }

   public void copy() {
      // Copy changes only the model API's clipboard; no presentation is touched.
      getSecondaryAssetModelAPI().copy(getView().getDiagramSelection());
   }
   
   public void paste() {
      // The model paste returns the new model objects; they are positioned and given presentations
      // before the view embeds them and the component repaints.
      pastePresentations(getSecondaryAssetModelAPI().paste(getView().getDiagramSelection()));
      getView().embedPresentations();
      getDesignerComponent().refresh();
   }

   public void refresh() {
      try {
         // On failure the designer component is not refreshed, and the error goes to the shared
         // exception handler under the synchronization failure key.
         getOperations().synchronize(false, true);
         getDesignerComponent().refresh();

      } catch (BRDesignerLowLevelException e) {
         BRDesignerExceptionHandler.manageException(new BRDesignerClientException(
               "BRDESIGNER.synchronization.Failed.ERR", e));
      }
   }

   public INodeId getNodeIdFromVocabularyTree() {
      return null;
   }

   public void properties() {
   }

   public void gotoExplorerOccurence() {

   }

   public void gotoUMLOccurence() {

   }

   public boolean isEnabledDelete() {
      // Delete needs three things: the diagram model allows it for the selection, at least one
      // presentation is selected, and the element is writable.
      return this.getSecondaryAssetModelAPI().isEnabledDelete(getView().getDiagramSelection()) && this.isPresentationSelected() && this.mStateManager.isWritable();
   }
   public boolean isEnabledCut() {
      // Cut, copy and paste need only the diagram model's permission and the writable state; copy
      // too is disabled on a read-only element.
      return this.getSecondaryAssetModelAPI().isEnabledCut(getView().getDiagramSelection()) && this.mStateManager.isWritable();
   }

   public boolean isEnabledCopy() {
      return this.getSecondaryAssetModelAPI().isEnabledCopy(getView().getDiagramSelection()) && this.mStateManager.isWritable();
   }

   public boolean isEnabledPaste() {
      return this.getSecondaryAssetModelAPI().isEnabledPaste(getView().getDiagramSelection()) && this.mStateManager.isWritable();
   }

   public boolean isEnabledRefresh() {
      // Refresh depends only on the writable state.
      return this.mStateManager.isWritable();
   }

   public boolean isEnabledProperties() {
      return false;
   }

   public boolean isEnabledGotoExplorerOccurence() {
      return false;
   }

   public boolean isEnabledGotoUMLOccurence() {
      return false;
   }

   protected boolean isTransientAttributeSelected() {
      return false;
   }

   public void goToVocabulary() {
      // The open-and-visualize action gets the vocabulary's node id as the selected node, and its
      // result decides how setFocuseTab treats that tab.
      INodeId nodeID = this.getVocabulary().getNodeID();
      BRDesignerActionResult result = BRDesignerActionManager.invokeAction(
            EBRDesignerActionType.OPEN_AND_VISUALIZE_VOCABULARY_ACTION, null,
            new BRDesignerActionParameter[] { new BRDesignerActionParameter(
                  EBRDesignerActionParameterName.SELECTED_NODE_ID, nodeID) });
      this.setFocuseTab(nodeID, result);
   }

   /**
    * Reads the first selected presentation, so at least one must be selected and its native data
    * must be an ActivityShape. Only activity nodes that invoke a PRuleset are followed.
    */
   public void goToRulesheet() {
      ActivityShape activityShape = (ActivityShape) this.getDesignerComponent().getDesignerDocument()
            .getSelectionController().getSelectedPresentations()[0].getNativeDataHandler().getNativeData();
      if (activityShape.getActivityNode().getInvokes() instanceof PRuleset) {
         String key = null;
         try {
            // If the path lookup fails the error is printed and key stays null, so no rulesheet's
            // model path equals it and nothing opens.
            key = this.getOperations().getAssignedRulesheetPath(activityShape);
         } catch(BRDesignerLowLevelException e) {
            e.printStackTrace();
         }
         // The loop does not stop at a match; each pooled rulesheet whose model path equals the
         // key is opened and its tab focused.
         for (ABRDesignerElement el : this.getBRDesignerComponent().getElementPool().getAllElements()) {
            if (el instanceof BRDesignerRulesheet) {
               BRDesignerRulesheet rule = (BRDesignerRulesheet) el;
               if (rule.getOperations().getModelPath(false).equals(key)) {
                  visualiseRulesheet(rule);
                  this.setFocuseTab(rule.getNodeID(), BRDesignerActionResult.FINISHED_SUCCESSFULLY);
               }
            }
         }
      }

   }
   
   public DesignerComponent getDesignerComponent(){
      return this.getView().getDesignerComponent();
   }

   private boolean isPresentationSelected() {
      // True once the selection controller reports more than zero selected presentations.
      return 0 < getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentationsCount();
   }
   
   private void visualiseRulesheet(BRDesignerRulesheet rulesheet) {
      // Opens the rulesheet by node id and passes this ruleflow as the parent element.
      BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_AND_VISUALIZE_RULESHEET_ACTION, null, true,
            new BRDesignerActionParameter[] {
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID,
                        rulesheet.getNodeID()),
                  new BRDesignerActionParameter(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT, this) });
   }
   
   private void deleteRulesheetObjOccs() {
      // A failure for one presentation is printed and the loop goes on with the rest.
      for (Presentation selectedPres : getDesignerComponent().getDesignerDocument().getSelectionController()
            .getSelectedPresentations()) {
         try {
            this.getOperations().deleteLastRulesheetObjOcc(selectedPres);
         } catch (BRDesignerLowLevelException e) {
            e.printStackTrace();
         }
      }
   }
   
   
   private void pastePresentations(Collection pastedObjects) {
      // getMousePosition gives null when the pointer is not over the pane; then the paste target
      // is 15,15, otherwise the pixel point converted to logical units.
      java.awt.Point p = getDesignerComponent().getDesignerPane().getMousePosition();
      Point position = (p == null) ? new Point(15, 15) : getDesignerComponent().getDesignerPane().convertPixelsToLogUnits(p);

      // iterate through all pasted diagram elements
      Object[] objArray = pastedObjects.toArray();
      Point refPosition = null;
      // The edge meta info is looked up once and reused for every edge built in the second pass.
      BRDesignerRuleflowEdgeMetaInfo edgeMetaInfo = getView().findEdgeMetaInfoInToolBare();
      int i = 0;
      //create Nodes from modelAPI
      for (i = 0; i < objArray.length; i++) {
         if (objArray[i] instanceof ActivityShape) {
            ActivityShape shape = (ActivityShape) objArray[i];
            // The first pasted shape's position is the reference, and every shape keeps its
            // offset from it. Example: reference 100,40, target 300,200, so a shape at 150,90
            // moves to 350,250.
            if (null == refPosition)
               refPosition = new Point(shape.getX(), shape.getY());

            // determine position for this element
            int newX = calculateNewPositionX(shape.getX(), (int) position.getX(), (int) refPosition.getX());
            int newY = calculateNewPositionY(shape.getY(), (int) position.getY(), (int) refPosition.getY());
            shape.setX(newX);
            shape.setY(newY);

            // add node presentation
            getDesignerComponent().getDesignerDocument().getPresentationController()
                  .addPresentation(this.getView().createNodeFromModelApi((ActivityShape)objArray[i]), null);
            try {
               // Failing to reassign the rulesheet is printed and leaves the node presentation in
               // place.
               getView().getController().getOperations().reAssigneRulesheetToActivityShape((ActivityShape)objArray[i]);
            } catch (BRDesignerLowLevelException e) {
               e.printStackTrace();
            }
         }
      }
      
      // Second pass builds edges; it skips shapes without inbound edges, and all of them when no
      // shape set a reference position.
      for (Object element : pastedObjects) {
         if (!(element instanceof ActivityShape))
            continue;
         ActivityShape activityShape = (ActivityShape) element;
         // add Connection between Node
         if (null == activityShape.getInboundEdges() || 0 >= activityShape.getInboundEdges().size()
               || null == refPosition)
            continue;

         // Only the first inbound edge of each shape is rebuilt.
         FlowEdge edge = (FlowEdge) activityShape.getInboundEdges().get(0);
         // Each inflection point is moved by the same offset as the shapes, so an edge bend at
         // 120,60 with reference 100,40 and target 300,200 lands at 320,220.
         Point[] inflectionPoints = BRDesignerRuleflowOperations
               .getPoints(getAssetModelAPI().getAnnotation(edge, "inflection-points"));
         Point[] newInflactionPoints = new Point[inflectionPoints.length];
         for (int pointIndex = 0; pointIndex < newInflactionPoints.length; pointIndex++) {
            Point ip = inflectionPoints[pointIndex];
            newInflactionPoints[pointIndex] = new Point(
                  calculateNewPositionX(ip.x, (int) position.getX(), (int) refPosition.getX()),
                  calculateNewPositionY(ip.y, (int) position.getY(), (int) refPosition.getY()));
         }
         // The shifted points are stored back as the edge's inflection-points annotation before
         // the edge presentation is created from the model.
         getAssetModelAPI().setAnnotation(edge, "inflection-points",
               BRDesignerRuleflowOperations.pointsToString(newInflactionPoints));
         NodePresentation[] sourceTargetElements = getView().findSourceTargetNodes(edge);
         EdgePresentation cTemp = getView().createEdgeFromModelApi(edge, sourceTargetElements[0], sourceTargetElements[1],
               edgeMetaInfo);
         getDesignerComponent().getDesignerDocument().getPresentationController().addPresentation(cTemp, null);
      }
      // Edge paths are recalculated after all edges are added, then the pane is redrawn once.
      getDesignerComponent().getDesignerDocument().getEdgeManagerController().recalculateEdgePaths();
      getDesignerComponent().getDesignerPane().redraw();
   }
   /**
    * Adds the offset between target and reference to the current coordinate: 150 with target 300
    * and reference 100 gives 350.
    */
   private int calculateNewPositionX(int currentPos, int mousePos, int refPos) {
      return currentPos + (mousePos - refPos);
   }

   /**
    * Same offset rule for the vertical coordinate: 90 with target 200 and reference 40 gives 250.
    */
   private int calculateNewPositionY(int currentPos, int mousePos, int refPos) {
      return currentPos + (mousePos - refPos);
   }
   
   
   /**
    * Invokes the save action with this element as the selected element.
    */
   private void tempSave() {
      BRDesignerActionManager.invokeAction(
            EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, null,
            new BRDesignerActionParameter[] { new BRDesignerActionParameter(
                  EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT,
                  this) });
      
   }
   
}
