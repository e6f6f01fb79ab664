/*
 * Decides whether nodes dragged onto a matrix header may be dropped and builds the drop menu
 * actions. canDrop reuses the clipboard handler's source and target checks. It then rejects moves
 * onto a selected cell of this component and internal moves that break the header hierarchy.
 * createDropActions picks actions by the kinds of the dragged nodes: open matrix models, create
 * occurrences from models, or copy and move occurrences. Each insertion action ends in createOccs,
 * which turns the drop location into a cell and passes it to an Inserter; only the move action
 * passes copy as false.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AOpenMatrixHandler;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;

class AMatrixDragAndDropBroker extends AMatrixFrameworkHandler
		implements IDragDropBroker {
	
	public AMatrixDragAndDropBroker(AMatrixModellerComponent component) {
		super(component);
	}

	@Override
	public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
			ADragDropOptions options) {
		if (!AMatrixClipboardHandler.isAllowedForPaste(sourceContext, targetContext))
			return false;
		
		// The drop target is cast to a header, and the drop location is mapped to a header index.
		// That index serves both the selected-cell test and the hierarchy check.
		AHeader header = (AHeader) options.getComponent();
		INodeId[] nodeIds = sourceContext.getSourceNodes();

		int startIndex = header.getHeaderIndex(options.getLocation());
		Collection headerCells = getHeaderCells(nodeIds);
		// Without dragged nodes there is nothing to drop.
		if (nodeIds == null || nodeIds.length == 0)
			return false;
		
		if (sourceIsMatrixComponent(sourceContext)){
			// A move within this component onto a selected cell is refused. For example, with cell
			// 4 selected, a move dropped at index 4 returns false.
			if (isTargetIndexSelected(startIndex, header.getSelectedCells()) && options.isMove()){
				return false;
			}
		}
		
		// Copies and drags from non-matrix sources pass; only a move from a matrix component must
		// keep the header hierarchy valid.
		return !isInternalDnD(sourceContext, options) || checkHierarchy(header, startIndex, headerCells);
	}

	@Override
	public IDropAction[] createDropActions(final ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
			final ADragDropOptions options) {
		try {
			final INodeId[] nodeIds = sourceContext.getSourceNodes();
			ArrayList<IDropAction> actions = new ArrayList<IDropAction>();
			
			// Example: a model dragged together with an object occurrence clears allModels, so
			// occurrence actions are offered instead of model actions.
			boolean allModels = true;
			boolean allMatrixModels = true;
			for (INodeId nodeId : nodeIds) {
				if (!isModel(nodeId))
					allModels = false;
				
				if (!AMatrixModellerComponent.isMatrixModel(nodeId))
					allMatrixModels = false;
			}
			
			// When all nodes are models, only an all-matrix-model set gets the open action; any
			// other set of models gets an enabled action that creates occurrences from them.
			if (allModels)
				if (allMatrixModels)
					actions.add(createOpenMatrixmodelAction(nodeIds));
				else
					actions.add(createCopyOccsOfModelAction(true));
			else{
				// The copy action is enabled for drags from elsewhere or when the gesture is a
				// copy. The move action is listed only for drags from this component and is
				// enabled unless the gesture is a copy.
				actions.add(createOccCopyAction(!(sourceIsMatrixComponent(sourceContext)) || options.isCopy()));				
				if (sourceIsMatrixComponent(sourceContext)){
					actions.add(createMoveOccAction(!options.isCopy()));
				}
			}
			
			return actions.toArray(new IDropAction[actions.size()]);
		} finally {
			// The finally block hides the drop marker even when building the actions throws.
			getMatrixComponent().getSelectedMatrixContainer().getMatrixPane().hideMarker();
		}
	}

	private IDropAction createOpenMatrixmodelAction(final INodeId[] nodeIds) {
		
		return new ADropAction(getResourceString("MAINWND.POPUP.DND.OPEN_MATRIX_MODEL.MNI"), true) {
				
			@Override
			public boolean drop(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions options) {
				// A failure while opening is printed and reported as an unsuccessful drop instead
				// of being passed on.
				try {
					new AOpenMatrixHandler(getMatrixComponent(), nodeIds, true).execute();
					return true;
				} catch (Exception e) {
					ADebug.printStackTrace(e);
				}

				return false;
			}
		};
	}
	
	private boolean isModel(INodeId nodeId){
		// Model shortcuts count as models here.
		return nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT;
	}

	private IDropAction createCopyOccsOfModelAction(boolean isEnabled) {
		return new ADropAction(getResourceString("MAINWND.POPUP.DND.CREATE_OCCS_FROM_MODEL.MNI"), isEnabled){

			@Override
			public boolean drop(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions options) {
				return createOccs(options, context, true);
			}
		};
	}
	
	private IDropAction createMoveOccAction(boolean isEnabled) {
		return new ADropAction(getResourceString("MAINWND.POPUP.DND.MOVE_OCC.MNI"), isEnabled){

			@Override
			public boolean drop(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions options) {
				return createOccs(options, context, false);
			}
		};
	}
	
	private ADropAction createOccCopyAction(boolean enabled) {
		return new ADropAction(getResourceString("MAINWND.POPUP.DND.OCC_COPY.MNI"), enabled){

			@Override
			public boolean drop(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions options) {
				return createOccs(options, context, true);
			}
		};
	}
	
	private boolean createOccs(ADragDropOptions options, ITransferSourceContext context, boolean copy){
		AHeader header = (AHeader) options.getComponent();
		// The header's scale converts the drop point into the target cell that is passed to the
		// Inserter.
		Point cell = header.scale(options.getLocation());

		Inserter inserter = new Inserter();
		boolean insertResult = inserter.insertNodes(cell, header, context, copy);
		return insertResult;
	}
	
	private boolean sourceIsMatrixComponent(ITransferSourceContext context){
		// Compares with this component's own id, whereas isInternalDnD goes through
		// isMatrixCompId.
		return context.getSourceCompId() == getMatrixComponent().getComponentId();
	}
	
	private boolean isInternalDnD(ITransferSourceContext context, ADragDropOptions options) {
		// An internal drag is a move whose source id isMatrixCompId accepts; a copy is never
		// internal.
		return isMatrixCompId(context.getSourceCompId()) && options.isMove();
	}
	
	private boolean isTargetIndexSelected(int targetIndex, Collection<AMatrixHeaderCell> selectedCells){
		// Compares the index of each selected header cell with the target index and stops at the
		// first match.
		for (AMatrixHeaderCell cell : selectedCells) {
			if (cell.getIndex() == targetIndex)
				return true;
		}
		return false;
	}
}
