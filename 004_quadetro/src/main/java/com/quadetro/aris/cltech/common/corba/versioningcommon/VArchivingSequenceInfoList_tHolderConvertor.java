/*
 * Converts holders of the archiving sequence info list between the CORBA package and the core
 * package in both directions, singly and as one- and two-dimensional arrays. A holder's value is a
 * whole array of records, so it goes through the array overloads of
 * VArchivingSequenceInfoConvertor, which convert each record in order. The array forms here loop
 * over the single-holder overloads, so null holders stay null and null arrays become empty.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

public class VArchivingSequenceInfoList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder convert(VArchivingSequenceInfoList_tHolder in)
	{
		// A null holder gives null. A holder with a null list is handled differently, as described
		// below.
		if (in == null) return null;

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder converted = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder();

		// Because value is an array, the array overload runs. A holder whose list is null comes
		// back holding a zero-length list, not null, and a list [a, null] becomes [a', null].
		converted.value = VArchivingSequenceInfoConvertor.convert(in.value);

		return converted;
	}

	public static VArchivingSequenceInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder in)
	{
		if (in == null) return null;

		VArchivingSequenceInfoList_tHolder converted = new VArchivingSequenceInfoList_tHolder();

		// Same array overload in the other direction, so a null core list also arrives as an empty
		// CORBA list.
		converted.value = VArchivingSequenceInfoConvertor.convert(in.value);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[] convert(VArchivingSequenceInfoList_tHolder[] in)
	{
		// A null array of holders gives a zero-length array, while null holders inside it stay
		// null at their positions.
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[0];

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[in.length];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[][] convert(VArchivingSequenceInfoList_tHolder[][] in)
	{
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[0][];

		// Only the outer array is allocated; each row goes through the one-dimensional overload,
		// so {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[][] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[] in)
	{
		// Mirrors the CORBA-to-core array form with the same null handling.
		if (in == null)
			return new VArchivingSequenceInfoList_tHolder[0];

		VArchivingSequenceInfoList_tHolder[] converted = new VArchivingSequenceInfoList_tHolder[in.length];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfoList_tHolder[][] in)
	{
		// Null rows become empty rows through the one-dimensional overload, matching the other
		// direction.
		if (in == null)
			return new VArchivingSequenceInfoList_tHolder[0][];

		VArchivingSequenceInfoList_tHolder[][] converted = new VArchivingSequenceInfoList_tHolder[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}
}
