/*
 * Converts IBOAdmin holders between this CORBA package and the core boadmin package, in both
 * directions, for single holders, arrays and two-level arrays. Each single conversion makes a
 * fresh holder and passes the held value through IBOAdminConvertor. The array forms call the
 * single form on each element, and the two-level forms call the one-level form on each row.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public class IBOAdminHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder convert(
			IBOAdminHolder arg)
	{
		// A null holder gives null here, but every array form below turns a null array into an
		// empty array, so array callers never receive null.
		if (arg == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder ret = new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder();
		ret.value = IBOAdminConvertor.convert(arg.value);
		return ret;
	}

	public static IBOAdminHolder convert(
			com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder arg)
	{
		if (arg == null) {
			return null;
		}
		IBOAdminHolder ret = new IBOAdminHolder();
		ret.value = IBOAdminConvertor.convert(arg.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[] convert(
			IBOAdminHolder[] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[0];
		}
		// Each element is converted on its own, so a null element leaves a null slot: an input of
		// length 3 with a null in the middle gives length 3 with a null in the middle.
		com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[] ret = new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[][] convert(
			IBOAdminHolder[][] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[0][];
		}
		// Rows are left unallocated and then filled by the one-level convert, so a null row
		// becomes an empty array rather than null.
		com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[][] ret = new com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static IBOAdminHolder[] convert(
			com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[] arg)
	{
		if (arg == null) {
			return new IBOAdminHolder[0];
		}
		IBOAdminHolder[] ret = new IBOAdminHolder[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static IBOAdminHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHolder[][] arg)
	{
		if (arg == null) {
			return new IBOAdminHolder[0][];
		}
		IBOAdminHolder[][] ret = new IBOAdminHolder[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}
}
