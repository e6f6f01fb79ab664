/*
 * Converts holders of the archiving sequence filter between the CORBA package and the core package
 * in both directions, for single holders and for one- and two-dimensional arrays of them. Each
 * holder's value goes through VArchivingSequenceFilterConvertor. The array forms loop over the
 * single-holder overloads, so null holders stay null while null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

public class VArchivingSequenceFilterHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder convert(VArchivingSequenceFilterHolder in)
	{
		// A null holder maps to null rather than to an empty holder, so callers still need to
		// check the result.
		if (in == null) return null;

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder converted = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder();

		// The only field carried over is value, and the returned holder is always a new instance,
		// never the one passed in.
		converted.value = VArchivingSequenceFilterConvertor.convert(in.value);

		return converted;
	}

	public static VArchivingSequenceFilterHolder convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder in)
	{
		if (in == null) return null;

		VArchivingSequenceFilterHolder converted = new VArchivingSequenceFilterHolder();

		converted.value = VArchivingSequenceFilterConvertor.convert(in.value);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[] convert(VArchivingSequenceFilterHolder[] in)
	{
		// Unlike the single-holder overload, a null array gives a zero-length array, never null.
		// Nulls inside an array keep their places, e.g. {h, null} becomes {h', null}.
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[0];

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[in.length];

		// convert(in[i]) picks the single-holder overload from the element's static type, so each
		// slot follows that method's null rule.
		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[][] convert(VArchivingSequenceFilterHolder[][] in)
	{
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[0][];

		// Only the outer dimension is allocated here. Each row comes from the one-dimensional
		// overload, so a null row becomes an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[][] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceFilterHolder[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[] in)
	{
		// Mirrors the CORBA-to-core array form, with the same null and ordering rules.
		if (in == null)
			return new VArchivingSequenceFilterHolder[0];

		VArchivingSequenceFilterHolder[] converted = new VArchivingSequenceFilterHolder[in.length];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceFilterHolder[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilterHolder[][] in)
	{
		// Rows go through the one-dimensional overload, so null rows become empty rows here too.
		if (in == null)
			return new VArchivingSequenceFilterHolder[0][];

		VArchivingSequenceFilterHolder[][] converted = new VArchivingSequenceFilterHolder[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}
}
