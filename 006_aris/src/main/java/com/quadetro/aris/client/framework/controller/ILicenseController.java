package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AUserCancelException;

/**
 * license key controller interface. Licenses could also be a persistent only
 * object. In order to show the license expiry date in the status bar, for
 * example, we need more functionality.
 * 
 */
public interface ILicenseController extends IContainerController {

    /**
     * get license key.
     * 
     * @return license key
     */
    String getLicenseKey();

    boolean isDongleKey();

    /**
     * The flag controls whether the license module is shown. A cancel by the user is reported
     * through AUserCancelException, not through the boolean result. getComponentKeys declares the
     * same exception.
     */
    boolean renewLicenceKey(boolean a_showLicenseModule) throws AUserCancelException;

    /**
     * allowed component keys
     * 
     * @return component keys
     */
    public String[] getComponentKeys() throws AUserCancelException;

    /**
     * get GuiPatternLicenseKey.
     * 
     * @return GuiPatternLicenseKey
     */
    public boolean isGuiPatternLicenseKeyAvailable();

    /**
     * set GuiPatternLicenseKey.
     * 
     * @param a_license
     *            license key
     */
    public void setGuiPatternLicenseKey(String a_license);

    /**
     * check if branch version
     * 
     * @return true, if it's a branch version
     */
    public boolean isBranchVersion();

    /**
     * check if it's a demo version
     * 
     * @return true, if it's a demo version
     */
    public boolean isDemoVersion();

    /**
     * check if the license key has been changed.
     * 
     * @return true, if license key has changed
     */
    boolean isLicenseKeyChanged();

    /**
     * may return a message about a problem with the used language that
     * isn't licensed
     * 
     * @return message or empty string
     */
    public String getBadLanguageMessage();

} // end of interface ILicenseController
