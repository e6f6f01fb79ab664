/*
 * Base page of the new-template wizard for attribute placement; it fixes the dialog title key and
 * the help id. setNewPlacementContent passes the port, style and placement data to the panel. It
 * then links the panel's header to the attribute access and the style panel, so the header passes
 * the chosen attribute type to the access and then updates the style panel. Subclasses choose the
 * panel through getPlacementPanel.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IAttributeAccess;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IStyleSelection;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * edit attribute placement page (for new template wizard)
 */
public abstract class ANewAttributePlacementBasePage
    extends AAttributePlacementBasePage {

    /**
     * Kept here to look up the help id in getHelpId.
     */
    private IResourceBundle m_res;

    public ANewAttributePlacementBasePage(
            IResourceBundle res,
            ITemplateMetaInformation metaInfo,
            int[] objTypeNums,
            int[] attributeTypeNums) {
        
        super(res, "ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.DialogTitle.DBT", metaInfo, objTypeNums, attributeTypeNums);
        this.m_res = res;
    }

    public void setNewPlacementContent(
            IPortSelection portSelection,
            IStyleSelection styleSelection,
            IAttributeAccess attributeAccess,
            IPortPlacementData placementData) {
        
        // The selection must be set first, because linking the header below at once pushes the
        // attribute type and updates the style panel.
        getPanel().setSelection(portSelection, styleSelection, placementData);
        AHeaderPanel headerPanel = getPanel().getHeaderPanel();
        if (headerPanel instanceof ANewHeaderPanel) {
            ANewHeaderPanel newHeaderPanel = (ANewHeaderPanel) headerPanel;
            // The style panel is the IUpdate that is refreshed after each new attribute choice.
            newHeaderPanel.setAttributeUpdate(attributeAccess, getPanel().getStylePanel());
        } else {
            // Any header other than ANewHeaderPanel makes this call fail, so the panel must build
            // its header as an ANewHeaderPanel.
            throw new IllegalArgumentException();
        }
    }

    public String getHelpId() {
        return m_res.getString("HID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.HLP");
    }
    
}
