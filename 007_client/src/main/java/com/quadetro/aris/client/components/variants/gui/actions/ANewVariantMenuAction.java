/*
 * Menu entry that decides, on each update event, whether a new variant can be created for the
 * current selection, and remembers which kind to create. updateState stores the action identifier
 * and the selected nodes in fields. execute later hands both to the variant action factory and
 * runs the returned action's handler. execute therefore depends on an earlier updateState that
 * left the entry active.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.variants.gui.AVariantActionFactory;
import com.quadetro.aris.client.components.variants.logic.AVariantComponentHelper;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewVariantMenuAction extends AGuiAction {
    /**
     * Set by updateState to the model-variant or object-variant identifier, or to null when the
     * selected node's kind has no variant action.
     */
    private AActionID m_actionID;
    private AVariantActionFactory m_actionFactory;
    private INodeId[] m_selectedNodes;
    
    public ANewVariantMenuAction( IResourceBundle resources, AVariantActionFactory actionFactory) {
        super( resources.getString("MAINWND.MAINMENU.FILE.NEW.VARIANT.MNI"), null, 
            resources.getString("MAINWND.MAINMENU.FILE.NEW.VARIANT.TTP"), resources.getMnemonic("MAINWND.MAINMENU.FILE.NEW.VARIANT.MNI"));
        m_actionFactory = actionFactory;
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#getEventsForUpdate()
     */
    public int[] getEventsForUpdate() {
        return new int[] { 6218, 3000 };
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#updateState(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public void updateState( IClientEvent event) {
        // Only a single selected node can enable the entry; any other selection falls through to
        // INACTIVE at the end.
        if( AVariantComponentHelper.isSingleNodeSelected( event)){
        	//this node is under ESR server context
        	if(this.isESRServerContext(event.getSelectedNodes()[0])){
        		// A node whose server context is in ESR mode keeps the entry inactive whatever its
        		// kind.
        		setState(AGuiActionState.INACTIVE);
        		return;
        	}
            int nKind = event.getSelectedNodes()[0].getKind().getItemKind();
            
            // Nodes implementing IHasShortcutId are rejected before their kind is considered.
            if(event.getSelectedNodes()[0] instanceof IHasShortcutId){
            	//wrong explorer category node
            	setState( AGuiActionState.INACTIVE);
            	return;
            }
            
            // item kinds: model and object definition
            switch(nKind){
            	case 10005 :
            		m_actionID = AActionID.NEW_MODEL_VARIANT;
            		break;
            	case 10009 :
            		m_actionID = AActionID.NEW_OBJECT_VARIANT;
            		break;
            	default :
            		m_actionID = null;
            		break;
            }
            
            if( m_actionID != null) {
                // The selection is stored only on the active path; an inactive update leaves the
                // previously stored nodes in place.
                m_selectedNodes = event.getSelectedNodes();
                setState( AGuiActionState.ACTIVE);
                return;
            }
        }
        setState( AGuiActionState.INACTIVE);
    }
    
    protected void execute(){
        // Uses the identifier and nodes stored by the last active updateState. The returned
        // action's handler is executed directly rather than through that action.
        m_actionFactory.getAction( m_actionID, m_selectedNodes).getHandler().execute();
    }
    
	/**
	 * True only when the node has a server context whose mode is ESR; a node without a server
	 * context counts as not ESR.
	 */
	private boolean isESRServerContext(INodeId nodeId)
	{
		IServerContext serverContext =  nodeId.getServerContext();
		if(null != serverContext)
			return serverContext.getServerMode() ==  AServerMode.ESR;
			
			return false;		
	}
}
