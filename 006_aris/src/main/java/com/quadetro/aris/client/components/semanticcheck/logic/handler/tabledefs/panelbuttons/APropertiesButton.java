/*
 * Toolbar button that opens the properties dialog for one selected semantic check, rule or
 * profile. isEnabled requires exactly one selected node that is not a profile or rule-kind
 * container. In a table it also requires a non-empty selection. execute chooses the properties
 * action from the kind of the first selected node. For a rule it also checks the parent node given
 * at construction, so a rule shown under a profile is edited together with that profile, and node
 * kinds not tested start no action.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.semanticcheck.actions.ASemCheckGuiActionType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Opens the dialog to set the properties of an selected profile,
 * semantic check or semantic check rule.
 * 
 *
 */
public class APropertiesButton extends AToolBarBaseItem implements IToolBarButton {

	/** resource provider. */
	private AResourceProvider m_resourceProvider;
	
	/** parent node. */
	private INodeId m_parentNode;

	/**
	 * Creates the properties button.
	 * 
	 * @param resourceProvider
	 *            GUI resource provider.
	 * @param parentNode
	 *            Parent node of this button.
	 * @param prefix
	 *            Button prefix for this button.
	 */
	public APropertiesButton(AResourceProvider resourceProvider, INodeId parentNode, String prefix) {

		// Label and tooltip are read from prefix + ".BTN" and prefix + ".BTN.TTP"; the icon is the
		// properties icon.
		super(resourceProvider.getBundle().getString(prefix + ".BTN"), //$NON-NLS-1$
				resourceProvider.getBundle().getString(prefix + ".BTN.TTP"), //$NON-NLS-1$
				AIconType.PROPERTIES.getIcon());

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
		
		// is a table: must be a row selected
		if( selectionController instanceof ATableComponent && ( nodes.length == 0 ) ){
		
			// In a table, an empty selection disables the button before any node is inspected.
			return false;
		}
		
		// Only the first node's kind is tested against the two container kinds.
		if( nodes.length > 0 && nodes[0].getNodeHandler().getID() instanceof INodeId){
			
			ANodeKind kind = ((INodeId)nodes[0].getNodeHandler().getID()).getKind();
			if( kind==ANodeKind.META_SEMANTICCHECK_PROFILE || kind==ANodeKind.META_SEMANTICCHECK_RULEKIND){
				
				isMeta = true;
			}
		}
		
		// Requiring length == 1 makes the button single-selection only; for example, two selected
		// checks disable it, even though execute copies every selected ID.
		if(nodes==null || nodes.length != 1 || isMeta){
			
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

			// All selected IDs are collected, but only selection[0] chooses the branch below.
			INodeId selection[] = new INodeId[nodes.length];

			for (int i = 0; i < nodes.length; i++) {

				selection[i] = (INodeId) nodes[i].getNodeHandler().getID();
			}

			// semantic check
			if( selection[0].getKind()==ANodeKind.SEMANTICCHECK ){
	
				// A semantic check passes the plain selection array to the check-properties
				// action.
				ASemCheckGuiActionType.EDIT_SEMCHECK_PROPERTIES.createAction(m_resourceProvider, selection, false ).getHandler().execute();
			}

			// ... rule in profile or meta semcheck
			if( selection[0].getKind()==ANodeKind.SEMANTICCHECK_RULE ){

				// For a rule whose parent is a profile, the action gets a two-element array with
				// the profile first and the rule second, {profile, rule}.
				if( m_parentNode.getKind()==ANodeKind.SEMANTICCHECK_PROFILE){
					
					ASemCheckGuiActionType.EDIT_RULE_PROPERTIES.createAction(m_resourceProvider, new INodeId[]{ m_parentNode, selection[0] }, false ).getHandler().execute();
				}else{
					
					// Under any other parent, the rule's properties are edited from the plain
					// selection array.
					ASemCheckGuiActionType.EDIT_RULE_PROPERTIES.createAction(m_resourceProvider, selection, false ).getHandler().execute();
				}
			}
			
			// ... profile
			if( selection[0].getKind()==ANodeKind.SEMANTICCHECK_PROFILE ){

				// A profile passes the plain selection to the profile-properties action; since the
				// kinds differ, at most one of the three branches runs.
				ASemCheckGuiActionType.EDIT_PROFILE_PROPERTIES.createAction(m_resourceProvider, selection, false ).getHandler().execute();
			}
		}
	}
}
