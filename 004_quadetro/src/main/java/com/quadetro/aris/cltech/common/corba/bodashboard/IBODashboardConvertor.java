/*
 * Converts in both directions between CORBA IBODashboard references and IBODashboardBI adapters,
 * for single values and for one- and two-dimensional arrays. A null single value maps to null,
 * while a null array at the top level maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBODashboardConvertor {
	public static IBODashboardBI convert(IBODashboard stub) {
		if(stub == null) return null;
		// Each call wraps the reference in a new adapter.
		return new IBODashboardAdapter(stub);
	}

	public static IBODashboard convert(IBODashboardBI adapter) {
		if(adapter == null) return null;
		// Unwraps the reference by casting to AAdapter; an IBODashboardBI that is not an AAdapter
		// causes a ClassCastException.
		return (IBODashboard) ((AAdapter) adapter)._getStub();
	}

	public static IBODashboard[] convert(IBODashboardBI[] adapter) {
		if(adapter == null) return new IBODashboard[0];
		IBODashboard[] ret = new IBODashboard[adapter.length];
		for(int i = 0; i < adapter.length; i++) {
			ret[i] = convert(adapter[i]);
		}
		return ret;
	}

	public static IBODashboard[][] convert(IBODashboardBI[][] adapter) {
		if(adapter == null) return new IBODashboard[0][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty array
		// rather than null.
		IBODashboard[][] ret = new IBODashboard[adapter.length][];
		for(int i = 0; i < adapter.length; i++) {
			ret[i] = convert(adapter[i]);
		}
		return ret;
	}

	public static IBODashboardBI[] convert(IBODashboard[] stub) {
		if(stub == null) return new IBODashboardBI[0];
		IBODashboardBI[] ret = new IBODashboardBI[stub.length];
		for(int i = 0; i < stub.length; i++) {
			ret[i] = convert(stub[i]);
		}
		return ret;
	}

	public static IBODashboardBI[][] convert(IBODashboard[][] stub) {
		if(stub == null) return new IBODashboardBI[0][];
		IBODashboardBI[][] ret = new IBODashboardBI[stub.length][];
		for(int i = 0; i < stub.length; i++) {
			ret[i] = convert(stub[i]);
		}
		return ret;
	}
}
