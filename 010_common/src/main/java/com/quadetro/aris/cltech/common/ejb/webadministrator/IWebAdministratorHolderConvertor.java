/*
 * Maps this package's IWebAdministratorHolder to the core holder of the same simple name and back,
 * for single holders and for one- and two-dimensional arrays. Each single holder is copied into a
 * fresh holder of the other type, and its value passes through IWebAdministratorConvertor. On the
 * way in the StubHolder becomes an adapter, and on the way out the adapter is unpacked again. Null
 * holders map to null, and null arrays map to empty arrays of the target type.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

public class IWebAdministratorHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder convert(
			IWebAdministratorHolder arg) {
		if (arg == null) return null;
		com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder ret =
			new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder();
		// If arg.value is null, IWebAdministratorConvertor returns null, so the new holder's value
		// is also null.
		ret.value = IWebAdministratorConvertor.convert(arg.value);
		return ret;
	}
	
	public static IWebAdministratorHolder convert(
			com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder arg) {
		if (arg == null) return null;
		IWebAdministratorHolder ret = new IWebAdministratorHolder();
		// The static type of arg.value selects the convertor overload that produces a StubHolder,
		// the reverse of the one used above.
		ret.value = IWebAdministratorConvertor.convert(arg.value);
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[] convert(
			IWebAdministratorHolder[] args) {
		if (args == null) return new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[0];
		com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[] ret =
			new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[args.length];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[][] convert(
			IWebAdministratorHolder[][] args) {
		// The outer array is sized here, and each row is built by the one-dimensional overload, so
		// a null row becomes an empty row rather than null.
		if (args == null) return new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[0][];
		com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[][] ret =
			new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[args.length][];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}
	
	public static IWebAdministratorHolder[] convert(
			com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[] args) {
		if (args == null) return new IWebAdministratorHolder[0];
		IWebAdministratorHolder[] ret = new IWebAdministratorHolder[args.length];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}

	public static IWebAdministratorHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[][] args) {
		if (args == null) return new IWebAdministratorHolder[0][];
		IWebAdministratorHolder[][] ret = new IWebAdministratorHolder[args.length][];
		for (int i = 0; i < args.length; i++)
			ret[i] = convert(args[i]);
		return ret;
	}
}
