package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandAdd;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandMove;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandReconnectEndConnectors;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandReconnectStartConnectors;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRemove;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandSpecialLayout;
import com.quadetro.aris.client.components.structureeditor.commands.ASECompositeCommand;
import com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter;
import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 *This class controls the behaviour of the control tree for the flow type
 */
public class ASEFlowTable extends ASEAbstractControlTable{
	public ASEFlowTable(ITreeTableModel dynamicTTreeTableModel, ISECommandInterpreter interpreter,
	                    IResourceBundle resourceBundle, ISEControlTableAdapter controlTableAdapter,
	                    ISESpellCheckerController spellCheckerAdapter) {
		super(dynamicTTreeTableModel, resourceBundle, controlTableAdapter, interpreter, spellCheckerAdapter,
		      ASETreeTableMetaInfoType.FLOW);
	}
	/**
	 * Insert a node in single flow. New objects will be inserted after the selected object
	 */
	@Override
	public void insertNode() {
		// The caret position must be read before stopCellEditing, because stopping the editor
		// removes the editor component.
		if (isInsertPossible()) {
			//check if the curser is on the first position
			boolean onFirstPos = getTableHelper().isCaretOnFirstPosition(getEditorComponent());
			//close the editing field
			getCellEditor().stopCellEditing();
			//selected row
			int selectedRow = getSelectedRow();
			//temp pointer for the new branch of the new object
			ASEStructureNode infoBranchNode = getTreeHelper().nodeForRow(selectedRow);
			//changed the branch for the new node, if the cursor is on the first position
			ASEStructureNode branchNode = infoBranchNode;
			// Inserting before the selected node makes its parent the branch. For a root that is
			// not in row 0, the node in the previous row becomes the branch instead.
			if(onFirstPos){
				branchNode = (ASEStructureNode)infoBranchNode.getParent();
				if(getTreeHelper().isSuperRoot(infoBranchNode.getParent()) && getSelectedRow() != 0){
					//for the case of root element with first child node, the previous node is the element supposed to be
					branchNode = getTreeHelper().nodeForRow(getSelectedRow() - 1);
				}
			}
			//now, if necassary, change the children
			ASEStructureNode childToMove = getChildToMove(branchNode, infoBranchNode, onFirstPos);

			//no node can be inserted
			if(getTreeHelper().isDummyNode(branchNode)
				|| getTreeHelper().isDummyNode(infoBranchNode)){
				return;
			}
			//get the branchNode-Meta information
			ISEObjectMetaInfo branchNodeMT = null;
			// The super root has no internal node, so its meta info stays null when the candidates
			// are looked up.
			if(!getTreeHelper().isSuperRoot(branchNode)){ //not for root elements
				branchNodeMT = branchNode.getInternalTreeNode().getMetaInfo();
			}

			//get all possible meta information (objects) for the node to insert
			ISEObjectMetaInfo[] infos =
				filterPossibleNodesToInsert(onFirstPos, branchNode, branchNodeMT);
			//there is only one object to insert, so it's possible to use the Meta information
			if(infos.length == 1){
				insertNodeInFlow(
				infos[0], branchNode, infoBranchNode, onFirstPos, childToMove);
			}else if(infos.length > 1){
				createDummyNode(branchNode, infos, infoBranchNode, onFirstPos, childToMove);
			}
		}
	}

	/**
	 * get the node need to be moved down
	 */
	private ASEStructureNode getChildToMove(
										ASEStructureNode branchNode,
										ASEStructureNode infoBranchNode,
										boolean onFirstPos){
		ASEStructureNode result = null;
		if(onFirstPos){ //the selected node become the child because of insertion on the first position
			result = infoBranchNode;
		}else{ //take the child position, if selected node has children
			if(branchNode.getChildCount() > 0){
				result = (ASEStructureNode)branchNode.getFirstChild();
			}
		}
		return result;
	}

