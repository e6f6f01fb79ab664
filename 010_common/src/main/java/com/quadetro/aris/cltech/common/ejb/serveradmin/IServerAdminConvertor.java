/*
 * Converts between the core IServerAdminBI interface and the StubHolder transport form, in single,
 * array and two-dimensional array variants. Single conversions first look up a user-defined
 * convertor registered under the IServerAdmin class name. If none exists, they build an
 * IServerAdminAdapter from the holder's key and stub, or unpack an adapter's key and stub into a
 * new StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.serveradmin;

import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IServerAdminConvertor {

	public static IServerAdminBI convert(final StubHolder stubHolder) {
		if (stubHolder == null)
			return null ;
		// A registered convertor replaces the default adapter wrapping entirely.
		IConvertor conv = ARegistry.getUserDefConvertor(IServerAdmin.class.getName());
		if (conv != null) {
			return (IServerAdminBI)conv.convert(stubHolder);
		}
		return new IServerAdminAdapter(stubHolder.getKey(), (IServerAdmin)stubHolder.getStub());
	}

	public static StubHolder  convert(final IServerAdminBI serverAdmin) {
		if (serverAdmin == null)
			return null ;
		IConvertor conv = ARegistry.getUserDefConvertor(IServerAdmin.class.getName());
		if (conv != null) {
			return (StubHolder)conv.convert(serverAdmin);
		}
		// Without a registered convertor the object must be an AAdapter, otherwise this cast
		// throws ClassCastException.
		AAdapter adapter = (AAdapter) serverAdmin;
		return new StubHolder(adapter._getKey(), (IServerAdmin) adapter._getStub());
	}

	public static StubHolder[] convert(final IServerAdminBI[] serverAdmins) {
		if (serverAdmins == null) {
			// A null array yields an empty array rather than null, while null elements become null
			// entries through the single convert.
			return new StubHolder[0];
		}
		StubHolder[] converted = new StubHolder[serverAdmins.length] ;
		for(int i=0; i < serverAdmins.length; i++) {
			converted[i] = convert(serverAdmins[i]);
		}
		return converted;
	}

	public static StubHolder[][] convert(final IServerAdminBI[][] serverAdmins) {
		if (serverAdmins == null) {
			return new StubHolder[0][];
		}
		StubHolder[][] converted = new StubHolder[serverAdmins.length][] ;
		for(int i=0; i < serverAdmins.length; i++) {
			converted[i] = convert(serverAdmins[i]);
		}
		return converted;
	}

	public static IServerAdminBI[] convert(final StubHolder[] stubHolder) {
		if (stubHolder == null) {
			return new IServerAdminBI[0];
		}
		IServerAdminBI[] converted = new IServerAdminBI[stubHolder.length] ;
		for(int i=0; i < stubHolder.length; i++) {
			converted[i] = convert(stubHolder[i]);
		}
		return converted;
	}

	public static IServerAdminBI[][] convert(final StubHolder[][] stubHolder) {
		if (stubHolder == null) {
			return new IServerAdminBI[0][];
		}
		IServerAdminBI[][] converted = new IServerAdminBI[stubHolder.length][] ;
		for(int i=0; i < stubHolder.length; i++) {
			converted[i] = convert(stubHolder[i]);
		}
		return converted;
	}

}
