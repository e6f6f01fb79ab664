/*
 * Starts an R3 transaction for the tcode currently chosen in the option handler. It uses the web
 * caller for web servers. For other servers it uses the direct caller, first asking for logon data
 * in a dialog when the connection data cannot connect. The constructor registers the command as a
 * listener on both the container and the option handler. Each selection or option event then
 * recomputes m_bExecutable, which execute checks before doing anything.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.commands;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ASAPServerLogOnDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOperationStatusHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Startet eine normale R3-Transaktion
 * 
 * 
 */
public class AStartTCodeCommand implements ITCodeCommand {

	private ITCodeOptionHandler m_optionHandler;	
	
	private ITCodeOperationStatusHandler[] m_statusHandlers;
	
	protected boolean m_bExecutable;
	
	private AConnectivityComponent m_connectivityComponent;

	private ITCodeContainer m_tcodeContainer;
	
	public AStartTCodeCommand(AConnectivityComponent connectivityComponent, ITCodeContainer tcodeContainer,
			ITCodeOptionHandler optionHandler) {		
		m_connectivityComponent = connectivityComponent;
		m_tcodeContainer = tcodeContainer;
		m_optionHandler = optionHandler;
		// Both the container and the option handler act as status handlers, and update requires
		// every one of them to report canStart.
		m_statusHandlers = new ITCodeOperationStatusHandler[] {m_tcodeContainer, m_optionHandler};
		
		m_tcodeContainer.addTCodeSelectionListener(this);
		m_optionHandler.addTCodeOptionChangeListener(this);
		
		// Runs after the listener registration so that canExecute reflects the state at
		// construction, before any event arrives.
		update();
	}

    protected ITCodeOptionHandler getOptionHandler() {
        return m_optionHandler;
    }
    
    protected AConnectivityComponent getComponent() {
        return m_connectivityComponent;
    }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ITCodeCommand#getID()
	 */
	public String getID() {
		return "START_TCODE_DIRECT";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ITCodeCommand#execute()
	 */
	public boolean execute() throws AExecutionException {
		// Relies on the flag from the last update or event rather than asking the handlers again.
		if (!canExecute())
			throw new AExecutionException(getID(), new IllegalStateException("canExecute() was false"));
		
    	AR3CxnData r3Cxndata = m_optionHandler.getOptionR3CxnData();
    	
        // Null connection data aborts with a localized error, so the web and direct calls below
        // never see null here.
        if (r3Cxndata == null) {
            throw new AExecutionException(getID(), m_connectivityComponent.getBundle().getString(
                    "CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR"));
        }
        
        try {
			// Web servers bypass the logon check and dialog entirely and always return true on
			// success.
			if (r3Cxndata.isWebServer()) {
			    m_connectivityComponent.getSapTCodeOverWebCaller().startR3Transaction(
			            m_optionHandler.getCurrentTCodeForOptions().getTcode(), r3Cxndata);
			    return true;
			}

			if (!r3Cxndata.canConnect()) {
			    // Anmeldedaten per Login-Dialog abfragen
			    ASAPServerLogOnDialogPage dlgPanel = new ASAPServerLogOnDialogPage(m_connectivityComponent,
			            r3Cxndata);
			    IResourceBundle bundle = m_connectivityComponent.getBundle();
			    String title = bundle.getString("CONNECTIVITY.SERVLOGONDLG.DBT");
			    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title,
			            "ID_SAP_LOGON_DIALOG", dlgPanel);
			    
			    new AActionDialog(m_connectivityComponent.getParentFrame(), dialogHandler).startDialog();
			    
			    
			    // A null result from the dialog page counts as a cancelled logon, so execute
			    // returns false rather than throwing, matching the interface's meaning of false.
			    AR3CxnData logInData = dlgPanel.getR3CxnData();
			    if (logInData == null) {
			        return false;
			    }
			    // Only client, user, password and language are copied into the existing connection
			    // data. That data is then stored in the model options and written to the user
			    // configuration.
			    r3Cxndata.m_sClient = logInData.m_sClient;
			    r3Cxndata.m_sUser = logInData.m_sUser;
			    r3Cxndata.m_sPassword = logInData.m_sPassword;
			    r3Cxndata.m_sLanguage = logInData.m_sLanguage;

			    AModelOption.getOptions().setLoginDataForR3CxnData(r3Cxndata);
			    AModelOption.getOptions().saveR3Options(m_connectivityComponent.getContainer().getConfigController().getUserConfig());
			}
				
			m_connectivityComponent.getSapTCodeCaller().startR3Transaction(
			        m_optionHandler.getCurrentTCodeForOptions().getTcode(), m_optionHandler.getOptionR3CxnData());
			return true;
			
		} catch (Exception e) {
			// Any failure, whether from the dialog, the option saving or either caller, is
			// rethrown wrapped with this command's ID.
			throw new AExecutionException(getID(), e);
		}

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ITCodeCommand#canExecute()
	 */
	public boolean canExecute() {
		return m_bExecutable;
	}

	public void selectionChanged(ATCodeSelectionEvent event) {
		// Event state 2 disables the command at once without consulting the handlers. Every other
		// state re-evaluates through update.
		if (event.getState() == 2) {
			m_bExecutable = false;
		} else {
			update();
		}
	}

	public void optionChanged(ATCodeOptionChangeEvent event) {
		// Same handling as selectionChanged: state 2 disables the command, and any other state
		// re-runs update.
		if (event.getState() == 2) {
			m_bExecutable = false;
		} else {
			update();
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ITCodeCommand#setConfiguration(java.lang.Object, java.lang.Object)
	 */
	public void setConfiguration(Object key, Object value) {
		// keine Konfigurationseigenschaften
	}

	protected void update() {
		m_bExecutable = true;
		// Stops at the first handler that cannot start. With both handlers able to start, the flag
		// stays true.
		for (int i=0; i<m_statusHandlers.length; i++) {
			if (!m_statusHandlers[i].canStart()) {
				m_bExecutable = false;
				break;
			}
		}

	}

}
