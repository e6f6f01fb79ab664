package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsProgressPage;
import com.quadetro.aris.client.components.simulation.model.dialogs.ASimModelSelectionDialogHandler;

/**
 *
 * Handler to show progressPageDialog.
 */
public class ASimExperimentsProgressHandler
    extends ASimModelSelectionDialogHandler
{

    /**
     * Creates a new <code>ASimExperimentsProgressHandler</code>.
     * @param helpId    helpid.
     * @param dlgTitle dlgTitle.
     * @param progressPage progressPage.
     */
    public ASimExperimentsProgressHandler(String helpId, String dlgTitle, ASimExperimentsProgressPage progressPage)
    {
        // Reuses the model selection dialog handler unchanged; this subclass only requires the
        // page to be an ASimExperimentsProgressPage.
        super(helpId, dlgTitle, progressPage);
    }

}
