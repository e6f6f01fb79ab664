/*
 * Print setup document that ties a PrintSetupEnvironmentController, built from the client
 * container and help type, to a DefaultPrintHandler. The resource bundle follows the controller's
 * interface locale, and the parent frame comes from the container through the controller.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class PrintSetupDocument implements IPrintSetupDocument
{
	private final PrintSetupEnvironmentController m_environmentController;
	private final DefaultPrintHandler m_printHandler;

	public PrintSetupDocument(IClientContainer container, int helpType)
	{
		// The controller is assigned first, so it is already set when DefaultPrintHandler receives
		// this document.
		m_environmentController =
			new PrintSetupEnvironmentController(container, helpType);
		m_printHandler = new DefaultPrintHandler(this);
	}

	public IResourceBundle getBundle()
	{
		// Uses the container's interface locale, obtained through the controller.
		return BaseDesignerResourceBundle.getBundle(
			m_environmentController.getLocale());
	}

	public IEnvironmentController getEnvironmentController()
	{
		return m_environmentController;
	}

	public Frame getParentFrame()
	{
		return m_environmentController.getParentFrame();
	}

	public IPrintHandler getPrintHandler()
	{
		return m_printHandler;
	}
}
