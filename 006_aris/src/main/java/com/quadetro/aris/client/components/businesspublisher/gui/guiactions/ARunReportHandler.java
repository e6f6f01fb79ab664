package com.quadetro.aris.client.components.businesspublisher.gui.guiactions;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.report.actions.ARunContextReportActionHandler;
import com.quadetro.aris.client.components.report.logic.AReportResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

/*
 ************************************************************************************************
 * Class ARunReportHandler                                                                      *
 *                                                                                              *
 *  Report action handler that delegates to the web export action of the BusinessPublisher.     *
 *                                                                                              *
 ************************************************************************************************
 */
public class ARunReportHandler extends ARunContextReportActionHandler {
    private AReportResourceProvider m_provider;

    /*
     ************************************************************************************************
     * .ctor() :                                                                                    *
     * 		standard constructor                                                                    *
     *                                                                                              *
     * argument  :                                                                                  *
     * 	provider   - the report resource provider                                                   *
     *  activities - the selected nodes                                                             *
     *                                                                                              *
     ************************************************************************************************
     */
    public ARunReportHandler(final AReportResourceProvider provider, final INodeId[] activities) {
        super(provider,activities);
        // The provider is kept so that execute can reach the client container.
        m_provider = provider;
    }

    /*
     ************************************************************************************************
     * execute() :                                                                                  *
     *  Call the execute() method of the BusinessPublisher's AStaticPublisherAction.                *
     *                                                                                              *
     ************************************************************************************************
     */
    @Override
	public void execute() {
        // Looks up component 119 and casts both it and its handler. A different component or
        // handler type throws ClassCastException here.
        AGuiAccessHelper helper = (AGuiAccessHelper) ((ABusinessPublisherComponent)
                                  m_provider.getIContainer().getComponentController().getClientComponent(119)).getGuiAccessHandler();
        // Runs the web export action built by the last popup that offered web export, for the
        // nodes selected then rather than the activities given here. It is null until such a popup
        // has been shown, and then nothing is run.
        if (helper.getGuiAction() == null) {
            return;
        }
        helper.getGuiAction().execute();
    }
}
