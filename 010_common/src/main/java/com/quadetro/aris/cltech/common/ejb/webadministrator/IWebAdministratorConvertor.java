/*
 * Converts between the core IWebAdministratorBI interface and its StubHolder transport form, for
 * single values and for one- and two-dimensional arrays. Each single-value overload first asks
 * ARegistry for a user-defined convertor registered under the IWebAdministrator class name and
 * defers to it if one exists. Otherwise a StubHolder becomes a new IWebAdministratorAdapter, and
 * an adapter is unpacked back into a new StubHolder from its key and stub. Null single values map
 * to null.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IWebAdministratorConvertor {
	public static IWebAdministratorBI convert(StubHolder arg) {
		if (arg == null) return null;

		IConvertor cv = ARegistry.getUserDefConvertor(IWebAdministrator.class.getName());
		if (cv != null) return (IWebAdministratorBI) cv.convert(arg);

		return new IWebAdministratorAdapter(arg.getKey(), (IWebAdministrator) arg.getStub());
	}
	
	public static StubHolder convert(IWebAdministratorBI arg) {
		if (arg == null) return null;

		IConvertor cv = ARegistry.getUserDefConvertor(IWebAdministrator.class.getName());
		if (cv != null) return (StubHolder) cv.convert(arg);

		// With no registered convertor, the argument must be an AAdapter such as
		// IWebAdministratorAdapter; any other implementation fails this cast with a
		// ClassCastException.
		AAdapter a = (AAdapter) arg;
		return new StubHolder(a._getKey(), (IWebAdministrator) a._getStub());
	}
	
	public static StubHolder[] convert(IWebAdministratorBI[] args) {
		// A null array yields a zero-length array rather than null, while null elements inside a
		// non-null array stay null.
		if (args == null) return new StubHolder[0];
		StubHolder[] ret = new StubHolder[args.length];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}

	public static StubHolder[][] convert(IWebAdministratorBI[][] args) {
		if (args == null) return new StubHolder[0][];
		StubHolder[][] ret = new StubHolder[args.length][];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}
	
	public static IWebAdministratorBI[] convert(StubHolder[] args) {
		if (args == null) return new IWebAdministratorBI[0];
		IWebAdministratorBI[] ret = new IWebAdministratorBI[args.length];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}

	public static IWebAdministratorBI[][] convert(StubHolder[][] args) {
		if (args == null) return new IWebAdministratorBI[0][];
		IWebAdministratorBI[][] ret = new IWebAdministratorBI[args.length][];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}
}
