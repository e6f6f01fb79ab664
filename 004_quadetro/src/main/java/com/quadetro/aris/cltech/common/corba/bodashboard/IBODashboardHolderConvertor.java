/*
 * Converts between this package's IBODashboardHolder and the core package's class of the same
 * simple name. Each conversion builds a new holder and converts the held value through
 * IBODashboardConvertor, turning an adapter into a stub or a stub into an adapter. A null holder
 * maps to null, and a null array at the top level maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class IBODashboardHolderConvertor {

	public static IBODashboardHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder adapter) {
		if(adapter == null) return null;
		// A new holder is built rather than reusing the input, so a later assignment to one
		// holder's value does not show up in the other.
		IBODashboardHolder ret = new IBODashboardHolder();
		ret.value = IBODashboardConvertor.convert(adapter.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder convert(IBODashboardHolder stub) {
		if(stub == null) return null;
		com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder ret = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder();
		// The stub in value is wrapped in a new IBODashboardAdapter, or stays null if value is
		// null.
		ret.value = IBODashboardConvertor.convert(stub.value);
		return ret;
	}

	public static IBODashboardHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[] adapter) {
		if(adapter == null) return new IBODashboardHolder[0];
		IBODashboardHolder[] ret = new IBODashboardHolder[adapter.length];
		for(int i = 0; i < adapter.length; i++) {
			ret[i] = convert(adapter[i]);
		}
		return ret;
	}

	public static IBODashboardHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[][] adapter) {
		// Rows go through the one-dimensional overload, so a null row becomes a zero-length row.
		if(adapter == null) return new IBODashboardHolder[0][];
		IBODashboardHolder[][] ret = new IBODashboardHolder[adapter.length][];
		for(int i = 0; i < adapter.length; i++) {
			ret[i] = convert(adapter[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[] convert(IBODashboardHolder[] stub) {
		if(stub == null) return new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[0];
		com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[] ret = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[stub.length];
		for(int i = 0; i < stub.length; i++) {
			ret[i] = convert(stub[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[][] convert(IBODashboardHolder[][] stub) {
		if(stub == null) return new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[0][];
		com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[][] ret = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[stub.length][];
		for(int i = 0; i < stub.length; i++) {
			ret[i] = convert(stub[i]);
		}
		return ret;
	}
}
