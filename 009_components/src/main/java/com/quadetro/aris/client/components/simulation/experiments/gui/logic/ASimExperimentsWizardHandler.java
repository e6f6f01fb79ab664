package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfigurations;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Handles the wizard with the extra - configure factors.
 * This class is used to handle the pages included from the using component.
 */
public class ASimExperimentsWizardHandler
    extends ADefaultWizardHandler
{
    private ASimExperimentsWizardController wizardController;

    /**
     * Constructs
     * Creator - creates the handler object which handles the wizard dlg.
     * 
     * @param l_pages the pages of the wizard, which will be handled.
     * @param helpId the helpId which will be used in the F1 button event.
     */
    public ASimExperimentsWizardHandler(String dlgTitle, IPage[] l_pages, String helpId,
        ASimExperimentsWizardController controller)
    {
        super(dlgTitle, l_pages, helpId);
        this.wizardController = controller;
    }

    @Override
    public boolean handleFinish()
    {

        // The base finish handling runs before the experiment is started.
        super.handleFinish();

        startExperiment();

        // Returns false whatever the base class returned. The experiment itself is started by the
        // event sent in startExperiment.
        return false;
    }

    /**
     * Method startExperiment
     * Starts the experiment with all needed parameters (sets tem in respective fields).
     */
    private void startExperiment()
    {
        IExperimentsComponent component = wizardController.getComponent();

        // Combinations are recomputed from the designer and factors only when factor variation is
        // used. Otherwise the combinations already on the controller are passed on as they are.
        if (wizardController.isUsedFactorVariation() == true)
        {
            wizardController.setFactorsCombinations(AExpConfigurations.getConfigurations(wizardController
                .getDesigner(), wizardController.getFactors()));
        }
        // Every setting is copied onto the component before the start event is sent, so handling
        // the event sees this run's values.
        component.setConfigurations(wizardController.getFactorsCombinations());
        component.setWizardResponses(wizardController.getResponses());

        component.setDisplayResult(wizardController.isDisplayResult());
        component.setGenerateDetailedOutput(wizardController.isGenerateDetailedOutput());
        component.setSelectedFile(wizardController.getOutputFile());
        component.setSelectedFileFormat(wizardController.getOutputFormat());
        component.setNumberOfReplications(wizardController.getNumberOfReplications());
        component.setSelectedModelIds(wizardController.getManuallySelectedModelsInodeIDs());
        component.setWizardFactors(wizardController.getFactors());
        component.setUsedFactorVariation(wizardController.isUsedFactorVariation());

        // The event carries the component itself as its payload.
        IClientEvent startEvent = AClientEventFactory.createEvent(7635, component);
        component.getContainer().getEventController().sendEvent(startEvent);
    }

    /**
     * Method updateController.
     * Updates the reference to the old component with the actual one.
     * @param newController the new controller.
     */
    public void updateController(ASimExperimentsWizardController newController)
    {
        // Later finishes read their settings from the new controller.
        wizardController = newController;
    }
}
