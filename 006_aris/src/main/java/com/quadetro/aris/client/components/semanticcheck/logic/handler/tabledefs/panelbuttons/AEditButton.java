/*
 * Toolbar button that opens an editor for the selected semantic checks or profiles. The
 * constructor stores the resource provider and the parent container node. isEnabled looks only at
 * the current selection. execute copies the selected node IDs into an array and passes it to the
 * edit action chosen by the parent's kind. Under a rule-kind container it runs the semantic-check
 * edit action, under a profile container the profile edit action, and under any other parent it
 * does nothing.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.semanticcheck.actions.ASemCheckGuiActionType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Edits the selected semantic checks or profiles.
 * 
 */
public class AEditButton extends AToolBarBaseItem implements IToolBarButton {

	/** The parent node of the edited nodes. */
	private INodeId m_parentNode;
	/**
	 * Passed to every edit action this button creates.
	 */
	private AResourceProvider m_resourceProvider;

	/**
	 * Creates a new button for editing the source code of a semantic check. 
	 * 
	 * @param resourceProvider
	 *            GUI resource provider.
	 * @param parentNode
	 *            Parent node of the node to edit.
	 * @param btnPrefix
	 *            Button prefix of the button.
	 */
	public AEditButton(AResourceProvider resourceProvider, INodeId parentNode, String btnPrefix) {

		// Label and tooltip are read from the bundle under btnPrefix + ".BTN" and btnPrefix +
		// ".BTN.TTP"; for example, prefix "X" reads "X.BTN" and "X.BTN.TTP".
		super(resourceProvider.getBundle().getString(btnPrefix + ".BTN"), //$NON-NLS-1$
				resourceProvider.getBundle().getString(btnPrefix + ".BTN.TTP"), //$NON-NLS-1$
				AIconType.EDIT_SCRIPT.getIcon());

		m_resourceProvider = resourceProvider;
		m_parentNode = parentNode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(ISelectionController selectionController) {

		AExplorerNode nodes[] = selectionController.getSelectedNodes();

		boolean isMeta = false;

		// Only the first selected node is inspected: if it is a profile or rule-kind container,
		// the button is disabled whatever else is selected.
		if (nodes.length > 0 && nodes[0].getNodeHandler().getID() instanceof INodeId) {

			ANodeKind kind = ((INodeId) nodes[0].getNodeHandler().getID()).getKind();
			if (kind == ANodeKind.META_SEMANTICCHECK_PROFILE || kind == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

				isMeta = true;
			}
		}

		// The button is enabled for any non-empty selection whose first node is not one of those
		// two container kinds; no per-node permission is consulted.
		if (nodes == null || nodes.length == 0 || isMeta) {

			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute(IExplorerComponent explorerComponent) {

		AExplorerNode nodes[] = explorerComponent.getControl().getSelectionController().getSelectedNodes();

		if (nodes != null && nodes.length > 0) {

			INodeId selection[] = new INodeId[nodes.length];

			for (int i = 0; i < nodes.length; i++) {

				// Each ID is cast to INodeId, so a node whose ID has another type throws
				// ClassCastException here.
				selection[i] = (INodeId) nodes[i].getNodeHandler().getID();
			}

			// These are two independent ifs, but a kind can equal only one of the constants, so at
			// most one action runs.
			if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

				// The whole selection goes to a single action, so three selected checks give one
				// action with a three-element array.
				ASemCheckGuiActionType.EDIT_SEMCHECK.createAction(m_resourceProvider, selection, false).getHandler().execute();
			}

			if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {

				ASemCheckGuiActionType.EDIT_PROFILE.createAction(m_resourceProvider, selection, false).getHandler().execute();
			}
		}
	}
}
