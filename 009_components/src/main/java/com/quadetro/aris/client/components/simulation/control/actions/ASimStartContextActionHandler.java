/*
 * Starts a simulation for a set of nodes fixed at construction rather than for the selection
 * tracked by the toolbar handler it extends. execute stores the first node's database context and
 * all nodes in the component, then checks that at least one node is a model of a supported type.
 * On success it sends event 7601; otherwise it clears the stored context and nodes and shows an
 * error dialog. getState and the update events are inherited unchanged.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ALabel;

import javax.swing.JOptionPane;

/**
 * 
 * handles start action for popup 
 * 
 */

public class ASimStartContextActionHandler extends ASimStartActionHandler {

	/**
	 * Nodes given at construction; execute reads index 0, so the array must be non-null and
	 * non-empty.
	 */
	private INodeId[] m_aNodeId;
    /**
     * Kept here because the superclass's component field is private; it is the same reference
     * passed to super.
     */
    private ISimControlComponent m_component;
    
	/**
	 * create action handler for the given nodes
	 * 
	 * @param	component					simulation control component
	 * @param	nodeId						nodes to start the simulation for
	 */
	public ASimStartContextActionHandler(ISimControlComponent component, INodeId[] nodeId) {
		super(component);
		m_aNodeId = nodeId;
        m_component = component;
    }
	
	/**
	 * get the nodes this handler was created for
	 *
	 * @return nodes given on creation
	 */
	protected INodeId[] getSelectedNodes() {
		return m_aNodeId;
	}
   /**
    * Returns true if at least one node's model type, after mapping a user-defined type to its
    * original type number, appears in SUPPORTED_MODELS. Login info comes from the first node only,
    * and each node must yield an IModel or the cast throws.
    */
   @Override
   protected boolean checkModels(INodeId[] int_mNodeIds) {
       IArisLoginInfo loginInfo = (IArisLoginInfo) int_mNodeIds[0].getDatabaseContext().getLoginInfo();
       IMethod aMethod = loginInfo.getCurrentMethod();
       boolean bModelFound = false;

       for (int n = 0; n < int_mNodeIds.length; n++) {
           IModel aModel = (IModel) AMacroObjectFactory.createObject(int_mNodeIds[n]);
           int currType = aModel.getType();

           if (aMethod.isUserDefinedModel(currType)) {
               currType = aMethod.getOrgModelTypeNum(currType);
           }

           for (int i = 0; i < ASimStatsDefinition.SUPPORTED_MODELS.length; i++) {
               if (currType == ASimStatsDefinition.SUPPORTED_MODELS[i]) {
                   bModelFound = true;
               }
           }
       }

       return bModelFound;
   }
   
    @Override
    public void execute() {
        
        // Stored before the check so the component already holds them when event 7601 is sent;
        // both are reset to null below if no supported model is found.
        m_component.storeDBContext(m_aNodeId[0].getDatabaseContext());
        m_component.storeINodeIds(m_aNodeId);

        if (checkModels(m_aNodeId)) {
            IClientEvent event = AClientEventFactory.createEvent(7601, m_component);
            m_component.getContainer().getEventController().sendEvent(event);
        } else {
            m_component.storeDBContext(null);
            m_component.storeINodeIds(null);
            warningMsg();
        }
    }
    
    private void warningMsg() {
		JOptionPane.showMessageDialog(new ALabel(),
				m_component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR"),
				m_component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR_Title.ERR"),
				JOptionPane.ERROR_MESSAGE);
    }
}
