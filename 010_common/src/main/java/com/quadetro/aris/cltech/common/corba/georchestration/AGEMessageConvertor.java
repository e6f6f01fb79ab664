/*
 * Maps AGEMessage between the CORBA struct and the core class of the same name in both directions.
 * Codes, message text and the parameter array are assigned directly, while severity and creation
 * date go through their own convertors. Array and two-dimensional array overloads call the
 * single-message converter for each element; a null message converts to null and a null array to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class AGEMessageConvertor
{

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessage convert( AGEMessage arg )
	{
		if( arg == null )
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.AGEMessage res = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage();

		res.m_code = arg.m_code;
		res.m_subcode = arg.m_subcode;
		res.m_message = arg.m_message;
		// The parameter array is assigned by reference, so the result and the source share a
		// single String[], and a change to an element through either one shows in the other.
		res.m_parameters = arg.m_parameters;
		res.m_severity = com.quadetro.aris.cltech.common.corba.georchestration.ESeverityConvertor.convert(arg.m_severity);
		res.m_createdDate = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(arg.m_createdDate);

		return res;
	}

	public static AGEMessage convert( com.quadetro.aris.cltech.common.core.georchestration.AGEMessage arg )
	{
		if( arg == null )
			return null;
		AGEMessage res = new AGEMessage();

		res.m_code = arg.m_code;
		res.m_subcode = arg.m_subcode;
		res.m_message = arg.m_message;
		// The same reference sharing of m_parameters applies in the reverse direction.
		res.m_parameters = arg.m_parameters;
		res.m_severity = com.quadetro.aris.cltech.common.corba.georchestration.ESeverityConvertor.convert(arg.m_severity);
		res.m_createdDate = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(arg.m_createdDate);

		return res;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[] convert( AGEMessage [] arg )
	{
		// A null array gives length 0, but null messages inside a non-null array stay null, e.g.
		// {m, null} converts to {m', null}.
		if( arg == null )
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[0];

		com.quadetro.aris.cltech.common.core.georchestration.AGEMessage [] res = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[arg.length];

		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(arg[i]);

		return res;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[][] convert( AGEMessage[][] arg )
	{
		if( arg == null )
			return new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[0][];

		com.quadetro.aris.cltech.common.core.georchestration.AGEMessage [][] res = new com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[ arg.length ][];

		// Rows go through the one-dimensional overload, so a null row becomes an empty row rather
		// than null: {{m}, null} converts to {{m'}, {}}.
		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(arg[i]);

		return res;
	}

	public static AGEMessage[] convert( com.quadetro.aris.cltech.common.core.georchestration.AGEMessage [] arg )
	{
		if( arg == null )
			return new AGEMessage[0];

		AGEMessage [] res = new AGEMessage[arg.length];

		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(arg[i]);

		return res;
	}

	public static AGEMessage[][] convert( com.quadetro.aris.cltech.common.core.georchestration.AGEMessage[][] arg )
	{
		if( arg == null )
			return new AGEMessage[0][];

		AGEMessage [][] res = new AGEMessage[arg.length][];

		// Same row handling in the reverse direction: a null inner array yields an empty
		// AGEMessage row.
		for( int i = 0; i < arg.length; i++ )
			res[i] = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageConvertor.convert(arg[i]);

		return res;
	}

}
