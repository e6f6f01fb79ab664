package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;

/**
 * Base interface describing WSDL/BPEL better know as the ServiceDescription.
 *
 */
public interface WSDLBpelEnvironmentBaseData {
	/**
	 * Returns the current process environment.
	 * @return SOAMacroEnvironment environment.
	 */
	SOAMacroEnvironment getSoaEnvironment();

	/**
	 * Returns the current DB context.
	 * @return IDatabaseContext context.
	 */
	IDatabaseContext getDatabaseContext();

	/**
	 * Returns the method for the used database.
	 * @return IMethod method.
	 */
	IMethod getMethod();
}
