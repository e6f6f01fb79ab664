/*
 * Shared base for the WSDL/BPEL preparation data objects: it keeps only the SOAMacroEnvironment
 * given at construction and derives the database context and the method from it on each call
 * instead of storing them.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.impl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;

/**
 * Implemenatation for the base props and methods.
 *
 */
public abstract class WSDLBpelEnvironmentBaseDataImpl implements WSDLBpelEnvironmentBaseData {

	private SOAMacroEnvironment soaEnvironment;

	/**
	 * A null environment is stored as is; getDatabaseContext and getMethod then throw
	 * NullPointerException, while getSoaEnvironment returns null.
	 */
	public WSDLBpelEnvironmentBaseDataImpl(SOAMacroEnvironment soaEnvironment) {
		this.soaEnvironment = soaEnvironment;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData#getSoaEnvironment()
	 */
	public SOAMacroEnvironment getSoaEnvironment() {
		return soaEnvironment;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData#getDatabaseContext()
	 */
	public IDatabaseContext getDatabaseContext() {
		return this.soaEnvironment.getDatabaseContext();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData#getMethod()
	 */
	public IMethod getMethod() {
		// Goes through the macro environment's underlying SOA environment to reach its ARIS
		// method.
		return this.soaEnvironment.getSoaEnvironment().getARISMethod();
	}

}
