/*
 * Contract for reaching the owning component's window, dialog parent, container, locale, bundle,
 * icons and event sending; AResourceProvider implements it.
 */
package com.quadetro.aris.client.components.scriptadmin.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IToolbarIconFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

public interface IResourceProvider 
{
	public IResourceBundle getBundle();
   public Frame getParentFrame();
	public Component getDlgParentComponent(); 
	public IToolbarIconFactory getIconFactory();
	public IClientContainer getIContainer();
  public IClientComponent getClientComponent();
	/**
	 * A null node array is allowed; AResourceProvider replaces it with an empty one before
	 * dispatch.
	 */
	public void sendEvent(int evtId, INodeId[] nodeIds);
	public Locale getInterfaceLocale();
}
