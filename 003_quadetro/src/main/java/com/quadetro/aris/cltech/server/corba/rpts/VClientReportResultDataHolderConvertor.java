/*
 * Converts result-data holders between this package's VClientReportResultDataHolder and the
 * core-layer type of the same name, in both directions, for single objects, arrays and
 * two-dimensional arrays. Array overloads allocate a result of equal length and convert each
 * element through the next lower overload. The single-object overloads wrap the struct converted
 * by VClientReportResultDataConvertor in a new holder.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class VClientReportResultDataHolderConvertor 
{
	/**
	 * A null outer array yields an empty array. A null row turns into an empty row, since rows
	 * pass through the one-dimensional overload, and null elements stay null.
	 */
	public static VClientReportResultDataHolder[][] convert (com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[][] data)
	{
		if (data == null)
		{
			return new VClientReportResultDataHolder[0][];
		}

		VClientReportResultDataHolder[][] ret = new VClientReportResultDataHolder[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	/**
	 * The argument's static type picks this core-bound direction.
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[][] convert (VClientReportResultDataHolder[][] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[0][];
		}

		com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[][] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[data.length][];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static VClientReportResultDataHolder[] convert (com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[] data)
	{
		if (data == null)
		{
			return new VClientReportResultDataHolder[0];
		}

		VClientReportResultDataHolder[] ret = new VClientReportResultDataHolder[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[] convert (VClientReportResultDataHolder[] data)
	{
		if (data == null)
		{
			return new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[0];
		}

		com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[] ret = 
				new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder[data.length];

		for (int i=0; i<data.length; i++)
		{
			ret[i] = convert(data[i]);
		}

		return ret;
	}

	public static VClientReportResultDataHolder convert (com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder data)
	{
		// A null holder maps to null.
		if (data == null)
		{
			return null;
		}

		VClientReportResultDataHolder ret = new VClientReportResultDataHolder ();

		// The converted struct shares its byte array with the source struct, because
		// VClientReportResultDataConvertor copies the reference.
		ret.value = VClientReportResultDataConvertor.convert(data.value);

		return ret;
	}

	public static com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder convert (VClientReportResultDataHolder data)
	{
		if (data == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder ret = new com.quadetro.aris.cltech.server.core.rpts.VClientReportResultDataHolder ();

		ret.value = VClientReportResultDataConvertor.convert(data.value);

		return ret;
	}

}
