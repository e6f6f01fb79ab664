/*
 * Wizard that collects a name, a rules file, a mapping file and two dimension names for a new BO
 * database, then asks the server to create it. The inner handler builds both pages when it is
 * constructed, after loading the existing database names and the server's rules and mapping lists.
 * On finish it copies the first page's values into fields, rejects a name already in use, and runs
 * creation inside a progress dialog. Creation reports failures in dialogs and tells database
 * management that a BO database with the chosen name was created.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.aris.client.common.bo.gui.ACreateDimPage;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Arrays;

public class ABONewDbWizard
{
	private final AAdminComponent m_clientComp;
	private final IServerContext m_serverContext;
	/**
	 * Name, rules and mapping stay null until handleFinish copies them from the first page; the
	 * duplicate check and creation read them only after that.
	 */
	private String       m_sDbName;
	private String       m_sRules;
	private String       m_sMapping;
	/**
	 * Names of the existing BO databases, filled by initDbList while the pages are built; the
	 * array is empty when loading them fails.
	 */
	private String[]     m_dbNames;
	private ANewDbBOPane m_newDBPane;
	private ACreateDimPage m_createDimPane;

	public ABONewDbWizard(AAdminComponent clientComp, IServerContext serverContext)
	{
	  m_sDbName = null;
	  m_sRules = null;
	  m_sMapping = null;
	  m_dbNames = null;
		m_clientComp = clientComp;
		m_serverContext = serverContext;
	}

	private AAdminComponent getAdminComp()
	{
		return m_clientComp;
	}

	protected IBOAdminProxy getAdminProxy()
	{
		return AServerProxyFactory.getBOAdminProxy(m_serverContext);
	}

	public boolean startWizard()
	{
		// Building the handler also builds the pages, so the server is queried for databases and
		// rules files before the dialog opens.
		return new AWizard(getAdminComp().getParentFrame(), createWizardHandler()).startDialog();
	}

	private ADefaultWizardHandler createWizardHandler()
	{
		return new AWizardHandler();
	}

	protected String getTitle()
	{
		return getString("DialogTitle", "DBT");
	}

	private void connect()
	{
		final AProgressDialog progress = new AProgressDialog(getAdminComp().getParentFrame(),
				ATextHelper.FormatString(getString("CreateNewDatabase", "PGR"), m_sDbName), "", 100);
		// Creation runs as the progress dialog's task, with the database name formatted into its
		// caption; createDatabaseProc closes the dialog itself.
		progress.startTask(new Runnable()
				{
					public void run()
					{
						createDatabaseProc(progress);
					}
				});
	}

	private void createDatabaseProc(AProgressDialog dialog)
	{
		try
		{
			try
			{
				dialog.setProgress(1);
			}
			catch (AFinalizeException _ex) { }
			// Dimension names come from the dimension page's input. A false result only shows a
			// warning, and the notification below still follows.
			if (!getAdminProxy().createDatabase(m_sDbName, (String[])m_createDimPane.getInput(), m_sRules, m_sRules, m_sMapping, ""))
				AOptionPane.showMessageDialog(m_clientComp.getContainer().getParentFrame(), getString("CreateDBWarning", "STR"), getString("CreateDBWarning", "DBT"), 2);
			m_clientComp.getConfig().getDatabaseManagement().notifyNewDbCreated(m_serverContext, ADatabaseType.BO, m_sDbName);

		} catch(AServerAccessException exc)
		{
			// A server access failure skips the notification and is shown as an information dialog
			// with the server's message; finally closes the progress dialog in every case.
			operationFailed(exc);
		} finally
		{
			dialog.close();
		}
	}

	public void operationFailed(AServerAccessException exc)
	{
		AMessageDialog.showInformation(m_clientComp.getParentFrame(), formatMessage(exc), getString("ServerError", "DBT"));
	}

	private String formatMessage(AServerAccessException exc)
	{
		return ATextHelper.FormatString(getString("ServerError", "STR"), exc.getMessage());
	}

	public IDatabaseContext getDatabaseContext()
		throws AServerAccessException
	{
		return m_serverContext.getDatabaseContext(ADatabaseType.BO, m_sDbName);
	}

	protected IWizardPage[] createWizardPages()
	{
		// Loads the existing names, then builds the two pages. The array order sets the step
		// order: name and files first, dimensions second.
		initDbList();
		createNewDbPage();
		createDimPage();
		return new IWizardPage[] { m_newDBPane, m_createDimPane};
	}


	private void createNewDbPage()
	{
		String rules[];
		String mappings[];
		try
		{
			VBORulesFiles rulesFiles = getAdminProxy().getRulesFiles();
			rules = rulesFiles.rules;
			mappings = rulesFiles.mappings;
			// Sorted in place, so the page lists the files in String natural order.
			Arrays.sort(rules);
			Arrays.sort(mappings);
		}
		catch(AServerAccessException exc)
		{
			// When the server cannot list rules files, the page is still built, with empty rules
			// and mapping lists.
			ADebug.printStackTrace(exc);
			rules = new String[0];
			mappings = new String[0];
		}
		m_newDBPane = new ANewDbBOPane(rules, mappings, getBundle());
	}

	private void createDimPage()
	{
		String dimensionType = getString("DimensionType", "DBI");

		// With a DimensionType text of X, the labels are "X 1" and "X 2", and the prefilled inputs
		// are "X (1)" and "X (2)".
		String[] sDimNames = new String[] {dimensionType + " 1", dimensionType + " 2"};
		m_createDimPane = new ACreateDimPage(sDimNames, "BO_CREATEDATABASE_WIZARD", getBundle());

		m_createDimPane.setInput(new String[] { dimensionType + " (1)", dimensionType + " (2)"});
	}

	private void initDbList()
	{
		IDatabaseContext[] databaseContexts;
		try
		{
			databaseContexts = m_serverContext.getDatabaseContexts(ADatabaseType.BO);
			m_dbNames = new String[databaseContexts.length];
			for(int i = 0; i < databaseContexts.length; i++)
				m_dbNames[i] = databaseContexts[i].getDatabaseName();

		} catch(Exception exception)
		{
			m_dbNames = new String[0];
			ADebug.printStackTrace(exception);
		}
	}

	private boolean checkHasSameName()
	{
		for(String dbName : m_dbNames)
		{
			// Comparison ignores case, so a new name "Sales" clashes with an existing "SALES".
			// m_sDbName must already be set, which handleFinish does.
			if(m_sDbName.equalsIgnoreCase(dbName))
				return true;
		}

		return false;
	}

	protected IResourceBundle getBundle()
	{
		return getAdminComp().getBundle();
	}

	private String getString(String id, String suffix)
	{
		return getBundle().getString(createResKey(id, suffix));
	}

	private String createResKey(String id, String suffix)
	{
		// Keys take the form ID_BO_CREATEDATABASE_WIZARD.id.suffix, e.g. ("DialogTitle", "DBT")
		// gives ID_BO_CREATEDATABASE_WIZARD.DialogTitle.DBT.
		return (new StringBuffer("ID_BO_CREATEDATABASE_WIZARD.")).append(id).append(".").append(suffix).toString();
	}

  private class AWizardHandler extends ADefaultWizardHandler
	{
		public AWizardHandler()
		{
			// getTitle and createWizardPages run inside this superclass call, so the outer class's
			// pages exist once the handler is constructed.
			super(getTitle(), "NewDbWizard",
                  (IPage[]) createWizardPages(), ARegistry.getInstance());
		}

		public boolean handleFinish()
		{
			m_sDbName = m_newDBPane.getDatabase();
			m_sRules = m_newDBPane.getRulesFile();
			m_sMapping = m_newDBPane.getMappingFile();
			// Returning false keeps the wizard open on a duplicate name; creation starts only
			// after the check passes.
			if (!checkDbName())
				return false;
			connect();
			return true;
		}

		private boolean checkDbName()
		{
			if (checkHasSameName())
			{
				AMessageDialog.showWarningDialogComponent(getPagePanel(), getString("DatabaseNameExists", "DBI"));
				return false;
			} else
			{
				return true;
			}
		}

		private APanel getPagePanel()
		{
			// The warning is anchored to the panel of the step currently shown.
			return getPageForIndex(getActualStepIndex()).getGuiPanel();
		}
	}

}
