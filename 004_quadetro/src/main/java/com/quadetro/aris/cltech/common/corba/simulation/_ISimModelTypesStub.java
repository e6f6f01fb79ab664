/*
 * Client-side CORBA stub for ISimModelTypes objects, reporting its repository ID through _ids.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.ObjectImpl;

public class _ISimModelTypesStub extends ObjectImpl
		implements ISimModelTypes {
	/**
	 * Sole repository ID that _ids returns.
	 */
	private static final String[] IDS = { "IDL:simulation/ISimModelTypes:1.0" };

	public String[] _ids() {
		return IDS;
	}

	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.simulation.ISimModelTypesOperations.class;

}