	/*
	 * filter possible node for insertion
	 */
	private ISEObjectMetaInfo[] filterPossibleNodesToInsert(boolean onFirstPos,
													   ASEStructureNode branchNode,
													   ISEObjectMetaInfo branchNodeMT){
		//get all possible meta information (objects) for the node to insert
		ISEObjectMetaInfo[] result = new ISEObjectMetaInfo[0];
		// Candidates are the child types allowed below the branch type.
		ISEObjectMetaInfo[] infos = getMetaInfo().findChilds(branchNodeMT, 0, 0);

		ISEObjectMetaInfo[] filterdInfos = new ISEObjectMetaInfo[0];
		// When a node will follow the new one, only types that can connect to it are kept. That
		// follower is the selected row when inserting before it, otherwise the row below.
		if(branchNode.getChildCount() > 0 || onFirstPos){
			//get the node which is below the selected node or which is selected, if the cursor is on first pos
			ASEStructureNode curserOverNode =
				onFirstPos ? getTreeHelper().nodeForRow(getSelectedRow())
						: getTreeHelper().nodeForRow(getSelectedRow() + 1);
			//disable all object types which have no connection
			filterdInfos = filterConnectionsBelow(curserOverNode, infos);
		}
		//there are single connections, all other are disabled, then
		if(filterdInfos.length != 0){
			result = filterdInfos;
		}else{ //there are no single connections
			//if there are not possible object types with enabled connections, all are allowed because you can create a new
			//single element without any connections
			if(infos.length != 0){
				result = infos;
			}else{//allTypes possible, because it's not child element
				ISEObjectColumnMetaInfo cMeta =
					(ISEObjectColumnMetaInfo)getMetaInfo().getColumn(0);
				result = cMeta.getAllowedTypes();
			}
		}
		return result;
	}

	/*
	 * create dummy node if are more than one node for choosing to insert
	 */
	private void createDummyNode(ASEStructureNode branchNode,
								 ISEObjectMetaInfo[] infos,
								 ASEStructureNode infoBranchNode,
								 boolean onFirstPos,
								 ASEStructureNode childToMove){
		// The popup is prepared with the insertion context before the dummy row exists, so the
		// chosen type can be inserted later.
		getTableHelper().preparePopupForFlow(infos, branchNode, infoBranchNode, onFirstPos, childToMove);
		//in this case need to creat a dummy node, because there are more than one possible objects
		//here a dummy table node will be created in the flow tree, then the children of the dummy tree nodes are written
		//into the popup menu. After choosing of the popup menu the table and flow tree nodes will be removed
		DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode();
		//add the dummy node to the selected node as the child
		DefaultTreeModel dfTreeModel    = (DefaultTreeModel)m_tree.getModel();
		// insertNodeInto fires the model event the tree needs to show the new child.
		dfTreeModel.insertNodeInto(dummyNode,branchNode,0);


		//tree handling
		reinitRowModel(); //needed to register the new dummy node
		//selects the new dummy node and set to the tree column
		changeSelection(onFirstPos ? getSelectedRow() : getSelectedRow() + 1, 0, false, false);
		//editCellAt(..) makes an entry in the tree column. Entries don't matter, because the editor is overlayed by a combo box
		editCellAt(getSelectedRow(), getSelectedColumn());
		//show the popup on the position of the dummy node
		getTableHelper().getPopup().show(this,
		(int)getEditorComponent().getLocation().getX(),
		(int)getEditorComponent().getLocation().getY() + 20);
		getTableHelper().selectFirstMenuItem();
	}


