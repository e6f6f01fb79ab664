/*
 * Servant for TransformationValues built on AServant, which stores the IDelegate passed in. It
 * implements no operations and only names its CORBA interface.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class TransformationValuesServant extends AServant implements TransformationValuesOperations {

	public TransformationValuesServant(IDelegate delegate) {
		super(delegate);
	}

	/**
	 * The cast fails with ClassCastException if the stored delegate is not a
	 * TransformationValuesBI.
	 */
	private TransformationValuesBI _delegate() {
		return (TransformationValuesBI)_getDelegate();
	}

	/**
	 * Fully qualified CORBA interface name, returned as a constant.
	 */
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.solar.TransformationValues";
	}

}
