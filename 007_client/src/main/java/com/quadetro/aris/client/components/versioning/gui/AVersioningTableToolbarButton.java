/*
 * Adapts a GUI action type and an operation handler to the explorer's IToolBarButton. The
 * constructor resolves the label, tooltip and icon once for the given locale. A click runs the
 * handler, and the enabled state is whatever the handler reports for an event built from the
 * selected nodes' IDs.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ToolBarItemID;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Ein Toolbarbutton für Versionierungstabellen
 */
public class AVersioningTableToolbarButton implements IToolBarButton {
	/**
	 * Fixed at construction; a later locale change does not update them.
	 */
	private String m_text;
	private String m_ttptext;
	private Icon m_icon;
	private IOperationHandler m_action;
	private ToolBarItemID m_testId;

	public AVersioningTableToolbarButton(AGuiActionType pActionType, final Locale locale, final IOperationHandler pOperationHandler,
			final ToolBarItemID testID) {
		m_text = pActionType.getName(locale);
		m_ttptext = pActionType.getToolTipText(locale);
		m_icon = pActionType.getIconType().getIcon();
		m_action = pOperationHandler;
		m_testId = testID;
	}

	/**
	 * The explorer component is ignored; the handler runs without arguments.
	 */
	public void execute(IExplorerComponent comp) {
		m_action.execute();
	}

	/**
	 * @return Returns the text.
	 */
	public String getText() {
		return m_text;
	}

	/**
	 * @return Returns the tool tip text.
	 */
	public String getToolTipText() {
		return m_ttptext;
	}

	/**
	 * @return Returns the icon.
	 */
	public Icon getIcon() {
		return m_icon;
	}

	public boolean isEnabled(ISelectionController controller) {
		// Enabled only when the handler returns ACTIVE for an event made with the fixed codes 6407
		// and 1003 and these IDs, which may be null.
		INodeId[] nodeIds = getNodeIds(controller.getSelectedNodes());
		return m_action.getState(AClientEventFactory.createEvent(6407, 1003, nodeIds)) == AGuiActionState.ACTIVE;
	}

	public ToolBarItemID getTestID() {
		return m_testId;
	}

	private INodeId[] getNodeIds(AExplorerNode[] nodes) {
		// Returns null when nodes is null or when any node's identifier is not an INodeId, so one
		// foreign node voids the whole selection rather than leaving a gap. Otherwise it returns
		// an array parallel to nodes, and an empty selection yields an empty array.
		INodeId[] result = null;
		if (nodes != null) {
			result = new INodeId[nodes.length];
			for (int i = 0; i < nodes.length; i++) {
				IIdentifier id = nodes[i].getNodeHandler().getID();
				if (id instanceof INodeId) {
					result[i] = (INodeId) id;
				} else {
					return null;
				}
			}
		}
		return result;
	}
}
