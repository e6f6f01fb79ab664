package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.utils.text.ATextHelper;
import com.sap.mw.jco.JCO;

/**
 * Class coordinates data-exchange for SystemRoles with R/3 location 
 * 
 */
public class ASystemRoleGetter extends ASapBaseCaller {

	/**
	 * Constructor.
	 * 
	 * @param _parent -
	 *            Component who started this system-role
	 */
	public ASystemRoleGetter(AConnectivityComponent _parent) {
		super(_parent);
	}

	/**
	 * Exception thrown if the project in the R/3 system does not exist
	 */
	public static class AProjectDoesNotExistException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Method gets the system-roles of a project 
	 * 
	 * @param _r3Data -
	 *            Data of the R/3-system, which we want to connect to.
	 * @param _sProjectGUID -
	 *            String of the projectGUID, so we know the project
	 * @return ASystemRole[] - Array of system-roles.
	 * @throws AProjectDoesNotExistException -
	 *             Exception, if the project which is propagated doesn't exist
	 *             in the R/3-system
	 * @throws ASAPConnectivityException -
	 *             Any error
	 */	
	public ASystemRole[] getSystemRoles(AR3CxnData _r3Data, String _sProjectGUID)
			throws AProjectDoesNotExistException, ASAPConnectivityException {
		JCO.Client connection = null; //R/3-connection
		JCO.Function function = null; //function to call
		JCO.Table tab = null; //results-table from R/3-call
		ASystemRole[] systemRoles = null; //Mapped system roles list

		int i;
		//Map result-table to list of system-roles
		String sType; //SYSTEM_ROLE
		String sDescription; //DESCRIPTION

		try {
			//connect to R/3 system
			try {
				connection = createConnection(_r3Data);
				connection.connect();
			} catch (JCO.Exception ce) //catch separately
			{
				//connection failed
				handleConnectionFailure(_r3Data, ce);
				// Rethrown to the generic catch, which shows it as a warning, and the method then
				// throws ASAPConnectivityException.
				throw ce;
			}

			//execute function
			function = getFunction(connection, "Z_SOLAR_SYSLAND_GET"); // can throw exception if there is no such function

			//set parameter
			JCO.ParameterList input = function.getImportParameterList();
			input.setValue(_sProjectGUID, "I_PROJECT");

			//execute call
			connection.execute(function);

			//read results
			JCO.ParameterList output = function.getExportParameterList();
			// A missing export list is turned into group 127, which the catch below reports as a
			// missing ABAP function.
			if (output == null)
				throw new JCO.Exception(127, "", ""); //somehow something megabad happened

			//check success of call
			String es = output.getString("E_PROJECT_DOES_NOT_EXIST");
			// A null flag counts as "project exists"; the check ignores case.
			if (es != null && es.equalsIgnoreCase("X")) {
				//project does not exist
				throw new AProjectDoesNotExistException();
			}

			//create system-role array
			tab = function.getTableParameterList().getTable("ETAB_INSTANCES");
			// Zero rows give an empty array, not an error.
			systemRoles = new ASystemRole[tab.getNumRows()];

			// The table cursor starts on the first row and is advanced after each read.
			for (i = 0; i < tab.getNumRows(); ++i) {
				//get values
				sType = tab.getString("ROLE");
				sDescription = tab.getString("DESCR");

				//Map values
				//create small data-containers
				systemRoles[i] = new ASystemRole(sType.trim(), sDescription.trim());
				tab.nextRow();
			}

			return systemRoles;

		} catch (AProjectDoesNotExistException pe) {
			// Caught first so the generic Exception catch does not swallow it.
			throw pe; //just pass the error above
		} catch (ANoSuchJCOFunctionException fe) {
			//function does not exist in R/3
			handleMissingFunctionException(fe);
		} catch (Exception e) {
			String message = "Java Connector Error: " + e.getMessage();
			// if this is a Excpetion of the JavaConnector, we come in this catch block.. so we need to evaluate the error
			if (e instanceof JCO.Exception) {
				JCO.Exception ce = (JCO.Exception) e;
				// Groups 127 and 123 are reported as a missing ABAP function with the function
				// name.
				if (ce.getGroup() == 127 || ce.getGroup() == 123) {
					message = ATextHelper.FormatString(m_parent.getBundle().getString(
							"CONNECTIVITY.ERR_MISSINGABAPFUNKTION.STR"), "Z_SOLAR_SYSLAND_GET");
				}

			}
			//show exception
			AMessageDialog.showWarningDialogComponent(getComponent(), message);
		} catch (Throwable t) //catch all
		{
			handleThrowable(t);
		} finally // disconnect, whatever happens
		{
			// Also runs after the successful return, so the connection never outlives the call.
			if (connection != null) {
				connection.disconnect();
			}
		}

		//error: an exception was thrown
		throw new ASAPConnectivityException();

	}//end: getSystemRoles()
}
