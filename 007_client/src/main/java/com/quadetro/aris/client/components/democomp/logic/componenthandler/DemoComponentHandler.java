package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.framework.handler.IComponentHandler;

/**
 * Demo framework handler responsible for component startup and shutdown logic.
 */
public class DemoComponentHandler implements IDemoLogger,
        IComponentHandler
{

    /**
     * Initialization code for the demo component
     * 
     * @throws AUserCancelException
     *             if this component has to cancel its start
     */
    public void initApp() throws AUserCancelException
    {
        // All four lifecycle hooks only write a log line. This one never throws
        // AUserCancelException, so the start is never cancelled here.
        Logger.info("DemoComponentHandler: initApp");
    }

    /**
     * Code that has to be executed if the demo component should display its
     * component window.
     */
    public void startApp()
    {
        Logger.info("DemoComponentHandler: startApp");
    }

    /**
     * Code that has to be called right before the current window of this
     * component can loose the focus.
     */
    public void stopApp()
    {
        Logger.info("DemoComponentHandler: stopApp");
    }

    /**
     * Logic that has to be executed after the component has finished its stop
     * phase.
     */
    public void destroyApp()
    {
        Logger.info("DemoComponentHandler: destoyApp");
    }

}
