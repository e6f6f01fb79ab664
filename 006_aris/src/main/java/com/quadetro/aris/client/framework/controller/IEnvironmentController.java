package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;

import java.net.URL;

/**
 * Access to the deployment environment, Java Applet or Java Web Start, and its applet parameters.
 * The one-argument getQuotedParameter returns null for a missing parameter, while the two-argument
 * overload returns the given default instead. getARISClientDir never returns null but may return
 * an empty string, so test for emptiness rather than null. Code base, document base and
 * showDocument are documented only for Java Applet mode.
 */
public interface IEnvironmentController extends IContainerController {

    /**
     * Applet parameters
     * 
     * @return IAppletParameters-Object
     */
    public IAppletParameters getAppletParameters();

    /**
     * Get applet parameters. If not existing, return null.
     * 
     * @param a_paramName
     *            applet parameter name
     * @return applet parameter value
     */
    public String getQuotedParameter(AAppletParameter a_paramName);

    /**
     * Get applet parameters.
     * 
     * @param a_paramName
     *            applet parameter name
     * @param a_defaultValue
     *            return this value if applet parameter does not exist
     * @return applet parameter value
     */
    public String getQuotedParameter(AAppletParameter a_paramName, String a_defaultValue);

    /**
     * The run environment species various details about the medium of
     * deployment (e.g. Java Applet or Java Web Start).
     * 
     * @return ARuntimeMode
     * @see ARuntimeMode
     */
    public ARuntimeMode getRuntimeMode();

    /**
     * Switching modes e.g. UMLDESIGNER besides DESIGNER.
     * 
     * @return AGuiPatternType
     * @see AGuiPatternType
     */
    public AGuiPatternType getGuiPatternMode();

    /**
     * Code base in Java Applet mode.
     * 
     * @return codeBase in Java Applet mode
     */
    public URL getCodeBase();

    /**
     * Document base in Java Applet mode.
     * 
     * @return documentBase in Java Applet mode
     */
    public URL getDocumentBase();

    /**
     * Show document in Java Applet mode.
     * 
     * @param a_url
     *            target
     */
    public void showDocument(URL a_url);

    /**
     * Is the environment active?
     * 
     * @return true if environment is active.
     */
    boolean isActive();

    /**
     * Get the name of the ARISClient config directory.
     * 
     * @return the name of the ARISClient config directory, maybe empty but never
     *         <code>null</code>.
     */
    String getARISClientDir();
    
    /**
     * Sets a parameter into the current applet parameters object.
     * @param param the parameter to set
     * @param value the value to write
     */
    void setQuotedParameter(AAppletParameter param, String value);

} // end of interface IEnvironmentController
