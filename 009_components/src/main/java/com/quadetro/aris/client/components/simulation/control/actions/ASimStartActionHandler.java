package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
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
 * handles start action for toolbar 
 * 
 */
public  class ASimStartActionHandler implements IOperationHandler {

    /**
     * This is the last state returned. A later selection without models can hand it back
     * unchanged.
     */
    private AGuiActionState lastState;
	private final ISimControlComponent component;
	// for storing previous model nodes
	private INodeId[] mPreviousNodes = null;
	// in designer if there is selection change, then update enable-disable state, it will represent the previous state of selections
	private boolean isSomeModelSelectedInDesigner = false;
	
	/**
	 * create action handler. start is available when client is not in simulation mode
	 * 
	 * @param	component					simulation control component
	 */
	public ASimStartActionHandler(ISimControlComponent component) {
		this.component = component;
    	// The button stays disabled until a selection event reports a model that passes the
    	// checks.
    	this.lastState = AGuiActionState.INACTIVE;
    }
    
    /**
     * execute action - start initial simulation dialog
     */

    public void execute() {
		// for storing the INodeIds in simulation component, on execute of this event based on this data control will proceed.
		if (mPreviousNodes == null) {
			// No selection has been recorded yet. Stored context and nodes are cleared so nothing
			// earlier is reused, then a warning is shown.
			component.storeDBContext(null);
			component.storeINodeIds(null);
			warningMsg();
			return;
		}
		// An empty array is ignored without a warning and leaves the earlier stored values
		// untouched.
		if (mPreviousNodes.length == 0) {
            return;
		}
		// The database context comes from the first node only, so all stored nodes are expected to
		// share it.
		component.storeDBContext(mPreviousNodes[0].getDatabaseContext());
		component.storeINodeIds(mPreviousNodes);
		// Nodes and context are stored before the event is sent, so receivers of 7601 can read
		// them.
		IClientEvent event = AClientEventFactory.createEvent(7601, component);
		component.getContainer().getEventController().sendEvent(event);
    }

    /**
     * get action state. start is enabled if model is selected in explorer
     * 
     * @param   event   client event
     * @return  client action state
     */
    public AGuiActionState getState(IClientEvent event) {
		IModuleController moduic = component.getContainer().getModuleController();
		INodeId[] selectedModels = event.getSelectedNodes();
		// For event 3003, a selection without a model disables the button at once and clears the
		// designer flag. A selection with a model sets the flag and falls through to the checks
		// below.
		if (event.getID() == 3003) {
			if(!ASimUtils.isModelSelected(selectedModels)){
				isSomeModelSelectedInDesigner = false;
				this.lastState = AGuiActionState.INACTIVE;
				return AGuiActionState.INACTIVE;
			}else{
				isSomeModelSelectedInDesigner = true;
			}
		}
		// if module is neither of explorer, designer or matrix modeller then make session start come invisible
		if (moduic.isModuleSelected(AModuleType.EXPLORER) || moduic.isModuleSelected(AModuleType.DESIGNER) || moduic.isModuleSelected(AModuleType.MATRIXMODELLER) ) {
			// Only a selection that passes checkSelectedModels is remembered for execute. A
			// rejected selection leaves mPreviousNodes as it was.
			if(ASimUtils.isModelSelected(selectedModels)){
				if(ASimUtils.checkSelectedModels(selectedModels, false)){
					this.mPreviousNodes = selectedModels;
					this.lastState = AGuiActionState.ACTIVE;
					return AGuiActionState.ACTIVE;
				}else{
					this.lastState = AGuiActionState.INACTIVE;
					return AGuiActionState.INACTIVE;
				}
			}
			else{
				// A selection without models keeps the last state only if the latest 3003 event
				// contained a model. Otherwise the button is disabled.
				if(isSomeModelSelectedInDesigner){
					return this.lastState;
				}else{
					this.lastState = AGuiActionState.INACTIVE;
					return AGuiActionState.INACTIVE;
				}
			}
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }
    
    // to pop-up a warning
    private void warningMsg() {
		JOptionPane.showMessageDialog(new ALabel(),
				component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR"),
				component.getBundle().getString("MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR_Title.ERR"),
				JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Function will check for supported models among the given nodes
     * @param int_mNodeIds selected nodes
     * @return true if at least one node is a model of a supported type, false otherwise
     */
    protected boolean checkModels(INodeId[] int_mNodeIds) {
        // The array must hold at least one node, because the login info and method are read from
        // the first node's database context.
        IArisLoginInfo loginInfo = (IArisLoginInfo) int_mNodeIds[0].getDatabaseContext().getLoginInfo();
        IMethod aMethod = loginInfo.getCurrentMethod();
        boolean bModelFound = false;

        for (int n = 0; n < int_mNodeIds.length; n++) { // traverse all nodes
            IModel aModel = (IModel) AMacroObjectFactory.createObject(int_mNodeIds[n]);
            int currType = aModel.getType();

            // User-defined model types are mapped to their original type before being compared
            // with SUPPORTED_MODELS.
            if (aMethod.isUserDefinedModel(currType)) {
                currType = aMethod.getOrgModelTypeNum(currType);
            }

            // A single match anywhere makes the result true. The scan still visits every node and
            // creates a model object for each.
            for (int i = 0; i < ASimStatsDefinition.SUPPORTED_MODELS.length; i++) {
                if (currType == ASimStatsDefinition.SUPPORTED_MODELS[i]) {
                    bModelFound = true;
                }
            }
        }

        return bModelFound;
    }
	
	/**
	 * get events to observe 
	 *
	 * @return events that trigger action to update state
	 */
	public int[] getEventsForUpdate() {
		return new int[] {6218, 3000, 3003, 6411 };
	}
}
