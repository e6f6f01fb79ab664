/*
 * Toolbar button that starts the creation of a new semantic check, rule or profile. The parent
 * node given at construction decides both whether the button is enabled and which creation action
 * runs. A rule-kind container creates a semantic check, a semantic check creates a rule, and a
 * profile container creates a profile. For a parent of kind META_SEMANTICCHECK, execute reads the
 * first selected node and creates a check or profile inside it when that node is a matching
 * container. Each action receives the one container ID as its target.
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
 * Creates a new semantic check, rule or profile.
 * 
 *
 */
public class ANewButton extends AToolBarBaseItem implements IToolBarButton {

	/**< Parent node of this button.*/
	private INodeId m_parentNode;
	/**
	 * Handed to each creation action.
	 */
	private AResourceProvider m_resourceProvider;

	/**
	 * Creates a new button for creating a new rule.
	 * 
	 * @param resourceProvider
	 *            GUI resource provider.
	 * @param parentNode
	 *            Parent node which is the container where the new rule will
	 *            be added.
	 * @param btnPrefix
	 *            Button prefix for this button.
	 */
	public ANewButton(AResourceProvider resourceProvider, INodeId parentNode, String btnPrefix) {

		// Label and tooltip are read from btnPrefix + ".BTN" and btnPrefix + ".BTN.TTP"; the icon
		// is the new-script icon.
		super(resourceProvider.getBundle().getString(btnPrefix + ".BTN"), //$NON-NLS-1$
				resourceProvider.getBundle().getString(btnPrefix + ".BTN.TTP"), //$NON-NLS-1$
				AIconType.NEW_SCRIPT_FILE.getIcon());

		m_resourceProvider = resourceProvider;
		m_parentNode = parentNode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(ISelectionController selectionController) {

		// The button is enabled for exactly three parent kinds. The selection is ignored, so the
		// button's state does not change as rows are selected.
		if (m_parentNode.getKind() != ANodeKind.META_SEMANTICCHECK_RULEKIND 
				&& m_parentNode.getKind() != ANodeKind.META_SEMANTICCHECK_PROFILE 
				&& m_parentNode.getKind() != ANodeKind.SEMANTICCHECK) {

			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute(IExplorerComponent explorerComponent) {

		// This else-if chain is keyed on the parent kind: at most one branch runs, and a kind
		// outside the four tested ones starts nothing.
		if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

			ASemCheckGuiActionType.NEW_SEMCHECK.createAction(m_resourceProvider, new INodeId[] { m_parentNode }, false).getHandler().execute();

		} else  if (m_parentNode.getKind() == ANodeKind.SEMANTICCHECK) {

			// Under a semantic check the new item is a rule, and the check itself is passed as the
			// target.
			ASemCheckGuiActionType.NEW_RULE.createAction(m_resourceProvider, new INodeId[] { m_parentNode }, false).getHandler().execute();

		}  else if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {

			ASemCheckGuiActionType.NEW_PROFILE.createAction(m_resourceProvider, new INodeId[] { m_parentNode }, false).getHandler().execute();

		} else if (m_parentNode.getKind() == ANodeKind.META_SEMANTICCHECK) {

			// Only in this branch does the selection, rather than the parent, supply the target
			// container.
			AExplorerNode nodes[] = explorerComponent.getControl().getSelectionController().getSelectedNodes();

			if (nodes != null && nodes.length > 0) {

				INodeId selection[] = new INodeId[nodes.length];

				for (int i = 0; i < nodes.length; i++) {

					selection[i] = (INodeId) nodes[i].getNodeHandler().getID();
				}

				// Only the first selected ID is examined. For example, a first node that is a
				// rule-kind container creates a new semantic check in it, while a first node that
				// is a plain semantic check creates nothing.
				if (selection[0].getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {

					ASemCheckGuiActionType.NEW_SEMCHECK.createAction(m_resourceProvider, new INodeId[] { selection[0] }, false).getHandler().execute();				
				} else if (selection[0].getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {

					// The profile container selected first becomes the one-element target array of
					// the new-profile action.
					ASemCheckGuiActionType.NEW_PROFILE.createAction(m_resourceProvider, new INodeId[] { selection[0] }, false).getHandler().execute();				
				}
			}
		}
	}
}
