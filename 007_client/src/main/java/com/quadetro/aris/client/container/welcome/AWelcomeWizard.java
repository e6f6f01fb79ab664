/*
 * Builds and runs the welcome wizard, whose four pages are welcome, license, credentials and
 * language. A custom handler intercepts leaving the credentials page, runs the community check
 * behind a progress dialog and keeps the user on that page when the check reports FAILED or
 * NO_CONNECTION. After start returns, getUserName and getPassword give what the credentials page
 * stored in apply.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import javax.swing.JFrame;

public class AWelcomeWizard
{
	private final AWizard m_wizard;
	private final ACredentialsPage m_credentials;
	
	public AWelcomeWizard(final IClientContainer container)
	{
		m_credentials = new ACredentialsPage(container);
		AOptionPane.init(container.getLocaleController().getInterfaceLocale());
		
		// Each page constructor replaces the shared static bundle, so getString afterwards reads
		// the bundle of the language page, which showInfo builds in the system locale.
		IPage[] pages = new IPage[] {new AWelcomePage(container),
				new ALicensePage(container),
				m_credentials,
				new ALanguagePage(container, true)
			};
		
		AWelcomeWizardHandler handler = new AWelcomeWizardHandler(getString("Home.Wizard.DBT"), "ID", pages, ARegistry.getInstance());
		m_wizard = new AWizard(new JFrame(), handler);
		m_wizard.setAlwaysOnTop(true);
	}

	public boolean start()
	{
		return m_wizard.startDialog();
	}

	private class AWelcomeWizardHandler extends ADefaultWizardHandler
	{

		private AWelcomeWizardHandler(String title, String name, IPage[] pages, IConfigAccess container)
		{
			super(title, name, pages, container);
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#getNextPage(com.quadetro.framework.gui.dialog.pages.IPage)
		 */
		@Override
		public IPage getNextPage(IPage page)
		{
			// the credentials page may only be left after a successful registration check
			if (page.equals(m_credentials))
			{
				// let the user know that we're now checking
				m_wizard.setAlwaysOnTop(false);
				// A one-element array carries the result out of the anonymous thread, because a
				// local variable captured there must be final.
				final ACommunityRegistrationChecker.CommunityCheckStatus[] registration = new ACommunityRegistrationChecker.CommunityCheckStatus[1];
				// Always-on-top is turned off first so the progress and message dialogs are not
				// hidden behind the wizard; each exit path below turns it back on.
				AProgressDialog progress = new AProgressDialog(
									m_wizard.getDialogWindow(),
									getString("Home.Credentials.CheckingRegistration.DBT"), getString("Home.Credentials.CheckingRegistration.PGR"), 100);
				progress.showCancelButton(false);
				// Waits for the check to finish; the cancel button is hidden, so the user cannot
				// abort the call.
				progress.startTaskAndWait(new Thread()
				{
					@Override
					public void run()
					{
						registration[0] = m_credentials.checkRegistration();					
					}					
				});

				// Returning the credentials page keeps the wizard on it. If the task left the
				// array slot null, neither branch matches and the wizard moves on as it does after
				// OK.
				if (registration[0] == ACommunityRegistrationChecker.CommunityCheckStatus.FAILED)
				{
					AMessageDialog.showInformation(m_wizard.getDialogWindow(), getString("Home.Credentials.PasswordWrong.INF"), getString("Home.Credentials.PasswordWrong.DBT"));
					m_wizard.setAlwaysOnTop(true);
					return m_credentials;
				}
				else if (registration[0] == ACommunityRegistrationChecker.CommunityCheckStatus.NO_CONNECTION)
				{
					AMessageDialog.showErrorComponent(m_wizard.getDialogWindow(), getString("Home.Credentials.NoConnection.ERR"), getString("Home.Credentials.NoConnection.DBT"));
					m_wizard.setAlwaysOnTop(true);
					return m_credentials;
				}				
				m_wizard.setAlwaysOnTop(true);
			}
			return super.getNextPage(page);
		}
		
	}

	public String getUserName()
	{
		return m_credentials.getUserName();
	}
	
	public String getPassword()
	{
		return m_credentials.getPassWord();
	}

	private String getString(String resKey)
	{		
		return AWelcomePage.getBundle().getString(resKey);
	}
	
	
}
