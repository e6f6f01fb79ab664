package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Properties action of the script editor. The enabled state comes from the event passed to
 * getState, and that same cached event is reused when the action is invoked.
 */
public class APropertiesAction extends AScriptEditAction {

	/**
	 * Last event handed to getState, or null in the toolbar case. invoke and the dialog helper
	 * read this field instead of receiving an event.
	 */
	private IClientEvent m_lastEvent = null;
	private boolean      m_bContextMenuAction = false;

	/**
	 * Instances built with an operation keep the context-menu flag false, so invoke opens nothing
	 * for them.
	 */
	APropertiesAction(AOperation m_operation, IScriptActionHandler m_actionExecuter) {
		super(m_operation, m_actionExecuter);
	}

	/**
	 * Context-menu variant without an operation. Only this constructor makes invoke open the
	 * properties dialog.
	 */
	public APropertiesAction(IScriptActionHandler m_actionExecuter) {
		super(null, m_actionExecuter);
		m_bContextMenuAction = true;
	}

	@Override
	public void invoke(IScriptActionHandler m_actionExecuter) {
		// This relies on getState having run first. With no cached event, nothing opens.
		if ( m_lastEvent != null ) {
			// Enable only for single selection
			if ( m_lastEvent.getSelectedNodes().length == 1 ) {
				// Only relevant for context menu
				if ( m_bContextMenuAction ) {
					// Check whether common dialog is available
					if ( m_actionExecuter.getIContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_lastEvent) ) {
						// Get directory to be activated at top
						String	sFocusId		= m_actionExecuter.getBundle().getString("ID_GUIACTION_TYPE.PROPERTIES.MNI");
						// Start dialog
						m_actionExecuter.getIContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_lastEvent, sFocusId, null);
					}
				}
			}
		}
		return;
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Store event to use this later on invocation
		m_lastEvent = event;
		// Only relevant if the script editor is active
		if ( m_actionExecuter.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR) ) {
			// Take care of toolbar button
			if ( m_lastEvent == null ) {
				// Always enabled if a script panel is selected
				return m_actionExecuter.getSelectedScriptPanel() != null ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			} else if ( m_lastEvent.getSelectedNodes().length == 0 ) {
				return AGuiActionState.INACTIVE;
			} else {
				// Only the first selected node decides the state, and further nodes are not
				// checked. invoke, however, acts only on a single selection.
				ANodeKind kind = m_lastEvent.getSelectedNodes()[0].getKind();
				if ( kind == ANodeKind.REPORTDESIGNER_ITEM ) {
					// Check whether common dialog is available
					if ( m_actionExecuter.getIContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_lastEvent) ) {
						return AGuiActionState.ACTIVE;
					} else {
						return AGuiActionState.INACTIVE;
					}
				} else if ( kind == ANodeKind.REPORT ||
							kind == ANodeKind.CLIENT_SCRIPT ||
							kind == ANodeKind.TRANSFORMATION ||
							kind == ANodeKind.WEBPUBLISHER_SCRIPT ) {
					// These script kinds are enabled without asking whether the properties page is
					// available. invoke still checks that before opening.
					return AGuiActionState.ACTIVE;
				} else {
					return AGuiActionState.INACTIVE;
				}
			}
		} else {
			return AGuiActionState.INACTIVE;
		}
	}

	@Override
	public int[] getEventsForUpdate() {
		// A new array is built on every call, so a caller changing it affects no other caller.
		return new int[] { 3000, 6210 };
	}

	@Override
	public AGuiActionOperation getGuiActionOperation() {
		return AGuiActionOperation.SCRIPT_PROPERTIES;
	}

	/**
	 * Expects m_lastEvent to hold at least one selected node, because the first node's kind picks
	 * the branch. A component ID of 0 shows nothing.
	 */
	private void showSemCheckPropertyDialog(AScriptActionHandler asah, AScriptInfo ad) {
		// rp is dereferenced only on the semantic-check path, which therefore needs a selected
		// script panel.
		IReportCanvas	rp	= asah.getSelectedScriptPanel();
		// Check whether there's a script
		if (ad.getComponentID() != 0) {
			// Semantic checks and their profiles take one of two event paths depending on unsaved
			// edits. Every other kind goes to the final branch.
			if (m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.SEMANTICCHECK || m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.SEMANTICCHECK_PROFILE) {
				if (!rp.isReadonly() && rp.isModified()) {
					// Message: Script has modifications
					String sQuestion = asah.getBundle().getString("ID_SCRIPT_PROPERTIES_NEEDSAVE.INF");
					// Title
					String sTitle = asah.getBundle().getString("ID_SCRIPT_PROPERTIES_NEEDSAVE.DBT");
					// Display yes/no message
					int iRightDetected = AOptionPane.showConfirmDialog(asah.getIContainer().getParentFrame(), sQuestion, sTitle, 0);
					// Check whether Yes was chosen
					if (iRightDetected != 0) {
						// Any answer but Yes leaves the script unsaved and opens no dialog.
						return;
					}
					// Save script
					if (!rp.save()) {
						// A failed save also stops here, so on this path properties open only
						// after the editor content is saved. The node is then rebuilt from the
						// GUID and keeps the selected node kind.
						return;
					}
					// Get guid
					String sGUID  = AScriptAdminProxy.getGUIDfromScriptId(ad.getID());
					// Get node id
					INodeId	nid	  = ANodeIdFactory.createNodeId(sGUID, m_lastEvent.getSelectedNodes()[0].getKind(), asah.getServerContext(ad.getServer()));
					// Show property dialog
					asah.sendEvent(6010, new INodeId[] { nid });
				} else {
					// Get node id
					AScriptNodeId	nid	= new AScriptNodeId(ad, asah.getServerContext(ad.getServer()));
					// Show property dialog
					asah.sendEvent(6407, new ANodeId[] { nid });
				}
			} else {
				// Get node id
				AScriptNodeId	nid	= new AScriptNodeId(ad, asah.getServerContext(ad.getServer()));
				// Mark the node as opened in the editor
				nid.setOpenedInEditor(true);
				// Show property dialog
				asah.sendEvent(6010, new ANodeId[] { nid });
			}
		}
	}
}
