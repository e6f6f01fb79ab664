package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ToolBarItemID;

import javax.swing.Icon;

/**
 * Implementation for {@link com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton}.<br>
 * Base class for all in the Explorer used tool bar buttons.<br> 
 */
class AToolBarButton implements IToolBarButton {

	private Icon m_icon;
	private String m_text;
	/**
	 * enabled node kinds for this tool bar button
	 */
	private ANodeKind[] m_enabledKinds;
	/**
	 * state of the tool bar button.<br>
	 * This state has normally the value false, but if the button contains an "invert" functionality, 
	 * this state is used to invert the selection of node kinds.
	 */ 
	private boolean m_invertSelection;
	private String m_tooltip;
	/**
	 * ID of the tool bar button
	 */
	private ToolBarItemID m_id;
	
	/**
	 * Constructor for an tool bar button
	 * 
	 * @param text text of the button, can be null
	 * @param icon small icon of button 
	 * @param tooltip tool tip text of the button
	 * @param enabledKinds the kinds of the node lead for this button to enabling it
	 * @param invertSelection inverts the enabling by the selected node kind
	 */
	public AToolBarButton(String text, Icon icon, String tooltip, ANodeKind[] enabledKinds, boolean invertSelection) {
		m_icon = icon;
		m_text = text;
		m_tooltip = tooltip;
		m_enabledKinds = enabledKinds;
		m_invertSelection = invertSelection;
		// Stays null until setTestID is called, so getTestID returns null for buttons never given
		// a test ID.
		m_id = null;
	}
	
	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#getIcon()
	 */
	public Icon getIcon() {
		return m_icon;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#getText()
	 */
	public String getText() {
		return m_text;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#getToolTipText()
	 */
	public String getToolTipText() {
		return m_tooltip;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#isEnabled(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
	 */
	public boolean isEnabled(ISelectionController selController) {
		//get selected nodes
		AExplorerNode[] selectedNode = selController.getSelectedNodes();
			    
	    // With no selection the button is enabled only when it inverts, so a normal button starts
	    // disabled and an inverting one enabled.
	    if((selectedNode==null) || (selectedNode.length<1)){
	    	return m_invertSelection;
	    }
	    
	    /* do not enable tool bar button, if multi selection is not allowed   */
		if(selectedNode!=null && selectedNode.length > 1) {
		    return false; 
		}
	
	    //get selected node kind
	    IIdentifier ident = selectedNode[0].getNodeHandler().getID();
	    // A handler ID that is not an INodeId has no kind to match, so the button stays disabled,
	    // even when inverting.
	    if(!(ident instanceof INodeId)){
	    	return false; 
	    }
	    ANodeKind kind = ((INodeId)ident).getKind();
						
	    //check is selected node kind is allowed for the tool bar button
		for(int i=0; i<m_enabledKinds.length; i++) {
			// m_enabledKinds must be non-null with non-null entries, because equals is called on
			// each entry. A match enables the button unless it inverts.
			if((m_enabledKinds[i]).equals (kind)) {			
				return !m_invertSelection;	
			}
		}
		
		return m_invertSelection;		
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#execute(com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent)
	 */
	public void execute(IExplorerComponent explorer) {
		//DO NOTHING
	}
	
	/**
	 * Sets ID of the tool bar button. <br>
	 * The ID is used revealing the own button in AUT.
	 * 
	 * @param id of this tool bar button 
	 */
	public void setTestID(ToolBarItemID id){
		m_id = id;
	}
		
	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#getTestID()
	 */
	public ToolBarItemID getTestID(){
		return m_id ;
	}

}
