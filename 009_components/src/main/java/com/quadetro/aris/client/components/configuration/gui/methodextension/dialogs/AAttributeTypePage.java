/*
 * Property page for attribute types that keeps ATypeInformationPage's help id, focus and save
 * behaviour but builds an AAttributeTypePanel from the attribute model.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs;

import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AAttributeTypePanel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModelBase;

public class AAttributeTypePage extends ATypeInformationPage {

    public AAttributeTypePage(AMethodExtensionAttrModelBase model, String resKeyHeader, String sHelpID) {
        super(model, resKeyHeader, sHelpID);
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ATypeInformationPage#createPanel()
     */
    @Override
	protected AInformationPanelBase createPanel() {
        // The cast holds because the constructor takes only an AMethodExtensionAttrModelBase,
        // which the base class stores as the model.
        AAttributeTypePanel myPanel = new AAttributeTypePanel((AMethodExtensionAttrModelBase)getModel());
        myPanel.createPanel();
        // Registering this page routes name edits to documentChanged, which fires the page's state
        // change.
        myPanel.addDocumentNameListener(this);
        return myPanel;
    }

}
