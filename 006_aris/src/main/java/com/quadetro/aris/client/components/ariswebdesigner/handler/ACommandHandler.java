/*
 * Extends the default designer command handler with model rules for one web designer tab. It
 * refuses lane deletions that would take a lane type below its minimum, and it asks event
 * listeners for a veto before deleting lanes or changing bounds. After deleting presentations it
 * notifies the model, and after resizing lanes it resynchronizes the tab. Placing (when parent
 * changes are not detected automatically), changing bounds and pasting each run inside one
 * multiple command on the command controller: it is finished on success, and cancelled when the
 * result is null, an exception is caught or a constraint check fails. In lane models, occurrences
 * moved into another lane cell are first checked against cell limits, and afterwards their
 * invisible connections are deleted and created again for the new cell.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.StandardCommandKind;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DeletePresentationControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultCommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHitTest;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroLane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ACommandHandler extends DefaultCommandHandler {

	/** tabItem */
	private final AWebDesignerTabItem m_tabItem;

	/**
	 * Construktor
     */
	public ACommandHandler(AWebDesignerTabItem tabItem) {
		// The base handler is bound to the tab's document; the tab itself is kept for model,
		// bundle and designer component lookups.
		super(tabItem.getDocument());

		m_tabItem = tabItem;
	}

	/**
	 * Lanes are deleted only if no listener vetoes and every lane passes the minimum-count check.
	 * The first lane that fails shows an error dialog and stops the whole deletion.
	 */
	@Override
	public void deleteLanes(IDeleteLanesCommandData cmdData) {

		// Each lane must be an ALaneImpl, because getALanes casts it to unwrap the model lane.
		final ALane[] aLanes = getALanes(cmdData.getLanes());

		// A veto ends the call silently, before the minimum check and without a dialog.
		if (!sendVetoEventPrepareDeleteLanes(aLanes))
			return;

		// check minimum number of lanes ...
		for (int i = 0; i < aLanes.length; i++) {
			IResourceBundle bundle = m_tabItem.getBundle();
			ALane aLane = aLanes[i];
			final int minLanes = aLane.getMinLanes();
			// A lane type may not drop below its minimum through the lanes deleted together. With a
			// minimum of 2 and 2 lanes of that type and orientation, deletion is refused.
			if (ALaneHelper.countLanesOfType(m_tabItem, aLane.getTypeNum(), aLane.isVertical())
					- countDeletedLanesOfType(aLanes, aLane) < minLanes) {
				// The message shows the lane type's name in the model's language and the minimum
				// as the second value formatted into the text.
				String laneText = aLane.getNiceName(aLane.getModel().getAArisLanguage());
				String errorText = bundle.getString("REMOVELANEDIALOG_MIN.Text.STR"); //$NON-NLS-1$
				errorText = ATextHelper.FormatString(errorText, laneText, Integer.toString(minLanes));
				AMessageDialog.showError(m_tabItem.getADesignerComponent()
						.getParentFrame(), errorText,
						bundle.getString("REMOVELANEDIALOG_MIN.Title.DBT")); //$NON-NLS-1$
				// Returning here skips super.deleteLanes, so no lane of the batch is deleted, even
				// when only one lane type would fall below its minimum.
				return;
			}
		}

		// Only reached when the veto event passed and every lane type keeps at least its minimum.
		super.deleteLanes(cmdData);
	}

	/**
	 * Counts the lanes in the given array with the same type and orientation as the given lane.
	 */
	private static int countDeletedLanesOfType(ALane[] lanes, ALane lane) {
		int count = 0;
		for (ALane other : lanes) {
			// Type number and orientation must both match. In deleteLanes the lane passed in is
			// itself one of the array's elements, so the count there is at least 1. Example:
			// deleting two vertical lanes and one horizontal lane of the same type gives 2 for
			// each vertical lane and 1 for the horizontal one.
			if (other.getTypeNum() == lane.getTypeNum() && other.isVertical() == lane.isVertical())
				count++;
		}
		return count;
	}

	/**
	 * Try to send the vetoable prepare-delete-lanes event to event listeners.
	 * 
	 * @param lanes The Lanes which would be deleted.
	 * 
	 * @return true if prepare delete was granted.
	 */
	private boolean sendVetoEventPrepareDeleteLanes(ALane[] lanes) {
		
		// Listeners receive macro wrappers rather than the model lanes, in the same order as the
		// lanes.
		AMacroLane[] laneMacros = getMacroLanes(lanes);

		// send veto event
		AClientEventArguments eventArgs = new AClientEventArguments();
		eventArgs.add("lane_macro_object", laneMacros);
		// The event is addressed only to the node id of the tab's model, not to the lanes; the
		// lanes travel in the event arguments.
		return m_tabItem.getADesignerComponent().sendVetoableEvent(
				3039,
				new INodeId[] {m_tabItem.getModel().getNodeId()},
				eventArgs);
	}

	/**
	 *  Converts the array of lanes into an array of lane macros.
	 *  
     * @param lanes the array of lanes which should be converted into lane macros 
     * @return the converted array of lane macros
	 */
	private static AMacroLane[] getMacroLanes(ALane[] lanes) {
		AMacroLane[] macroLanes = new AMacroLane[lanes.length]; 
		for (int i = 0; i < lanes.length; i++) {
			// Each macro is created from the lane's node id, and the cast expects the factory to
			// return an AMacroLane for such an id.
			macroLanes[i] = (AMacroLane) AMacroObjectFactory.createObject(lanes[i].getNodeId()); 
		}
		return macroLanes;
	}
	
	@Override
	public void resizeLanes(IResizeLanesCommandData cmdData) {
		// The tab synchronizes its presentations after the base resize has run, so the
		// synchronization sees the new lane sizes.
		super.resizeLanes(cmdData);
		m_tabItem.synchronizePresentations();
	}

	private ALane[] getALanes(ILane[] lanes) {
		ALane[] aLanes = new ALane[lanes.length];
		// Keeps index positions; each element must be an ALaneImpl, or the cast throws
		// ClassCastException.
		for (int i = 0; i < aLanes.length; i++) {
			aLanes[i] = ((ALaneImpl) lanes[i]).getALane();
		}
		return aLanes;
	}

	@Override
	public void deletePresentations(Presentation[] presentations) {
		// Deletion uses an explicit DELETE_PRESENTATIONS command instead of the base method, so
		// the command's undo data can be read afterwards to find the affected node ids. The
		// designer component may first refuse, based on the occurrences behind the presentations.
		if (! m_tabItem.getADesignerComponent().canDelete(APresentationFactory.presentationsToOccs(presentations)))
			return;

		final DeleteCommandCreateData cmdData = new DeleteCommandCreateData(presentations);
		final ICommandController commandController = getCommandController();

		DeleteCommand cmd = (DeleteCommand) commandController.createCommand(StandardCommandKind.DELETE_PRESENTATIONS
				, cmdData);
		commandController.executeCommand(cmd);

		// Reads the executed command's undo data as an array of controller undo records; this cast
		// depends on that runtime type.
		DeletePresentationControllerUndoData[] userData = (DeletePresentationControllerUndoData[]) cmd
				.getUndoData().getUndoData();

		AModel sourceModel = m_tabItem.getModel();
		// The model is told about the changed occurrences right after execution and before the
		// event is sent.
		sourceModel.occsChanged();

		INodeId[] nodeIds = getNodeIDs(userData);
		// The event is sent without a veto because the command has already run; it carries the
		// node ids found in the undo data.
		sourceModel.getDesignerComponent().sendEvent(3026, nodeIds);
	}

	/**
	 * Collects the node ids stored in the undo data of the deleted presentations.
	 */
	private INodeId[] getNodeIDs(DeletePresentationControllerUndoData[] userData) {
		// A set, so a node id found in several undo records is reported once; the result's order
		// follows the hash set, not the input.
		Set<INodeId> nodeIds = new HashSet<INodeId>();
		for (int i = 0; i < userData.length; i++) {
			IHandlerUndoData handlerUndoData = userData[i].getUndoDataAfter();
			// Records without after-state undo data, or whose payload is not a node id, are
			// skipped, so the result can be empty.
			if (null != handlerUndoData) {
				Object objNodeId = handlerUndoData.getUndoData();
				if (objNodeId instanceof INodeId)
					nodeIds.add((INodeId) objNodeId);
			}
		}
		return nodeIds.toArray(new INodeId[nodeIds.size()]);
	}

	@Override
	public NodePresentation placeNode(INodePresentationCreateData data) {
		// With automatic parent detection the base implementation handles the whole placement;
		// otherwise placement, embedding, lane-cell placement and neighbour resizing share one
		// multiple command.
		if (automaticDetectParentChange())
			return super.placeNode(data);

		final ICommandController commandController = getCommandController();
		commandController.beginMultipleCommand();
		NodePresentation nodePresentation = null;
		try {
			final PlaceNodeCommand placeNodeCommand = (PlaceNodeCommand) commandController
					                                  .createCommand(StandardCommandKind.PLACE_NODE, (PlaceNodeCommandCreateData) data);
			commandController.executeCommand(placeNodeCommand);
			nodePresentation = placeNodeCommand.getNewPresentation();

			// A null presentation skips every follow-up step, and finally then cancels the
			// multiple command.
			if (null != nodePresentation) {
				setInitialSize(data, nodePresentation);

				ObjectsInObjectsHelper helper = new ObjectsInObjectsHelper(m_tabItem.getModel(),
						m_tabItem.getDocument());
				NodePresentation[] nodes = new NodePresentation[] { nodePresentation };
				ObjectsInObjectsHelper.EmbeddingOperationType cause = ObjectsInObjectsHelper.EmbeddingOperationType.convert(data.getCause());
				// before and after bracket the lane and neighbour steps, and willBeEmbedded is
				// asked between them, after before has seen the new node.
				helper.before(nodes, cause, false);
				// Lane-cell placement is skipped for a node that will be embedded in another node
				// and for documents without lanes.
				if (!helper.willBeEmbedded(nodePresentation) && LaneHelper.areLanesAvailable(getDesignerDocument())) {
					boolean useGrid = GridLayerHelper.useGrid(data.getEvent());
					// When the node was put into a lane cell, listeners get a change from no cell
					// (null) to the first cell found at the node's location.
					if (placeNodeInLaneCell(nodePresentation, data.getLaneCell(), useGrid)) {
						fireLaneCellChanged(nodePresentation, null, LaneCellHelper.getLaneCells(nodePresentation,
								LaneCellHitTest.LOCATION)[0]);
					}
				}

				performPostPlacementResizeOnNeighbours(data, nodePresentation);
				helper.after();
			}
		} catch (Exception e) { //NOPMD
			nodePresentation = null;
			ADebug.println("Exception w\u00e4hrend Ausf\u00fchren von placeNode !");
			ADebug.printStackTrace(e);
		} finally {
			if (null == nodePresentation) {
				commandController.cancelMultipleCommand();
			} else {
				// Synchronizing and starting direct edit run while the multiple command is still
				// open; it is finished only after them.
				m_tabItem.synchronizePresentations();
				startDirectEditOnNewPresentation(nodePresentation, data.getEvent());
				commandController.finishMultipleCommand();
			}
		}
		return nodePresentation;
	}

	private void performPostPlacementResizeOnNeighbours(INodePresentationCreateData data, NodePresentation nodePresentation) {
		// Only BPMN models produce bounds for neighbouring nodes; null or an empty array means
		// nothing to do.
		final BoundingRectParameter[] boundingRectParameter = getPostPlacementResizeOnNeighbours(data, nodePresentation, getModel());
		if(null != boundingRectParameter && boundingRectParameter.length > 0){
			// Objects-in-objects mode is switched off while the neighbour bounds are applied, and
			// the returned earlier mode is set back afterwards. setBounds here is this class's
			// override, so these changes also pass the lane checks and the veto event and open
			// their own multiple command while the placement's one is open.
			final boolean tempObjInObj = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
			setBounds(boundingRectParameter);
			ContainerHelper.setObjectsInObjectsModeEnabled(tempObjInObj, this);
		}
	}
	
	private static BoundingRectParameter[] getPostPlacementResizeOnNeighbours(INodePresentationCreateData data, NodePresentation nodePresentation, AModel aModel) {
		// Any model that is not BPMN returns null, which the caller treats like an empty array.
		if (ABPMNHelper.isBPMNModel(aModel)) {
			return ABPMNClientHelper.getPostPlacementResizeOperations(data, nodePresentation);
		} else {
			return null;
		}
	}
	
	@Override
	public void setBounds(IBoundingRectParameter[] boundingRects) {
		// Null or empty input does nothing, not even the veto event.
		if ((null == boundingRects) || (0 == boundingRects.length)) {
			return;
		}
		
		// Only object occurrences moving into another lane cell are checked against cell limits
		// and later get their invisible connections rebuilt.
		final IBoundingRectParameter[] objOccsWannabeInOtherLanecell = getObjOccsLeavingTheirLaneCell(boundingRects);

		for (IBoundingRectParameter boundingRect : objOccsWannabeInOtherLanecell) {

			final Rectangle wannbeRect = boundingRect.getBoundingRect();
			// Counts all leaving occurrences aiming at the same cell, so the limit covers
			// everything arriving together. Example: three occurrences dragged into one cell give
			// 3 for each of them.
			final int laneCellOccs = countOccsInSameLaneCell(boundingRect, objOccsWannabeInOtherLanecell);
			final Point wannaBeLocation = new Point(wannbeRect.x, wannbeRect.y);

			// A failed limit for any one occurrence stops the whole batch before the veto event
			// and before any change.
			if (!ALaneHelper.checkMaxObjOccsAllowed(m_tabItem, wannaBeLocation, laneCellOccs)) {
				return;
			}
			
			// Only object occurrences get the invisible-connection check; other occurrence kinds
			// skip it.
			final AHasUnion occ = APresentationFactory.presentationToOcc(boundingRect.getNodePresentation());
			if (occ instanceof AObjOcc) {
				final AObjOcc objOcc = (AObjOcc)occ;
				if (!ALaneHelper.checkInvisibleCxnsAllowed(m_tabItem, wannaBeLocation, objOcc.getSymbolNum(), objOcc.getTypeNum())) {
					return;
				}
			}
		}
		
		// The event carries every requested rectangle in input order, matching the order of the
		// node id array built by getOccIDs.
		AClientEventArguments eventArgs = new AClientEventArguments("bounds", getOccBounds(boundingRects));
		if (!m_tabItem.getModel().getDesignerComponent().sendVetoableEvent(3040, 
				  getOccIDs(boundingRects), eventArgs)) {		
			return;
		}

		final ICommandController commandController = getCommandController();
		commandController.beginMultipleCommand();
		boolean bNoError = true;
		boolean bConstraintError = false;
		try {
			// Attribute occurrences that move along with their owner are dropped first. The
			// behavior helper then splits the rest into the requested changes and the additional
			// changes the model adds.
			final ADesignerBehaviorHelper.BoundingRectPair boundingRectPair = ADesignerBehaviorHelper.addModelSpecificConstraints(removeAttrOccs(boundingRects), false);
			final BoundingRectParameter[] addChanges = boundingRectPair.additionalChanges;
			final BoundingRectParameter[] boundingRectParams = boundingRectPair.initialUserIntention;

			ObjectsInObjectsHelper helper = new ObjectsInObjectsHelper(m_tabItem.getModel(), m_tabItem.getDocument());
			// Additional changes are applied before the requested ones, each inside their own
			// embedding before and after calls.
			if ((null != addChanges) && (addChanges.length > 0)) {
				NodePresentation[] nodes = MoveResizeHelper.getBoundingRectParameterNodes(addChanges);
				helper.before(nodes, ObjectsInObjectsHelper.EmbeddingOperationType.MOVE_RESIZE, true);
				super.setBounds(addChanges);
				helper.after();
			}
			// Without automatic parent detection the requested changes are bracketed by the
			// embedding helper; with it, the base setBounds runs without that bracket.
			if (!automaticDetectParentChange()) {
				helper.before(MoveResizeHelper.getBoundingRectParameterNodes(boundingRectParams),
						ObjectsInObjectsHelper.EmbeddingOperationType.MOVE_RESIZE, true);
			}
			super.setBounds(boundingRectParams);
			if (!automaticDetectParentChange()) {
				helper.after();
			}
			
			// Occurrences that changed lane cell get their size adapted by the model after their
			// move.
			for (IBoundingRectParameter rect : objOccsWannabeInOtherLanecell) {
				final IDesignerArisPresentation occ = m_tabItem.presentationToOcc(rect.getNodePresentation(), true);
				if (occ instanceof IDesignerHasUnion) {
					final IDesignerHasUnion has_union = (IDesignerHasUnion) occ;
					m_tabItem.getModel().adaptObjOccSize(has_union);
				}
			}
			
			// Uses the full input, including the attribute occurrences removed above.
			final HashMap<AObjOcc, AObjDef> objOccs = getAttributeBasedOccs(boundingRects);			
			m_tabItem.getModel().getDesignerComponent().attributeControlledOccsChanged(objOccs);
			// A failed connection-restriction check on the requested changes marks a constraint
			// error, which makes finally cancel instead of finish the multiple command.
			bConstraintError = !ADesignerBehaviorHelper.checkConnectionsRestrictions(boundingRectParams, helper, getModel());
		} catch (Exception e) { //NOPMD
			bNoError = false;
			ADebug.println("Exception w\u00e4hrend Ausf\u00fchren von setBounds !");
			ADebug.printStackTrace(e);
		} finally {
			// Invisible connections are rebuilt only on success, while the multiple command is
			// still open, and only for occurrences that changed cell.
			if (bNoError && !bConstraintError) {
				adaptInvisibleCxns(objOccsWannabeInOtherLanecell);
				commandController.finishMultipleCommand();
			} else {
				commandController.cancelMultipleCommand();
			}
		}
	}

	private AModel getModel() {
		return m_tabItem.getModel();
	}

	/**
	 * remove all AttrOcc´s if the related ObjOcc will be resized too
	 */
	private BoundingRectParameter[] removeAttrOccs(IBoundingRectParameter[] boundingRects) {
		HashMap<AAttrOcc, BoundingRectParameter> attrOccs = new HashMap<AAttrOcc, BoundingRectParameter>();
		List<AArisObject> objects = new ArrayList<AArisObject>();
		// An attribute occurrence is dropped when its owning occurrence is in the batch, either as
		// a node or as an incoming or outgoing edge of a node in the batch. Example: moving an
		// object together with one of its attribute occurrences keeps only the object's parameter.
		for(IBoundingRectParameter rect : boundingRects){
			final AArisObject object = ABPMNClientHelper.getArisObject(rect.getNodePresentation());
			if(object instanceof AAttrOcc){
				attrOccs.put((AAttrOcc)object, (BoundingRectParameter)rect);
			}else{
				objects.add(ABPMNClientHelper.getArisObject(rect.getNodePresentation()));
				final NodePresentation nodePresentation = rect.getNodePresentation();
				final EdgePresentation[] incomingEdges = nodePresentation.getIncomingEdges();
				final EdgePresentation[] outgoingEdges = nodePresentation.getOutgoingEdges();
				for(EdgePresentation incomingEdge :incomingEdges){
					objects.add(ABPMNClientHelper.getArisObject(incomingEdge));
				}
				for(EdgePresentation outgoingEdge :outgoingEdges){
					objects.add(ABPMNClientHelper.getArisObject(outgoingEdge));
				}
			}
		}
		List<BoundingRectParameter> remove = new ArrayList<BoundingRectParameter>();
		for(AAttrOcc attr : attrOccs.keySet()){
			if(objects.contains(attr.getOcc())){
				remove.add(attrOccs.get(attr));
			}
		}
		List<BoundingRectParameter> result = new ArrayList<BoundingRectParameter>(boundingRects.length - remove.size());
		// The raw cast expects every input parameter to be a BoundingRectParameter; removeAll then
		// drops the parameters collected for attribute occurrences.
		result.addAll((List) ACollectionHelper.fromArray(boundingRects));
		result.removeAll(remove);
		return result.toArray(new BoundingRectParameter[result.size()]);
	}

	/**
	 * Counts the parameters whose target location lies in the same lane cell as the given parameter.
	 */
	private int countOccsInSameLaneCell(IBoundingRectParameter boundingRect, IBoundingRectParameter[] boundingRects) {

		int laneCellOccs = 0;
		final AHasUnion objOcc = APresentationFactory.presentationToOcc(boundingRect.getNodePresentation());
		final AModel model = objOcc.getModel();		

		// Returns 0 when the occurrence's model has no lanes or no lane cell lies at the target
		// point. Otherwise the count includes the given parameter whenever it is in the array,
		// which it is when called from setBounds.
		final ALaneCell sourceCell = findLaneCell(model, boundingRect);
		if (null != sourceCell && model.isLaneModel()) {
			for (IBoundingRectParameter rect : boundingRects) {
				if (model.isLaneModel() && sourceCell.equals(findLaneCell(model, rect))) {
					laneCellOccs++;
				}
			}
		}

		return laneCellOccs;
	}

	@Override
	public Presentation[] pastePresentations(IPastePresentationsData data) {
		final ICommandController commandController = getCommandController();
		commandController.beginMultipleCommand();
		Presentation[] presentations = null;
		try {
			// Objects-in-objects mode is turned on for the paste unless the transient property is
			// the string TRUE; finally always turns it off, whatever it was before.
			if (! "TRUE".equals(PropertyHelper.getTransientProperty("OBJECTS_IN_OBJECTS_MODE_INVALID"))) { //$NON-NLS-1$ //$NON-NLS-2$
				ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
			}
			presentations = super.pastePresentations(data);
			if (null != presentations) {
				final NodePresentation[] nodePresentations = PresentationHelper
						.getNodePresentations(presentations);
				// Only pasted nodes without a parent are given to the embedding helper, with the
				// pasted occurrences and the paste cause as context.
				NodePresentation[] orphans = (NodePresentation[]) EmbeddingHelper.getPresentationsWithoutParent(
						nodePresentations, PresentationKind.NODE);
				ObjectsInObjectsHelper helper = new ObjectsInObjectsHelper(m_tabItem.getModel(), m_tabItem
						.getDocument());
				helper.before(orphans, createPasteData(data), false);
				helper.after();
			}
		} catch (Exception e) { //NOPMD
			// Any exception makes the result null, so the caller receives null and the multiple
			// command is cancelled.
			presentations = null;
			ADebug.println("Exception w\u00e4hrend Ausf\u00fchren von pastePresentations !");
			ADebug.printStackTrace(e);
		} finally {
			ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
			if (null == presentations) {
				commandController.cancelMultipleCommand();
			} else {
				// Unlike placeNode, the tab is synchronized after the multiple command is
				// finished.
				commandController.finishMultipleCommand();
				m_tabItem.synchronizePresentations();
			}
		}
		return presentations;
	}

	private ObjectsInObjectsHelper.ObjInObjDataProvider createPasteData(IPastePresentationsData data) {
		final Collection<AHasUnion> occs = getOccs(data);
		final ObjectsInObjectsHelper.EmbeddingOperationType cause = ObjectsInObjectsHelper.EmbeddingOperationType.convert(data.getCause());
		return new ObjectsInObjectsHelper.ObjInObjDataProvider(occs, cause);
	}

	/**
	 * Collects the occurrences of the pasted objects.
	 */
	private Collection<AHasUnion> getOccs(IPastePresentationsData data) {
		// Paste objects of other types, or whose occurrence is not an AHasUnion, are skipped.
		Collection<AHasUnion> ocurrences = new ArrayList<AHasUnion>();
		for (final IPasteObject pasteObject : data.getPasteObjects()) {
			if (pasteObject instanceof APasteObject) {
				final IDesignerArisPresentation pastePresentation = ((APasteObject) pasteObject).getOcc();
				if (pastePresentation instanceof AHasUnion) {
					ocurrences.add((AHasUnion) pastePresentation);
				}
			}
		}
		return ocurrences;
	}

	private void adaptInvisibleCxns(IBoundingRectParameter[] boundingRectParams) {

		final AModel model = m_tabItem.getModel();
		// Non-lane models and empty input return before any deletion or synchronization.
		if (!model.isLaneModel() || boundingRectParams.length == 0)
			return;
		
		// The invisible connections are gathered once, before the loop, so connections deleted for
		// one occurrence are still in the collection for the next one.
		Collection<Presentation> invisibleCxns = getInvisibleCxns();

		ALaneCell sourceCell = null;
		for (IBoundingRectParameter boundingRectParam : boundingRectParams) {
			// The cast expects object occurrences; getObjOccsLeavingTheirLaneCell only returns
			// parameters of those.
			AObjOcc objOcc = (AObjOcc) APresentationFactory.presentationToOcc(boundingRectParam.getNodePresentation());
			deleteInvisibleCxns(objOcc, invisibleCxns);
			sourceCell = findLaneCell(model, boundingRectParam);
			// New invisible connections are created for the cell at the occurrence's target
			// top-left corner.
			ALaneHelper.createInvisibleCxns(m_tabItem, objOcc, sourceCell);
		}

		// Synchronizes once after all occurrences instead of once per occurrence.
		m_tabItem.synchronizePresentations();
	}

	/**
	 * @return Collection<Presentation>
	 */
	private Collection<Presentation> getInvisibleCxns() {
		Collection<Presentation> invisibleCxns = new ArrayList<Presentation>();
		for (Presentation ePresent : m_tabItem.getDocument().getPresentationController().getPresentations(true)) {
			AHasUnion union = APresentationFactory.presentationToOcc(ePresent);
			// Connections used for embedding are left out even when they are invisible.
			if (union.isCxnOcc() && !((ACxnOcc)union).isVisible() && !((ACxnOcc)union).getIsEmbedding()) {
				invisibleCxns.add(ePresent);
			}
		}
		return invisibleCxns;
	}

	/**
	 * Finds the lane cell at the upper left corner of the parameter's bounding rectangle.
	 */
	private ALaneCell findLaneCell(AModel model, IBoundingRectParameter boundingRectParam) {
		// Only the top-left corner is used, so a rectangle spanning two cells belongs to the cell
		// at that corner.
		final Rectangle rect = boundingRectParam.getBoundingRect();
		final Point wannaBeLocation = new Point(rect.x, rect.y);
		return model.findLaneCell(wannaBeLocation);
	}

	/**
	 * Deletes the invisible connections that start or end at the given occurrence.
	 */
	private void deleteInvisibleCxns(AObjOcc objOcc, Collection<Presentation> invisibleCxns) {
		Collection<Presentation> delCxns = new ArrayList<Presentation>();
		for (Presentation invisibleCxn : invisibleCxns) {
			ACxnOcc cxnOcc = (ACxnOcc)APresentationFactory.presentationToOcc(invisibleCxn);
			// Skips connections already deleted for an earlier occurrence in adaptInvisibleCxns,
			// since the collection is not refreshed between occurrences.
			if (cxnOcc.isDeleted()) {
				continue;
			}
			if ((cxnOcc.getSource()).equals(objOcc) || (cxnOcc.getTarget()).equals(objOcc)) {
				delCxns.add(invisibleCxn);
			}
		}
		if (!delCxns.isEmpty()) {
			// Calls this class's deletePresentations, so the deletion passes the canDelete check,
			// runs as its own command and sends the deletion event.
			deletePresentations(delCxns.toArray(new Presentation[delCxns.size()]));
		}
	}

	/**
	 * One node id per parameter in input order, matching the rectangles from getOccBounds.
	 */
	private INodeId[] getOccIDs(IBoundingRectParameter[] boundingRectParams) {
		INodeId[] nodeIds = new INodeId[boundingRectParams.length];
		for (int i = 0; i < boundingRectParams.length; i++) {
			final AHasUnion hasUnion = APresentationFactory.presentationToOcc(boundingRectParams[i]
					.getNodePresentation());
			nodeIds[i] = hasUnion.getNodeId();
		}
		return nodeIds;
	}
	
	private Rectangle[] getOccBounds(IBoundingRectParameter[] boundingRectParams) {
		Rectangle[] rects = new Rectangle [boundingRectParams.length];
		for (int i = 0; i < boundingRectParams.length; i++) {
			rects[i] = boundingRectParams[i].getBoundingRect();
		}
		return rects;
	}

	/**
	 * Returns the parameters of object occurrences whose new location lies in another lane cell.
	 */
	private IBoundingRectParameter[] getObjOccsLeavingTheirLaneCell(IBoundingRectParameter[] boundingRects) {
		final ArrayList<IBoundingRectParameter> objOccsWannbeInOtherLanecell = new ArrayList<IBoundingRectParameter>();
		for (IBoundingRectParameter boundingRect : boundingRects) {
			final NodePresentation nodePresentation = boundingRect.getNodePresentation();
			// Presentations without a model occurrence are skipped; the cast requires the native
			// data handler to be an ANativeDataHandler.
			if (((ANativeDataHandler) nodePresentation.getNativeDataHandler()).getHasUnion() != null) {				
				AHasUnion occ = APresentationFactory.presentationToOcc(nodePresentation);
				// Only parameters that ask for a lane-cell check and stand for an object
				// occurrence qualify.
				if (boundingRect.checkLaneCellChange() && occ.isObjOcc()) {
					final AObjOcc objOcc = (AObjOcc) occ;
					final AModel model = objOcc.getModel();
					final Rectangle wannaBeBounds = boundingRect.getBoundingRect();
					
					// Compares the occurrence's current cell with the cell at the target top-left
					// corner; in a lane model the current cell is expected to exist.
					if (model.isLaneModel() && !model.findLaneCell(objOcc).equals(model.findLaneCell(new Point(wannaBeBounds.x, wannaBeBounds.y)))) {
						objOccsWannbeInOtherLanecell.add(boundingRect);
					}
				}
			}
		}
		return objOccsWannbeInOtherLanecell.toArray(new IBoundingRectParameter[objOccsWannbeInOtherLanecell.size()]);
	}

	/**
	 * Maps the object occurrences whose bounds can depend on attributes to their definitions.
	 */
	private HashMap<AObjOcc, AObjDef> getAttributeBasedOccs(IBoundingRectParameter[] boundingRects) {
		HashMap<AObjOcc, AObjDef> objOccs = new HashMap<AObjOcc, AObjDef>();
		for (IBoundingRectParameter rect : boundingRects) {
			final IDesignerArisPresentation presentation = APresentationFactory.presentationToOcc(rect
					.getNodePresentation(), true);

			if (presentation instanceof AObjOcc) {
				final AObjOcc objOcc = (AObjOcc)presentation;
				// Only object occurrences whose bounds can depend on attributes are collected,
				// each mapped to its definition for the designer component's notification.
				if (AAttributeBasedModelingHelper.canObjectBoundsBeAttributeDependant(objOcc)) {
					objOccs.put(objOcc, objOcc.getObjDef());
				}
			}

		}

		return objOccs;
	}

	/**
	 * @return true if automatic parent change is active
	 */
	private boolean automaticDetectParentChange() {
		return getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
	}
	
	@Override
	protected void startDirectEditOnNewPresentation(Presentation presentation, DesignerMouseEvent event) {
		super.startDirectEditOnNewPresentation(presentation, event);
		
		// reset the implicit edges dialog flag
		if (event != null && 
			(presentation == null || !presentation.getDirectEditHandler().wantNameAfterCreation())) {
			// Runs only when a mouse event exists and no name entry follows creation, because
			// there is no presentation or its direct edit handler declines; the flag is cleared
			// only if it is currently set.
			if (ObjectsInObjectsHelper.isPropertyImplicitEdgesDialogShownSet())
				ObjectsInObjectsHelper.setPropertyImplicitEdgesDialogShown(null);
		}
	}
}
