package com.quadetro.aris.client.components.admin.logic.configuration.helper;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Base class for new actions, 
 * for example new database, new local user...
 */
public abstract class ANewAction extends AGuiAction{	
	
	protected AAdminConfigurationBase m_base;
	protected INodeId m_node;
		
	/**
	 * Constructor, need to call updateState at the end of subclass constructor
	 * 
	 * @param baseConfig base configuration of the client
	 * @param name name to use
	 * @param icon the icon to use, could be null
	 * @param toolTip  the tool tip to use
	 * @param mnemonic the mnemonic to use
	 * @param state the default state to use
	 * @param node node Id used as parent
	 */
	public ANewAction(AAdminConfigurationBase baseConfig, String name, Icon icon, String toolTip, char mnemonic, AGuiActionState state,INodeId node) {
		// Uses order 600 and no accelerator. m_node starts as the given parent until updateState
		// caches a selection.
		super(name, icon, toolTip, mnemonic, 600, state,null);	
		m_node = node;
		m_base = baseConfig;
	}
	
	//see comment before; the state is INVISIBLE by default
	public ANewAction(AAdminConfigurationBase baseConfig,String name, Icon icon, String toolTip, char mnemonic, int order, KeyStroke accelerator) {
		// m_node stays null here until updateState finds the action active.
		super(name, icon, toolTip, mnemonic, order, AGuiActionState.INVISIBLE,accelerator);
		m_base = baseConfig;				
	}
	
	/**
	 * Updates the state of this action and caches the first selected node if active
  	 * @param event event to update this action
	 */
	public void updateState(IClientEvent event){
		
		// Outside the administration module the action is hidden whatever the selection.
		if (!isVisible()){
			setState(AGuiActionState.INVISIBLE);
		}
		else{ 
		
			boolean isActiv = isActive(event);
			setState( isActiv ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
			if (isActiv) {
				// isActive must return true only when the event has at least one selected node.
				// Otherwise this index fails.
				m_node = event.getSelectedNodes()[0];
			}
		
		}
	}		
	
	/**
	 * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#getEventsForUpdate()
	 */
	public int[] getEventsForUpdate() {
		// These are the same update event IDs the operation handlers in AOperationHandlerFactory
		// use.
		return new int[] {3000 , 
							6218};
	}
	
	/**
	 * Returns if new item action is visible
	 * 
	 * @return true or false for visible state 
	 */
	protected boolean isVisible(){
		return m_base.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION);
	}
		
	/**
	 * Returns true of false for this action and operations.
	 * 
	 * 	@param event set of events that have in indicate the execution state of this action
	 * @return true if action is active, false otherwise
	 */
	protected abstract boolean isActive(IClientEvent event);
}
