/*
 * Represents one query entry with a fixed QUERY icon and a query-specific delete action ID. The
 * delete and rename operations delegate to the base handler. When the base reports failure, a
 * localized error dialog appears over the client container's parent frame and the failure is
 * returned instead of thrown. A successful rename also refreshes the parent node and navigates the
 * explorer back to it.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import javax.swing.Icon;

public class AQueryNodeHandler extends AConventionChildsNodeHandler {

	public AQueryNodeHandler(INodeId aNodeId, IInformation aInformation, IActionInput aActionInput) {
		super(aNodeId, aActionInput, aInformation);
	}

	public boolean isIconEnabled() {
		return true;
	}

	public Icon getIcon(boolean isExpanded) {
		return AIconType.QUERY.getIcon();
	}

	protected ANodeKind getNodeKind() {
		return ANodeKind.QUERY;
	}

	protected AActionID getDeleteActionID() {
		return AActionID.DELETE_QUERY_ACTION_ID;
	}

	public boolean canDelete() {
		return super.canDelete();
	}

	/**
	 * A false result from the base delete is not silent: the user sees the error dialog before
	 * false is returned to the caller.
	 */
	public boolean delete() {
		if (super.delete()) {
			return true;
		} else {
			String errorMsg = getString("MAINWND.POPUP.QUERY.DELETE.ErrorDeletingQuery.ERR"); //$NON-NLS-1$
			AMessageDialog.showErrorDialog(getClientContainer().getParentFrame(), errorMsg);
			return false;
		}
	}

	public INodeHandler.RenameReturnValue setName(String aName) {
		// Any result other than SUCCESS is reported to the caller as FAIL, together with the error
		// dialog. After a success, the parent node is marked changed before gotoNode runs, so the
		// navigation reaches a parent that has already been notified of the new name.
		if (INodeHandler.RenameReturnValue.SUCCESS == super.setName(aName)) {
			IClientComponent clientComponent = getActionInput().getClientComponent();
			AExplorerHelper.notifyNodesChanged(clientComponent, new INodeId[] { getParentNodeId() });
			clientComponent.getContainer().getCommandController().gotoNode(getParentNodeId(), true);
			return INodeHandler.RenameReturnValue.SUCCESS;
		} else {
			String errorMessage = getString("MAINWND.POPUP.QUERY.RENAME.ErrorRenamingQuery.ERR"); //$NON-NLS-1$
			AMessageDialog.showErrorDialog(getClientContainer().getParentFrame(), errorMessage);
			return INodeHandler.RenameReturnValue.FAIL;
		}
	}
}