	/**
	 * inserting the new node in one control table row
	 * @param infoNodeMetaInfo
	 * @param branchNode
	 * @param infoBranchNode
	 * @param onFirstPos
	 * @param childToMove
	 */
	public void insertNodeInFlow(ISEObjectMetaInfo infoNodeMetaInfo, ASEStructureNode branchNode,
	                             ASEStructureNode infoBranchNode, boolean onFirstPos, ASEStructureNode childToMove) {

		ISEObjectNode oNode = ASETreeNodeFactory.getObjectNode(infoNodeMetaInfo,
		getMetaInfo().getColumn(0),
		infoNodeMetaInfo.getDefaultName(),
		this.getControlTableAdapter().getModelLanguage());
		// All changes are collected in one composite command so the interpreter executes them
		// together.
		ASECompositeCommand cCommand = new ASECompositeCommand();
		//selected row
		int selectedRow = getSelectedRow();
		//the branch node represented as an object object
		ISEObjectNode branchNodeObject = branchNode.getInternalTreeNode();
		ISEColumnItemMetaInfo cim = null;
		if(branchNodeObject != null){
			cim = getMetaInfo().findItem(branchNodeObject.getMetaInfo(), 0,
							                   infoNodeMetaInfo, 0);
		}
		//connection between branchNodeObject and oNode

		if(cim != null){ //correct connection
			ISEConnectionMetaInfo cMT = cim.getCxnMetaInfo();
			boolean forwardConnection = cim.getCxnDirection().getBool();
			cCommand.addCommand(new ASECommandAdd(oNode, branchNodeObject,
			null, cMT, forwardConnection));
		}else{ //no connection between parent and the new node
			// Without an allowed connection, the new node becomes a root next to the branch's
			// root. For example, root index 2 gives index 2 when inserting before it and 3 after
			// it.
			int rootIndex = getRootIndexOfBranch(infoBranchNode);
			int indexToAdd = onFirstPos ? rootIndex : rootIndex + 1;
			cCommand.addCommand(new ASECommandAdd(oNode, null, indexToAdd,
			null, false));
		}

		if(onFirstPos){
			// A branch without a user object at row 0 means inserting before the very first node,
			// so the new node takes over the start connectors and layout from it.
			if(branchNode.getUserObject() == null && selectedRow == 0){
				//initialize connector from first to last node
				//init command for start connector connection
				cCommand.addCommand(new ASECommandReconnectStartConnectors((ISEObjectNode)childToMove.getUserObject(),
				oNode));
				//init command for special layout
				cCommand.addCommand(new ASECommandSpecialLayout((ISEObjectNode)childToMove.getUserObject(),
				oNode, false));
			}
		}else{ //adjust the last connection to the new last node
			// Appending after the last row moves the end connectors to the new node.
			if(selectedRow == getRowCount() - 1){
				ISEObjectNode rootObj = (ISEObjectNode)branchNode.getUserObject();
				//init command for end connector connection
				cCommand.addCommand(new ASECommandReconnectEndConnectors(rootObj, oNode));
			}
		}

		//the child to move becomes a child of the new object
		if(childToMove != null){
			moveChildToNewParent(infoBranchNode, oNode, childToMove, onFirstPos, cCommand);
		}

		// when selected node is not the last one, reconnect it to the new node
		if(!onFirstPos){
			// selectedRow still refers to the rows before the insertion, so the row below is the
			// old follower.
			reconnectFlowDown(oNode, selectedRow, cCommand);
		}

		finishInsertingNode(oNode, cCommand);
	}

	/**
	 * move the existing child node to the new parent
	 * @param infoBranchNode
	 * @param oNode
	 * @param childToMove
	 * @param onFirstPos
	 * @param cCommand
	 */
	protected void moveChildToNewParent(ASEStructureNode infoBranchNode, ISEObjectNode oNode, ASEStructureNode childToMove, boolean onFirstPos, ASECompositeCommand cCommand) {
		//the connection between new oNode and the child
		ISEColumnItemMetaInfo cicObjectChild =
			getMetaInfo().findItem(oNode.getMetaInfo(),0, childToMove.getInternalTreeNode().getMetaInfo(), 0);
		// The child is placed at index 0 under the new node if the meta configuration allows the
		// connection. Otherwise it becomes a root beside the branch, using the same index rule as
		// the new node.
		if(cicObjectChild != null){ //correct connection
			cCommand.addCommand(new ASECommandMove((ISEObjectNode)childToMove.getUserObject(),
			oNode, 0, cicObjectChild.getCxnMetaInfo(), cicObjectChild.getCxnDirection().getBool()));
		}else{ //not connection between node and parent possible, so the node will move to super root
			int rootIndex = getRootIndexOfBranch(infoBranchNode);
			int indexToAdd = onFirstPos ? rootIndex : rootIndex + 1;
			cCommand.addCommand(new ASECommandMove((ISEObjectNode)childToMove.getUserObject(),
			null, indexToAdd, null, false));
		}
	}

