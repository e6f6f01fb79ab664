package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.images.AIconBase;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.container.data.component.ADocument;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * Client configuration: component and user config, installed locales, images, server port and
 * server lists.
 */
public interface IConfigController extends IContainerController
{
  public ADocument getComponentConfig() throws AFinalizeException;

  /**
   * Like getComponentConfig, this can throw the checked AFinalizeException, so callers must catch
   * or declare it.
   */
  public IConfigManager getUserConfig() throws AFinalizeException;
  
  public Locale[] getInstalledLocales();

	/**
		Returns the image to be used as progress bar background.
		**/
	public AIconBase getProgressBG();

	/**
	 * Returns the image which is used to indicate when a resource comes from Full Client Software (FCS).
	 * 
	 * @return may return null
	 */
	public ImageIcon getFCSImage();
	
	
  /**
   * The port comes back as a String, so it must be parsed before numeric use.
   */
  public String getServerPort(boolean isSecure);

  /**
   * Reads the object server list.
   * 
   * @return server list.
   */
  public String[] getServerList();
	
  /**
   * Per-mode form of getServerList. The one-argument read and save carry no server mode.
   */
  public String[] getServerList(AServerMode serverMode);

  /**
   * Saves the object server list.
   * 
   * @param serverList
   *          list of server URLs.
   */
  public void saveServerList(String[] serverList);
	
  public void saveServerList(String[] serverList, AServerMode serverMode);

  public IPluginManagerConfig getPluginManagerConfig();

  public void destroy();

  /**
   * The same signature also exists on ICommandController. The two interfaces are separate and may
   * give different answers.
   */
  public boolean showInfoAboutFakeObjects();
}
