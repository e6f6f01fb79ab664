/*
 * Converts VBORulesFiles between this CORBA package and the core boadmin package in both
 * directions, for single values, arrays and two-level arrays. A single conversion builds a new
 * struct but assigns the same rules and mappings arrays to it. Both objects therefore share those
 * arrays, and a change to an element in one shows in the other.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public class VBORulesFilesConvertor
{
	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles convert(
			VBORulesFiles arg)
	{
		// A null struct gives null, while each array form below turns a null array into an empty
		// one.
		if (arg == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles();
		ret.rules = arg.rules;
		ret.mappings = arg.mappings;
		return ret;
	}

	public static VBORulesFiles convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles arg)
	{
		if (arg == null) {
			return null;
		}
		VBORulesFiles ret = new VBORulesFiles();
		ret.rules = arg.rules;
		ret.mappings = arg.mappings;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[] convert(
			VBORulesFiles[] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[0];
		}
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[] ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[][] convert(
			VBORulesFiles[][] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[0][];
		}
		// Each row goes through the one-level convert, so a null row becomes a zero-length array:
		// input {null, {x}} gives {{}, {x converted}}.
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[][] ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static VBORulesFiles[] convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[] arg)
	{
		if (arg == null) {
			return new VBORulesFiles[0];
		}
		VBORulesFiles[] ret = new VBORulesFiles[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static VBORulesFiles[][] convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles[][] arg)
	{
		if (arg == null) {
			return new VBORulesFiles[0][];
		}
		VBORulesFiles[][] ret = new VBORulesFiles[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}
}
