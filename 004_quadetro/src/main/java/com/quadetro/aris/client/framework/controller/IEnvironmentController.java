package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;

import java.net.URL;
import java.util.ArrayList;

public interface IEnvironmentController extends IContainerController
{
  public IAppletParameters getAppletParameters();

  /**
   * Quoted parameters can be overwritten at runtime by setQuotedParameter, so later reads may
   * differ from the original applet parameters.
   */
  public String getQuotedParameter(AAppletParameter parameter);

  public String getQuotedParameter(AAppletParameter parameter, String defaultValue);

  /**
   * The runtime mode and the GUI pattern mode are separate values. getAllGuiPatternModes lists
   * every pattern mode, not just the current one.
   */
  public ARuntimeMode getRuntimeMode();

  public AGuiPatternType getGuiPatternMode();
  
  /**
   * Declared as ArrayList, so callers receive a concrete list class.
   */
  public ArrayList<AGuiPatternType> getAllGuiPatternModes();
  
  /**
   * Returns the location from where the client code is downloaded.
   * For more information see <code>java.applet.Applet.getCodeBase()</code>. 
   * 
   * @return Returns the URL where the code is supposed to be fetched from.
   */
  public URL getCodeBase();
  
  /**
   * Returns the location from where the HTML page with the applet's <applet>-section
   * is fetched.
   * 
   * For more information see <code>java.applet.Applet.getDocumentBase()</code>. 
   * 
   * @return Returns the URL of the document.
   */
  public URL getDocumentBase();
  
  /**
   * Shows a HTML page from within the client.
   * 
   * For more information see <code>java.applet.Applet.showDocument(URL)</code>. 
   * 
   * @param u Representes the URL of the HTML document to display.
   */
  public void showDocument(URL u);
  
  /**
   * Returns if the controller is active.
   */
  public boolean isActive();

  public String getARISClientDir();

  /**
   * Sets (overwrites) the quoted parameter for the given key.
   */
  public void setQuotedParameter(AAppletParameter key, String value);
}
