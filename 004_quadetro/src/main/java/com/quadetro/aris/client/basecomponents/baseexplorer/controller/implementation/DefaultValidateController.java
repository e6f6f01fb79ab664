/*
 * Accepts every validation and node-change call of IValidateController and does nothing for any of
 * them. Each body is empty: no state is kept, nothing is forwarded and no exception is thrown,
 * even for null arguments or empty arrays.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.IValidateChecker;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class DefaultValidateController implements IValidateController {

	@Override
	public void validateNodeAndChildren(IClientComponent comp) {
	}

	@Override
	public void notifyNodeInserted(IIdentifier node, IIdentifier parentNode, boolean bChildIsDragDropClone) {
	}

	@Override
	public void notifyNodeInserted(IIdentifier node, boolean bChildIsDragDropClone) {
	}

	@Override
	public void notifyNodeRemoved(IIdentifier[] nodes, boolean bForReal) {
	}

	@Override
	public void notifyDescendInHierarchy(IIdentifier parent) {
	}

	@Override
	public void notifyGoUpInHierarchy(IIdentifier parent) {
	}

	@Override
	public void notifyNodeChanged(IIdentifier node) {
	}

	@Override
	public void notifyNodesChanged(IIdentifier[] nodes) {
	}

	@Override
	public void invalidateNode(IIdentifier nodeid) {
	}

	@Override
	public void validate(IValidateChecker checker) {
	}

	/**
	 * Reached from AExplorerDocument.fireDocumentChanged when the control uses this controller; it
	 * returns at once, so a document change triggers no revalidation.
	 */
	@Override
	public void validateControl() {
	}

}
