/*
 * Starts a transaction through the Solution Manager function Z_SOLAR_TRANSACTION_CALL_EX on a JCo
 * connection with SAP GUI enabled. startTransaction ignores web-server connections, creates the
 * connection and hands it to a thread. The thread connects, tries each parent object id until one
 * call succeeds, and then shows whichever error or RFC failure applies in a warning dialog.
 * Because the connection is made inside the thread, connect errors appear there as warnings and
 * never reach the caller. The thread disconnects after a five-second pause on every exit.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.utils.text.ATextHelper;
import com.sap.mw.jco.JCO;

import java.awt.Component;

public class ASolManTcodeCaller extends ASapBaseCaller
{

	public ASolManTcodeCaller(AConnectivityComponent parent)
	{
	super(parent);
	}

    
    /**
     * Dialogs from this class are anchored to the container's parent frame, which is looked up on
     * first use and cached here.
     */
    private Component m_component = null;
	public Component getComponent() 
	{
	    if (m_component == null)
	        m_component = m_parent.getContainer().getParentFrame();
	    return m_component;
	}

	public void startTransaction(String sysType, String[]  projectObjectIds, int tCodeType, String tCode, String logComp, AR3CxnData r3Data) throws ASAPConnectivityException
	{
		// Web-server connections return silently, with no message.
		if (r3Data.isWebServer()){
			return;
		}
		
		JCO.Client connection = null;
		try
		{
			connection = createConnection(r3Data);
			connection.setSapGui(1);
			(new ATCodeThread(r3Data, connection, sysType, projectObjectIds, tCodeType, tCode, logComp, r3Data.m_sLanguage.substring(0, 1))).start();
		}
		catch (JCO.Exception ex)
		{
			String err = ex.getMessage();
			// The message keeps only the text; the JCo exception is not attached as a cause.
			throw new ASAPConnectivityException("Java Connector Error: " + err);
		} catch(Exception ex) {
			String err = ex.getMessage();
			throw new ASAPConnectivityException("Java Connector Error: " + err);
		} catch(Throwable tx) {
			handleThrowable(tx);
		}
	}

	private class ATCodeThread extends Thread
	{
		String m_sSystemRole;
		String[] m_sParentIds;
		int m_nTCodeType;
		String m_sTCode;
		String m_sLogComp;
		/**
		 * Holds a one-character language key: the first character of the connection language, so
		 * "EN" becomes "E".
		 */
		String m_sLang;
		
		JCO.Client m_connection;
		AR3CxnData m_r3Data;

	
		public ATCodeThread(AR3CxnData r3Data, JCO.Client r3Connection, String sysType, String[] parentIds, int tCodeType, String tCode, String logComp, String lang)
		{
			m_r3Data = r3Data;
			m_connection = r3Connection;
			m_sParentIds = parentIds;
			m_sLang = lang;
			m_nTCodeType = tCodeType;
			m_sTCode = tCode;
			m_sLogComp = logComp;
			m_sSystemRole = sysType;
		}

		public void run()
		{
			try
			{
			    boolean isRelated = false;
			    String noSuchTrans = null;
			    String invalidNode = null;
			    String rfc_failure = null;
			    
			    // Connect failures land in the generic catch below and are shown as a warning.
			    m_connection.connect();
			    JCO.Function function = getFunction(m_connection, "Z_SOLAR_TRANSACTION_CALL_EX");
				if(function != null)
				{
				    // Stops at the first id whose call succeeds, or on a break. Example: with ids
				    // [A,B], if A raises INVALID_NODE and B succeeds, no error is shown.
				    for( int i = 0; i < m_sParentIds.length && !isRelated; i++){
				        try {
					        // The same function object is reused, and every parameter is
					        // overwritten for each parent id.
					        JCO.ParameterList parms = function.getImportParameterList();
							parms.setValue(m_sSystemRole, "I_SYS_TYPE");
							parms.setValue(m_sParentIds[i], "I_PARENT_ID");
							parms.setValue(ATransactionInformation.getTCodeTypeForABAP(m_nTCodeType), "I_TCODE_TYPE");
							parms.setValue(ATransactionInformation.getTCodeUrlTypeForABAP(m_nTCodeType), "I_URL_TYPE");
					        // The transaction code is always sent in upper case.
					        parms.setValue(m_sTCode.toUpperCase(), "I_TCODE");
					        parms.setValue(m_sLogComp, "I_COMPONENT");
					        parms.setValue(m_sLang, "I_LANGUAGE");
							m_connection.execute(function);
							JCO.ParameterList exportParams =function.getExportParameterList();
							// Returning here still runs the finally block, so the pause and
							// disconnect happen.
							if (exportParams == null)
							    return;
							// A blank failure text counts as no failure. Non-blank text is
							// prefixed with a localized header line.
							rfc_failure = exportParams.getString("E_RFC_FAILURE");
							if (rfc_failure != null){
							    rfc_failure = rfc_failure.trim();
							    if (rfc_failure.length() > 0)
							        rfc_failure = m_parent.getResourceString("CONNECTIVITY.ERR_SOLARTCODE.RFC_FAILURE.STR") + "\n" + rfc_failure;
							    else
							        rfc_failure = null;
							}
							isRelated = true;
				        }
					    catch (JCO.Exception ex)
					    {
					        // Node-related keys are recorded and the loop continues with the next
					        // id. The group cases and any other error show their message and stop
					        // the loop.
					        if (ex.getKey().equals("INVALID_TRANS_NODE"))
					            noSuchTrans = m_parent.getResourceString("CONNECTIVITY.ERR_SOLARTCODE.BAD_TCODE.STR");
					        else if (ex.getKey().equals("INVALID_NODE"))
					            invalidNode = m_parent.getResourceString("CONNECTIVITY.ERR_SOLARTCODE.BAD_NODE.STR");
					        else if (ex.getGroup() == 127 || ex.getGroup() == 123)  //missing solar function
					        {
					    		String msg = ATextHelper.FormatString(m_parent.getResourceString("CONNECTIVITY.ERR_MISSINGABAPFUNKTION.STR"), "Z_SOLAR_TRANSACTION_CALL_EX");
					    		AMessageDialog.showWarningDialogComponent(getComponent(), msg);
					    		break;
					        }
					        else
					        {
					            handleJCOException(m_r3Data, ex);
					            break;
					        }
					    }
				    }
				    // With one id, a bad transaction code takes precedence over a bad node. With
				    // several ids, having both gives the combined message. An empty err, for
				    // example after a break with nothing recorded, shows nothing.
				    if (!isRelated){
				        String err = "";
				        if (m_sParentIds.length == 1){
					        if (noSuchTrans != null)
					            err = noSuchTrans;
					        else if (invalidNode != null)
					                err = invalidNode;
				        } else {
					        if (noSuchTrans != null && invalidNode != null)
					            err = m_parent.getResourceString("CONNECTIVITY.ERR_SOLARTCODE.BAD_NODE_OR_TCODE.STR");
					        else if (noSuchTrans != null)
					            err = noSuchTrans;
					        else if (invalidNode != null)
					                err = invalidNode;
				        }
				        if (err.length() > 0)
				            AMessageDialog.showWarningDialogComponent(getComponent(), err);
				    }
				    else if (rfc_failure != null){
				        // An RFC failure text is shown only when some call succeeded.
				        AMessageDialog.showWarningDialogComponent(getComponent(), rfc_failure);
				    }
				}
			} catch (ANoSuchJCOFunctionException ex) {
				handleMissingFunctionException(ex);
			
			} catch(Exception ex) {
				String err = "Java Connector Error: " + ex.getMessage();
				AMessageDialog.showWarningDialogComponent(getComponent(), err);
				return;
			}
			finally
			{
				try
				{
					// The sleep is interrupted silently; the disconnect always follows.
					sleep(5000L);
				}
				catch(Exception ex) { }
				m_connection.disconnect();
			}
		}
	}

}
