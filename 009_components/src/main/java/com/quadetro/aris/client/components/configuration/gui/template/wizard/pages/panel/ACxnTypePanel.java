/*
 * Connection type page of the template wizard; it passes its resource keys to the shared base
 * panel. activate forwards only the first call, so later activations keep the page's current state
 * instead of running the base activation again.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnTypePanelBase;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;

import java.util.Set;

public class ACxnTypePanel extends ACxnTypePanelBase
{
    private String  m_label;
    /**
     * Starts false and is set after the first activate, so the selection and preserve arguments of
     * later calls are ignored.
     */
    private boolean m_init;

    public ACxnTypePanel(ATemplateInput templateInput, String pageTitle)
    {
        super(templateInput, templateInput.getTemplateInformation(), pageTitle, "ID_NEWTEMPLATE_WIZARD.CxnTypePage.CxnTypes.DBI");
    }

    protected void createInformationButton()
    {
        createInformationButton("ID_NEWTEMPLATE_WIZARD.CxnTypePage.Information.BTN");
    }

    public void activate(Set select, int[] preserve)
    {
        if (!m_init)
        {
            super.activate(select, preserve);
            m_init = true;
        }
    }
}