	/**
	 * reconnect selected element to the next
	 * @param oNode
	 * @param selectedRow
	 * @param cCommand
	 */
	private void reconnectFlowDown(ISEObjectNode oNode, int selectedRow, ASECompositeCommand cCommand) {
		if(selectedRow < getRowCount() - 1){
			ASEStructureNode nodeBelow = getTreeHelper().nodeForRow(selectedRow  + 1);
			//selected node is child, no reconnecting to next node need to be done
			if(nodeBelow.getParent() == getTreeHelper().getSuperRoot()){
				ISEObjectNode childObject = nodeBelow.getInternalTreeNode();
				ISEColumnItemMetaInfo cicChildAndObject =
					getMetaInfo().findItem(oNode.getMetaInfo(),0, childObject.getMetaInfo(), 0);
				if(cicChildAndObject != null){ //the new node has a correct connection to the next object
					cCommand.addCommand(new ASECommandMove(nodeBelow.getInternalTreeNode(), oNode,
					null, cicChildAndObject.getCxnMetaInfo(),
					cicChildAndObject.getCxnDirection().getBool()));
				}
			}
		}
	}

	/**
	 * filter the node which are allowed to insert, if there are unconnected nodes
	 * @param curserOverNode
	 * @param infos
	 * @return result
	 */
	private ISEObjectMetaInfo[] filterConnectionsBelow(ASEStructureNode curserOverNode,
	ISEObjectMetaInfo[] infos) {
		ArrayList<ISEObjectMetaInfo> result = new ArrayList<ISEObjectMetaInfo>();
		// A type is kept when its allowed children include the follower's type; the input order is
		// preserved. The follower must have an internal tree node.
		for(ISEObjectMetaInfo info : infos){
			boolean canCreateConnection = false;
			ISEObjectMetaInfo[] cicHolderWithHisChildren =
				getMetaInfo().findChilds(info, 0, 0);
			for(ISEObjectMetaInfo childOfInfo : cicHolderWithHisChildren){
				if(childOfInfo.equals(curserOverNode.getInternalTreeNode().getMetaInfo())){
					canCreateConnection = true;
				}
			}
			if(canCreateConnection){
				result.add(info);
			}
		}

		return result.toArray(new ISEObjectMetaInfo[result.size()]);
	}

