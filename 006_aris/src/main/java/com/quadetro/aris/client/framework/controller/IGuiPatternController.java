package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Image;

/**
 * controller interface - Gui pattern functionality. Couples
 * com.quadetro.aris.client.features.guifeature package.
 * 
 */

public interface IGuiPatternController extends IContainerController {

    /**
     * creates a GUI pattern. To be overwritten by GUI pattern specific
     * implementation.
     * 
     * @param a_resourceBundle
     *            resource bundle handler for GUI specific resources
     * @throws AFinalizeException
     *             indicates problem creating GUI pattern
     * @see com.quadetro.aris.client.features.guifeature.ABasicGuiPattern#createGuiPattern(IResourceBundle)
     */
    public void createGuiPattern(IResourceBundle a_resourceBundle) throws AFinalizeException;

    /**
     * Free all data.
     */
    void destroy();

    /**
     * Declares AFinalizeException, the same exception createGuiPattern uses, so callers must
     * handle a failure to supply the current pattern.
     */
    public AGuiPattern getCurrentPattern() throws AFinalizeException;

    public IDockableContainer getModuleBarDockingContainer();

    public IModuleBar getModuleBar();

    /**
     * get application icon (caption)
     * 
     * @return icon
     */
    public Image getApplicationLogo();

    /**
     * get application title text
     * 
     * @return application title
     */
    public String getApplicationTitle();

    /**
     * @return true if loginEnabled
     */
    boolean isComponentLoginEnabled();

    /**
     * Reports a disallowed pattern by throwing AFinalizeException rather than by returning a flag.
     * Callers must treat the exception as a refusal, not only as a setup error.
     */
    void checkIsGuiPatternAllowedByLicenseKey() throws AFinalizeException; // prohibit some GUI patterns depending on kind of license

} // end of interface IGuiPatternController
