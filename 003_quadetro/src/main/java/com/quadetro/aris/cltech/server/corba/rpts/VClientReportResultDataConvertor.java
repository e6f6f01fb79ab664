/*
 * Converts VClientReportResultData between this package's CORBA struct and the core-layer type of
 * the same name, both ways, for single objects, arrays and two-dimensional arrays. Array overloads
 * size the result like the input and convert each element through the next lower overload. The
 * single-object overloads copy the byte array field and the boolean into a new instance.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class VClientReportResultDataConvertor 
{
	/**
	 * A null input gives an empty outer array, a null row becomes an empty row, and null elements
	 * stay null, as in [[d, null], null] to [[d', null], []].
	 */
	public static VClientReportResultData[][] convert (com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[][] data)
	{
		if (data == null)
		{
			return new VClientReportResultData[0][];
		}

		VClientReportResultData[][] ret = new VClientReportResultData[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[][] convert (VClientReportResultData[][] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[0][];
		}

		com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[][] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static VClientReportResultData[] convert (com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[] data)
	{
		if (data == null)
		{
			return new VClientReportResultData[0];
		}

		VClientReportResultData[] ret = new VClientReportResultData[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[] convert (VClientReportResultData[] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[0];
		}

		com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static VClientReportResultData convert (com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData data)
	{
		// A null struct maps to null.
		if (data == null)
		{
			return null;
		}

		VClientReportResultData ret = new VClientReportResultData ();

		// The byte array reference is shared, not copied, so a change to the array through either
		// object is seen through the other.
		ret.m_aCompressedReportResultFile = data.m_aCompressedReportResultFile;
		ret.m_bError = data.m_bError;

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData convert (VClientReportResultData data)
	{
		if (data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData ret = new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultData ();

		ret.m_aCompressedReportResultFile = data.m_aCompressedReportResultFile;
		ret.m_bError = data.m_bError;

		return ret;
	}

}
