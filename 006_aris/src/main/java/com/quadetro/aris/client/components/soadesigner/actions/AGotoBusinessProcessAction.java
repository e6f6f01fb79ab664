/*
 * Provides a menu and popup action that, for one selected model or model shortcut, finds a related
 * business process model and opens it in a macro designer. applyAction checks the selection
 * against the registered finders and stores the resolved model node id in a field. startAction
 * later reads that field, so it depends on applyAction having returned true beforehand. The first
 * finder in the shared AGotoBusinessProcessFinderRegistry instance that supports the model type
 * picks the destination. An error dialog is shown when no destination exists or opening fails.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGoToBusinessProcessFinder;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.gotobusinessprocess.impl.AGotoBusinessProcessFinderRegistry;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * GoTo Business Process action for Soa Designer.
 * 
 */
public class AGotoBusinessProcessAction
    extends ISoaAction
{
    /**
     * Set by applyAction only for a valid selection and reset to null on every call;
     * getBusinessModel reads it.
     */
    private INodeId m_ModelNodeId = null;
    /**
     * Returned by getCodeNameForActionConfig whatever config is passed, and by getCodeName.
     */
    private static String CODE_NAME = "GOTO_EPC";
    
    public AGotoBusinessProcessAction(IClientComponent component)
    {
        super(component);
    }

    @Override
    public String getCodeNameForActionConfig(AGuiActionConfig config)
    {
        return CODE_NAME;
    }
    
    @Override
    public APopupActionConfig[] getAPopupActionConfigs()
    {
        return new APopupActionConfig[] { APopupActionConfig.GOTO_EPC };
    }

    @Override
    public AMenuActionConfig[] getAMenuActionConfigs()
    {
        return new AMenuActionConfig[] { AMenuActionConfig.EDIT_GOTO_EPC_ };
    }

    public String getCodeName()
    {
        return CODE_NAME;
    }
    
    @Override
    public void startAction()
    {
        IModel model = getBusinessModel();
        
        // A null model means the chosen finder reported no destination for the selected model.
        if (model == null) {
			AMessageDialog.showError(getContainer().getParentFrame(),
					getBundle().getString("GOTOBUSINESSMODEL.NOMODEL.ERR"),
					getBundle().getString("GOTOBUSINESSMODEL.MESSAGE.DBT"));
        	return ;
        }
        IDesigner designer = getMacroDesigner();
        try {
            designer.openModel(model, false, true, false);
            designer.setVisible(model, true);
        }
        catch (Exception e) {
            AMessageDialog.showError(getContainer().getParentFrame(),
                    e.toString(),
                    getBundle().getString("GOTOBUSINESSMODEL.MESSAGE.DBT"));
        }
        // Reached after a successful open and after a caught exception, so the designer is
        // destroyed in both cases.
        AMacroDesignerHelper.destroy(designer);
    }

    @Override
	public boolean applyAction(INodeId[] iNodeId, int selectedTreeId) { 
        // Cleared first so a rejected selection leaves no stale node id from an earlier call.
        m_ModelNodeId = null;
        boolean retVal = false;
        
        // Exactly one non-null node is required; an empty or multiple selection returns false.
        if ((iNodeId.length == 1) && (iNodeId[0] != null)) {
            
            if (iNodeId[0].getKind() == ANodeKind.MODEL || iNodeId[0].getKind() == ANodeKind.MODELSHORTCUT) {
                
            	INodeId selectedModel = iNodeId[0];
            	// A shortcut is replaced by its target id, so both the type check and the stored
            	// id refer to the target model.
            	if (selectedModel.getKind() == ANodeKind.MODELSHORTCUT)
            		selectedModel = ((IHasShortcutId) selectedModel).getShortcutId();                
                
                IModel model = (IModel) AMacroObjectFactory.createObject(selectedModel);
                // The selection is valid when any registered finder supports the model's type.
                retVal = isValidSelection(model.getType());
                if (retVal) {
                    m_ModelNodeId = selectedModel;
                }
            }
        }
        return retVal;
	}
    
    private IModel getBusinessModel()
    {
        IModel observedModel = (IModel) AMacroObjectFactory.createObject(m_ModelNodeId);
        IGoToBusinessProcessFinder finder = null;
        // Registry order matters: if two finders support the same type, only the earlier one is
        // asked for a destination.
        for(IGoToBusinessProcessFinder finderEntry : AGotoBusinessProcessFinderRegistry.theInstance().getFinders()){
            if(finderEntry.isSupportedModelType(observedModel.getType())){
                finder = finderEntry;
                break;
            }
        }
        // finder is non-null here only because applyAction already found a supporting finder for
        // the same model type.
        final INodeId destinationNodeId = finder.findAppropriateBusinessProcess(m_ModelNodeId);
        if (destinationNodeId == null) {
        	return null;
        }
        return (IModel)AMacroObjectFactory.createObject(destinationNodeId);
    }
    
    private boolean isValidSelection(int modelType){
        for(IGoToBusinessProcessFinder finder : AGotoBusinessProcessFinderRegistry.theInstance().getFinders()){
            if(finder.isSupportedModelType(modelType)){
                return true;
            }
        } 
        return false;
    }
    
	@Override
	public AGlobalStatePattern getGlobalStatePattern() {
		// The global state never blocks this action, so the checks in applyAction alone decide
		// whether it is enabled.
		return AGlobalStatePattern.ALWAYS_ALLOWED;
	}
}
