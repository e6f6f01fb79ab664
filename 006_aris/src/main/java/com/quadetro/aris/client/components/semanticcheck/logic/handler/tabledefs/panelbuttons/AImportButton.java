/*
 * Toolbar button that starts an import of a semantic check or profile into a container node. It is
 * enabled only when the parent node passed at construction is a rule-kind or profile container,
 * and the selection plays no part. execute picks the import action from the parent's kind. For a
 * parent of kind META_SEMANTICCHECK, it instead uses the first selected node and imports into it
 * when that node is a rule-kind or profile container. Each action receives the target container's
 * ID, not the selected items.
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
 * Imports a semantic check or profile into the parent container.
 * 
 */
public class AImportButton extends AToolBarBaseItem implements IToolBarButton {

	/** The parent node the import goes into. */
	private INodeId m_parentNode;
	/**
	 * Passed to every import action.
	 */
	private AResourceProvider m_resourceProvider;

	/**
	 * Creates a new button for importing a resource.
	 * 
	 * @param resourceProvider
	 *            GUI resource provider.
	 * @param parentNode
	 *            Parent node which is the container the file will be added.
	 * @param btnPrefix
	 *            Button prefix for this button.
	 */
	public AImportButton(AResourceProvider resourceProvider, INodeId parentNode, String btnPrefix) {

		// Bundle keys btnPrefix + ".BTN" and btnPrefix + ".BTN.TTP" supply the label and tooltip.
		super(resourceProvider.getBundle().getString(btnPrefix + ".BTN"), //$NON-NLS-1$
				resourceProvider.getBundle().getString(btnPrefix + ".BTN.TTP"), //$NON-NLS-1$
				AIconType.IMPORT.getIcon());

		m_resourceProvider = resourceProvider;
		m_parentNode = parentNode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(ISelectionController selectionController) {

		// The selection controller is not consulted, so the result is fixed by the parent kind for
		// the whole life of the button.
		if (m_parentNode.getKind() != ANodeKind.META_SEMANTICCHECK_RULEKIND && m_parentNode.getKind() != ANodeKind.META_SEMANTICCHECK_PROFILE) {

			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute(IExplorerComponent explorerComponent) {

		// This check is a separate if. For a rule-kind parent, the checks import runs, and then
		// the else-if chain below is evaluated and matches nothing.
		if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

			// The action gets a one-element array holding the parent container, which is where the
			// import goes.
			ASemCheckGuiActionType.IMPORT_SEMCHECK.createAction(m_resourceProvider, new INodeId[] { m_parentNode }, false).getHandler().execute();
		}

		if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {

			ASemCheckGuiActionType.IMPORT_PROFILE.createAction(m_resourceProvider, new INodeId[] { m_parentNode }, false).getHandler().execute();
		} else if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK) {

			// In this branch the target container comes from the selection instead of the parent.
			AExplorerNode nodes[] = explorerComponent.getControl().getSelectionController().getSelectedNodes();

			if (nodes != null && nodes.length > 0) {

				INodeId selection[] = new INodeId[nodes.length];

				for (int i = 0; i < nodes.length; i++) {

					selection[i] = (INodeId) nodes[i].getNodeHandler().getID();
				}

				// Only the first selected ID decides; for example, a selected profile container
				// gets a profile import, while a first node of any other kind starts no import.
				if (selection[0].getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

					ASemCheckGuiActionType.IMPORT_SEMCHECK.createAction(m_resourceProvider, new INodeId[] { selection[0] }, false).getHandler().execute();
				} else if (selection[0].getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {

					ASemCheckGuiActionType.IMPORT_PROFILE.createAction(m_resourceProvider, new INodeId[] { selection[0] }, false).getHandler().execute();
				}
			}
		}
	}
}
