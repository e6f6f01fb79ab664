/*
 * Creates a new model type and exposes its GUID through getResult. It adapts the base model type
 * action flow: empty model type data is supplied instead of existing data, and the dialog handler
 * is an ANewModelTypeDialogHandler with the New title. saveUserTypeToMethod records the GUID of
 * the saved data. getMetaUserTypeNodeHandler resolves a selected model type node to its parent
 * handler.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IResultProvider;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AModelTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.modeltype.AModelTypeInput;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.ANewModelTypeDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.AUserTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AModelTypeNodeHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

/**
 * new action - to create a new modeltype
 *
 */
public class ANewModelTypeAction extends AModelTypeAction implements IResultProvider {

	/**
	 * Stays the NULL GUID until saveUserTypeToMethod has returned without throwing.
	 */
	private IGUID m_CreatedGuid = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
	
    /**
     * standard c'tor
     * @param p_ActionHelper helper for this action
     */
    public ANewModelTypeAction(ANodeActionHelper p_ActionHelper, String p_Cfg) {
        super(p_ActionHelper, p_Cfg, null) ;
    }

    @Override
    protected String getDialogTitle() {
        return getActionHelper().getActionInput().getBundle().getString("ID_MODELTYPE_DIALOG.ModelTypePage.New.DBT");
    }

    @Override
    protected IUserTypeInformationData getModelTypeData(int p_nCategory) {
        // Empty data for the given category, taken from the configuration method.
        return getConfigMethod().getEmptyModelTypeData(p_nCategory);
    }

    /**
     * Category-free overload, used by getInput when a META_MODELTYPES node is selected.
     */
    protected IUserTypeInformationData getModelTypeData()
    {
        return getConfigMethod().getEmptyModelTypeData();
    } ;
    
    
    @Override
    protected IActionDialogHandler getDialogHandler(AUserTypeInput p_input) {
        // Returns null when the client container has no selected nodes, so an empty selection gets
        // no dialog handler.
        if (p_input.getIClientContainer().getSelectionController().getSelectedNodes().length == 0)
            return null ;
        else
            return new ANewModelTypeDialogHandler(p_input, getDialogTitle(),getActionResourceID());
    }

    /**
     * gets the input for the model type
     */
    @Override
    public AUserTypeInput getInput() {
        INodeId nodeId = getActionHelper().getSelectedNode();

        // For a META_MODELTYPES node the input is a fresh model with empty data and an empty name;
        // any other node, or no node, falls back to the base input.
        if(null != nodeId &&
				nodeId.getKind() == ANodeKind.META_MODELTYPES){
            AUserTypeModel model =
                    new AUserTypeModel(getModelTypeData(), getActionHelper().getFullMethod());
            String name = "";            
			return new AModelTypeInput(getActionHelper().getActionInput(), model, name);
        }
        else{
        	return super.getInput();
        }
    }
        

    @Override
    public AGuiActionState getState(IClientEvent p_Event) {
        // Delegates to the base state check for MODELTYPES with the extra flag set to true.
        return getState(p_Event, ANodeKind.MODELTYPES, true);
    }

    /**
     * checks if the action can be applied to the selection
     * @return true => yes, false => no
     */
    @Override
    public boolean isActive() {
        return isSingleSelectionActive(ANodeKind.MODELTYPES);
    }
    
    /**
     * gets the meta user type node handler of the selection
     * @return the meta user type node handler
     */
    @Override
    public AMetaUserTypeNodeHandler getMetaUserTypeNodeHandler() {
        // A model type node is replaced by its parent's handler; after that step, or directly, the
        // handler must be an AMetaUserTypeNodeHandler, otherwise IllegalArgumentException is
        // thrown.
        AConfigurationNodeHandler handler = ANodeHelper.getConfigurationNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
        if (handler instanceof AModelTypeNodeHandler) {
            // we have to get the father
            handler = ANodeHelper.getConfigurationNodeHandlerFromNodeId(handler.getParentNodeId());
            if (!(handler instanceof AMetaUserTypeNodeHandler)) { // this should never happen
                throw new IllegalArgumentException();
            }
        }
        else if (!(handler instanceof AMetaUserTypeNodeHandler)){
        	// this should never happen
        	throw new IllegalArgumentException();
        }
        
        return (AMetaUserTypeNodeHandler)handler;
    }

	@Override
	protected boolean saveUserTypeToMethod(IUserTypeInformationData p_Data) throws ServerException {
		// The GUID is recorded after the base save returns, whatever its boolean result; if the
		// save throws ServerException, m_CreatedGuid keeps its previous value.
		boolean got = super.saveUserTypeToMethod(p_Data);
		m_CreatedGuid = p_Data.getGUID();
		return got;
	}

	public IGUID getResult() {
		return m_CreatedGuid;
	}
	
}
