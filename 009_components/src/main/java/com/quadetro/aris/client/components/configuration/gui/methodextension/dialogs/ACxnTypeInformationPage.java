/*
 * Property page for connection types. It passes ATypeInformationPage a help id read from the
 * model's action input, builds an ACxnTypePanel in place of the base panel, and reports a fixed
 * page id.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs;

import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.ACxnTypePanel;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.ATypeInformationBasePanel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;

public class ACxnTypeInformationPage extends ATypeInformationPage {

	public ACxnTypeInformationPage(AMethodExtensionModelBase model, String resKeyHeader) {
		// The help text is resolved once, here, and the base class then returns it unchanged.
		super(model, resKeyHeader, 
				model.getActionInput().getString("HID_ATTRIBUTE_CXN_TYPE_PROPERTY_PAGE.HLP"));
	}

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeInformationPage#createPanel()
     */
    @Override
	protected AInformationPanelBase createPanel() {
        // Unlike ATypeInformationPage.createPanel, this registers no document-name listener on the
        // panel.
        ATypeInformationBasePanel myPanel = new ACxnTypePanel(getModel());
        myPanel.createPanel();
        // Pads the remaining space below the panel's rows.
        myPanel.fillGap();
        return myPanel;
    }
    
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPageId()
	 */
	public String getPageId() {
		return "ATTRIBUTE_CXN_TYPE_PROPERTY_PAGE";
	}

 
}
