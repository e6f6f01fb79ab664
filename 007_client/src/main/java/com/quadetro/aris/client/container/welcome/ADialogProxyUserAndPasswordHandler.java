/*
 * Configures the proxy-credentials dialog for the action dialog framework. It is a modal,
 * resizable, smallest-size dialog with one page, no help, no left block and no extra or toolbar
 * buttons. The handler owns the page and the resource bundle the page reads its texts from. It
 * lets the user finish only once a user name is entered, and accepts both finishing and cancelling
 * without further checks.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;

class ADialogProxyUserAndPasswordHandler
		implements IActionDialogHandler
{

	IResourceBundle m_bundle;
	ADialogProxyUserAndPasswordPage m_page;
	/**
	 * Counts the handlers created since the class was loaded, shared by all instances. The page
	 * shows the wrong-credentials warning when this count exceeds one.
	 */
	static int g_nNumberDialog = 0;

	ADialogProxyUserAndPasswordHandler(IResourceBundle bundle)
	{
		// Incremented before the page is built, so the first dialog's page sees 1 and a second
		// dialog's page sees 2.
		g_nNumberDialog++;
		m_bundle = bundle;
		m_page = new ADialogProxyUserAndPasswordPage(this);
	}

	public void destroyApp()
	{
	}

	public String getDialogId()
	{
		return "DIALOG_ID_USER_AND_PASSWORD_FOR_PROXY";
	}

	public String getDialogTitle()
	{
		return m_bundle.getString("ProxySettings.UserAndPasswordForProxyNeeded.DBT");
	}

	public boolean isResizeable()
	{
		return true;
	}

	public boolean isModal()
	{
		return true;
	}

	public boolean isHelpVisible()
	{
		return false;
	}

	public IConfigAccess getDialogConfigAccess()
	{
		return null;
	}

	public ADialogPageSize getPreferredPageSize()
	{
		return ADialogPageSize.SMALLEST;
	}

	public Dimension getMinimalDialogSize()
	{
		return ADialogPageSize.SMALLEST.getOriginalSize();
	}

	public IPage getFirstPage()
	{
		return m_page;
	}

	public ALeftBlockType getLeftBlockType()
	{
		return ALeftBlockType.NONE;
	}

	public boolean canFinish(IPage page)
	{
		// An empty password is accepted; only the user name must have at least one character.
		String value = m_page.m_userNameField.getText();
		return value != null && value.length() > 0;
	}

	public boolean handleFinish()
	{
		return true;
	}

	public boolean handleCancel()
	{
		return true;
	}

	public void addHandlerListener(IHandlerListener listener)
	{
	}

	public void removeHandlerListener(IHandlerListener listener)
	{
	}

	public boolean getUseMainHelp()
	{
		return false;
	}

	public boolean hasHelpButton()
	{
		return false;
	}

	public Component getComponent()
	{
		return null;
	}

	public IToolbarActionButton[] getToolbarButtons()
	{
		return new IToolbarActionButton[0];
	}

	public IActionButton[] getButtons()
	{
		return new IActionButton[0];
	}

	public String getHelpId(int i)
	{
		return null;
	}

	public boolean isSingleAction()
	{
		return true;
	}
}
