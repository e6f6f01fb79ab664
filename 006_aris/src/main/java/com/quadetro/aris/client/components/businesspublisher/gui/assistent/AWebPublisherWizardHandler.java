package com.quadetro.aris.client.components.businesspublisher.gui.assistent;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * The wizard of the local (static) web export: its pages in the order given. Finishing applies
 * every page.
 */
public class AWebPublisherWizardHandler extends ADefaultWizardHandler
{
    /**
     * @param component the Business Publisher component, for the texts
     * @param dialogId ID of the wizard dialog
     * @param stepsText text over the steps, may be empty
     * @param pages the pages in their order
     */
    public AWebPublisherWizardHandler(ABusinessPublisherComponent component, String dialogId, String stepsText, IWizardPage[] pages)
    {
        super(component.getString("ID_EXPORT_WIZARD.DialogTitle.DBT"), dialogId, pages, stepsText);
    }
}
