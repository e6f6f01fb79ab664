/*
 * Declares the accessors that a report component's host supplies to report dialogs and actions:
 * resource bundle, parent frame, interface locale, client container and client component.
 * ADebugReportWizard reads the locale, bundle and client component through it.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public interface IBaseResourceProvider
{
	public IResourceBundle getBundle();
	
	public Frame getParentFrame();
	
	public Locale getInterfaceLocale();
	
	public IClientContainer getIContainer();
	
	public IClientComponent getIClientComponent();
}