	/**
	 * remove the node, but not the satellites
	 */
	@Override
	public void removeNode() {
		if (isRemovePossible()) {
			//selected row
			int selectedRow = getSelectedRow();
			//stop the editing field
			removeEditor();
			//selected node
			ASEStructureNode removedBranch = getTreeHelper().nodeForRow(selectedRow);
			//get the node above
			ASEStructureNode nodeAboveRemovedNode = null;
			// The node above is captured before removal; on row 0 it stays null and the children
			// are not re-attached.
			if(selectedRow > 0){
				nodeAboveRemovedNode = getTreeHelper().nodeForRow(selectedRow - 1);
			}

			//remove all satellites from removed node
			ASECompositeCommand cCommand = getCmdToRemoveSatellites((ISEObjectNode)removedBranch.getUserObject());
			//Removing Node-Command needed to be added after the satellite removing commands
			//to interpret the command easier
			ISEObjectNode objectToRemove = (ISEObjectNode)removedBranch.getUserObject();
			ASECommandRemove cCommandRemove = new ASECommandRemove(objectToRemove);
			//is the removed node possible to be the parent node?
			if(selectedRow < getRowCount() - 1){
				// If the next row is a child of the removed node, that child first becomes a root
				// and is then attached to the node above, when a connection is allowed.
				if(getTreeHelper().nodeForRow(selectedRow + 1).getParent() == removedBranch){
					//removedNode has children, so the new parent and roots need to be changed, too
					//removed branch became to be a root element
					addNodeToSuperRoot((DefaultMutableTreeNode)removedBranch.getFirstChild(), cCommand);
					addNodeToNewParent(
					(DefaultMutableTreeNode)removedBranch.getFirstChild(), nodeAboveRemovedNode, cCommand);
				}
			}
			reconnectEndingConnections(selectedRow, removedBranch, cCommand);
			// The remove command is passed separately so it runs after the satellite removals.
			executeRemovingAndRefresh(selectedRow, cCommandRemove, cCommand);
		}
	}
	/**
	 * @param cCommand
	 * @param selectedRow
	 * @param removedBranch
	 */
	private void reconnectEndingConnections(int selectedRow, ASEStructureNode removedBranch,
	ASECompositeCommand cCommand) {
		// Removing the first row hands the start connectors to the row below, and removing the
		// last row hands the end connectors to the row above. With a single row nothing is
		// reconnected.
		if(selectedRow == 0){
			// if there is any next node the next node become new start connection
			if(selectedRow + 1 < getRowCount()){
				ASEStructureNode nodeBelow = getTreeHelper().nodeForRow(selectedRow + 1);
				if(nodeBelow != null && removedBranch != null){
					//init command for start connector connection
					cCommand.addCommand(new ASECommandReconnectStartConnectors((ISEObjectNode)removedBranch.getUserObject(),
					(ISEObjectNode)nodeBelow.getUserObject()));
					//init command for special layout
					cCommand.addCommand(new ASECommandSpecialLayout((ISEObjectNode)removedBranch.getUserObject(),
					(ISEObjectNode)nodeBelow.getUserObject(), true));
				}
			}
		}else if (selectedRow == getRowCount() - 1){ //last node
			if(selectedRow > 0){
				ASEStructureNode nodeAboveRemovedNode = getTreeHelper().nodeForRow(selectedRow - 1);
				if(nodeAboveRemovedNode != null && removedBranch != null){
					//init command for end connector connection
					cCommand.addCommand(new ASECommandReconnectEndConnectors((ISEObjectNode)removedBranch.getUserObject(),
					(ISEObjectNode)nodeAboveRemovedNode.getUserObject()));
				}
			}
		}
	}

	/**
	 * function not implemented, because of only operation on root element
	 */
	@Override
	public void increaseIntend() {
		//do nothing
	}

	/**
	 * function not implemented
	 */
	@Override
	public void decreaseIntend() {
		//do nothing
	}

