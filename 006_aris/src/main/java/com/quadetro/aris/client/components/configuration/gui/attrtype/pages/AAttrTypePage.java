/*
 * Base dialog page for attribute type pages. It holds the user type input and returns a help ID
 * from the input's bundle and a large page size. getModel turns the first selected node into a
 * method extension type model, or returns null when the selection or a handler is missing.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public class AAttrTypePage extends ADefaultPage {
	
	/**
	 * Gives access both to the resource bundle and to the client container's selection.
	 */
	private AUserTypeInput m_attrTypeInput;

	public AAttrTypePage(AUserTypeInput input) {
		
		m_attrTypeInput = input;
	}

    public String getHelpId ()
    {
        return m_attrTypeInput.getBundle ().getString ("HID_DIALOG_EDIT_ATTRIBUTE_TYPE.HLP");
    }

	
    /**
     * Get the model for the current attribute type. 
     * 
     * @return model or null on failure
     */
    protected AMethodExtensionModelBase getModel()
    {
    	// Only the first selected node is used, even when several are selected.
    	INodeId[] ids = m_attrTypeInput.getIClientContainer().getSelectionController().getSelectedNodes();
    	
    	if (ids == null || ids.length < 1)
    		return null;

        AMethodExtensionChildsHandler handler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(ids[0]);
        AConfigurationNodeHandler superHandler = ANodeHelper.getParentConfigurationNodeHandlerFromNodeId(ids[0]);

        // The parent handler is only checked for null and is not used further; either lookup
        // failing yields null.
        if (handler == null || superHandler == null)
            return null;

    	// The model is built from the child handler's method extension info.
    	return AMethodExtensionModelFactory.getTypeModel(handler.getMethExtInfo());
    }   
	
    /**
     * {@inheritDoc}
     */
    public ADialogPageSize getPreferredSize()
    {
    	// Always the large size, whatever the content.
    	return ADialogPageSize.LARGE;
    }
    
}
