/*
 * Guards against adding the same BI object twice to an ARIS BI model.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.AARISBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.AARISBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.ul.AULException;

//Checker to verify the consistency of a BI Model

public class ABIConsistencyChecker {
	
	/**
	 * Returns true when the model holds no object with objectIn's key; otherwise throws
	 * ABIException with ERROR_MODEL_HAS_MORE_THAN_ONE_OCC_OF_A_DEF, so it never returns false. The
	 * error code and the message text come from the same resource key, the message in the GUI
	 * locale of state.
	 */
	public static boolean checkIfObjectAlreadyExist(AARISBIModel model, AARISBIObject objectIn, AState state) throws AULException, ABIException {
		if (model.isBiObjectContained(objectIn.getKey())) {
			throw new ABIException(BIError.ERROR_MODEL_HAS_MORE_THAN_ONE_OCC_OF_A_DEF,
						ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0003.ID_LOG_MODEL_HAS_MORE_THAN_ONE_OCC_OF_A_DEF.ERR"),
						ABIHelper.getErrorCodeResourceString("SAPBI_0003.ID_LOG_MODEL_HAS_MORE_THAN_ONE_OCC_OF_A_DEF.ERR", state.getLocaleGUI()));
		} else {
			return true;
		}
	}
}
