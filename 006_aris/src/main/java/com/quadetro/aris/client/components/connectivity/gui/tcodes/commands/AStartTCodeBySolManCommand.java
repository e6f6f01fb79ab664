/*
 * Starts the transaction behind the current options, either directly or through the Solution
 * Manager caller. When the option handler asks for a direct start, web transactions of type 1 are
 * opened as a document or shell-executed here, and other types go to the inherited execute.
 * Otherwise the command checks canExecute and makes sure the R/3 connection data can connect. If
 * it cannot, the command prompts for logon data and saves it. It then hands the transaction's
 * details to the SolMan caller.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.commands;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ASAPServerLogOnDialogPage;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.net.MalformedURLException;
import java.net.URL;

public class AStartTCodeBySolManCommand extends AStartTCodeCommand {

	public AStartTCodeBySolManCommand(AConnectivityComponent component,
			ITCodeContainer container, ITCodeOptionHandler handler) {
		super(component, container, handler);
	}
	
	public String getID() {
        return "START_TCODE_ON_SOLMAN";
    }
	
	/**
	 * On the SolMan path this returns true after the caller is invoked. It returns false only when
	 * the logon dialog yields no data. A direct start of a non-web type returns whatever the
	 * inherited execute returns.
	 */
	public boolean execute() throws AExecutionException { 
        
        try {            	    
            // The transaction comes from the option handler, not from the container's selection.
            // It is read once and used by both paths.
            ATransactionInformation transaction = getOptionHandler().getCurrentTCodeForOptions();
            
            // Start the requested transaction directly if the user has
            // chosen the appropriate option.
            if (getOptionHandler().isOptionStartDirectly()) {
                
                // Check if the transaction is a web-transaction by looking at its type.
                if ( 1 == transaction.getType() ) {
                    // Try to execute the web-transaction.
                    try {
                        // Build an URL from the transaction's code.
                        URL url = new URL(transaction.getTcode());
                        // Now check if we have a "http"-URL.
                        if ( url.getProtocol().equalsIgnoreCase("http") ) {
                            // Open the document.
                            getComponent().getContainer().getEnvironmentController().showDocument(url);
                            // Only the http protocol is shown as a document. https, file and other
                            // valid URLs fall through to shell execution, as does a code that is
                            // not a URL at all.
                            return true;
                        }
                    } catch ( MalformedURLException e) {
                        // Fall through and try to execute it as a file.
                    }
                    // Execute it as a file.
                    String sErr = ANativeAPIAccess.shellExecute(transaction.getTcode(), null);
                    // A non-null result from shellExecute is an error key. It is turned into a
                    // message looked up in the designer component's bundle under
                    // STARTLINKDIALOG.ID_ followed by that key.
                    if (sErr != null) {
                        ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(getComponent().getContainer());
                        throw new AExecutionException(getID(), designerComponent.getBundle().getString("STARTLINKDIALOG.ID_" + sErr));
                    }
                    
                    // Type 1 transactions on the direct path return here without the canExecute
                    // check or the inherited execute.
                    return true;
                }
                // Pass the ball to the super-class.
                return super.execute();
            }
            
            
            // This enablement check applies only to the SolMan path. The direct branch above is
            // left before reaching it.
            if (!canExecute()) {
                throw new AExecutionException(getID(),new IllegalStateException("canExecute() was false"));
            }

            AR3CxnData r3cxndata =  getOptionHandler().getOptionR3CxnData();

            // When the stored connection data cannot connect, a logon dialog collects the missing
            // credentials before SolMan is started.
            if(!r3cxndata.canConnect()){
                ASAPServerLogOnDialogPage logOnDialogPage = new ASAPServerLogOnDialogPage(getComponent(), r3cxndata);

                IResourceBundle bundle = getComponent().getBundle();
                ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
                    bundle.getString("CONNECTIVITY.SERVLOGONDLG.DBT"),
                    "ID_SAP_LOGON_DIALOG",
                    logOnDialogPage);
                AActionDialog dialog = new AActionDialog(getComponent().getParentFrame(), handler);
                dialog.startDialog();
                
                AR3CxnData logOnData = logOnDialogPage.getR3CxnData(); 
                // A null result from the dialog page ends the command with false, before the
                // connection object or the options are changed.
                if(logOnData == null){
                    return false;
                }
                // User, password, language and client are copied into the existing connection
                // object. That object is then registered as login data, and the R/3 options are
                // written to the user configuration.
                r3cxndata.m_sUser =  logOnData.m_sUser;
                r3cxndata.m_sPassword =  logOnData.m_sPassword;
                r3cxndata.m_sLanguage =  logOnData.m_sLanguage;
                r3cxndata.m_sClient =  logOnData.m_sClient;
                
                AModelOption.getOptions().setLoginDataForR3CxnData(r3cxndata);
                AModelOption.getOptions().saveR3Options(getComponent().getContainer().getConfigController().getUserConfig());
            }

            // start SOLMAN
            getComponent().getSolManTCodeCaller().startTransaction(getOptionHandler().getOptionSystemRole(),
                                                                    transaction.getParentIds(),
                                                                    transaction.getType(),
                                                                    transaction.getTcode(),
                                                                    transaction.getLogicalComponent(),
                                                                    r3cxndata);
            
        } catch (Exception e) {
            // Exceptions from any step are rethrown as AExecutionException carrying this command's
            // ID.
            throw new AExecutionException(getID(), e);
        }   
        
        // The SolMan caller's result is not checked, so reaching this line always gives true.
        return true;
    }
}