	/**
	 * Implementatation to move a node up.
	 */
	private void moveUp(DefaultMutableTreeNode movedBranchDMutTreeNode) {
		ASEStructureNode movedNodeASX      = (ASEStructureNode)movedBranchDMutTreeNode;
		int         temporarySelectedRow = getTreeHelper().rowForNode(movedNodeASX);
		// The node swaps places with the row above. With rows 0 to 4 and row 2 moved, the chain
		// becomes 0, 2, 1, 3.
		if (temporarySelectedRow > 0) {
			//get nodes around due to row
			//which leads to this row
			ASEStructureNode nodeBelow =
				temporarySelectedRow + 1 < getRowCount() ? getTreeHelper().nodeForRow(temporarySelectedRow + 1) : null;
			DefaultMutableTreeNode toMoveRowNode          = movedBranchDMutTreeNode;
			DefaultMutableTreeNode rowAboveToMoveRowNode =
				getTreeHelper().nodeForRow(temporarySelectedRow - 1);
			//the new parent will the row above the one what row the new:
			// -> "temporarySelectedRow - 2" become the new parent
			ASEStructureNode newParentNode =
				temporarySelectedRow > 1 ? getTreeHelper().nodeForRow(temporarySelectedRow -
						2) : getTreeHelper().getSuperRoot();
			ASECompositeCommand compositeToInterpret = new ASECompositeCommand();
			//if selected row is first or last row, theoretically we need to change
			// both ends of the graphic representation
			//(start and end connector from first to last node)
			if (temporarySelectedRow == 1 || temporarySelectedRow == getRowCount() - 1) {
				//REconnect start connectors
				ASEStructureNode movedNode = getTreeHelper().nodeForRow(temporarySelectedRow - 1);
				if (temporarySelectedRow == 1) {
				//init command for start connector connection
				compositeToInterpret.addCommand(new ASECommandReconnectStartConnectors((ISEObjectNode)movedNode.getUserObject(),
				(ISEObjectNode)movedBranchDMutTreeNode.getUserObject()));
				//init command for special layout
				compositeToInterpret.addCommand(new ASECommandSpecialLayout((ISEObjectNode)movedNode.getUserObject(),
				(ISEObjectNode)movedBranchDMutTreeNode.getUserObject(), true));
				}
				if (temporarySelectedRow == getRowCount() - 1) {
					//REconnect end connectors
					movedNode =
							getTreeHelper().nodeForRow(temporarySelectedRow - 1);
					//init command for end connector connection
					compositeToInterpret.addCommand(new ASECommandReconnectEndConnectors((ISEObjectNode)movedBranchDMutTreeNode.getUserObject(),
					(ISEObjectNode)movedNode.getUserObject()));
				}
			}
			// All three affected nodes are first detached to the super root and then re-linked, so
			// no intermediate parent chain is left inconsistent.
			addNodeToSuperRoot(rowAboveToMoveRowNode, compositeToInterpret);
			// If the row above is a root, the moved node takes its root index so it lands in front
			// of it; otherwise it goes right after that branch's root.
			addNodeToSuperRoot(toMoveRowNode, compositeToInterpret,
			getTreeHelper().isSuperRoot(rowAboveToMoveRowNode.getParent()) ? getRootIndexOfBranch(rowAboveToMoveRowNode) :
			getRootIndexOfBranch(rowAboveToMoveRowNode) + 1);
			addNodeToSuperRoot(nodeBelow, compositeToInterpret);
			if (!getTreeHelper().isSuperRoot(newParentNode)) {
				addNodeToNewParent(toMoveRowNode, newParentNode, compositeToInterpret);
			}
			if (!getTreeHelper().isSuperRoot(rowAboveToMoveRowNode)) {
				//the new parent of the nodeBelow become the nodeAbove
				addNodeToNewParent(nodeBelow, rowAboveToMoveRowNode, compositeToInterpret);
			}
			if (!getTreeHelper().isSuperRoot(toMoveRowNode)) {
				addNodeToNewParent(rowAboveToMoveRowNode, toMoveRowNode, compositeToInterpret);
			}
			// Nothing changes in the model until the whole composite has been built.
			m_interpreter.executeCommand(compositeToInterpret);
		}
	}

	/**
	 * add node to the superROOT
	 * @param node
	 * @param compositeToInterpret
	 * @param index
	 */
	private void addNodeToSuperRoot(DefaultMutableTreeNode node, ASECompositeCommand compositeToInterpret,
	Integer index) {
		if (node != null) {
			compositeToInterpret.addCommand(new ASECommandMove((ISEObjectNode) node.getUserObject(),
					null, index, null, false));
		}
	}
	/**
	 * add node to the superROOT.
	 * @param node
	 * @param compositeToInterpret
	 */
	private void addNodeToSuperRoot(DefaultMutableTreeNode node,
			ASECompositeCommand compositeToInterpret) {
		//set the new parent for the node below of the nodeAbove
		if (node != null && !getTreeHelper().isSuperRoot(node.getParent())) {
			// Only nodes that are not already roots are moved. With a single root, the index is
			// null instead of a position after the node's own root branch.
			addNodeToSuperRoot(node, compositeToInterpret,
			getTreeHelper().getSuperRoot().getChildCount() > 1 ? getRootIndexOfBranch(node) + 1 : null);
		}
	}

