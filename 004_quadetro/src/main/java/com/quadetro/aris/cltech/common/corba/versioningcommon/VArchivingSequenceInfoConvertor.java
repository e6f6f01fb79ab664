/*
 * Maps the archiving sequence info record between its CORBA form and its core form in both
 * directions, for single records and for one- and two-dimensional arrays. The number and the two
 * strings are assigned directly. Submit time and GUID go through their own convertors from the
 * common package. The array forms loop over the single-record overloads, so length and order are
 * kept and nulls inside an array stay null.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor;

public class VArchivingSequenceInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo convert(VArchivingSequenceInfo in)
	{
		// Null in gives null out; the empty results further down apply only to null arrays.
		if (in == null) return null;

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo converted = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo();

		// The int is copied by value and both strings by reference, which is enough because Java
		// strings cannot change. The nested time and GUID values are passed to their convertors
		// instead of being assigned.
		converted.m_ASN = in.m_ASN;
		converted.m_Description = in.m_Description;
		converted.m_User = in.m_User;
		converted.m_SubmitTime = VDateAndTimeConvertor.convert(in.m_SubmitTime);
		converted.m_GUID = VCommonGUIDConvertor.convert(in.m_GUID);

		return converted;
	}

	public static VArchivingSequenceInfo convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo in)
	{
		if (in == null) return null;

		VArchivingSequenceInfo converted = new VArchivingSequenceInfo();

		// Uses the same fields in the same order as the opposite direction. A field added to
		// either struct must be handled in both methods or it is silently dropped.
		converted.m_ASN = in.m_ASN;
		converted.m_Description = in.m_Description;
		converted.m_User = in.m_User;
		converted.m_SubmitTime = VDateAndTimeConvertor.convert(in.m_SubmitTime);
		converted.m_GUID = VCommonGUIDConvertor.convert(in.m_GUID);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] convert(VArchivingSequenceInfo[] in)
	{
		// A null array becomes a zero-length array, e.g. null gives [], while [a, null] gives [a',
		// null].
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[0];

		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[in.length];

		// The element overload is chosen by the static type of in[i], so this loop never recurses
		// into the array form.
		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[][] convert(VArchivingSequenceInfo[][] in)
	{
		if (in == null)
			return new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[0][];

		// Rows are converted by the one-dimensional overload, so a null row becomes an empty row
		// instead of staying null.
		com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[][] converted = new  com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceInfo[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] in)
	{
		// Mirrors the CORBA-to-core array form; a null array gives a zero-length CORBA array.
		if (in == null)
			return new VArchivingSequenceInfo[0];

		VArchivingSequenceInfo[] converted = new VArchivingSequenceInfo[in.length];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}

	public static VArchivingSequenceInfo[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[][] in)
	{
		// Rows go through the one-dimensional overload above, so null rows come back as empty
		// arrays.
		if (in == null)
			return new VArchivingSequenceInfo[0][];

		VArchivingSequenceInfo[][] converted = new VArchivingSequenceInfo[in.length][];

		for (int i = 0; i < in.length; i++)
			converted[i] = convert(in[i]);

		return converted;
	}
}
