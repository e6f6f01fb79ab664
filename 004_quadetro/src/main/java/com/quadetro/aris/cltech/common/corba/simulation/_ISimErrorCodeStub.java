/*
 * Client-side CORBA stub for ISimErrorCode objects, reporting its repository ID through _ids.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.ObjectImpl;

public class _ISimErrorCodeStub extends ObjectImpl
		implements ISimErrorCode {
	/**
	 * Sole repository ID that _ids returns.
	 */
	private static final String[] IDS = { "IDL:simulation/ISimErrorCode:1.0" };

	public String[] _ids() {
		return IDS;
	}

	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.simulation.ISimErrorCodeOperations.class;

}
