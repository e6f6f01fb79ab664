package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

/**
 * This interface defines all necessary methods to get parameters for a
 * print setup document.
 * 
 */
public interface IPrintSetupDocument {

    /**
     * Returns the parent frame of current printing dialog. 
     *
     * @return 
     * Parent frame of current printing dialog.
     */
    Frame getParentFrame();
    
    /**
     * Returns resource bundle.
     *
     * @return
     * Resource bundle.
     */
    IResourceBundle getBundle();
    
    /**
     * Returns environment controller.
     *
     * @return
     * Environment controller.
     */
    IEnvironmentController getEnvironmentController();
    
    /**
     * Returns print handler.
     *
     * @return
     * Print handler.
     */
    IPrintHandler getPrintHandler();
}
