/*
 * Toolbar button that exports the selected semantic checks or profiles. Whether it is enabled
 * depends on the first selected node only: there must be one, and it must not be a profile or
 * rule-kind container or a used-file report node. execute gathers the IDs of all selected nodes.
 * It sends them to the semantic-check or profile export action, depending on the kind of the
 * parent node given at construction. Any other parent kind leads to no export.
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
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

/**
 * Exports the selected resources.
 *
 */
public class AExportButton extends AToolBarBaseItem implements IToolBarButton {

	// parent node; decides whether semantic checks or profiles are exported
	private INodeId m_parentNode;
	/**
	 * Handed to each export action created in execute.
	 */
	private AResourceProvider m_resourceProvider;

	public AExportButton(AResourceProvider resourceProvider, INodeId parent, String btnPrefix) {
		
		// Label and tooltip come from the bundle keys btnPrefix + ".BTN" and btnPrefix +
		// ".BTN.TTP"; the icon is the export icon.
		super(resourceProvider.getBundle().getString(btnPrefix + ".BTN"), resourceProvider.getBundle().getString(btnPrefix + ".BTN.TTP"), AIconType.EXPORT.getIcon());
		
		m_resourceProvider = resourceProvider;
		m_parentNode = parent; 
	}	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(ISelectionController selectionController) {
		
		AExplorerNode nodes[] = selectionController.getSelectedNodes();
		
		boolean isMeta = false;
		
		// Only nodes[0] decides: a selection that starts with a profile or rule-kind container
		// marks it as meta and disables the button.
		if( nodes.length > 0 && nodes[0].getNodeHandler().getID() instanceof INodeId){
			
			ANodeKind kind = ((INodeId)nodes[0].getNodeHandler().getID()).getKind();
			if( kind==ANodeKind.META_SEMANTICCHECK_PROFILE || kind==ANodeKind.META_SEMANTICCHECK_RULEKIND){
				
				isMeta = true;
			}
		}
		
		if(nodes==null || nodes.length == 0 || isMeta){
			
			return false;
		}
		
		// don't export used files
		if (((ANodeId) nodes[0].getNodeHandler().getID()).getKind() == ANodeKind.REPORT_USEDFILE) {
			
			// The used-file test casts the first node's ID to the ANodeId implementation and, like
			// the meta test, ignores every node after the first.
			return false;
		}
		
		return true; 
	}


	public void execute(IExplorerComponent explorerComponent) {
		
		AExplorerNode nodes[] = explorerComponent.getControl().getSelectionController().getSelectedNodes();
		
		if( nodes!=null && nodes.length > 0 ){
			
			INodeId selection[] = new INodeId[ nodes.length ];
			
			for( int i=0; i<nodes.length; i++ ){
				// The IDs are cast to INodeId so the whole selection can be handed to the export
				// action in one array.
				selection[i] = (INodeId) nodes[i].getNodeHandler().getID();
			}
			
			
			// At most one branch fires, since the parent kind can equal only one constant; for
			// example, a profile-container parent with two selected profiles runs EXPORT_PROFILE
			// once with both IDs.
			if( m_parentNode.getKind()==ANodeKind.META_SEMANTICCHECK_RULEKIND){
				
				ASemCheckGuiActionType.EXPORT_SEMCHECK.createAction(m_resourceProvider, selection, false ).getHandler().execute();
			}
			
			if( m_parentNode.getKind()==ANodeKind.META_SEMANTICCHECK_PROFILE){

				ASemCheckGuiActionType.EXPORT_PROFILE.createAction(m_resourceProvider, selection, false ).getHandler().execute();
			}
		}
	}
}
