/*
 * Runs a two-page wizard that creates a BO database on one server: one page for the name, rules
 * file and mapping file, then a dimension page. startWizard builds the handler, whose constructor
 * collects the existing database names and builds both pages before the wizard shows. On finish
 * the handler copies the page input into fields, validates the name, and starts creation as a task
 * inside a progress dialog. Afterwards database management is told about the new database, and
 * server errors are shown to the user.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.aris.client.common.bo.gui.ACreateDimPage;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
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

/**
 * Creates a new BO database.
 */
public class ABONewDbWizard {

	public ABONewDbWizard(AAdminComponent clientComp, IServerContext serverContext) {
		m_clientComp = clientComp;
		m_serverContext = serverContext;
	}

	private AAdminComponent getAdminComp() {
		return m_clientComp;
	}

	protected IBOAdminProxy getAdminProxy() {
		return AServerProxyFactory.getBOAdminProxy(m_serverContext);
	}
	
	public boolean startWizard() {
		AWizard wizard = new AWizard(getAdminComp().getParentFrame(), createWizardHandler());
	    return wizard.startDialog();
	}

	private ADefaultWizardHandler createWizardHandler() {
		return new AWizardHandler();
	}

	/**
	 * Returns the window title.
	 */
	protected String getTitle() {
		return getString("DialogTitle", "DBT");
	}

	private String m_sDbName = null;
	private String m_sRules = null;
	private String m_sMapping = null;
	
	private String[] m_dbNames = null;
    private ANewDbBOPane m_newDBPane;
 	private ACreateDimPage m_createDimPane;
    private final AAdminComponent m_clientComp;
    private final IServerContext m_serverContext;

    private void connect() {
        // The dialog title carries the new database name; createDatabaseProc runs as the dialog's
        // task and must close the dialog itself.
        final AProgressDialog progress = new AProgressDialog(getAdminComp().getParentFrame(), ATextHelper.FormatString(getString("CreateNewDatabase", "PGR"), m_sDbName), "", 100);
        progress.startTask(new Runnable() {
        	public void run() {
        		createDatabaseProc(progress);
        	}
        });
    }
    
    
    private void createDatabaseProc(AProgressDialog dialog) {
		try {
			// A failure to set the first progress step is ignored, so creation still goes ahead.
			try {
				dialog.setProgress(1);
			} catch (AFinalizeException ex) {
			}
			// The dimension page input is cast to String[]. When the server returns false a
			// warning is shown, but the new database is still reported below.
			if(!getAdminProxy().createDatabase(m_sDbName, (String[])m_createDimPane.getInput(),
			                                   m_sRules, m_sRules, m_sMapping, "" ))
			{
				// 2 = warning message type
				AOptionPane.showMessageDialog(m_clientComp.getContainer().getParentFrame(),
					getString("CreateDBWarning","STR"),
					getString("CreateDBWarning", "DBT"),
					2);
			}
			// Reached both after success and after the warning, so database management learns of
			// the database by server, type BO and name.
			m_clientComp.getConfig().getDatabaseManagement().notifyNewDbCreated(m_serverContext, ADatabaseType.BO, m_sDbName);
        } catch (AServerAccessException ex) {
            operationFailed(ex);
        } finally {
            // Runs whether creation succeeded or threw, so the progress dialog is always closed.
            dialog.close();
        }
    }

    /**
     * Notify the user, that something went wrong during the database creation.
     */
    public void operationFailed(AServerAccessException ex) {
        AMessageDialog.showInformation(m_clientComp.getParentFrame(), formatMessage(ex), getString("ServerError", "DBT"));
    }

    private String formatMessage(AServerAccessException ex) {
        return ATextHelper.FormatString(getString("ServerError", "STR"), ex.getMessage());
    }

    public IDatabaseContext getDatabaseContext() throws AServerAccessException {
        return m_serverContext.getDatabaseContext(ADatabaseType.BO, m_sDbName);
    }


    protected IWizardPage[] createWizardPages() {
    	// Order matters: m_dbNames must exist before handleFinish checks for duplicates, and the
    	// returned array reads both pane fields set by the two calls that follow.
    	initDbList();
    	createNewDbPage();
    	createDimPage();
    	return new IWizardPage[] {m_newDBPane, m_createDimPane};
    }


