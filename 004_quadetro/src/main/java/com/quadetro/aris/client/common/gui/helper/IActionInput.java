package com.quadetro.aris.client.common.gui.helper;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * Input values for an Action. <br>
 */
public interface IActionInput {
  /**
   * Returns the parent frame to be used by activities.
   * 
   * @return The parent frame.
   */
  public Frame getParentFrame();

  /**
   * Returns the IResourceAccessHandler to use for resource access inside this
   * activity
   * 
   * @return The resource access handler.
   */
  public IResourceAccessHandler getResourceAccessHandler();

  /**
   * @return The locale of the Client interface.
   */
	public Locale getInterfaceLocale();

	/**
	 * Returns the ARIS Method client container in which the active activity is
	 * running
	 * 
	 * @return the client container
	 */
	public IClientContainer getIClientContainer();

	/**
	 * Method getClientComponent.
	 * 
	 * @return IClientComponent
	 */
	public IClientComponent getClientComponent();

	/**
	 * Method getResourceController.
	 * 
	 * @return IResourceController
	 */
	public IResourceController getResourceController();

	/**
	 * In AActionInput the bundle, string and mnemonic lookups all go through the resource access
	 * handler.
	 */
	public IResourceBundle getBundle();

	public String getString(String p_strName);

	public char getMnemonic(String p_strName);
	
	/**
	 * Returns null when no explorer profile was supplied.
	 */
	public IExplorerProfile getProfile();
	
} /*- END class IActionInput */
