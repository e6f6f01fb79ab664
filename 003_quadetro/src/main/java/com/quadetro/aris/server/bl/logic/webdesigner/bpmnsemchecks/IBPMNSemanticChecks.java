package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

/**
 * Interface for all different semantic checks that can be performed on a process diagram
 * to verify it complies with the BPMN standard.
 */
public interface IBPMNSemanticChecks {
	
	/**
	 * Calls the check named <code>p_sCheck</code>, which is a public method without arguments.
	 * @param p_sCheck The name of the check to run
	 * @param p_oDiagram The model to perform the check on
	 * @return The result of the given method.
	 * @throws NoSuchMethodException
	 */
	IRuleResult runCheck(String p_sCheck, IModel p_oDiagram) throws NoSuchMethodException;
	
}
