/*
 * Converts VBORulesInfo between this CORBA package and the core package in both directions, for
 * single values, arrays and two-level arrays. A single conversion copies the name and desc
 * references into a new object, and because strings are immutable this shares no changeable state.
 * The array forms convert element by element, and the two-level forms convert row by row.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public class VBORulesInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo convert(
			VBORulesInfo arg)
	{
		// A null input gives null here, whereas the array forms give an empty array.
		if (arg == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo();
		ret.name = arg.name;
		ret.desc = arg.desc;
		return ret;
	}

	public static VBORulesInfo convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo arg)
	{
		if (arg == null) {
			return null;
		}
		VBORulesInfo ret = new VBORulesInfo();
		ret.name = arg.name;
		ret.desc = arg.desc;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[] convert(
			VBORulesInfo[] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[0];
		}
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[] ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[][] convert(
			VBORulesInfo[][] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[0][];
		}
		// An input with rows of 3 and 0 elements gives rows of 3 and 0. A null row becomes an
		// empty row.
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[][] ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static VBORulesInfo[] convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[] arg)
	{
		if (arg == null) {
			return new VBORulesInfo[0];
		}
		VBORulesInfo[] ret = new VBORulesInfo[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static VBORulesInfo[][] convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo[][] arg)
	{
		if (arg == null) {
			return new VBORulesInfo[0][];
		}
		VBORulesInfo[][] ret = new VBORulesInfo[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}
}
