package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Converts between IBLManagerAdminBI and interface. <p>
 *
 * @see IBLManagerAdminBI
 */
 public class IBLManagerAdminConvertor {

	/**
	 * Converts from interface to IBLManagerAdminBI.
	 */
	public static IBLManagerAdminBI convert(final IBLManagerAdmin p_iBLManagerAdmin) {
		// A null reference stays null rather than being wrapped in an adapter.
		if (p_iBLManagerAdmin == null) {
			return (null);
		}
		return (new com.quadetro.aris.cltech.common.corba.aris.IBLManagerAdminAdapter(p_iBLManagerAdmin));
	}

	/**
	 * Converts from IBLManagerAdminBI to interface.
	 */
	public static IBLManagerAdmin convert(final IBLManagerAdminBI p_iBLManagerAdminBI) {
		if (p_iBLManagerAdminBI == null) {
			return (null);
		}
		// Works only for objects that extend the AAdapter imported here. Any other
		// IBLManagerAdminBI implementation throws ClassCastException.
		return (IBLManagerAdmin) ((AAdapter) p_iBLManagerAdminBI)._getStub();
	}

	/**
	 * Converts from IBLManagerAdminBI array to interface array.
	 */
	public static IBLManagerAdmin[] convert(final IBLManagerAdminBI[] p_iBLManagerAdminBI) {
		// Unlike the single-value overloads, a null array yields an empty array, not null.
		if (p_iBLManagerAdminBI == null) {
			return (new IBLManagerAdmin[0]);
		}
		IBLManagerAdmin[] retVal = new IBLManagerAdmin[p_iBLManagerAdminBI.length];
		for (int i = 0; i < p_iBLManagerAdminBI.length; i++) {
			// Null elements stay null in the result, because the single-value overload returns
			// null for them.
			retVal[i] = convert(p_iBLManagerAdminBI[i]);
		}
		return (retVal);
	}

	/**
	 * Converts from IBLManagerAdminBI multiple array to interface multiple
	 * array.
	 */
	public static IBLManagerAdmin[][] convert(final IBLManagerAdminBI[][] p_iBLManagerAdminBI) {
		if (p_iBLManagerAdminBI == null) {
			return (new IBLManagerAdmin[0][]);
		}
		IBLManagerAdmin[][] retVal = new IBLManagerAdmin[p_iBLManagerAdminBI.length][];
		for (int i = 0; i < p_iBLManagerAdminBI.length; i++) {
			// Each row goes through the array overload, so a null row becomes an empty row. For
			// example, {{a}, null} converts to {{A}, {}}.
			retVal[i] = convert(p_iBLManagerAdminBI[i]);
		}
		return (retVal);
	}

	/**
	 * Converts from interface array to IBLManagerAdminBI array.
	 */
	public static IBLManagerAdminBI[] convert(final IBLManagerAdmin[] p_iBLManagerAdmin) {
		if (p_iBLManagerAdmin == null) {
			return (new IBLManagerAdminBI[0]);
		}
		IBLManagerAdminBI[] retVal = new IBLManagerAdminBI[p_iBLManagerAdmin.length];
		for (int i = 0; i < p_iBLManagerAdmin.length; i++) {
			retVal[i] = convert(p_iBLManagerAdmin[i]);
		}
		return (retVal);
	}

	/**
	 * Converts from interface multiple array to IBLManagerAdminBI multiple
	 * array.
	 */
	public static IBLManagerAdminBI[][] convert(final IBLManagerAdmin[][] p_iBLManagerAdmin) {
		if (p_iBLManagerAdmin == null) {
			return (new IBLManagerAdminBI[0][]);
		}
		IBLManagerAdminBI[][] retVal = new IBLManagerAdminBI[p_iBLManagerAdmin.length][];
		for (int i = 0; i < p_iBLManagerAdmin.length; i++) {
			retVal[i] = convert(p_iBLManagerAdmin[i]);
		}
		return (retVal);
	}

}
