/*
 * Configures a group and model browser for single selection. It shows always-allowed kinds plus
 * models or model shortcuts whose type is in the allowed list. It reports every selection change
 * back to the owning dialog page: the page's flag becomes true when the first selected node is a
 * model and false otherwise, and the page then fires a state change.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class BRDesignerBrowserControlHandler extends ABrowserControlHandler {

	private int[] mAllowedModelTypes;
	protected ABRDesignerDefaultDialogPage mPage;
	
	public BRDesignerBrowserControlHandler( ABRDesignerDefaultDialogPage page, int[] allowedModelTypes ) {
		super( ABrowserViewType.GROUP_MODEL );
		mAllowedModelTypes = allowedModelTypes;
		mPage = page;		
	}
	
	
	public AExplorerSelectionMode getSelectionMode(){
		return AExplorerSelectionMode.SINGLE;
	}; 
	
	 /* Always allowed kinds are shown, models and shortcuts only if of an allowed type */
	public boolean isVisible(INodeId id) {
		// Because && binds tighter than ||, always-allowed kinds skip both checks, while a model
		// of an allowed type is shown only if checkModelContent also returns true.
		return isAlwaysAllowedKind( id.getKind() ) || isAllowedGroupOfModelTypes( id, mAllowedModelTypes ) && checkModelContent( id );
	}
	
	/**
	 * Extra filter for candidate models; here every candidate passes.
	 */
	protected boolean checkModelContent( INodeId id ) {
		return true;
	}
	
	public void selectionChanged(INodeId[] aNodeIds) {
		mPage.setInvalidState(isNodeModel(aNodeIds));
		mPage.fireStateChanged();
	}
	
	private boolean isAllowedGroupOfModelTypes( INodeId id, int[] allowedModelTypes ) {
		// An empty allowed list hides every model and shortcut.
		for ( int i : allowedModelTypes ) {
			if ( isAllowedModelType( id, i ) )
				return true;
		}
		return false;
	}

	private boolean isAllowedModelType( INodeId id, int allowedModelType ) {
		// A shortcut is matched by type just like the model itself.
		return ( id.getKind() == ANodeKind.MODEL || id.getKind() == ANodeKind.MODELSHORTCUT ) && BRDesignerMappableObjects.equalsModelTypes( allowedModelType, id );
	}
	
	private boolean isNodeModel( INodeId[] aNodeIds ) {
		// Shortcuts do not count here even though isVisible shows them; a null or empty selection
		// yields false.
		return null != aNodeIds && 0 < aNodeIds.length && aNodeIds[0].getKind() == ANodeKind.MODEL;
	}
}