	private void createNewDbPage() {
		String[] aRules;
		String[] aMappings;
		try {
			// Rules and mappings are sorted in natural String order. If the server call fails,
			// both lists become empty and the page is still built.
			VBORulesFiles ret = getAdminProxy().getRulesFiles();
			aRules = ret.rules;
			aMappings = ret.mappings;
			Arrays.sort(aRules);
			Arrays.sort(aMappings);
		} catch (AServerAccessException e) {
			ADebug.printStackTrace(e);
			aRules = new String[0];
			aMappings = new String[0];
		}
		m_newDBPane = new ANewDbBOPane( aRules, aMappings, getBundle() );
	}


	private void createDimPage() {
		String sDimension = getString("DimensionType", "DBI");
		// With a resource text of Dim, the choices are Dim 1 and Dim 2, while the preset input is
		// Dim (1) and Dim (2).
		String[] sList = new String[] { sDimension + " 1", sDimension + " 2" };
		m_createDimPane = new ACreateDimPage(sList, "BO_CREATEDATABASE_WIZARD", getBundle());
		m_createDimPane.setInput(new String[] { sDimension + " (1)", sDimension + " (2)" });
	}


	private void initDbList() {
		try {
			// Any exception leaves an empty name list, so the later duplicate check accepts every
			// name.
			IDatabaseContext[] dbs = m_serverContext.getDatabaseContexts(ADatabaseType.BO);
			m_dbNames = new String[dbs.length];
			for (int i=0; i<dbs.length; ++i)
	        	m_dbNames[i] = dbs[i].getDatabaseName();
		} catch (Exception ex) {
			m_dbNames = new String[0];
			ADebug.printStackTrace(ex);
		}
	}
	
	
    /**
     * Compares case-insensitively against the names read when the pages were built, so Sales
     * clashes with an existing SALES.
     */
    private boolean checkHasSameName() {
        for(String dbname : m_dbNames ) {
            if( m_sDbName.equalsIgnoreCase(dbname) )
                return true;
        }
        return false;
    }


    private class AWizardHandler extends ADefaultWizardHandler {

		public AWizardHandler() {
	        // The super call evaluates getTitle and createWizardPages, so all server lookups for
	        // the pages happen while the handler is being constructed.
	        super(getTitle(), "NewDbWizard", createWizardPages(), ARegistry.getInstance() );
	    }

	    @Override
	    public boolean handleFinish() {
	    	// The fields must be set before checkDbName and connect, which both read them. When
	    	// the check fails, false is returned and no creation starts.
	    	m_sDbName = m_newDBPane.getDatabase();
        	m_sRules = m_newDBPane.getRulesFile();
        	m_sMapping = m_newDBPane.getMappingFile();
        	
        	if ( !checkDbName() )
        		return false;
        	
        	connect();
	        return true;
	    }
	    
	    private boolean checkDbName() {
	        if( checkHasSameName() ) {
	            AMessageDialog.showWarningDialogComponent(getPagePanel(), getString("DatabaseNameExists", "DBI"));
	            return false;
	        }

	        // Duplicate names are rejected first, then names that AAdminGuiHelper.isValidDBName
	        // refuses. Each warning is anchored to the panel of the current wizard step.
	        if( !AAdminGuiHelper.isValidDBName(m_sDbName) ) {
	            AMessageDialog.showWarningDialogComponent(getPagePanel(), getString("OnlyASCISymbolsAllowed", "INF"));
	            return false;
	        }
	        return true;
	    }
	    
	    private APanel getPagePanel() {
			return getPageForIndex(getActualStepIndex()).getGuiPanel();
		}
	}
	    
	    
	protected IResourceBundle getBundle() {
		return getAdminComp().getBundle();
	}
	
	private String getString(String category, String key) {
		return getBundle().getString(createResKey(category, key));
	}

	/**
	 * For category DialogTitle and key DBT, the resource key becomes
	 * ID_BO_CREATEDATABASE_WIZARD.DialogTitle.DBT.
	 */
	private String createResKey(String category, String key) {
		return new StringBuffer("ID_BO_CREATEDATABASE_WIZARD.").append(category)
				.append(".").append(key).toString();
	}
}