	/**
	 * add the node to the new parent
	 * @param node
	 * @param rowNodeAbove
	 * @param interpreter
	 */
	private void addNodeToNewParent(DefaultMutableTreeNode node,
	DefaultMutableTreeNode rowNodeAbove, ASECompositeCommand interpreter){
		// When the node above is a dummy or the super root, or no connection type exists, no
		// command is added and the node stays where earlier commands put it.
		if(node != null  && rowNodeAbove != null){
			ISEObjectMetaInfo cHolderOfNodeAbove = rowNodeAbove.getUserObject() == null
							? null :((ASEStructureNode)rowNodeAbove).getInternalTreeNode().getMetaInfo();
			ISEColumnItemMetaInfo cicOfNodeBelow = null;

			if(cHolderOfNodeAbove != null){
				cicOfNodeBelow =
					getMetaInfo().findItem(cHolderOfNodeAbove, 0,
														 ((ASEStructureNode)node).getInternalTreeNode().getMetaInfo(), 0);
			}
			if(cicOfNodeBelow != null){
				interpreter.addCommand(new ASECommandMove((ISEObjectNode)node.getUserObject(),
								((ISEObjectNode)rowNodeAbove.getUserObject()), null,
								 cicOfNodeBelow.getCxnMetaInfo(), cicOfNodeBelow.getCxnDirection().getBool()));
			}
		}
	}

	/**
	 * Moves the chosen node up for one row. for the chained list.
	 */
	@Override
	public void moveUp() {
		if (isMoveUpPossible()) {
			//close the editing field
			getCellEditor().stopCellEditing();
			//movedBranch
			ASEStructureNode movedBranch = getTreeHelper().nodeForRow(getSelectedRow());
			moveUp(movedBranch);

			// After syncTree the old nodes are replaced, so the moved node is found again through
			// its internal tree node.
			getTreeHelper().syncTree();
			ASEStructureNode movedNode = getTreeHelper().findNodeInTree(movedBranch.getInternalTreeNode());
			startNodeDirectEditing(getTreeHelper().rowForNode(movedNode));
		}
	}

	/**
	 * Moves the chosen node down for one row.  for the chained list.
	 */
	@Override
	public void moveDown() {
		if (isMoveDownPossible()) {
			//close the editing field
			getCellEditor().stopCellEditing();
			//movedBranch
			ASEStructureNode movedBranch = getTreeHelper().nodeForRow(getSelectedRow());
			// Moving down is done by moving the next row up, which gives the same swap. The
			// editing then follows the selected node.
			moveUp(getTreeHelper().nodeForRow(getSelectedRow()  + 1));

			getTreeHelper().syncTree();
			ASEStructureNode movedNode = getTreeHelper().findNodeInTree(movedBranch.getInternalTreeNode());
			startNodeDirectEditing(getTreeHelper().rowForNode(movedNode));
		}
	}

	/*
	 * conditions whether the table method needs to be executed
	 */
	@Override
	public boolean isInsertPossible() {
		return canStartOperationOnNodeOrSatellite();
	}

	@Override
	public boolean isIncreaseIntendPossible() {
		return false;
	}

	@Override
	public boolean isDecreaseIntendPossible() {
		return false;
	}

	@Override
	public boolean isMoveUpPossible() {
		// Row 0 cannot move up because there is no row above it.
		return canStartOperationOnNode() && getSelectedRow() >= 1 && getSelectedRow() < getRowCount();
	}

	@Override
	public boolean isMoveDownPossible() {
		// The last row cannot move down because there is no row below it.
		return canStartOperationOnNode() && getSelectedRow() >= 0 && getSelectedRow() < getRowCount() - 1;
	}
}
