/*
 * Converts holders of the archiving sequence info record between the CORBA package and the core
 * package in both directions, singly and as one- and two-dimensional arrays. Each holder's value
 * is passed to VArchivingSequenceInfoConvertor, which returns null for a null record. The array
 * forms loop over the single-holder overloads, so null holders stay null while null arrays turn
 * into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

public class VArchivingSequenceInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder convert(VArchivingSequenceInfoHolder in)
	{
		// A null holder gives null, not a holder with a null value.
		if (in == null) return null;

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder converted = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder();

		// A holder whose value is null yields a new holder whose value is also null, because the
		// record convertor returns null for null.
		converted.value = VArchivingSequenceInfoConvertor.convert(in.value);

		return converted;
	}

	public static VArchivingSequenceInfoHolder convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder in)
	{
		if (in == null) return null;

		VArchivingSequenceInfoHolder converted = new VArchivingSequenceInfoHolder();

		// Same rule in the other direction: the result is a new CORBA holder around the converted
		// record.
		converted.value = VArchivingSequenceInfoConvertor.convert(in.value);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[] convert(VArchivingSequenceInfoHolder[] in)
	{
		// A null array gives a zero-length array, e.g. null gives [] and [h, null] gives [h',
		// null].
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[0];

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[in.length];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[][] convert(VArchivingSequenceInfoHolder[][] in)
	{
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[0][];

		// Only the outer array is allocated; each row uses the one-dimensional overload, so a null
		// row becomes an empty row.
		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[][] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceInfoHolder[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[] in)
	{
		// Mirrors the CORBA-to-core array form with the same null handling.
		if (in == null)
			return new VArchivingSequenceInfoHolder[0];

		VArchivingSequenceInfoHolder[] converted = new VArchivingSequenceInfoHolder[in.length];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoHolder[][] in)
	{
		// Null rows become empty rows here as well, through the one-dimensional overload.
		if (in == null)
			return new VArchivingSequenceInfoHolder[0][];

		VArchivingSequenceInfoHolder[][] converted = new VArchivingSequenceInfoHolder[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}
}
