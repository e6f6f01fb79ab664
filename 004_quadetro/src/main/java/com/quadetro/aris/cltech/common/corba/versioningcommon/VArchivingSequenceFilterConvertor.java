/*
 * Copies VArchivingSequenceFilter structures field by field between the CORBA and core forms,
 * singly and in one- and two-dimensional arrays. The boolean flags, the user name and the two
 * archiving sequence number bounds are assigned directly. The two time bounds go through
 * VDateAndTimeConvertor. The array overloads call the single-structure overloads per element, and
 * the element's static type picks the overload.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor;

/**
 * Conversions between the CORBA and the core VArchivingSequenceFilter structures.
 * <br>Filter for the version sequence query.
 *
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter
 */
public class VArchivingSequenceFilterConvertor
{

	/**
	 * CORBA central structure to low level structure conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter convert( com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter s )
	{
		if( s == null )
		{
			// A null structure gives null; only the array overloads turn null into an empty
			// result.
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter result = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter();
			// Every field is copied whatever its flag says, so values in inactive fields, such as
			// m_User while m_bUserActive is false, reach the target unchanged.
			result.m_bUserActive = s.m_bUserActive;
			// The String reference is shared rather than copied; Strings are immutable, so neither
			// structure can change the other through it.
			result.m_User = s.m_User;
			result.m_bSubmitTimeActive = s.m_bSubmitTimeActive;
			// The time bounds go through VDateAndTimeConvertor to match the target structure's
			// time type, instead of being assigned directly.
			result.m_SubmitTimeStart = VDateAndTimeConvertor.convert( s.m_SubmitTimeStart );
			result.m_SubmitTimeEnd = VDateAndTimeConvertor.convert( s.m_SubmitTimeEnd );
			result.m_bASNActive = s.m_bASNActive;
			// The range bounds are plain ints and are copied as they are, with no ordering check,
			// so a start of 10 and an end of 5 pass through unchanged.
			result.m_ASNStart = s.m_ASNStart;
			result.m_ASNEnd = s.m_ASNEnd;
			return result;
		}
	}

	/**
	 * low level structure to CORBA central structure conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter s )
	{
		if( s == null )
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter result = new com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter();
			result.m_bUserActive = s.m_bUserActive;
			result.m_User = s.m_User;
			result.m_bSubmitTimeActive = s.m_bSubmitTimeActive;
			// The core-to-CORBA direction mirrors the one above, field for field, including the
			// time conversion.
			result.m_SubmitTimeStart = VDateAndTimeConvertor.convert( s.m_SubmitTimeStart );
			result.m_SubmitTimeEnd = VDateAndTimeConvertor.convert( s.m_SubmitTimeEnd );
			result.m_bASNActive = s.m_bASNActive;
			result.m_ASNStart = s.m_ASNStart;
			result.m_ASNEnd = s.m_ASNEnd;
			return result;
		}
	}

	/**
	 * CORBA central structure sequence to low level structure sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[] convert( com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[] s )
	{
		if( s == null )
		{
			// A null array becomes an empty array, so the array overloads never return null; null
			// elements inside a non-null array stay null.
			return new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter result[] = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[s.length];
			for( int i = 0; i < s.length; i++ )
			{
				result[i] = convert( s[i] );
			}
			
			return result;
		}
	}

	/**
	 * CORBA central structure sequence to low level structure sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[][] convert( com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[][] s )
	{
		if( s == null )
		{
			return new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter result[][] = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[s.length][];
			for( int i = 0; i < s.length; i++ )
			{
				// Rows go through the one-dimensional overload, so a null row becomes an empty row
				// rather than null.
				result[i] = convert( s[i] );
			}
			
			return result;
		}
	}

	/**
	 * low level structure sequence to CORBA central structure sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[] s )
	{
		if( s == null )
		{
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter result[] = new com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[s.length];
			for( int i = 0; i < s.length; i++ )
			{
				result[i] = convert( s[i] );
			}
			
			return result;
		}
	}

	/**
	 * low level structure sequence to CORBA central structure sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[][] s )
	{
		if( s == null )
		{
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter result[][] = new com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter[s.length][];
			for( int i = 0; i < s.length; i++ )
			{
				// Rows are handled as in the other two-dimensional overload, here in the
				// core-to-CORBA direction.
				result[i] = convert( s[i] );
			}
			
			return result;
		}
	}

}
