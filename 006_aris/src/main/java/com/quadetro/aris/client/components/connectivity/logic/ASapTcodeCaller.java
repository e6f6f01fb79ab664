/*
 * Starts an SAP transaction in a SAP GUI session over a Java Connector (JCo) connection.
 * startR3Transaction rejects web-server connection data, opens a connection with SAP GUI enabled,
 * fills ABAP4_CALL_TRANSACTION with the transaction code and hands connection and function to a
 * background thread that executes the call. If setup fails, the caller disconnects and reports or
 * wraps the error. Once the thread starts, the thread owns the connection and disconnects it after
 * a five-second pause.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.sap.mw.jco.JCO;

public class ASapTcodeCaller extends ASapBaseCaller
{

	public ASapTcodeCaller(AConnectivityComponent parent)
	{
	super(parent);
	}

	public boolean startR3Transaction(String tcode, AR3CxnData r3Data) throws ASAPConnectivityException
	{
		if (r3Data.isWebServer()){
			throw new IllegalArgumentException("R3Cxn may not be a WebServer");
		}
		JCO.Client connection = null;
		try {
			try
			{
				connection = createConnection(r3Data);
				// Enables SAP GUI for this session, so the transaction called later has a GUI to
				// show its screens in.
				connection.setSapGui(1);
				connection.connect();
			}
			catch (JCO.Exception ex)
			{
				handleConnectionFailure(r3Data, ex);
				// Rethrown so the outer handler disconnects and wraps it in
				// ASAPConnectivityException.
				throw ex;
			}
			// Throws ANoSuchJCOFunctionException when the system lacks this function; that is
			// caught below.
			JCO.Function function = getFunction(connection, "ABAP4_CALL_TRANSACTION");
			function.getImportParameterList().setValue(tcode, "TCODE");
			(new ATCodeThread(r3Data, connection, function)).start();
		}
			catch (JCO.Exception ex)
			{
				if(connection != null)
						connection.disconnect();
				 
				 String err = ex.getMessage();
				 throw new ASAPConnectivityException("Java Connector Error: " + err, ex);	
			}
			catch (ANoSuchJCOFunctionException ex)
			{
				// After the inherited handler reports the missing function, the method falls
				// through to return true.
				handleMissingFunctionException(ex);
				if(connection != null)
					connection.disconnect();
			} catch(Exception ex) {
				if(connection != null)
					connection.disconnect();
				String err = ex.getMessage();
				throw new ASAPConnectivityException("Java Connector Error: " + err, ex);
			} catch(Throwable tx) {
				if(connection != null)
					connection.disconnect();
				handleThrowable(tx);
			}

		// True only means the call was handed off; the transaction itself runs asynchronously in
		// ATCodeThread.
		return true;
	}

	/**
	 * Executes the prepared function off the caller's thread and owns the connection from then on.
	 */
	private class ATCodeThread extends Thread
	{
		
		JCO.Client m_connection;
		JCO.Function m_function;
		AR3CxnData m_r3Data;

		public ATCodeThread(AR3CxnData r3Data, JCO.Client r3Connection, JCO.Function function)
		{
			m_r3Data = r3Data;
			m_connection = r3Connection;
			m_function = function;
		}

		public void run()
		{
			try
			{
				// With a null function, only the pause and disconnect in finally happen.
				if(m_function != null)
					m_connection.execute(m_function);
			}
			catch (JCO.Exception ex)
			{
				handleJCOException(m_r3Data, ex);
				return;
			} catch(Exception ex) {
				String err = "Java Connector Error: " + ex.getMessage();
				AMessageDialog.showWarningDialogComponent(getComponent(), err);
				return;
			}
			finally
			{
				try
				{
					// Runs on every exit, including the error returns above, so the connection
					// stays open five seconds before it is disconnected.
					sleep(5000L);
				}
				catch(Exception ex) { }
				m_connection.disconnect();
			}
		}
	}

}
