package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;
import com.sap.mw.jco.JCO;

/**
 * Coordinates SOLAR document view call with a function in an R/3 system. We
 * connect to the R/3 server and call \"Z_SOLAR_DOCUMENT_OPEN\" thereafter.
 * 
 */
public class ASolarDocViewCaller extends ASapBaseCaller {
	/**
	 * @param _parent
	 *            Component that launches the solar document viewer
	 */
	public ASolarDocViewCaller(AConnectivityComponent _parent) {
		// Only passes the owning component on; the base class keeps it as m_parent for resource
		// strings and dialogs.
		super(_parent);
	}

	/**
	 * Start the solar document viewer.
	 * 
	 * @param _solarDocKey
	 *            Unique string to identify the requested Solar document.
	 * @param _r3Data
	 *            Data of R/3 system, to which we want to connect.
	 * @return boolean
	 * @throws ASAPConnectivityException
	 *             Some R/3 error occurred.
	 */
	public boolean startDocViewer(String _solarDocKey, AR3CxnData _r3Data) throws ASAPConnectivityException {
		// Kept outside the try so every catch below can disconnect a connection that was already
		// created.
		JCO.Client connection = null;

		try {
			// cancel function call, if we are working with a webserver
			// as we can't show Solar-Documents there
			if (_r3Data.isWebServer())
				return true;

			try {
				//connect to server
				connection = createConnection(_r3Data);
				connection.setSapGui(1);
				connection.connect();
			} catch (JCO.Exception e) // catch separately
			{
				//connection failed
				handleConnectionFailure(_r3Data, e);
				// Rethrown so the outer JCO.Exception catch disconnects it and wraps it in an
				// ASAPConnectivityException.
				throw e;
			}

			//execute function
			JCO.Function function = getFunction(connection, "Z_SOLAR_DOCUMENT_OPEN");

			//construct needed values
			String node = _solarDocKey.substring(0, 32);
			// The key is fixed-width: 32 characters node, 32 characters PHIO id, then the class,
			// and the language as the last character. A 70-character key gives class 64..68 and
			// language 69. Keys shorter than 65 throw here and end as ASAPConnectivityException.
			String phio_id = _solarDocKey.substring(32, 64);
			String category = _solarDocKey.substring(64, _solarDocKey.length() - 1);
			String docPath = AMySapHelper.getSolarDocDirectory();
			String lang = _solarDocKey.substring(_solarDocKey.length() - 1, _solarDocKey.length());

			//set parameterlist
			JCO.ParameterList input = function.getImportParameterList();
			input.setValue(node, "I_NODE");
			input.setValue(phio_id, "I_PHIO_ID");
			input.setValue(category, "I_PHIO_CLASS");
			input.setValue(docPath, "I_PATH");
			input.setValue(lang, "I_LANGUAGE");

			//execute function
			ATCodeThread thread = new ATCodeThread(_r3Data, connection, function);
			// From here the thread owns the connection and disconnects it itself, so this method
			// must not disconnect on success.
			thread.start();

			// True means the call was started, not that the document opened; R/3 errors are
			// reported later by the thread.
			return true;
		} catch (JCO.Exception e) {
			// disconnect so your application won't produce "zombies"
			if (connection != null) {
				// JCO.Exception is caught before Exception so it is not handled by the generic
				// branch.
				connection.disconnect();
			}

			throw new ASAPConnectivityException("Java Connector Error: " + e.getMessage(), e);
		} catch (ANoSuchJCOFunctionException fe) {
			// disconnect so your application won't produce "zombies"
			handleMissingFunctionException(fe);
			// A missing function is reported here and not rethrown, so the method falls through to
			// return false.
			if (connection != null) {
				connection.disconnect();
			}
		} catch (Exception e) {
			// disconnect so your application won't produce "zombies"
			if (connection != null) {
				connection.disconnect();
			}

			throw new ASAPConnectivityException("Java Connector Error: " + e.getMessage(), e);
		} catch (Throwable t) {
			// disconnect so your application won't produce "zombies"
			if (connection != null) {
				connection.disconnect();
			}

			// Any other Throwable is handled without rethrowing and also ends in false.
			handleThrowable(t);

		}

		//no success at all

		return false;
	}

	/**
	 * Class to do the R/3 call in a thread.
	 */
	private class ATCodeThread extends Thread {
		AR3CxnData m_r3Data;
		JCO.Client m_connection;
		JCO.Function m_function;

		/**
		 * Constructor.
		 */
		public ATCodeThread(AR3CxnData _r3Data, JCO.Client _connection, JCO.Function _function) {
			m_r3Data = _r3Data;
			m_connection = _connection;
			m_function = _function;
		}

		/**
		 * Run method. Calls function in R/3 system
		 */
		public void run() {
			try {
				// With no function nothing is executed, but the finally block still disconnects.
				if (m_function != null) {
					//call function
					m_connection.execute(m_function);

					//map output values
					JCO.ParameterList output = m_function.getExportParameterList();
					String paraError = output.getString("E_PARAMETER_ERROR");
					String docError = output.getString("E_DOCUMENT_MOT_VALID");
					String sysMess = output.getString("E_SYSTEM_MESSAGE");

					//react on errors
					if (paraError.equals("X") || docError.equals("X")) {
						//Display R/3 error message if given
						String msgStr = m_parent.getResourceString("CONNECTIVITY.ERR_SOLARDOC_OUT_OF_SYNC.STR");

						String addMsg = sysMess.trim();
						if (addMsg.length() > 0) {
							StringBuffer sb = new StringBuffer(msgStr);
							sb.append("\n\n").append(
									ATextHelper.FormatString(m_parent.getResourceString("CONNECTIVITY.ERR_SYSTEM_MESSAGE.STR"),
											addMsg));
							msgStr = sb.toString();
						}

						AOptionPane.showMessageDialog(getComponent(), msgStr,
								m_parent.getResourceString("CONNECTIVITY.CM.SOLARDOC.MNI"), 2);
					}

				}
			} catch (JCO.Exception e) {
				handleJCOException(m_r3Data, e);
			} catch (Throwable t) {
				String message = "Java Connector Error: " + t.getMessage();
				AMessageDialog.showWarningDialogComponent(getComponent(), message);
			} finally {
				// Runs on every path, so each started thread releases its connection exactly once.
				m_connection.disconnect();
			}
		} // end: run
	} // end: class ATCodeThread
}/* end: class ASolarDocViewCaller */
