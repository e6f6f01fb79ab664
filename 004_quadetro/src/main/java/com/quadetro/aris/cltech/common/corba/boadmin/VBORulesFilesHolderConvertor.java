/*
 * Converts VBORulesFiles holders between this CORBA package and the core package, in both
 * directions, for single holders, arrays and two-level arrays. Each single conversion creates a
 * new holder and converts its value with VBORulesFilesConvertor. The holder is new, but the rules
 * and mappings arrays inside it stay shared with the source.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public class VBORulesFilesHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder convert(
			VBORulesFilesHolder arg)
	{
		// A null holder gives null. A holder whose value is null gives a new holder with a null
		// value, because the value converter also maps null to null.
		if (arg == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder();
		ret.value = VBORulesFilesConvertor.convert(arg.value);
		return ret;
	}

	public static VBORulesFilesHolder convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder arg)
	{
		if (arg == null) {
			return null;
		}
		VBORulesFilesHolder ret = new VBORulesFilesHolder();
		ret.value = VBORulesFilesConvertor.convert(arg.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[] convert(
			VBORulesFilesHolder[] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[0];
		}
		// The loop relies on the single form, so an input of length 2 gives an output of length 2
		// with each slot converted separately. A null top-level array gives length 0.
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[] ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[][] convert(
			VBORulesFilesHolder[][] arg)
	{
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[0][];
		}
		// Rows start unallocated, and each is filled by the one-level form, so a null row becomes
		// an empty array.
		com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[][] ret = new com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static VBORulesFilesHolder[] convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[] arg)
	{
		if (arg == null) {
			return new VBORulesFilesHolder[0];
		}
		VBORulesFilesHolder[] ret = new VBORulesFilesHolder[arg.length];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}

	public static VBORulesFilesHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boadmin.VBORulesFilesHolder[][] arg)
	{
		if (arg == null) {
			return new VBORulesFilesHolder[0][];
		}
		VBORulesFilesHolder[][] ret = new VBORulesFilesHolder[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			ret[i] = convert(arg[i]);
		}
		return ret;
	}
}
